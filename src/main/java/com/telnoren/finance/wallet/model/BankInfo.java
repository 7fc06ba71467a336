/*
 * Holds a bank's name and code as a plain bean with getters and setters and no other logic.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

/**
 * A bank (as found from a card number).
 */
public class BankInfo extends BaseModel implements Serializable {
    private String bankName;
    private String bankCode;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
