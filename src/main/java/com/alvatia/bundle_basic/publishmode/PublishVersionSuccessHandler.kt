/*
 * Chooses the next publishing step when invoked with a Boolean, using the extra params held by
 * DemandPublishModeUtil and the publish-mode response. On true, a drillingCateFlag other than null
 * or "0" publishes directly. Otherwise stepPublish true publishes with a
 * CategorySupportVersionCallback, and any other value opens the replenish page and reports
 * requestOK. A false argument does nothing.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.utils.SaveOrEditDemandUtil
import java.io.Serializable

internal class PublishVersionSuccessHandler(
    private val util: DemandPublishModeUtil,
    private val currentSign: String,
    private val response: PublishModeResponse,
    private val context: Context
) : Function1<Boolean, Unit> {
    override fun invoke(goLogin: Boolean) {
        if (goLogin) {
            // Both publish calls require extraParamsObject to be non-null; the !! throws
            // otherwise.
            if (util.extraParamsObject?.drillingCateFlag != null && util.extraParamsObject?.drillingCateFlag != "0") {
                SaveOrEditDemandUtil().publishDemandV6(
                    currentSign,
                    util.extraParamsObject!!,
                    flowVersion = response.data?.flowVersion
                )
            } else {
                // A null stepPublish counts as false and leads to the replenish page.
                if (response.data?.stepPublish == true) {
                    SaveOrEditDemandUtil().publishDemandV6(
                        currentSign,
                        util.extraParamsObject!!,
                        false,
                        response.data?.flowVersion,
                        CategorySupportVersionCallback(util, context, currentSign)
                    )
                } else {
                    ZbjContainer.getInstance().goBundle(
                        context,
                        "new_publish_demand_progress_replenish_v6",
                        Bundle().apply {
                            putString("publishSign", currentSign)
                            putSerializable(
                                "extraParamsObject",
                                util.extraParamsObject as Serializable?
                            )
                        })

                    // Only this branch notifies the request listener within this class.
                    util.requestListener?.requestOK(true)
                }
            }
        }
    }
}
