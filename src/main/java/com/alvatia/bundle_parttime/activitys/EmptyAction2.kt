/*
 * Another no-argument callback whose invoke returns without doing anything.
 */
package com.alvatia.bundle_parttime.activitys

class EmptyAction2 : () -> Unit {
    override fun invoke() {}
}
