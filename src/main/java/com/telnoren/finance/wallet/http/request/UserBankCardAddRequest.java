/*
 * Collects the data for adding a card: holder name, id card and phone number, the card number,
 * bank and branch codes, the bank name, province and city, a verify type and the user id. Every
 * field is a String with no default, so any left unset stays null, and the class checks none of
 * them.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to bankcard/add: adding a bank card.
 */
@Post("bankcard/add")
public class UserBankCardAddRequest extends BaseRequest {
    private String verifyType;
    private String userId;
    private String province;
    private String name;
    private String mobilePhone;
    private String idCard;
    /**
     * Province and city are free Strings; nothing in this class ties them to the ids used by
     * ProvinceRequest or CityRequest.
     */
    private String city;
    private String branchCode;
    private String bankName;
    private String bankCode;
    /**
     * Kept as text, so leading zeros and the full length of the card number are preserved.
     */
    private String bankAccountNum;

    public String getBankAccountNum() {
        return bankAccountNum;
    }

    public void setBankAccountNum(String bankAccountNum) {
        this.bankAccountNum = bankAccountNum;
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

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }
}
