/*
 * Request model for the endpoint in its @Post annotation, carrying a user ID with device and
 * channel fields; it sets no defaults, so device and channelData read as 0 and the strings as null
 * until set.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

@Post("/openapi/collectregdata")
public class SDKStatisticsRequest extends BaseRequest {

    private String userId;
    /**
     * No default here, unlike the device value of 3 preset in OneKeyLoginRequest.
     */
    private int device;

    private int channelData;
    private String channel2;
    private String ext;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getDevice() {
        return device;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public int getChannelData() {
        return channelData;
    }

    public void setChannelData(int channelData) {
        this.channelData = channelData;
    }

    public String getChannel2() {
        return channel2;
    }

    public void setChannel2(String channel2) {
        this.channel2 = channel2;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
