/*
 * A no-argument action whose invoke does nothing.
 */
package com.alvatia.bundle_parttime.fragmnet

object RefreshNoSmartEmptyAction4 : () -> Unit {
    override fun invoke() {

    }
}
