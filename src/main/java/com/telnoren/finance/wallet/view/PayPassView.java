package com.telnoren.finance.wallet.view;

/**
 * Reports each step of setting a pay password: the phone check, sending the verification code, and
 * the final result.
 */
public interface PayPassView extends BaseView {
    void checkPhoneSuccess();

    void sendVerifyCodeSuccess();

    void sendVerifyCodeFailed(String errorMsg);

    void setPayPassSuccess();

    void setPayPassFailed(String errorMsg);
}
