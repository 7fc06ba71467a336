/*
 * The user's wallet account as UserCache holds it. Presenters read userId for their requests, and
 * WithdrawalPresenter reads memberType to choose the balance request. The face-verification helper
 * reads phone.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

/**
 * The wallet account of the user.
 */
public class UserInfo extends BaseModel implements Serializable {
    private boolean update;
    private int strongVerifyFace;
    private int bankCardCount;
    /**
     * WithdrawalPresenter.requestBalance asks for the personal account balance when this is 1 and
     * for the company account for any other value.
     */
    private int memberType;
    /**
     * The account balance is kept as the server's text, not as a number.
     */
    private String balance;
    private String emailStar;
    /**
     * FormatUtils.phoneHideFormat keeps the first 3 and last 4 characters, e.g. 13812341234
     * becomes 138****1234.
     */
    private String phone;
    /**
     * FormatUtils.idCardHideFormat keeps only the first and last characters; a value of two
     * characters or fewer is shown unmasked.
     */
    private String idCard;
    private String realName;
    private String token;
    /**
     * Most wallet requests are keyed by this id.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmailStar() {
        return emailStar;
    }

    public void setEmailStar(String emailStar) {
        this.emailStar = emailStar;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(int bankCardCount) {
        this.bankCardCount = bankCardCount;
    }

    public int getStrongVerifyFace() {
        return strongVerifyFace;
    }

    public void setStrongVerifyFace(int strongVerifyFace) {
        this.strongVerifyFace = strongVerifyFace;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
