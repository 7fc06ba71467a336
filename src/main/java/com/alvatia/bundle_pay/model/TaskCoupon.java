/*
 * Serializable bean for one coupon tied to a task: ids, state and type codes, a validity window,
 * several money values as Strings, a limit amount, a ShareVo and a description. Fields are
 * declared after most of their accessors, and each has a plain getter and setter.
 */
package com.alvatia.bundle_pay.model;

import java.io.Serializable;
import java.util.Date;

public class TaskCoupon implements Serializable {

	private static final long serialVersionUID = 2347841204431653632L;
	
	public Long getEmployerCouponId() {
		return employerCouponId;
	}

	public void setEmployerCouponId(Long employerCouponId) {
		this.employerCouponId = employerCouponId;
	}

	public Short getState() {
		return state;
	}

	public void setState(Short state) {
		this.state = state;
	}

	public Long getProviderId() {
		return providerId;
	}

	public void setProviderId(Long providerId) {
		this.providerId = providerId;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it changes this coupon's window;
	 * the same holds for setBeginTime and the end time accessors.
	 */
	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Short getCouponType() {
		return couponType;
	}

	public void setCouponType(Short couponType) {
		this.couponType = couponType;
	}

	public String getFaceValue() {
		return faceValue;
	}

	public void setFaceValue(String faceValue) {
		this.faceValue = faceValue;
	}

	public String getEnoughMoney() {
		return enoughMoney;
	}

	public void setEnoughMoney(String enoughMoney) {
		this.enoughMoney = enoughMoney;
	}
	
	public Integer getLimitAmount() {
		return limitAmount;
	}

	public void setLimitAmount(Integer limitAmount) {
		this.limitAmount = limitAmount;
	}
	
	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}
	
	public long getTaskId() {
		return taskId;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/**
	 * Boxed types read null when unset, while taskId is a primitive long and reads 0, so the two
	 * kinds of unset value differ.
	 */
	private Long employerCouponId;
	private Short state;
	private Long providerId;
	private Date beginTime;
	private Date endTime;
	private Short couponType;
	/**
	 * These four money Strings start as "0", so an unset value reads "0" rather than null; a
	 * setter can still replace it with null or any text.
	 */
	private String faceValue = "0";
	private String enoughMoney = "0";
	private String discount = "0";
	
	private String breaksAmount = "0";
	
	private Integer limitAmount;
	private long taskId;
	private ShareVo share;
	private String desc;

	public String getBreaksAmount() {
		return breaksAmount;
	}

	public void setBreaksAmount(String breaksAmount) {
		this.breaksAmount = breaksAmount;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public ShareVo getShare() {
		return share;
	}

	public void setShare(ShareVo share) {
		this.share = share;
	}
}
