/* Stand-in for the Megvii ID-card quality SDK's licence manager: it never holds a licence (checkCachedLicense is 0) (not the real library). */
package com.megvii.megcardquality;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class MegCardQualityLicenseManager implements ILicenseManager {

    public MegCardQualityLicenseManager(Context context) {
    }

    @Override
    public String getContext(String uuid) {
        return uuid == null ? "" : uuid;
    }

    @Override
    public long setLicense(String license) {
        return 0;
    }

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
