/*
 * Check listener whose onCheckSuccess callback takes no action when the check passes.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.utils.DialogManager

internal class ItemClickCheckListenerOne : DialogManager.setOnCheckListener {
    override fun onCheckSuccess() {

    }
}
