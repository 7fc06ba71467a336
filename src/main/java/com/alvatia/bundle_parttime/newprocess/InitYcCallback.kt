/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.alvatia.bundle_parttime.newprocess

internal object InitYcCallback :Function0<Unit>{
    override fun invoke() {

    }
}
