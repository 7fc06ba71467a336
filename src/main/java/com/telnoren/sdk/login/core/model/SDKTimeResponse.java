/*
 * Reply bean that nests the server time as Data.timestamp, a long.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to SDKTime.
 */
@AutoMode
public class SDKTimeResponse extends BaseResponse {

    /**
     * Null until the reply fills it, so check getData() before reading; an unset timestamp reads
     * 0.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The server time in milliseconds.
     */
    public static class Data {
        private long timestamp;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
