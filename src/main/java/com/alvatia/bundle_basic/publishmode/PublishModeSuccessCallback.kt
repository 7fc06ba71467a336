/*
 * Runs on a boolean result and, when it is true, either publishes immediately or opens the cover
 * page for the sign.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import com.alvatia.publish_demand.v4.PublishDemandCoverActivity
import com.alvatia.utils.SaveOrEditDemandUtil

internal class PublishModeSuccessCallback(
    private val util: DemandPublishModeUtil,
    private val currentSign: String,
    private val response: PublishModeResponse,
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success)
            // The else binds to this inner if, so a false result does nothing. For example, a flag
            // of "1" publishes via publishDemandV6, while a null or "0" flag opens
            // PublishDemandCoverActivity.
            if (util.extraParamsObject?.drillingCateFlag != null && util.extraParamsObject?.drillingCateFlag != "0") {
                var saveOrEditDemandUtil = SaveOrEditDemandUtil()
                saveOrEditDemandUtil.publishDemandV6(
                    currentSign,
                    util.extraParamsObject!!,
                    flowVersion = response.data?.flowVersion
                )
            } else
                PublishDemandCoverActivity.open(context, currentSign)
    }
}
