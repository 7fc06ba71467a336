/*
 * Called with the chosen contact times: shows the time text, then replaces the fragment's timesSet
 * with the given set.
 */
package com.alvatia.bundle_public.fragment

class PublicItemStepFragment3ContactTimePicked(private val fragment: PublicItemStepFragment3): (Set<String>, String) -> Unit {
    override fun invoke(timesList: Set<String>, contactTime: String) {
        fragment.fillTime(contactTime)
        fragment.timesSet.clear()
        fragment.timesSet.addAll(timesList)
    }
}
