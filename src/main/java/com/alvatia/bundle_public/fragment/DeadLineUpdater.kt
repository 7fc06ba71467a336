/*
 * Callback forwarding a chosen deadline value to step fragment 1's fillDeadLine.
 */
package com.alvatia.bundle_public.fragment

internal class DeadLineUpdater(private val fragment: PublicItemStepFragment1) :
    (Long) -> Unit {
    override fun invoke(l: Long) {
        fragment.fillDeadLine(l)
    }
}
