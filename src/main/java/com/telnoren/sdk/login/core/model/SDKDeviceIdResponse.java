/*
 * Reply bean that nests the id in a Data object, so reading it takes getData().getDeviceId().
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to SDKDeviceId.
 */
@AutoMode
public class SDKDeviceIdResponse extends BaseResponse {

    /**
     * Stays null when the reply carries no data, so check getData() before reading deviceId.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The device id the server gave this device.
     */
    public static class Data {
        private String deviceId;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
