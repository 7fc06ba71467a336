/*
 * Sends one Tina request for a third-level category's version and tells the callback whether the
 * server answered "v7".
 */
package com.alvatia.utils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v7.model.VersionByCategoryRequest
import com.alvatia.publish_demand.v7.model.VersionByCategoryResponse

class VersionByCategoryUtil {
    fun categorySupportVersion(categoryId: Int, callBack: (isShowNew :Boolean) -> (Unit) = {}){
        Tina.build().call(VersionByCategoryRequest().also { it.category3Id = categoryId })
            .callBack(object : TinaSingleCallBack<VersionByCategoryResponse> {
                override fun onSuccess(response: VersionByCategoryResponse) {
                    // This is an exact, case-sensitive match, so null data or any other value
                    // counts as not new.
                    val isNewVersion = response.data?.version == "v7"
                    if (isNewVersion) callBack(true) else callBack(false)
                }

                // A failed request is reported the same way as an old version, so callers cannot
                // tell the two apart.
                override fun onFail(exception: TinaException) {
                    callBack(false)
                }
            }).request()
    }
}
