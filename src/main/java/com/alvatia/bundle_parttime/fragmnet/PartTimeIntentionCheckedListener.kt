/*
 * Turns the two checkbox states from CommunicationFilterDialog into a string code. It then
 * refreshes the fragment with that code and its current sort value.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.bundle_demand_manager.dialog.CommunicationFilterDialog

class PartTimeIntentionCheckedListener(private val partTimeIntentionFragment: PartTimeIntentionFragment) :
    CommunicationFilterDialog.CheckedChangeListener {
    override fun checkedCallBack(isCheckedFirst: Boolean, isCheckedSecond: Boolean) {
        // Both boxes checked gives "3", only the first gives "1" and only the second gives "2".
        // When neither is checked, no branch matches and no refresh happens.
        if (isCheckedFirst && isCheckedSecond) {
            partTimeIntentionFragment.refreshNoSmart(
                partTimeIntentionFragment.syncIntentionVM.sort.value, "3"
            )
        } else if (isCheckedFirst && !isCheckedSecond) {
            partTimeIntentionFragment.refreshNoSmart(
                partTimeIntentionFragment.syncIntentionVM.sort.value, "1"
            )
        } else if (isCheckedSecond && !isCheckedFirst) {
            partTimeIntentionFragment.refreshNoSmart(
                partTimeIntentionFragment.syncIntentionVM.sort.value, "2"
            )
        }
    }
}
