/*
 * Runs after a demand has been saved and its category version checked. If the version is
 * supported, it opens the v7 progress page for that demand. Otherwise, it asks the server for the
 * publish mode of the category, and PublishModeNewResponseCallback picks a replenish page from the
 * reply.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.zallevik.client.tina.Tina
import com.telnoren.platform.container.ZbjContainer

internal class PublishModeReplenishCallback(
    private val context: Context,
    private val currentSign: String,
    private val util: DemandPublishModeUtil,
    private val demandId: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val bundle = Bundle()
            bundle.putSerializable("extraParamsObject", util.extraParamsObject)
            bundle.putString("sign", currentSign)
            // Unlike the other v7 launches, this one also passes the demand id because the demand
            // already exists at this point.
            bundle.putString("demandId", demandId)
            ZbjContainer.getInstance().goBundle(
                context,
                "publish_demand_progress_v7",
                bundle
            )
        } else {
            val tina = Tina.build()
            val pubModeRequest = PublishModeNewRequest()
            pubModeRequest.sign = currentSign
            // The categoryId may be null if extraParamsObject or its baseCategoryId is null; the
            // request is sent anyway.
            pubModeRequest.categoryId = util.extraParamsObject?.baseCategoryId
            tina.call(pubModeRequest)
                .callBack(
                    PublishModeNewResponseCallback(
                        context,
                        demandId,
                        util
                    )
                )
                .request()
        }
    }
}
