/*
 * A no-argument callback whose invoke does nothing, for no-op slots.
 */
package com.alvatia.bundle_parttime.activitys

class EmptyAction : () -> Unit  {
    override fun invoke() {
    }
}
