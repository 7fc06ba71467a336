/* Stand-in for the DM ad platform SDK's DMAdConfig: per-request settings of an ad load (not the real library). */
package com.bririvan.sdk.common.config;

public class DMAdConfig {
    private String userId;
    private String extra;

    public String getUserId() {
        return userId;
    }

    public DMAdConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public DMAdConfig setExtra(String extra) {
        this.extra = extra;
        return this;
    }
}
