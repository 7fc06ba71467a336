package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

/**
 * State of a pay order found by its outside trade number: state true with an amount means it can
 * still be paid; it is handed on to the "pay" bundle as "outPayData".
 */
public class PayOrderOutQueryResponse extends JavaBaseResponse implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private boolean state;
        private String amount;

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
