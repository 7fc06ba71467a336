/*
 * JavaBaseResponse subclass whose Data holds the pay order figures for a task: added, hosted,
 * minimum, original and total amounts, the custody percentage and switches, the order id and
 * needOldYJF. Data fields are public and also have getters and setters; both routes read and write
 * the same field, so callers may mix them. Amounts are floats, while the request classes in this
 * package use doubles.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

public class PayOrderQueryResponse extends JavaBaseResponse implements Serializable {
    public Data data;

    /**
     * A float keeps about seven significant digits, so an amount of 12345678.9 is held as
     * 12345679.0, and widening it to a double later does not bring the lost digits back.
     */
    public static class Data implements Serializable {
        /* 增加金额  */
        public float addAmount;
    	/*该任务是否启用了接口托管*/
        public boolean hosted;
        public float hostedAmount;
        public float minCustodyAmount;
        /*托管比例*/
        public int minCustodyPer;
        /**
         * Read as a 0 or 1 switch per its comment, but as an int any value is accepted; an unset
         * field reads 0, the off state.
         */
        public int stageCustodyEnable;// 分阶段托管的开关 0是没打开 1是打开了的
        public String orderId;
        /*原始金额*/
        public float orderAmount;
        /* 合同总金额  */
        public float totalAmount;

        /**
         * needOldYJF is a String that stays null when unset and is not interpreted here.
         */
        public String needOldYJF;

        public float getAddAmount() {
            return addAmount;
        }

        public void setAddAmount(float addAmount) {
            this.addAmount = addAmount;
        }

        public boolean isHosted() {
            return hosted;
        }

        public void setHosted(boolean hosted) {
            this.hosted = hosted;
        }

        public float getHostedAmount() {
            return hostedAmount;
        }

        public void setHostedAmount(float hostedAmount) {
            this.hostedAmount = hostedAmount;
        }

        public float getMinCustodyAmount() {
            return minCustodyAmount;
        }

        public void setMinCustodyAmount(float minCustodyAmount) {
            this.minCustodyAmount = minCustodyAmount;
        }

        public int getMinCustodyPer() {
            return minCustodyPer;
        }

        public void setMinCustodyPer(int minCustodyPer) {
            this.minCustodyPer = minCustodyPer;
        }

        public int getStageCustodyEnable() {
            return stageCustodyEnable;
        }

        public void setStageCustodyEnable(int stageCustodyEnable) {
            this.stageCustodyEnable = stageCustodyEnable;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public float getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(float orderAmount) {
            this.orderAmount = orderAmount;
        }

        public float getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(float totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getNeedOldYJF() {
            return needOldYJF;
        }

        public void setNeedOldYJF(String needOldYJF) {
            this.needOldYJF = needOldYJF;
        }
    }

}
