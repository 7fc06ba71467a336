/*
 * Submits a lead with the name and phone the user entered. The chance, user, item and tag IDs come
 * from the query string of the clicked URI.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import com.telnoren.base.ext.string
import com.alvatia.bundle_looktm.ext.getQueryParameter
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper

import java.net.URI

internal class SearchBrandSubmitChanceAction(
    private val activity: SearchBrandActivity,
    private val uri: URI
) : (String, String) -> Unit {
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
            "ZJ1",
            SearchBrandDealRightAdSaver
        )
    }
}
