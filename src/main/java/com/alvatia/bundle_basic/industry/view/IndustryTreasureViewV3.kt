/*
 * A FrameLayout that inflates a fixed layout and, once initData is called, fetches an application
 * list and shows up to five entries as tappable icon-and-label tiles. fetchApplicationList sends
 * the request, adding a company id only when a cached user exists. It trims the result to five
 * items and reports null on failure or empty data. The initData callback wires the "more" link,
 * clears the tile row and adds one tile per entry. Each tile logs a click and opens a web bundle
 * with the entry's URL.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.AplicationListResponse
import com.alvatia.bundle_basic.industry.model.ApplicationListRequest
import com.alvatia.bundle_enterprise.apps.modle.AppsConfigResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

class IndustryTreasureViewV3 : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Attaching to this view lets initData find tvTraMore and llRoot with findViewById, so both
     * constructors must run this before initData.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_industry_trasure, this, true)
    }

    fun initData() {
        fetchApplicationList {
            // On null nothing changes, so tiles and the "more" listener from an earlier successful
            // call stay on screen.
            if (it != null) {
                val tvTraMore = findViewById<TextView>(R.id.tvTraMore)
                tvTraMore.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("operationTool", "more"))
                    Routers.open(context, Uri.parse("zbj://telnoren.com/applyMarket"))
                }

                // Clearing first keeps repeated initData calls from stacking duplicate tiles.
                findViewById<LinearLayout>(R.id.llRoot).removeAllViews()
                // Each tile is inflated against llRoot only to get its layout params; addView
                // below attaches it.
                it.forEach { data ->
                    val rootV =
                            LayoutInflater.from(context)
                                    .inflate(R.layout.item_industry_trasure_child, findViewById<LinearLayout>(R.id.llRoot), false)
                    val ivTreasure: ImageView = rootV.findViewById(R.id.ivTreasure)
                    val tvTreasure: TextView = rootV.findViewById(R.id.tvTreasure)
                    ZbjImageCache.getInstance()
                            .downloadImage(ivTreasure, data.icon, R.drawable.icon_default_pig)
                    tvTreasure.text = data.value
                    // The click is logged under the entry's value as label, and btnUrl is passed
                    // to the "web" bundle under the key "url".
                    rootV.setOnClickListener { _ ->
                        ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("operationTool", data.value))
                        val bundle = Bundle()
                        bundle.putString("url", data.btnUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }

                    // Example for the width set after this: with WIDTH 1080 and dp2px(24f) giving
                    // 72, each tile gets (1080 - 72) / 5 = 201.6, truncated to 201 by toInt.
                    findViewById<LinearLayout>(R.id.llRoot).addView(rootV)
                    // Five items share the screen width minus the side margins
                    rootV.layoutParams.width = ((BaseApplication.WIDTH - dp2px(24f)) / 5).toInt()
                }
            }
        }
    }

    /**
     * Runs the request asynchronously and hands the callback either a list of one to five entries
     * or null.
     */
    private fun fetchApplicationList(callBack: (List<AppsConfigResponse.AppInfoVO>?) -> Unit) {
        val user = UserCache.getInstance().user
        // With no cached user the request carries no companyId; otherwise it is scoped to the
        // current company from Settings.
        if (user == null) {
            Tina.build().call(ApplicationListRequest())
                    .callBack(object : TinaSingleCallBack<AplicationListResponse> {
                        override fun onSuccess(response: AplicationListResponse) {
                            if (response.data.isNullOrEmpty()) {
                                callBack.invoke(null)
                            } else {
                                response.data?.let {
                                    // With eight entries the callback gets indices 0 to 4; subList
                                    // returns a view backed by the response list.
                                    if (it.size > 5) {
                                        callBack.invoke(it.subList(0, 5))
                                    } else {
                                        callBack.invoke(it)
                                    }
                                }
                            }
                        }

                        // A failure is reported the same way as an empty result, so the caller
                        // cannot tell them apart.
                        override fun onFail(msg: TinaException) {
                            callBack.invoke(null)
                        }
                    })
                    .request()
        } else {
            val request = ApplicationListRequest()
            request.companyId = Settings.getCurrentCompany()
            Tina.build().call(request)
                    .callBack(object : TinaSingleCallBack<AplicationListResponse> {
                        override fun onSuccess(response: AplicationListResponse) {
                            if (response.data.isNullOrEmpty()) {
                                callBack.invoke(null)
                            } else {
                                response.data?.let {
                                    if (it.size > 5) {
                                        callBack.invoke(it.subList(0, 5))
                                    } else {
                                        callBack.invoke(it)
                                    }
                                }
                            }
                        }

                        override fun onFail(msg: TinaException) {
                            callBack.invoke(null)
                        }
                    })
                    .request()
        }
    }
}
