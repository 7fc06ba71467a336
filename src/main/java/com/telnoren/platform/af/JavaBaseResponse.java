package com.telnoren.platform.af;

import com.alvatia.net.ZbjResponse;

/**
 * Base of the replies read by the ZbjRequestClient stack: errCode 0 is success, any other code is
 * a data error whose errMsg is shown. Subclasses add their data and may accept more codes.
 */
public class JavaBaseResponse extends ZbjResponse {

    protected int errCode;

    protected String errMsg;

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

    @Override
    public boolean isDataError() {
        return errCode != 0;
    }

    @Override
    public String getZbjErrMsg() {
        return errMsg;
    }
}
