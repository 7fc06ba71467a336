/*
 * Submits the name and phone entered in the right-ad form. chanceId, uid, itemId and tagId come
 * from the ad URI's query, and the other arguments are fixed values.
 */
package com.alvatia.bundle_looktm.detail.patent

import com.telnoren.base.ext.string
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_looktm.ext.getQueryParameter
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import java.net.URI

internal class RightAdSubmitAction(private val activity: PatentDetailActivity, private val uri: URI) :
    (String, String) -> Unit {
    override fun invoke(name: String, phone: String) {
        ButtonActionHelper.submitChance(
            activity,
            "1",
            name,
            phone,
            uri.getQueryParameter("chanceId"),
            uri.getQueryParameter("uid").string(),
            uri.getQueryParameter("itemId"),
            "",
            uri.getQueryParameter("tagId"),
            "ZJ2"
        ) {
            // The trailing callback stores "Deal_right_ad" as "1", the flag RightAdTimerTask
            // checks before showing the dialog.
            ZbjDataCache.getInstance()
                .saveStringData("Deal_right_ad", "1")
        }
    }
}
