/*
 * Response model wrapping a DataBean that carries a user ID, a user key, a token and a security
 * flag, all reached through getters and setters.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class LoginUserKeyTransResponse extends ZbjTinaBaseResponse {
    /**
     * Private with accessors, unlike the public data fields of the sibling responses.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * Non-static inner class, so each DataBean belongs to an enclosing LoginUserKeyTransResponse
     * and cannot be created without one.
     */
    public class DataBean {

        private String userId;
        private String userkey;

        /**
         * Primitive boolean, so it reads false until set.
         */
        private boolean onSecurity;
        private String token;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserkey() {
            return userkey;
        }

        public void setUserkey(String userkey) {
            this.userkey = userkey;
        }

        public boolean isOnSecurity() {
            return onSecurity;
        }

        public void setOnSecurity(boolean onSecurity) {
            this.onSecurity = onSecurity;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
