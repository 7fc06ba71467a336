package com.alvatia.bundle_basic.publishmode

import android.content.Context
import com.zallevik.client.tina.Tina

/**
 * With a demand id: asks for the publish mode of the sign and category; without one: reports failure.
 */
internal class DemandPublishModeUtilReplenishModeCheck(
    private val owner: DemandPublishModeUtil,
    private val currentSign: String,
    private val context: Context
) : (String?) -> Unit {
    override fun invoke(str: String?) {
        // A non-null string is passed on as the callback's demandId. Null makes no request and
        // reports false to the listener.
        if (str != null) {
            Tina.build().call(PublishModeNewRequest().apply {
                this.sign = currentSign
                // This is null when extraParamsObject is null, and the request is still sent.
                this.categoryId = owner.extraParamsObject?.baseCategoryId
            })
                .callBack(DemandPublishModeUtilReplenishPageCallback(context, owner, str))
                .request()
        } else {
            owner.requestListener?.requestOK(false)
        }
    }
}
