/*
 * A (Boolean) -> Unit callback that decides between publishing and a web step, using the result it
 * is given and the stepPublish flag of the response captured at construction. Both publishDemandV6
 * calls hand over a callback object built from the sign, owner and context, so what follows
 * publishing is left to those objects.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.config.Config
import com.alvatia.utils.SaveOrEditDemandUtil

/**
 * On pass: publishes through publishDemandV6 when stepPublish is set, otherwise opens the
 * "speed/pub-h/step-last" web page. On fail: publishes through publishDemandV6 with the fallback callback.
 */
internal class DemandPublishModeUtilStepLastPublish(
    private val response: PublishModeResponse,
    private val currentSign: String,
    private val owner: DemandPublishModeUtil,
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            if (response.data?.stepPublish == true) {
                // owner.extraParamsObject!! throws if the owner holds no extra params when this
                // runs, and the false branch has the same requirement.
                SaveOrEditDemandUtil().publishDemandV6(
                    currentSign,
                    owner.extraParamsObject!!,
                    flowVersion = response.data?.flowVersion,
                    callBack = WebStepLastOpener(currentSign, owner, context),
                )
            } else {
                // baseCategoryId is read with ?., so a null object or id turns into the text
                // "null" in the URL, as in "...&categoryId=null".
                val url = Config.WAP_URL +
                    "speed/pub-h/step-last?sign=" +
                    currentSign +
                    "&categoryId=" +
                    owner.extraParamsObject?.baseCategoryId
                val bundle = Bundle()
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        } else {
            SaveOrEditDemandUtil().publishDemandV6(
                currentSign,
                owner.extraParamsObject!!,
                flowVersion = response.data?.flowVersion,
                callBack = WebStepLastFallbackOpener(currentSign, owner, context)
            )
        }
    }
}
