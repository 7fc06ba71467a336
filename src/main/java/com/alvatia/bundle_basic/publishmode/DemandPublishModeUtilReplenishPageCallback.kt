/*
 * Result handler for the publish-mode request. It opens one of two replenish pages for a demand id
 * and then reports true to the owner's request listener. A success whose data has zmnCategoryFlag
 * true opens the zmn page and also passes the owner's extra params. Any other success, and every
 * failure, opens the regular page with only the demand id, so the listener sees true on both
 * onSuccess and onFail.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import java.io.Serializable

/**
 * Opens the zmn replenish page when zmnCategoryFlag is set, otherwise (and on failure) the regular one.
 */
class DemandPublishModeUtilReplenishPageCallback(

    private val context: Context,
    private val owner: DemandPublishModeUtil,
    private val demandId: String,

    ) : TinaSingleCallBack<PublishModeNewResponse> {
    override fun onSuccess(response: PublishModeNewResponse) {
        // The flag must be exactly true: null data, a null flag or false all take the regular
        // page.
        if (response.data != null && response.data!!.zmnCategoryFlag == true) {
            val bundle = Bundle()
            bundle.putString(
                "demandId",
                demandId
            )
            bundle.putSerializable(
                "extraParamsObject",
                owner.extraParamsObject as Serializable?
            )
            ZbjContainer.getInstance()
                .goBundle(
                    context,
                    "zmn_publish_demand_progress_replenish_v6",
                    bundle
                )

        } else {
            val bundle = Bundle()
            bundle.putString(
                "demandId",
                demandId
            )
            ZbjContainer.getInstance()
                .goBundle(
                    context,
                    "new_publish_demand_progress_replenish_v6",
                    bundle
                )
        }

        owner.requestListener?.requestOK(true)
    }

    /**
     * A failed request falls back to the regular page instead of reporting false.
     */
    override fun onFail(e: TinaException?) {

        val bundle = Bundle()
        bundle.putString(
            "demandId",
            demandId
        )
        ZbjContainer.getInstance()
            .goBundle(
                context,
                "new_publish_demand_progress_replenish_v6",
                bundle
            )

        owner.requestListener?.requestOK(true)
    }

}
