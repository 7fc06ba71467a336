package com.telnoren.face.network.entity;

/**
 * Common fields of the verification server's replies: result code ("1" success), message and the verification order id.
 */
public class BaseEntity {
    private String resCode;
    private String resMsg;
    private String orderId;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
