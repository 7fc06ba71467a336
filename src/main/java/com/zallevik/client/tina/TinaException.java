package com.zallevik.client.tina;

/**
 * A failed Tina request: the code and message of a network, HTTP, parse or server error, as
 * handed to the callbacks' onFail.
 */
public class TinaException extends Exception {

    private final int code;
    private final String errorMsg;

    public TinaException(int code, String errorMsg) {
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
