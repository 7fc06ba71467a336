package com.alvatia.bundle_channel.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemEnterpriseBottomTabBinding
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_channel.modle.ChannelMenuItem
import com.alvatia.bundle_channel.modle.ChannelPageResponse
import com.alvatia.bundle_channel.modle.ChannelServiceItem
import com.alvatia.bundle_search.model.SearchServicesDetailsRequest
import com.alvatia.bundle_search.model.SearchServicesNewRequest
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils
import kotlin.jvm.internal.Ref

class ChannelPageFragment : BaseLazyFragment() {

    private var layoutAd: LinearLayout? = null

    private var pageId: String? = null

    private var bottomView: MutableList<View> = ArrayList()

    private var currentIndex = 0

    // Bottom tab click: either switches the page content or opens the tab's web link
    private fun onMenuItemClick(
        currentIndex: Int,
        channelMenuItem: Ref.ObjectRef<ChannelMenuItem?>,
        view: View
    ) {
        // Tapping the tab that is already current does nothing. currentIndex is also updated for
        // tabs that open a web link, so tapping such a tab again is ignored until another tab is
        // chosen.
        if (this.currentIndex == currentIndex) {
            return
        }
        this.currentIndex = currentIndex

        // Click logging is best effort. A null title or an index past the end of imageTextList is
        // swallowed here so the tab still responds.
        try {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("tabbar", channelMenuItem.element!!.data!!.imageTextList!![currentIndex].title))
        } catch (e: Exception) {
        }
        // Only an explicit true switches the page in place. Null or false sends the tab to its
        // jumpUrl instead.
        if (channelMenuItem.element!!.data!!.imageTextList!![currentIndex].usePageId == true) {
            pageId =
                channelMenuItem.element!!.data!!.imageTextList!![currentIndex].pageId
            initData()
            // Assumes bottomView[i] was built from imageTextList[i], so the same index picks the
            // matching icon. The active icon goes on the tapped tab and the normal icon on the
            // rest.
            for (i in bottomView.indices) {
                val binding: ItemEnterpriseBottomTabBinding =
                    ItemEnterpriseBottomTabBinding.bind(bottomView[i])
                if (i == currentIndex) {
                    ZbjImageCache.getInstance().downloadImage(
                        binding.mIvTab,
                        channelMenuItem.element!!.data!!.imageTextList!![i].activeImgUrl, 0
                    )
                } else {

                    ZbjImageCache.getInstance().downloadImage(
                        binding.mIvTab,
                        channelMenuItem
                            .element!!.data!!.imageTextList!![i].imgUrl, 0
                    )
                }
            }
        } else {
            ZbjContainer.getInstance().goBundle(
                context,
                "web",
                Bundle().apply {
                    putString(
                        "url",
                        channelMenuItem.element!!.data!!.imageTextList!![currentIndex].jumpUrl ?: ""
                    )
                }
            )
        }
    }

    //快捷服务
    private fun createService(pageComponents: ChannelPageResponse.PageComponents) {
        // The parsed item is held in a Ref so the more listener and the request callback share the
        // same object.
        val channelHotServiceItem = Ref.ObjectRef<ChannelServiceItem?>()
        // componentConfig arrives with quotes escaped as "&#34;". They are restored before
        // parsing.
        channelHotServiceItem.element = ZbjJSONHelper.jsonToObject(
            pageComponents.componentConfig?.replace("&#34;", "\""),
            ChannelServiceItem::class.java
        )
        // Without data nothing is inflated, requested or added.
        if (channelHotServiceItem.element?.data != null) {
            val headLayoutItem = Ref.ObjectRef<View?>()
            headLayoutItem.element = View.inflate(requireContext(), R.layout.item_hot_service, null)
            if (channelHotServiceItem.element!!
                    .data?.componentType == "page"
            ) {
                headLayoutItem.element!!.setBackgroundColor(
                    0
                )
                headLayoutItem.element!!
                    .setPadding(0, ZbjConvertUtils.dip2px(context, 12f), 0, ZbjConvertUtils.dip2px(context, 12f))
            }
            val tvTitle = headLayoutItem.element!!
                .findViewById<TextView>(com.telnoren.base.R.id.tv_title)
            val tvMore =
                headLayoutItem.element!!.findViewById<TextView>(com.telnoren.parttime.R.id.tv_more)
            tvTitle.text = channelHotServiceItem.element!!.data?.titleText
            // Only the exact value "show" reveals the more link.
            if (channelHotServiceItem.element!!.data!!.showMore == "show") {
                tvMore.visibility = View.VISIBLE
                tvMore.text = channelHotServiceItem.element!!.data!!.moreText
            } else {
                tvMore.visibility = View.GONE
            }
            // The title stays visible unless the value is exactly "hide".
            if (channelHotServiceItem.element!!.data!!.showModuleTitle == "hide") {
                tvTitle.visibility = View.GONE
            }
            tvMore
                .clickWithTrigger(listener = ServiceMoreClickListener(channelHotServiceItem, this))
            //请求接口
            val request: ZbjTinaBasePreRequest
            //商品搜索
            val isSoldFacet = channelHotServiceItem.element!!.data?.searchType?.method == 3
            // With method 3, id is a comma list such as "12,34", which becomes ids ["12","34"].
            // Otherwise id is used as the search query, or an empty query when null.
            request = if (isSoldFacet) {
                val detailsRequest = SearchServicesDetailsRequest()
                val split =
                    channelHotServiceItem.element!!.data?.searchType?.id?.split(",")
                detailsRequest.ids = split
                detailsRequest.page = 1
                detailsRequest.pageSize = channelHotServiceItem.element!!.data!!.serviceNum
                detailsRequest
            } else {
                val searchServicesRequestNew = SearchServicesNewRequest()
                val selectCity = ZbjCommonUtils.getSelectCity()
                val searchQuery = channelHotServiceItem.element!!.data?.searchType?.id ?: ""
                searchServicesRequestNew.searchQuery = searchQuery
                searchServicesRequestNew.localCityId = selectCity.cityId.toString()
                searchServicesRequestNew.page = 1
                searchServicesRequestNew.pageSize = channelHotServiceItem.element!!.data!!.serviceNum
                searchServicesRequestNew.setCategoryFacet(true)
                searchServicesRequestNew
            }

            // The request is asynchronous. The header is added below before any response, and the
            // callback fills it later.
            Tina.build().call(request).callBack(
                ServiceRequestCallback(
                    channelHotServiceItem,
                    headLayoutItem,
                    this
                )
            ).request()
            val mPreLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -2)
            // itemMargin is in dp and applies to the left and right sides only; null gives 0.
            mPreLayoutParams.setMargins(
                ZbjConvertUtils.dip2px(
                    context,
                    (channelHotServiceItem.element!!
                        .style?.itemMargin ?: 0).toFloat()
                ),
                0,
                ZbjConvertUtils.dip2px(
                    context,
                    (channelHotServiceItem.element!!
                        .style?.itemMargin ?: 0).toFloat()
                ),
                0
            )
            // If layoutAd is null the view is never shown, though the request has already been
            // sent.
            layoutAd?.addView(
                headLayoutItem.element as View?,
                mPreLayoutParams
            )
        }
    }
}
