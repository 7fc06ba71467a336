/*
 * Holds one bank branch as a plain bean with three fields: its code, its full name and its short
 * name. It has no logic beyond getters and setters.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

/**
 * A branch of a bank.
 */
public class BankBranch extends BaseModel implements Serializable {
    private String shortName;
    private String branchName;
    private String branchCode;

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
