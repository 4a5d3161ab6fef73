/*
 * Holds an id, a level and four meeting strings (begin time, end time, address and detailed
 * address) as a mutable bean. It offers five constructors that fill different subsets, plus a
 * toString that prints every field.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class ExpertTopicBo implements BaseEntity {
	private String id;
	private String level;
	/**
	 * The times are strings, so nothing here checks that the begin time precedes the end time.
	 */
	private String mettingBeginTime;
	private String mettingEdnTime;
	private String mettingAddress;
	private String detailedAddress;

	/**
	 * Builds a one-line dump with each field in single quotes; a null field prints as the text
	 * null inside the quotes, e.g. id='null'.
	 */
	@Override
	public String toString() {
		return "ExpertTopicBo{" +
				"id='" + id + '\'' +
				", level='" + level + '\'' +
				", mettingBeginTime='" + mettingBeginTime + '\'' +
				", mettingEdnTime='" + mettingEdnTime + '\'' +
				", mettingAddress='" + mettingAddress + '\'' +
				", detailedAddress='" + detailedAddress + '\'' +
				'}';
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getMettingBeginTime() {
		return mettingBeginTime;
	}

	public void setMettingBeginTime(String mettingBeginTime) {
		this.mettingBeginTime = mettingBeginTime;
	}
	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getMettingEdnTime() {
		return mettingEdnTime;
	}

	public void setMettingEdnTime(String mettingEdnTime) {
		this.mettingEdnTime = mettingEdnTime;
	}

	public String getMettingAddress() {
		return mettingAddress;
	}

	public void setMettingAddress(String mettingAddress) {
		this.mettingAddress = mettingAddress;
	}

	public String getDetailedAddress() {
		return detailedAddress;
	}

	public void setDetailedAddress(String detailedAddress) {
		this.detailedAddress = detailedAddress;
	}

	/**
	 * Leaves level null, and no constructor sets level together with the meeting fields.
	 */
	public ExpertTopicBo(String id, String mettingBeginTime, String mettingEdnTime, String mettingAddress, String detailedAddress) {
		this.id = id;
		this.mettingBeginTime = mettingBeginTime;
		this.mettingEdnTime = mettingEdnTime;
		this.mettingAddress = mettingAddress;
		this.detailedAddress = detailedAddress;
	}

	public ExpertTopicBo() {
	}

	/**
	 * Leaves level and both address fields null.
	 */
	public ExpertTopicBo(String id, String mettingBeginTime, String mettingEdnTime) {
		this.id = id;
		this.mettingBeginTime = mettingBeginTime;
		this.mettingEdnTime = mettingEdnTime;
	}

	public ExpertTopicBo(String id) {
		this.id = id;
	}

	/**
	 * Differs from the three-string time form only by argument count; here the second argument is
	 * level, not a begin time.
	 */
	public ExpertTopicBo(String id, String level) {
		this.id = id;
		this.level = level;
	}
}
