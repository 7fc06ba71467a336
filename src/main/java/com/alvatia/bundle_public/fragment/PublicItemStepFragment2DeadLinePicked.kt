/*
 * Records the picked deadline value as the fragment's date, then shows it.
 */
package com.alvatia.bundle_public.fragment

class PublicItemStepFragment2DeadLinePicked(private val fragment: PublicItemStepFragment2): (Long) -> Unit {
    override fun invoke(it: Long) {
        fragment.date = it
        fragment.fillDeadLine(it)
    }
}
