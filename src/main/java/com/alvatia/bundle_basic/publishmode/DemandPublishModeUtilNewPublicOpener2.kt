/*
 * A (Boolean) -> Unit callback that, on true, publishes through publishDemandV6 or opens
 * NewPublicActivity, depending on the owner's extra params at call time and on whether a demand id
 * was captured. On false nothing happens. A drilling-category flag that is set and not "0" takes
 * priority over any demand id.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.utils.SaveOrEditDemandUtil

/**
 * On pass: publishes through publishDemandV6 when drillingCateFlag is set and not "0";
 * otherwise opens NewPublicActivity by demandId, or the directional flow when there is none.
 */
internal class DemandPublishModeUtilNewPublicOpener2(
    private val owner: DemandPublishModeUtil,
    private val currentSign: String,
    private val response: PublishModeResponse,
    private val demandId: Long?,
    private val context: Context,
    private val step: Int,
    private val title: String?,
    private val content: String?
) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        if (res) {
            // Any value other than null or exactly "0" counts as set, so "1" or "" both lead to
            // publishDemandV6.
            if (owner.extraParamsObject?.drillingCateFlag != null && owner.extraParamsObject?.drillingCateFlag != "0") {
                SaveOrEditDemandUtil().publishDemandV6(
                    currentSign,
                    owner.extraParamsObject!!,
                    flowVersion = response.data?.flowVersion,
                )
            }else if (demandId != null) {
                NewPublicActivity.open(
                    context,
                    demandId,
                    step,
                    currentSign
                )
            } else {
                // The demand id is null here, so the directional flow gets the step, sign, title
                // and content instead.
                NewPublicActivity.open1Directional(
                    context,
                    step,
                    currentSign,
                    title,
                    content
                )
            }
        }
    }
}
