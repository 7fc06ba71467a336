/*
 * Shows a shop card: the view inflates its layout, and updateView requests the shop by id through
 * Tina and, on success, fills the avatar, name and intro. It then rebuilds a horizontal strip with
 * one inflated item per service, each routing on tap to either a standard detail screen or the
 * general service info. Failures are ignored, so the card keeps its previous content. updateView
 * also makes a tap on the whole card open a routed mini-program page carrying the shop id.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.zallevik.client.tina.model.TinaBaseRequest
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.proxy.CommonProxy
import com.alvatia.bundle_server_new.model.ToCServiceShopRequest
import com.alvatia.bundle_server_new.model.ToCServiceShopResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import java.net.URLEncoder

class ToCShopInfoView : LinearLayout {
    constructor(context: Context?) : super(context){
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_toc_shop_info, this)
    }

    fun updateView(shopId: String?) {
        // The reply is handled in the callback below, so the views are filled only when it
        // arrives.
        Tina.build()
                .call(ToCServiceShopRequest().apply { this.shopId = shopId } as TinaBaseRequest)
                .callBack(object : TinaSingleCallBack<ToCServiceShopResponse> {
                    override fun onSuccess(response: ToCServiceShopResponse?) {
                        // With no response or no data, nothing on the card changes.
                        if (response?.data != null) {
                            ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView2>(R.id.qriv_face),
                                    response.data?.avatar, R.drawable.default_cover_image)
                            findViewById<TextView>(R.id.tv_shopname).text = response.data?.nickname
                            findViewById<TextView>(R.id.tv_intro).text = response.data?.selfInfo
                            // A null or empty service list hides the strip.
                            if (response.data?.serviceListVo.isNullOrEmpty()) {
                                findViewById<HorizontalScrollView>(R.id.hsv_service).visibility = View.GONE
                            } else {
                                findViewById<HorizontalScrollView>(R.id.hsv_service).visibility = View.VISIBLE
                                // Clears the items from an earlier call so repeated updateView
                                // calls do not stack duplicates.
                                findViewById<LinearLayout>(R.id.ll_service).removeAllViews()
                                // The check above has already ruled out null here.
                                for (item in response.data?.serviceListVo!!) {
                                    val itemView = View.inflate(context, R.layout.item_toc_service_min, null)
                                    val icon = itemView.findViewById<QMUIRadiusImageView2>(R.id.qriv_icon)
                                    // The price id comes from com.telnoren.parttime.R, not this
                                    // view's own R class.
                                    val price = itemView.findViewById<QMUIRoundButton>(com.telnoren.parttime.R.id.tv_price)
                                    // For the price below, "120.00" becomes "¥120" and "3.0"
                                    // becomes "¥3", while "10.50" stays "¥10.50" because only a
                                    // whole trailing suffix is removed.
                                    ZbjImageCache.getInstance().downloadImage(icon, item.imgUrl, R.drawable.default_cover_image)
                                    // strip a trailing ".00" or ".0" from the amount
                                    price.text = "¥" + item.amount?.removeSuffix(".00")?.removeSuffix(".0")
                                    itemView.setOnClickListener {
                                        // Only isStandard equal to 1 opens the standard detail
                                        // screen; any other value, including null, goes through
                                        // CommonProxy.
                                        if (item.isStandard != 1) {
                                            CommonProxy(context).goServerInfo(null, item.serviceId.toString())
                                        } else {
                                            // A null shopId is passed on as an empty string.
                                            ServiceDetailStandardActivity.open(context, item.serviceId.toString(),
                                                    false, shopId ?: "", false)
                                        }
                                    }
                                    findViewById<LinearLayout>(R.id.ll_service).addView(itemView)
                                }
                            }
                        }
                    }

                    // Errors are swallowed, leaving the views as they were.
                    override fun onFail(exception: TinaException?) {
                    }

                })
                .request()
        // Set at once, whatever the request's outcome, and replaced on each call; the query path
        // is URL-encoded so its "?" and "=" stay inside the path parameter.
        setOnClickListener {
            Routers.open(context,
                    "app://shop.example/miniprogram?id=YOUR_MINIPROGRAM_ID&path="
                            + URLEncoder.encode("/pages/note/homepage/index?userId=" + shopId))
        }
    }
}
