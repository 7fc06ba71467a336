package com.zallevik.client.tina;

import com.zallevik.client.tina.enu.FilterCode;

/**
 * What a filter made of a reply: SUCCESS with the data for onSuccess, or FAIL with the error code
 * and message for onFail.
 */
public class TinaFilterResult {

    private FilterCode code;
    private int errorCode;
    private String errorMsg;
    private Object data;

    public TinaFilterResult(FilterCode code, int errorCode, String errorMsg, Object data) {
        this.code = code;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    public TinaFilterResult(FilterCode code, Object data) {
        this.code = code;
        this.data = data;
    }

    public FilterCode getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object getData() {
        return data;
    }
}
