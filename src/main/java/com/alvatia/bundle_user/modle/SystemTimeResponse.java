/*
 * Holds a server reply whose data carries the server's clock reading and whether the token sent
 * with the request is still valid.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * Server time (ms) and whether the sent token is still valid.
 */
public class SystemTimeResponse extends JavaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A long, because current epoch milliseconds exceed the int range.
         */
        private long time;
        /**
         * A primitive, so it reads false when the reply never sets it.
         */
        private boolean tokenAlive;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public boolean isTokenAlive() {
            return tokenAlive;
        }

        public void setTokenAlive(boolean tokenAlive) {
            this.tokenAlive = tokenAlive;
        }
    }
}
