/*
 * Holds the verification-step reply parsed by IndexBiz on top of the base result fields; the
 * numeric fields start at 0, so unparsed ones read as 0 instead of null.
 */
package com.telnoren.face.network.entity;

public class StepEntity extends BaseEntity {

	/**
	 * Filled from the reply's step key through setSetp.
	 */
	Integer setp = 0;
	/**
	 * Filled from the reply's oriRZMobile key and null until set.
	 */
	String rzMobile = null;
	Integer rzSign = 0;
	Integer updateCode = 0;
	String realName;
	String idCard;

	public Integer getSetp() {
		return setp;
	}

	public void setSetp(Integer step) {
		this.setp = step;
	}

	public StepEntity() {
		super();

	}

	public String getRzMobile() {
		return rzMobile;
	}

	public void setRzMobile(String mobile) {
		this.rzMobile = mobile;
	}

	public Integer getRzSign() {
		return rzSign;
	}

	public void setRzSign(Integer rzSign) {
		this.rzSign = rzSign;
	}

	public Integer getUpdateCode() {
		return updateCode;
	}

	public void setUpdateCode(Integer updateCode) {
		this.updateCode = updateCode;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

}
