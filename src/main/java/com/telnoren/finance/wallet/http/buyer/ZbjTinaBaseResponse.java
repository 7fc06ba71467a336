package com.telnoren.finance.wallet.http.buyer;

/**
 * Base of the buyer server's replies (the FinanceBuyer config): errCode 0 is success, any other
 * code comes with errMsg.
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
