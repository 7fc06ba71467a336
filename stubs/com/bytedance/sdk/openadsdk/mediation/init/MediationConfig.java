/* Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: it loads no ad of its own; see TTAdSdk. */
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

/**
 * Mediation settings. The custom local config is where the stand-in host (TTAdSdk/MediationHost)
 * reads the custom adapter classes from; its layout is described in MediationHost.
 */
public class MediationConfig {
    private JSONObject customLocalConfig;
    private MediationConfigUserInfoForSegment userInfoForSegment;

    public JSONObject getCustomLocalConfig() {
        return customLocalConfig;
    }

    public MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment() {
        return userInfoForSegment;
    }

    public static class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setCustomLocalConfig(JSONObject customLocalConfig) {
            config.customLocalConfig = customLocalConfig;
            return this;
        }

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            config.userInfoForSegment = info;
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
