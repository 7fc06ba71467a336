/*
 * Maps a QuickEntryDialog choice to an action. Type 0 shares the shop, type 4 does nothing, and
 * any other type finishes the activity.
 */
package com.alvatia.bundle_shop.activities

import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.utils.QuickEntryDialog

class QuickEntryClickListener(private val activity: ProviderInfoActivity) : QuickEntryDialog.ClickListenerCallBack {
    override fun callBack(type: Int) {
        when (type) {
            // A null mShopId is shared as an empty string.
            0 -> ZBJShareUtils.doShopShare(
                activity,
                activity.mShopId?:"",
                null
            )
            4 -> {

            }
            else ->
                activity.finish()
        }
    }
}
