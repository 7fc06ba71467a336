/*
 * BaseRequest subclass with payment parameters: a double amount, coupon id, deal request id, order
 * and task ids, out trade number and paychnid. Most fields are public and also have accessors,
 * while frmsOperDfp is private and reachable only through its getter and setter.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;

public class PayRequest extends BaseRequest{

    public double allaAmount;
    public String couponId;
    private String frmsOperDfp;
    /**
     * Held as a String, whereas AllTrusteeshipResponse.Data.dealreqId is an int, so copying one
     * into the other needs a conversion such as 42 to "42".
     */
    public String dealreqId;
    public int orderId;
    public String outTradeNo;
    public String paychnid;
    public int taskId;

    public String getFrmsOperDfp() {
        return frmsOperDfp;
    }

    public void setFrmsOperDfp(String frmsOperDfp) {
        this.frmsOperDfp = frmsOperDfp;
    }
    public double getAllaAmount() {
        return allaAmount;
    }

    public void setAllaAmount(double allaAmount) {
        this.allaAmount = allaAmount;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPaychnid() {
        return paychnid;
    }

    public void setPaychnid(String paychnid) {
        this.paychnid = paychnid;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getDealreqId() {
        return dealreqId;
    }

    public void setDealreqId(String dealreqId) {
        this.dealreqId = dealreqId;
    }

    public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}
}
