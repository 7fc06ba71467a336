/*
 * Continues the drilling-category flow after a category version check. If the version is
 * supported, it opens the v7 progress page; otherwise it publishes directly through
 * SaveOrEditDemandUtil.publishDemandV6.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.utils.SaveOrEditDemandUtil

internal class PublishModeProgressCallback(
    private val context: Context,
    private val currentSign: String,
    private val util: DemandPublishModeUtil,
    private val response: PublishModeResponse
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val bundle = Bundle()
            bundle.putSerializable("extraParamsObject", util.extraParamsObject)
            bundle.putString("sign", currentSign)
            ZbjContainer.getInstance().goBundle(
                context,
                "publish_demand_progress_v7",
                bundle
            )
        } else {
            // The flowVersion comes from the earlier PublishModeResponse and may be null. The `!!`
            // throws if extraParamsObject is null, and no follow-up callback is passed.
            var saveOrEditDemandUtil = SaveOrEditDemandUtil()
            saveOrEditDemandUtil.publishDemandV6(
                currentSign,
                util.extraParamsObject!!,
                flowVersion = response.data?.flowVersion
            )
        }
    }
}
