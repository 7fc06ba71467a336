/* Stand-in for the Megvii liveness SDK's LicenseManager: the licence server always refuses, so no licence, config or video key is ever stored (not the real library). */
package com.megvii.meglive_sdk.manager;

import android.content.Context;

import java.util.Map;

public class LicenseManager {
    private static final LicenseManager INSTANCE = new LicenseManager();
    public String videoKey = "";
    private String lastError = "";

    public static LicenseManager getInstance(Context context) {
        return INSTANCE;
    }

    public void startWithConfigData(String bizToken, String host1, String host2, Map<String, String> soPaths,
                                    String advancedOption, String configFileKey) {
        lastError = "licence refused";
    }

    public void fetchLicenseAndConfig(String bizToken, String host, Map<String, String> soPaths,
                                      Map<String, String> urlHeaders, String advancedOption, String imageResolution) {
        lastError = "licence refused";
    }

    public String getLastError() {
        return lastError;
    }
}
