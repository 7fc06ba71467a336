/* Stand-in for the chat UI kit's (TUIKit) GeneralConfig: the signed-in IM user and the app id (not the real library). */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private String userId;
    private String userSig;
    private int sdkAppId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
