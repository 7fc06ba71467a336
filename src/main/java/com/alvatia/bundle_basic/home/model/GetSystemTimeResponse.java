/*
 * Response model for the system time call, whose payload field is typed as SystemTimeResponse.Data
 * and exposed through a getter and setter. The nested Data class declared here has its own time
 * value and token-alive flag with accessors. It is a distinct type from the one the data field
 * holds.
 */
package com.alvatia.bundle_basic.home.model;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_user.modle.SystemTimeResponse;

@AutoMode
public class GetSystemTimeResponse extends ZbjTinaBaseResponse {

    public SystemTimeResponse.Data data;

    public SystemTimeResponse.Data getData() {
        return data;
    }

    public void setData(SystemTimeResponse.Data data) {
        this.data = data;
    }

    public static class Data {

        private long time;
        private boolean tokenAlive;

        public boolean isTokenAlive() {
            return tokenAlive;
        }

        public void setTokenAlive(boolean tokenAlive) {
            this.tokenAlive = tokenAlive;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
