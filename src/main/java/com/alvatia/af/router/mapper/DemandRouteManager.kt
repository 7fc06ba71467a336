/*
 * Routes a demand link to the right detail screen. toPage reads demandId, from, check, tab and
 * isDelay from the URL's query. When check is "1" it opens DemandsDetailActivity at once;
 * otherwise it first asks for the demand detail through Tina and picks the screen from the
 * response's publishType. Every path copies the same four query values into string extras under
 * the same keys, so the target screens read them the same way whichever one is chosen.
 */
package com.alvatia.af.router.mapper

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.bundle_demand_manager.model.request.DemandDetailRequest
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
import com.alvatia.bundle_search.repository.PredictionRepository

import kotlin.jvm.JvmStatic

object DemandRouteManager {
    private val predictionRepository by lazy { PredictionRepository() }

    @JvmStatic
    fun toPage(context: Context, url: String?) {
        // A null or empty URL opens nothing, while a parameter missing from a non-empty URL stays
        // null and is passed on as a null extra.
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val demandId = uri.getQueryParameter("demandId")
        val from = uri.getQueryParameter("from")
        val hasContactShowCard = uri.getQueryParameter("check")
        var tab = uri.getQueryParameter("tab")
        var param = uri.getQueryParameter("isDelay")
        // Only the exact string "1" skips the network lookup, and any other value, or none, goes
        // through the request below.
        if (hasContactShowCard == "1"){
            val intent = Intent(context, DemandsDetailActivity::class.java)
            intent.putExtra("demandId", demandId)
            intent.putExtra("from", from)
            intent.putExtra("tab", tab)
            intent.putExtra("isDelay", param)
            context.startActivity(intent)
        }
        else{
            // The screen is started from the callback, so it opens only after the request
            // completes, using the context captured here.
            Tina.build().call(
                DemandDetailRequest().apply { this.demandId = demandId }
            )
                .callBack(object : TinaSingleCallBack<DemandDetailResponse?> {
                    override fun onSuccess(response: DemandDetailResponse?) {
                        val publishType = response?.data?.baseView?.publishType
                        // publishType "2" selects the part-time job detail screen, and any other
                        // value, including a null response or missing data, opens the ordinary
                        // one. For example, publishType "1" opens DemandsDetailActivity.
                        if (publishType == "2") {
                            val intent = Intent(context, PartTimeJobDemandsDetailActivity::class.java)
                            intent.putExtra("demandId", demandId)
                            intent.putExtra("from", from)
                            intent.putExtra("tab", tab)
                            intent.putExtra("isDelay", param)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(context, DemandsDetailActivity::class.java)
                            intent.putExtra("demandId", demandId)
                            intent.putExtra("from", from)
                            intent.putExtra("tab", tab)
                            intent.putExtra("isDelay", param)
                            context.startActivity(intent)
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        //如果判断失败 默认跳转到普通需求详情页
                        val intent = Intent(context, DemandsDetailActivity::class.java)
                        intent.putExtra("demandId", demandId)
                        intent.putExtra("from", from)
                        intent.putExtra("tab", tab)
                        intent.putExtra("isDelay", param)
                        context.startActivity(intent)
                    }
                }).request()
        }
    }
}
