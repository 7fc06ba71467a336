/*
 * Request model for the quick-login endpoint in its @Post annotation, with getter/setter pairs for
 * mobile, code and channel data. Only expire has a default; the int fields read as 0 and the
 * others as null until set.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

@Post("/openapi/quicklogin")
public class QuickLoginRequest extends BaseRequest {
    private String channel2;
    private String mobile;
    private String code;
    /**
     * Starts at 0, whereas OneKeyLoginRequest defaults device to 3 and channelData to 7.
     */
    private int device;
    private int channelData;
    private String ext;
    /**
     * 24 hours in seconds; it is a primitive long, so it never holds null.
     */
    private long expire = 86_400L;

    /**
     * Boxed, so wayType and intention stay null when unset.
     */
    private Integer wayType;
    private Integer intention;

    private String union;
    private String clientId;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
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

    /**
     * This overload takes a boxed Long, which is unboxed on assignment, so passing null throws
     * NullPointerException; a primitive argument such as setExpire(3600L) resolves to the long
     * overload instead.
     */
    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public Integer getWayType() {
        return wayType;
    }

    public void setWayType(Integer wayType) {
        this.wayType = wayType;
    }

    public Integer getIntention() {
        return intention;
    }

    public void setIntention(Integer intention) {
        this.intention = intention;
    }

    public String getUnion() {
        return union;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    private String registerUrl;

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
