package com.telnoren.finance.wallet.http.response;

/**
 * Base of the wallet server's replies: code "SUCCESS" on success, otherwise a state code
 * (NO_OPEN_WALLET_ACCOUNT, NOT_SET_PAYPWD, NOT_REAL, ...) with errMsg.
 */
public class BaseResponse {

    public static final String SUCCESS = "SUCCESS";

    private String code;

    private String errMsg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Whether the call succeeded.
     */
    public boolean checkResponse() {
        return SUCCESS.equals(code);
    }

    @Override
    public String toString() {
        return "code=" + code + ", errMsg=" + errMsg;
    }
}
