/*
 * Bank card model whose private fields are read and written only through plain getters and
 * setters. As a Cloneable class, clone hands back a field-for-field copy. Every field is a String
 * or a boolean, so a copy shares nothing that can change, and callers may edit it without touching
 * the card it came from.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

/**
 * @desc 银行卡
 */
public class BankCard extends BaseModel implements Serializable, Cloneable {
    private String bankcardId = null;
    private String bankCode = null;
    private String bankName = null;
    private String bankBranch = null;
    private String bankAccountNumMask = null;
    /**
     * defaultCard and hasBand both start false and stay so until their setters run.
     */
    private boolean defaultCard = false;
    private boolean hasBand = false;
    private String requestNo;   //请求号
    /**
     * Every new card starts with verification type "SMS"; setVertifyType replaces it.
     */
    private String vertifyType = "SMS";

    public BankCard() {

    }

    public String getBankcardId() {
        return bankcardId;
    }

    public void setBankcardId(String bankcardId) {
        this.bankcardId = bankcardId;
    }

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

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankAccountNumMask() {
        return bankAccountNumMask;
    }

    public void setBankAccountNumMask(String bankAccountNumMask) {
        this.bankAccountNumMask = bankAccountNumMask;
    }

    public boolean isDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    public boolean isHasBand() {
        return hasBand;
    }

    public void setHasBand(boolean hasBand) {
        this.hasBand = hasBand;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    public String getVertifyType() {
        return vertifyType;
    }

    public void setVertifyType(String vertifyType) {
        this.vertifyType = vertifyType;
    }

    /**
     * Object.clone throws CloneNotSupportedException only when the class lacks Cloneable, and this
     * class has it, so super.clone gives the result and the catch branch is a fallback.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // The fallback copies the same nine fields by hand. A field added to the class must be
            // added here too, or a copy made on this path loses it.
            BankCard card = new BankCard();
            card.hasBand = hasBand;
            card.bankCode = bankCode;
            card.bankName = bankName;
            card.bankBranch = bankBranch;
            card.bankAccountNumMask = bankAccountNumMask;
            card.bankcardId = bankcardId;
            card.defaultCard = defaultCard;
            card.requestNo = requestNo;
            card.vertifyType = vertifyType;
            return card;
        }
    }
}
