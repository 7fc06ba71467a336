/*
 * Shows one item of an ordered startup display queue, choosing how to treat the key by its index.
 * Indices 0, 2 and 4 expect a Dialog, and index 1 expects the business guide manager.
 */
package com.alvatia.bundle_business.fragment

import android.app.Dialog
import com.alvatia.bundle_business.view.business_guide.BusinessGuideManager
import com.alvatia.utils.DialogSortUtils

class InitDataShowListener : DialogSortUtils.StartShowListener {
    override fun show(index: Int, key: Any) {
        // If the key's type does not match its index, or the index is 3 or any other value,
        // nothing is shown and no error is raised.
        when (index) {
            0 -> {
                if (key is Dialog) {
                    key.show()
                }
            }
            1 -> {//引导页
                if (key is BusinessGuideManager) {
                    key.show()
                }
            }
            2 -> {
                if (key is Dialog) {
                    key.show()
                }
            }
            4 -> {
                if (key is Dialog) {
                    key.show()
                }
            }
        }
    }
}
