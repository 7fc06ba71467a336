/*
 * JavaBaseResponse subclass that carries a Data object with a deal request id, an amount and an
 * out trade number, and narrows the inherited data-error check.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class AllTrusteeshipResponse extends JavaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public boolean isDataError() {
        // True only when the base check reports an error and errCode is neither 701 nor 702; for
        // example errCode 701 gives false even when super.isDataError() is true.
        return super.isDataError() && errCode != 701 && errCode != 702;
    }

    public static class Data{
        private int dealreqId;
        /**
         * amount is a String while dealreqId is an int; an unset amount reads null and an unset
         * dealreqId reads 0.
         */
        private String amount;
        private String outTradeNo;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getDealreqId() {
            return dealreqId;
        }

        public void setDealreqId(int dealreqId) {
            this.dealreqId = dealreqId;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }
    }

}
