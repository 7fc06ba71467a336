package com.alvatia.bundle_looktm.detail.brand

import com.telnoren.base.ext.string
import com.alvatia.bundle_looktm.ext.getQueryParameter
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper

import java.net.URI

internal class CmsRightAdSubmit(
    private val owner: BrandDetailActivity,
    private val uri: URI,
) : (String, String) -> Unit {

    /**
     * Sends name and phone with ids read from the ad URI's query. Only uid is passed through
     * string(). SaveRightAdFlag is passed as the callback.
     */
    override fun invoke(name: String, phone: String) {
        ButtonActionHelper.submitChance(
            context = owner,
            code = name,
            userMobile = phone,
            chanceId = uri.getQueryParameter(key = "chanceId"),
            uid = uri.getQueryParameter(key = "uid").string(),
            goodId = uri.getQueryParameter(key = "itemId"),
            categoryId = uri.getQueryParameter(key = "tagId"),
            source = "ZJ1",
            callBack = SaveRightAdFlag
        )
    }
}
