package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * A login that needs login protection: the masked mobile the SMS code goes to and the secure
 * session to verify it in.
 */
public class LoginJavaResponse extends JavaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String mobile;
        private String secureLoginSessionId;
        private String userkey;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSecureLoginSessionId() {
            return secureLoginSessionId;
        }

        public void setSecureLoginSessionId(String secureLoginSessionId) {
            this.secureLoginSessionId = secureLoginSessionId;
        }

        public String getUserkey() {
            return userkey;
        }

        public void setUserkey(String userkey) {
            this.userkey = userkey;
        }
    }
}
