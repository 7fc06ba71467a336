/*
 * Request model for the one-click login endpoint named in its @Post annotation, holding plain
 * getter/setter fields. Several fields start with defaults (oneClickPlatform, device, channelData,
 * expire), so callers only override what differs; the rest stay null until set.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

@Post("/openapi/oneClickLogin")
public class OneKeyLoginRequest extends BaseRequest {
    private String authCode;
    private String registerUrl;
    private String oneClickChannel;
    /**
     * Boxed Integer, so it stays null when unset, unlike the int fields below that read as 0.
     */
    private Integer wayType;
    /**
     * Defaults to the string "1" rather than null.
     */
    private String oneClickPlatform = "1";

    /**
     * Default 3, whereas QuickLoginRequest's device field starts at 0.
     */
    private int device = 3;
    /**
     * Default 7; QuickLoginRequest and ThreeLoginRequest leave channelData at 0 unless it is set.
     */
    private int channelData = 7;
    private String ext;
    // cookie 有效期，单位秒
    private long expire = 86_400L;
    /**
     * No default here, whereas ThreeLoginRequest starts its terminal at "3".
     */
    private String terminal;
    private String userIntention;

    private String token;
    private String clientId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getOneClickChannel() {
        return oneClickChannel;
    }

    public void setOneClickChannel(String oneClickChannel) {
        this.oneClickChannel = oneClickChannel;
    }

    public Integer getWayType() {
        return wayType;
    }

    public void setWayType(Integer wayType) {
        this.wayType = wayType;
    }

    public String getOneClickPlatform() {
        return oneClickPlatform;
    }

    public void setOneClickPlatform(String oneClickPlatform) {
        this.oneClickPlatform = oneClickPlatform;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getUserIntention() {
        return userIntention;
    }

    public void setUserIntention(String userIntention) {
        this.userIntention = userIntention;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getChannelData() {
        return channelData;
    }

    public void setChannelData(int channelData) {
        this.channelData = channelData;
    }


    public int getDevice() {
        return device;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
