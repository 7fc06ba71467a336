/* Stand-in for the Megvii licence manager's ILicenseManager: an SDK part that holds a licence (not the real library). */
package com.megvii.licensemanager;

public interface ILicenseManager {

    /** The request text for a licence for this device. */
    String getContext(String uuid);

    /** Stores a licence the server sent; returns its expiry time, 0 or less when it is not accepted. */
    long setLicense(String license);

    /** Expiry time of the stored licence, 0 when there is none. */
    long checkCachedLicense();
}
