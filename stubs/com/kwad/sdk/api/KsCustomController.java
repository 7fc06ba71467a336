/* Stand-in for the Kuaishou ad SDK's KsCustomController (com.kwad.sdk.api), not the real library: the privacy switches the app hands to the SDK; the defaults allow nothing. */
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadLocation() {
        return false;
    }

    public boolean canUseMacAddress() {
        return false;
    }

    public boolean canReadInstalledPackages() {
        return false;
    }
}
