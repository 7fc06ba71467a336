package com.telnoren.sdk.login.core.model;

/**
 * Base of the login SDK's replies: errCode 0 is success, any other code comes with errMsg.
 */
public class BaseResponse {
    private int errCode;
    private String errMsg;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

}
