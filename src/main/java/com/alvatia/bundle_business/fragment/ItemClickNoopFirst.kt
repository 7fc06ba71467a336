/*
 * Check listener whose success callback does nothing at all.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.utils.DialogManager

private class ItemClickNoopFirst : DialogManager.setOnCheckListener {
    override fun onCheckSuccess() {
        //不做处理
    }

}
