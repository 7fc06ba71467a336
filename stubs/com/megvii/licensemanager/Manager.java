/* Stand-in for the Megvii licence manager's Manager: the licence server always refuses, so no licence is ever stored and
 * the SDK parts registered here stay unlicensed (not the real library). */
package com.megvii.licensemanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Manager {
    private final List<ILicenseManager> managers = new ArrayList<>();
    private String lastError;

    public Manager(Context context, boolean isCN) {
    }

    public void registerLicenseManager(ILicenseManager licenseManager) {
        if (licenseManager != null) {
            managers.add(licenseManager);
        }
    }

    /** Asks the licence server; it refuses, so nothing is stored. Returns false. */
    public boolean takeLicenseFromNetwork(String licenseContext) {
        lastError = "licence refused";
        return false;
    }

    public String getLastError() {
        return lastError;
    }
}
