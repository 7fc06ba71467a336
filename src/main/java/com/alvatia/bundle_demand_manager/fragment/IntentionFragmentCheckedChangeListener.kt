/*
 * Turns the two checkbox states reported by the communication filter dialog into one call to the
 * fragment's refreshNoSmart, passing the current sort value from syncIntentionVM unchanged
 * alongside a filter type chosen from the boxes.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.bundle_demand_manager.dialog.CommunicationFilterDialog

class IntentionFragmentCheckedChangeListener(private val fragment: IntentionFragment) :
    CommunicationFilterDialog.CheckedChangeListener {
    override fun checkedCallBack(isCheckedFirst: Boolean, isCheckedSecond: Boolean) {
        // Filter type: "1" first only, "2" second only, "3" both
        when {
            isCheckedFirst && isCheckedSecond -> {
                fragment.refreshNoSmart(fragment.syncIntentionVM.sort.value, "3")
            }
            isCheckedFirst && !isCheckedSecond -> {
                fragment.refreshNoSmart(
                    fragment.syncIntentionVM.sort.value, "1"
                )
            }
            // With neither box checked no branch matches, so refreshNoSmart is not called at all.
            isCheckedSecond && !isCheckedFirst -> {
                fragment.refreshNoSmart(
                    fragment.syncIntentionVM.sort.value, "2"
                )
            }
        }
    }
}
