/*
 * Submits the name and phone from the right-ad form as a lead, with a fixed scene code and the
 * chance, user, item and tag ids taken from the ad URI's query string.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.telnoren.base.ext.string
import com.alvatia.bundle_looktm.ext.getQueryParameter
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper

import java.net.URI

internal class CmsRightAdSubmit(
    private val owner: BrandDetailActivity,
    private val uri: URI,
) : (String, String) -> Unit {

    override fun invoke(name: String, phone: String) {
        // Only uid goes through string(); on success SaveRightAdFlag marks the ad as handled so
        // RightAdTimerTask stops showing it.
        ButtonActionHelper.submitChance(
            context = owner,
            regName = name,
            mobile = phone,
            chanceType = uri.getQueryParameter(key = "chanceId"),
            uId = uri.getQueryParameter(key = "uid").string(),
            itemId = uri.getQueryParameter(key = "itemId"),
            preferentialType = uri.getQueryParameter(key = "tagId"),
            sceneCode = "ZJ1",
            success = SaveRightAdFlag
        )
    }
}
