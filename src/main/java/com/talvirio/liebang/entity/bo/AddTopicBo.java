/*
 * Carries the values of a topic record as a mutable bean: a string id, name, service type, service
 * time and serviceIn text, two double prices, and a remarks string. Callers build it through one
 * of four constructors, each filling a different subset of fields and leaving the rest at null or
 * 0.0. Fields are then read or changed through the getters and setters. It implements the
 * framework's BaseEntity type and has no logic beyond storing values.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class AddTopicBo implements BaseEntity {
	private String id;
	private String topicName;
	private String serviceType;
	private String serviceTime;
	private double topicPrice;
	private double originalPrice;
	private String serviceIn ;
	/**
	 * The field name is capitalised while the accessors are getRemarks and setRemarks, so code
	 * that reads fields directly, rather than through accessors, sees the name Remarks.
	 */
	private String Remarks ;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTopicPrice(double topicPrice) {
		this.topicPrice = topicPrice;
	}

	public double getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getServiceTime() {
		return serviceTime;
	}

	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
	}

	public double getTopicPrice() {
		return topicPrice;
	}


	public String getServiceIn() {
		return serviceIn;
	}

	public void setServiceIn(String serviceIn) {
		this.serviceIn = serviceIn;
	}

	public String getRemarks() {
		return Remarks;
	}

	public void setRemarks(String remarks) {
		Remarks = remarks;
	}

	/**
	 * Leaves id and Remarks null, and stores both prices as given, with no check on sign or on how
	 * topicPrice compares to originalPrice.
	 */
	public AddTopicBo(String topicName, String serviceType, String serviceTime, double topicPrice, double originalPrice, String serviceIn ) {
		this.topicName = topicName;
		this.serviceType = serviceType;
		this.serviceTime = serviceTime;
		this.topicPrice = topicPrice;
		this.originalPrice = originalPrice;
		this.serviceIn  =serviceIn ;
	}

	public AddTopicBo(String id, String topicName, String serviceType, String serviceTime, double topicPrice, double originalPrice, String serviceIn, String remarks) {
		this.id = id;
		this.topicName = topicName;
		this.serviceType = serviceType;
		this.serviceTime = serviceTime;
		this.topicPrice = topicPrice;
		this.originalPrice = originalPrice;
		this.serviceIn = serviceIn;
		Remarks = remarks;
	}

	public AddTopicBo() {
	}

	public AddTopicBo(String id) {
		this.id = id;
	}
}
