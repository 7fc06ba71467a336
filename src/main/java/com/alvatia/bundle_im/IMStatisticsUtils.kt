/*
 * Reports which entry point an IM conversation was opened from. upload builds a statistics request
 * carrying the target user and one of the companion's source codes as platform, adds the cached
 * promotion code and position when present, and sends it without acting on the result.
 */
package com.alvatia.bundle_im

import android.content.Context
import android.text.TextUtils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.af.AdverCache
import com.alvatia.bundle_im.model.IMStatisticsRequest

class IMStatisticsUtils {

    companion object {
        /**
         * These codes are passed to upload as its platform argument to identify the screen the
         * chat was started from.
         */
        const val IM_FROM_MESSAGE = 17
        const val IM_FROM_ORDER = 6
        const val IM_FROM_PROVIDER_INFO = 300
        const val IM_FROM_CACE_INFO = 301
        const val IM_FROM_SERVICE_INFO = 302
        const val IM_FROM_INDEX_RECOMMEND = 303
        const val IM_FROM_DEMAND_INFO = 304
        const val IM_FROM_CACE_CENTER = 305
        const val IM_FROM_WB_SERVICE_SEARCH = 306
        const val IM_FROM_LHGY_PROVIDER_INFO = 307
        const val IM_FROM_BS_INFO = 308
        const val IM_FROM_CASE_BIG_IMG=61

        fun upload(ctx: Context,platform:Int,usetId:String) {
            val request = IMStatisticsRequest()
            request.toUserZid = usetId
            request.platform = platform
            //推广统计信息
            val pdcode = AdverCache.getInstance(ctx).getString(AdverCache.PD_CODE)
            // Promotion fields are set only when the cache holds a non-empty value; otherwise the
            // request keeps whatever default it was built with.
            if (!TextUtils.isEmpty(pdcode)) {
                request.pdcode = pdcode
            }

            val pst = AdverCache.getInstance(ctx).getString(AdverCache.PD_POSITION)
            if (!TextUtils.isEmpty(pst)) {
                request.pst = pst
            }
            // Both callbacks are empty, so success and failure are handled the same way and the
            // caller gets no feedback.
            Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {

                    }

                    override fun onFail(exception: TinaException?) {

                    }

                }).request()
        }
    }
}
