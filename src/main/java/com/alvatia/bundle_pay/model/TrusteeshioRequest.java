/*
 * BaseRequest subclass holding two double amounts, integer order and task ids, a piece count, a
 * String status, an IP string, frmsOperDfp and preSuccessWorkId, each private behind a plain
 * getter and setter that stores the value unchecked. It has the fields of AllTrusteeshioRequest
 * except addStatus.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;

public class TrusteeshioRequest extends BaseRequest {
    private double addAmount;
    private double allaAmount;
    private int orderId;
    private int pieces;
    private String status;
    /**
     * taskId is an int here, while several other requests in this package hold it as a String.
     */
    private int taskId;
    private String ip;

    public String getFrmsOperDfp() {
        return frmsOperDfp;
    }

    public void setFrmsOperDfp(String frmsOperDfp) {
        this.frmsOperDfp = frmsOperDfp;
    }

    /**
     * Declared after its accessors; unset Strings read null while the numeric fields read 0.
     */
    private String frmsOperDfp;

    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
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

    public int getPieces() {
        return pieces;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    private String preSuccessWorkId;

    public String getPreSuccessWorkId() {
        return preSuccessWorkId;
    }

    public void setPreSuccessWorkId(String preSuccessWorkId) {
        this.preSuccessWorkId = preSuccessWorkId;
    }
}
