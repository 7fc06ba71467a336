/*
 * A (Boolean) -> Unit callback that, on true, either publishes the owner's extra params through
 * publishDemandV6 or opens "publish_demand_progress_v5" with the demand details captured at
 * construction. On false nothing happens. The drilling-category flag decides the route and is read
 * from the owner when the callback runs, not when it is built.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.utils.SaveOrEditDemandUtil

/**
 * On pass: publishes through publishDemandV6 when drillingCateFlag is set and not "0";
 * otherwise opens "publish_demand_progress_v5" with {demandTitle, demandContent, demandId, demandSign}.
 */
internal class DemandPublishModeUtilV5ProgressOpener(
    private val owner: DemandPublishModeUtil,
    private val currentSign: String,
    private val response: PublishModeResponse,
    private val context: Context,
    private val title: String?,
    private val content: String?,
    private val demandId: Long?
) : (Boolean) -> Unit {
    override fun invoke(isLoginToServer: Boolean) {
        if (isLoginToServer) {
            // A null extraParamsObject or a null flag fails the first test and goes to the page,
            // so the !! below is reached only after a non-null read.
            if (owner.extraParamsObject?.drillingCateFlag != null && owner.extraParamsObject?.drillingCateFlag != "0") {
                SaveOrEditDemandUtil().publishDemandV6(
                    currentSign,
                    owner.extraParamsObject!!,
                    flowVersion = response.data?.flowVersion,
                )
            }else{
                val bundle = Bundle()
                // Only non-empty text is added, so the page may receive neither title nor content.
                if (!TextUtils.isEmpty(title)) {
                    bundle.putString("demandTitle", title)
                }
                if (!TextUtils.isEmpty(content)) {
                    bundle.putString("demandContent", content)
                }
                if (demandId != null) {
                    // For example, 7L is stored under "demandId" as "7".
                    bundle.putString("demandId", demandId.toString())
                }
                bundle.putString("demandSign", currentSign)
                ZbjContainer.getInstance()
                    .goBundle(context, "publish_demand_progress_v5", bundle)
            }
        }
    }
}
