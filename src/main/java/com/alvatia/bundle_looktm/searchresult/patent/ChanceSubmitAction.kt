/*
 * Submits a name and phone number from a lead form, together with the chance, user, item and tag
 * identifiers read from the held URI's query string.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import com.telnoren.base.ext.string
import com.alvatia.bundle_looktm.ext.getQueryParameter
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import java.net.URI

internal class ChanceSubmitAction(
    private val activity: SearchPatentActivity,
    private val uri: URI
) : (String, String) -> Unit {
    override fun invoke(name: String, phone: String) {
        // The fixed literal arguments and the empty string are passed on unchanged, and
        // SaveDealRightAdFlag is given as the last, callback argument.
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
            "ZJ2",
            SaveDealRightAdFlag
        )
    }
}
