/*
 * Requests an attraction score through Tina from optional post details and hands callBack an Int
 * that is either a positive score or 0. The arguments go into the request as given, nulls
 * included.
 */
package com.alvatia.utils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v6.model.AttractionScoreRequest
import com.alvatia.publish_demand.v6.model.AttractionScoreResponse

class AttractionScoreUtil {

    fun getScoreLevel(
        type: Int? = null,
        aiFlag: Int? = null,
        baseCategoryName: String? = null,
        title: String? = null,
        content: String? = null,
        fileNum: Int? = null,
        callBack: (Int) -> Unit = {}
    ) {

        val tina = Tina.build()
        val request = AttractionScoreRequest().apply {
            this.type = type
            this.aiFlag = aiFlag
            this.baseCategoryName = baseCategoryName
            this.title = title
            this.content = content
            this.fileNum = fileNum

        }
        tina.call(request).callBack(object : TinaSingleCallBack<AttractionScoreResponse> {
            override fun onSuccess(response: AttractionScoreResponse) {
                // Only a positive score passes through: 7 gives 7, while null data, a null score,
                // 0 or -3 all give 0, as a failed call does below, so callers cannot tell a
                // failure from a low score.
                if (response.data?.score != null && response.data?.score!! > 0) {
                    callBack(response.data?.score!!)
                } else {
                    callBack(0)
                }
            }

            override fun onFail(msg: TinaException) {
                callBack(0)
            }

        }).request()
    }


}
