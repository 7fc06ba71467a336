/*
 * Serializable bean describing one coupon entry, used as the element type of
 * CouponResponse.Data.userList.
 */
package com.alvatia.bundle_pay.model;

import java.io.Serializable;

public class CouponList implements Serializable{
	/**
	 * Both money values are Strings, so comparing or summing them needs parsing by the caller, and
	 * a field left unset reads as null.
	 */
	private String act_deduc_mon;//券面值
	private String deduc_mon;//券满减值
	private String coup_no;//券编号
	private String spec_name;//此权益包中的最小的描述
	private String spec_no;//权益编号

	public String getAct_deduc_mon() {
		return act_deduc_mon;
	}

	public void setAct_deduc_mon(String act_deduc_mon) {
		this.act_deduc_mon = act_deduc_mon;
	}

	public String getDeduc_mon() {
		return deduc_mon;
	}

	public void setDeduc_mon(String deduc_mon) {
		this.deduc_mon = deduc_mon;
	}

	public String getCoup_no() {
		return coup_no;
	}

	public void setCoup_no(String coup_no) {
		this.coup_no = coup_no;
	}

	public String getSpec_name() {
		return spec_name;
	}

	public void setSpec_name(String spec_name) {
		this.spec_name = spec_name;
	}

	public String getSpec_no() {
		return spec_no;
	}

	public void setSpec_no(String spec_no) {
		this.spec_no = spec_no;
	}
	
	
}
