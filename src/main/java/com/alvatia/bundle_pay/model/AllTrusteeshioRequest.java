/*
 * Holds the parameters of a BaseRequest subclass: two double amounts, integer order and task ids,
 * a piece count, an integer addStatus beside a String status, an IP string, and two more strings,
 * frmsOperDfp and preSuccessWorkId. Every field is private and reached only through a plain getter
 * and setter that stores the value as given, with no checks or conversion. The fields match
 * TrusteeshioRequest apart from the added addStatus.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;

public class AllTrusteeshioRequest extends BaseRequest {
    private double addAmount;
    /**
     * addStatus is an int while status below is a String, so the two are set and read separately
     * and nothing here keeps them consistent.
     */
    private int addStatus;
    private double allaAmount;
    private int orderId;
    private int pieces;
    private String status;
    private int taskId;
    private String ip;

    public String getFrmsOperDfp() {
        return frmsOperDfp;
    }

    public void setFrmsOperDfp(String frmsOperDfp) {
        this.frmsOperDfp = frmsOperDfp;
    }

    /**
     * Declared after its accessors, which Java allows; like the other Strings it stays null until
     * set, whereas the numeric fields start at 0.
     */
    private String frmsOperDfp;
    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
    }

    public int getAddStatus() {
        return addStatus;
    }

    public void setAddStatus(int addStatus) {
        this.addStatus = addStatus;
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
