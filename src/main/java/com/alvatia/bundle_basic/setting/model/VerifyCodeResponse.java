/*
 * Wraps the captcha's verification in a nested Data object; a caller reads getData() and then
 * getvId and getvType.
 */
package com.alvatia.bundle_basic.setting.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The verification the captcha belongs to; sent back with BindPhoneRequest.
 */
public class VerifyCodeResponse extends ZbjTinaBaseResponse {

    /**
     * Null until set, so reading getData().getvId() needs a null check on data first.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Plain holder whose two strings are copied into the fields of the same names in
     * BindPhoneRequest.
     */
    public static class Data {
        private String vId;
        private String vType;

        public String getvId() {
            return vId;
        }

        public void setvId(String vId) {
            this.vId = vId;
        }

        public String getvType() {
            return vType;
        }

        public void setvType(String vType) {
            this.vType = vType;
        }
    }
}
