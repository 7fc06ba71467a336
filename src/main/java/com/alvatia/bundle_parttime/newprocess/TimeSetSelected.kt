/*
 * Applies a time selection by passing the string to fillTime and replacing the contents of
 * timesSet with the chosen set.
 */
package com.alvatia.bundle_parttime.newprocess

internal class TimeSetSelected(
    private val fragment: NewPartTimeStepOneFragment,
):Function2<Set<String>,String,Unit> {
    override fun invoke(set: Set<String>, str:String) {
        fragment.fillTime(str)
        fragment.timesSet.clear()
        fragment.timesSet.addAll(set)
    }
}
