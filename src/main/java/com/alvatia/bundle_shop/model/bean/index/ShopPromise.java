package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

/**
 * A shop's deposit promise (保证金): state 2 means the deposit is paid, so hiring asks for the
 * deposit tips first.
 */
public class ShopPromise implements Serializable {
    private int state;
    private String amount;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
