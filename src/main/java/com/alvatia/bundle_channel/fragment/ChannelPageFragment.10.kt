package com.alvatia.bundle_channel.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_v3.view.QuickPublishViewV4
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_channel.modle.ChannelPageResponse
import com.alvatia.bundle_channel.modle.ChannelPubItem
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import java.util.ArrayList

class ChannelPageFragment : BaseLazyFragment() {

    private var layoutAd: LinearLayout? = null

    // Builds the publish entry chosen by the component's style index (0: quick publish, 1: bottom bar, 2: floating button)
    private fun createPub(it: ChannelPageResponse.PageComponents){
        // The config arrives with quotes escaped as "&#34;", so they are turned back into real
        // quotes before JSON parsing. If parsing yields null, or styleIndex is not 0, 1 or 2, no
        // publish entry is built.
        val channelPubItem = ZbjJSONHelper.jsonToObject(
            it.componentConfig?.replace("&#34;","\""),
            ChannelPubItem::class.java
        )
        if(channelPubItem?.data?.styleIndex == 0){
            val mQuickPublishView = QuickPublishViewV4(requireActivity())
            mQuickPublishView.setPublishListener(object :QuickPublishViewV4.PublishListener{
                override fun publish(type: Int, keyword: String, extraParamsObject: ExtraParamsObject?) {
                    // The default sign here differs from the one given to setServiceData below
                    // ("APP_DEMAND_QUICK"), so the two fallbacks are not interchangeable.
                    PublishView.open(
                        requireActivity(),
                        channelPubItem.data?.pubModal?.sign ?: "APP_NEW_PD_PUB",
                        type,
                        keyword,
                        extraParamsObject
                    )
                }
            })
            // Wraps the single pubModal into the nested shape QuickPublishViewV4 reads: items
            // holds one sub, whose subItems holds one item, whose subList holds the hotwords.
            val indexCmsItemV2Bean = FindConfigResponse.IndexCmsItemV2VO()
            val indexCmsSubV2Bean = FindConfigResponse.IndexCmsSubV2VO()
            val indexCmsSubItemV2Bean = FindConfigResponse.IndexCmsSubItemV2VO()
            indexCmsSubItemV2Bean.mainTitle= channelPubItem.data?.pubModal?.title
            indexCmsSubItemV2Bean.buttonText= channelPubItem.data?.pubModal?.pubText
            indexCmsSubItemV2Bean.boxMainTitle= channelPubItem.data?.pubModal?.label
            indexCmsSubItemV2Bean.subList = ArrayList()
            // Requires pubModal and its hotwords list to be present. A null at either level throws
            // here, before the view is added.
            channelPubItem.data?.pubModal?.hotwords!!.forEach {
                val subListBean = FindConfigResponse.SubListBean()
                subListBean.mainTitle = it.keyword
                subListBean.categoryId = it.categoryId
                indexCmsSubItemV2Bean.subList!!.add(subListBean)
            }
            indexCmsSubV2Bean.setSubItems(mutableListOf(indexCmsSubItemV2Bean))
            indexCmsItemV2Bean.items = mutableListOf(indexCmsSubV2Bean)
            mQuickPublishView.setServiceData(
                indexCmsItemV2Bean,
                null, channelPubItem.data?.pubModal?.sign
                    ?: "APP_DEMAND_QUICK"
            )
            mQuickPublishView.setReportVisibility(if (channelPubItem.data?.pubModal?.isShowJykb == true) View.VISIBLE else View.GONE)
            mQuickPublishView.setDefaultText(null, channelPubItem.data?.pubModal?.placeholder ?: "")
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Applies 12dp left and right, 10dp top and no bottom margin.
            params.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(),0)
            // If layoutAd is null, the view is built but never shown.
            layoutAd?.addView(mQuickPublishView,params)
        }else if(channelPubItem?.data?.styleIndex == 1){
            val ll = requireView().findViewById<LinearLayout>(R.id.publishFloat)
            ll?.visibility = View.VISIBLE
            // The icon is shown only for a non-empty image URL. Otherwise it is hidden, so a stale
            // icon does not remain.
            if(channelPubItem.data?.pubBottom?.image?.isNotEmpty() == true){
                requireView().findViewById<ImageView>(R.id.ivPublishIcon).visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView>(R.id.ivPublishIcon),channelPubItem.data?.pubBottom?.image,-1)
            }else{
                requireView().findViewById<ImageView>(R.id.ivPublishIcon).visibility = View.GONE
            }
            // With no desc, only the title is shown. Otherwise the title and desc go on two lines.
            if(channelPubItem.data?.pubBottom?.desc.isNullOrEmpty()){
                requireView().findViewById<TextView>(R.id.tvPublishDesc).text = channelPubItem.data?.pubBottom?.title
            }else{
                requireView().findViewById<TextView>(R.id.tvPublishDesc).text =
                    "${channelPubItem.data?.pubBottom?.title}\n${channelPubItem.data?.pubBottom?.desc}"
            }

            requireView().findViewById<QMUIRoundButton>(R.id.tvPublishButton).text = channelPubItem.data?.pubBottom?.pubText
            requireView().findViewById<QMUIRoundButton>(R.id.tvPublishButton).setOnClickListener {
                DemandPublishModeUtil()
                    .setFromBottomDemand(true)
                    .getRequestPublishVsersion(
                        requireActivity(),
                        channelPubItem.data?.pubBottom?.sign
                            ?: "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX",
                        1,
                        null
                    )
            }
        }else if(channelPubItem?.data?.styleIndex == 2){
            val ll = requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)
            ll?.visibility = View.VISIBLE
            channelPubItem.style.let {
                try {
                    // Both the cast and parseColor can throw. The catch then keeps the layout's
                    // existing background. The fallback color applies only when no color is
                    // configured, not when it is malformed.
                    val drawable : QMUIRoundButtonDrawable = requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.background as QMUIRoundButtonDrawable
                    drawable.setBgData(ColorStateList.valueOf(Color.parseColor(channelPubItem.style?.pubFloat?.backgroundColor ?: "#FFF0F0")))
                } catch (e: Exception) {
                }
            }
            ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView>(R.id.iv_bottom),channelPubItem.data?.pubFloat?.icon,-1)
            // 判断是否展示icon
            if (channelPubItem.data?.pubFloat?.isShowIcon == false) {
                requireView().findViewById<ImageView>(R.id.iv_bottom).visibility = View.GONE
            }
            // 处理对齐方式
            val corner = ZbjConvertUtils.dip2px(context, 20F)
            // Radii go in (x, y) pairs for top-left, top-right, bottom-right and bottom-left.
            // Centered (align 0) rounds all four corners. Any other value, including null, aligns
            // the button right and squares its right corners so it sits flush with the edge.
            if (channelPubItem.data?.pubFloat?.align == 0) {
                (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
                (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.background as QMUIRoundButtonDrawable).setCornerRadii(
                    floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner))
            } else  {
                (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.background as QMUIRoundButtonDrawable).setCornerRadii(
                    floatArrayOf(corner, corner, 0F, 0F, 0F, 0F, corner, corner))
            }
            // 设置文本颜色
            try {
                // A malformed color string is caught and leaves the layout's text color unchanged.
                requireView().findViewById<TextView>(R.id.tv_bottom).setTextColor(Color.parseColor(channelPubItem.style?.pubFloat?.color ?: "#ffffff"))
            } catch (e: java.lang.Exception) {
            }
            requireView().findViewById<TextView>(R.id.tv_bottom).text = channelPubItem.data?.pubFloat?.pubText ?: "立即发布"
            requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.setOnClickListener {
                DemandPublishModeUtil()
                    .setFromBottomDemand(true)
                    .getRequestPublishVsersion(
                        requireActivity(),
                        channelPubItem.data?.pubFloat?.sign
                            ?: "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX",
                        1
                    )
            }
        }
    }

}
