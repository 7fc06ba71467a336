/*
 * Request model for the endpoint in its @Post annotation, carrying a token and openId together
 * with device, channel and intent fields. Every numeric field here is a primitive, so unset ones
 * read as 0 rather than null; only expire and terminal have preset defaults.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

@Post("/openapi/appopenlogin")
public class ThreeLoginRequest extends BaseRequest {

    /**
     * device and channelData start at 0, unlike the 3 and 7 preset in OneKeyLoginRequest.
     */
    private int device;
    private int channelData;
    private String channel2;
    private String ext;
    private String token;
    /**
     * A primitive int here, whereas OneKeyLoginRequest and QuickLoginRequest declare wayType as a
     * nullable Integer.
     */
    private int wayType;

    /**
     * Also a primitive, so an unset intention reads as 0 instead of null as it does in
     * QuickLoginRequest.
     */
    private int intention;

    private int clientType;
    /**
     * 86_400 seconds, or 24 hours, matching the other login requests.
     */
    private long expire = 86_400L;

    /**
     * uncode and union are separate string fields; both stay null until set.
     */
    private String uncode;
    private String union;

    private String openId;

    private int action;
    /**
     * Preset to the string "3", while OneKeyLoginRequest leaves its terminal null.
     */
    private String terminal = "3";
    private String clientId;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getWayType() {
        return wayType;
    }

    public void setWayType(int wayType) {
        this.wayType = wayType;
    }

    public int getIntention() {
        return intention;
    }

    public void setIntention(int intention) {
        this.intention = intention;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public String getUncode() {
        return uncode;
    }

    public void setUncode(String uncode) {
        this.uncode = uncode;
    }

    public String getUnion() {
        return union;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
