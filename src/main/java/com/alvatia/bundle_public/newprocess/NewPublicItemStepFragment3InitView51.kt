/*
 * Callback that records the chosen contact times in the fragment.
 */
package com.alvatia.bundle_public.newprocess

/**
 * @Package     :com.alvatia.bundle_public.newprocess
 **/
class NewPublicItemStepFragment3InitView51(private val fragment: NewPublicItemStepFragment3) : ((Set<String>, String)->Unit){
    override fun invoke(set: Set<String>, str: String) {
        // The display string goes to fillTime, and timesSet is then replaced with the given set.
        fragment.fillTime(str)
        fragment.timesSet.clear()
        fragment.timesSet.addAll(set)
    }
}
