package com.alvatia.bundle_basic.qr.model;

/**
 * Answer of the QR login lookup: jsonString is the query string (pmcode, outreferer ...) of the
 * login page.
 */
public class QrResponse {

    private String jsonString;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }
}
