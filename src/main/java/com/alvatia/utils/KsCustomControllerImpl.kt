/*
 * A KsCustomController subclass that refuses location, MAC address and installed-package reads,
 * while its other settings keep the base class defaults.
 */
package com.alvatia.utils

import com.kwad.sdk.api.KsCustomController

internal class KsCustomControllerImpl : KsCustomController() {

    override fun canReadLocation(): Boolean {
        return false
    }

    override fun canUseMacAddress(): Boolean {
        return false
    }

    override fun canReadInstalledPackages(): Boolean {
        return false
    }
}
