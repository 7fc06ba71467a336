package com.telnoren.platform.af.tinaconfig;

/**
 * Base of the app's Tina replies: errCode 0 is success (ZbjStatusCodeFilter passes only those on),
 * 5002 means logged out, any other code comes with errMsg. Subclasses add their data.
 */
public class ZbjTinaBaseResponse {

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
