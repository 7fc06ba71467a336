/*
 * Routes a search URL. publishType 2 or 3 opens the URL at once with greenChannel=true appended.
 * Any other type first sends the keyword to the prediction repository. If the first prediction has
 * a mobile link, that link opens instead. Otherwise, or on error, the URL opens with
 * greenChannel=true.
 */
package com.alvatia.af.router.mapper

import android.content.Context
import android.net.Uri
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.base.net.IResCallBack
import com.alvatia.bundle_search.model.PredictionRequest
import com.alvatia.bundle_search.model.PredictionResponse
import com.alvatia.bundle_search.repository.PredictionRepository

object SearchRouteManager {

    /**
     * Created on the first prediction request and then shared by all later calls.
     */
    private val predictionRepository by lazy {  PredictionRepository() }

    @JvmStatic
    fun toPage(context: Context, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }

        val publishType = Uri.parse(url).getQueryParameter("publishType")
        if (publishType == "2" || publishType == "3") {//直接跳转绿色通道
            // The parameter is joined with "&" when the URL already has query parameters and with
            // "?" when it has none. For example, a URL ending keyword=a gets "&greenChannel=true".
            val enterRoute = if (Uri.parse(url).queryParameterNames.size > 0) {
                "$url&greenChannel=true"
            } else {
                "$url?greenChannel=true"
            }
            Routers.open(context, enterRoute)
            // Returning here stops the prediction request from running for these publish types.
            return
        }

        // A missing keyword is sent as null.
        val keyword = Uri.parse(url).getQueryParameter("keyword")
        predictionRepository.prediction(
            PredictionRequest().apply {
                this.keyword = keyword
            },
            object : IResCallBack<List<PredictionResponse>>() {
                override fun onSuccess(data: List<PredictionResponse>?) {
                    // Only the first prediction is checked. An empty list, or a first item with an
                    // empty link, falls through to the green-channel route.
                    if (!data.isNullOrEmpty() && !data[0].mobileLink.isNullOrEmpty()) {
                        Routers.open(context, data[0].mobileLink)
                        return
                    }
                    val enterRoute = if (Uri.parse(url).queryParameterNames.size > 0) {
                        "$url&greenChannel=true"
                    } else {
                        "$url?greenChannel=true"
                    }
                    Routers.open(context, enterRoute)
                }

                // An error takes the same route as having no usable prediction, so the user is
                // still navigated.
                override fun onError(code: Int, msg: String?) {
                    val enterRoute = if (Uri.parse(url).queryParameterNames.size > 0) {
                        "$url&greenChannel=true"
                    } else {
                        "$url?greenChannel=true"
                    }
                    Routers.open(context, enterRoute)
                }

            })
    }
}
