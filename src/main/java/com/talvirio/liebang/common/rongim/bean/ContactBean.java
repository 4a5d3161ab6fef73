/*
 * Holds one contact's profile as a mutable bean with no logic of its own. Every field is set and
 * read through a plain setter and getter pair, and nothing here validates, copies or derives
 * values. A fresh instance therefore has null strings, false flags and zero numbers, except tags,
 * which starts as an empty list.
 */
package com.talvirio.liebang.common.rongim.bean;

import java.util.ArrayList;
import java.util.List;

public class ContactBean {

	private String uid; // 好友身份的唯一标示
	private String name; // 好友名字
	private String portrait; // 好友头像
	private String phone;
	private String remark;
	/**
	 * Starts as an empty ArrayList so getTags returns a usable list on a new instance; only a
	 * setTags(null) call makes it null.
	 */
	private List<String> tags = new ArrayList<>();
	private boolean starred;
	private int status;
	private String region;
	private boolean verified;
	private boolean blocked; // 是否屏蔽
	private String note; // 描述信息
	private long createTime;
	private int level;
	private long updateTime;
	private int score;
	
	
	
	
	
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getUid() {
		return uid;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
	public String getPortrait() {
		return portrait;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getPhone() {
		return phone;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRemark() {
		return remark;
	}

	/**
	 * Stores the caller's list reference, not a copy, so later changes to that list show through
	 * getTags and the other way round.
	 */
	public void setTags(List<String> tags) {
		this.tags = tags;
	}
	public List<String> getTags() {
		return tags;
	}
	
	public void setStarred(boolean starred) {
		this.starred = starred;
	}
	/**
	 * This boolean getter uses the get prefix rather than is, as getVerified and getBlocked do, so
	 * callers must use these exact names.
	 */
	public boolean getStarred() {
		return starred;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	public int getStatus() {
		return status;
	}
	
	public void setRegion(String region) {
		this.region = region;
	}
	public String getRegion() {
		return region;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}
	public boolean getVerified() {
		return verified;
	}
	
	public void setBlocked(boolean blocked) {
		this.blocked = blocked;
	}
	public boolean getBlocked() {
		return blocked;
	}
	
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
	
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public long getCreateTime() {
		return createTime;
	}
	
	public void setLevel(int level) {
		this.level = level;
	}
	public int getLevel() {
		return level;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	public long getUpdateTime() {
		return updateTime;
	}

	public void setScore(int score) {
		this.score = score;
	}
	public int getScore() {
		return score;
	}
}
