/*
 * Handles the reply to a PublishModeNewRequest by choosing which replenish page to open for an
 * already created demand. The choice depends on the reply's zmnCategoryFlag, and a failed request
 * lands on the default page. The user is therefore always sent somewhere.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer

class PublishModeNewResponseCallback(
    private val context: Context,
    private val demandId: String,
    private val util: DemandPublishModeUtil
) : TinaSingleCallBack<PublishModeNewResponse> {

    override fun onSuccess(response: PublishModeNewResponse) {
        val data = response.data
        // The zmn page opens only when data is present and the flag is true. A null data object or
        // a false or null flag falls through to the default page.
        if (data?.zmnCategoryFlag == true) {
            val bundle = Bundle()
            bundle.putString("demandId", demandId)
            bundle.putSerializable("extraParamsObject", util.extraParamsObject)
            ZbjContainer.getInstance().goBundle(
                context,
                "zmn_publish_demand_progress_replenish_v6",
                bundle
            )
        } else {
            // The default page gets only the demand id, not extraParamsObject.
            val bundle = Bundle()
            bundle.putString("demandId", demandId)
            ZbjContainer.getInstance().goBundle(
                context,
                "new_publish_demand_progress_replenish_v6",
                bundle
            )
        }
    }

    /**
     * A network or parse failure opens the same default page as a non-zmn category.
     */
    override fun onFail(exception: TinaException) {
        val bundle = Bundle()
        bundle.putString("demandId", demandId)
        ZbjContainer.getInstance().goBundle(
            context,
            "new_publish_demand_progress_replenish_v6",
            bundle
        )
    }
}
