package com.alvatia.bundle_basic.recommend

import android.widget.FrameLayout
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.billboard.SearchServiceboardView
import com.alvatia.bundle_basic.billboard.SearchShopboardView
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.FNoteVO
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig

class QrqmServiceCardAdapter : BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean>() {

    companion object {
        private val TYPE_PUBLISH: Int
        private val TYPE_BANNER: Int // banner
        private val TYPE_CASE_LIST: Int // 作品/案例列表
        private val TYPE_HOTSALE: Int
        private val TYPE_INFORMATION: Int
        private val TYPE_NEED: Int // 需求卡片
        private val TYPE_QA: Int // 提问卡片
        private val TYPE_CSJ: Int // 穿山甲广告卡
        private val TYPE_CHANNEL: Int // 视频号
        private val TYPE_CIRCLE: Int // 圈子
        private val TYPE_TOPIC: Int // 话题
        private val TYPE_TASK: Int // 任务
        private val TYPE_PLAYLET: Int // 短剧
        private val TYPE_BILLBOARD: Int // 榜单
        private val TYPE_CASE: Int // 作品
        private val TYPE_NOTE: Int // 笔记
        private val TYPE_PARTJOB: Int // 兼职
    }

    /**
     * Passed only to case cards. While it is null, showCase receives null.
     */
    private var switchConfig:SwitchConfig? = null

    // 0 is a plain service item, 1 the footer; the rest are floor cards
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewBResponse.InnerDataBean?) {
        when (getItemViewType(position)) {
            0 -> showItem(holder, position, item)
            1 -> showFooter(holder, position)
            TYPE_CSJ -> showCsj(holder, position, item?.floorV2)
            TYPE_BANNER -> showBanner(holder, position, item?.floorV2)
            TYPE_CASE_LIST -> showCaseList(holder, position, item?.floorV2)
            TYPE_HOTSALE -> showHotSale(holder, position, item?.floorV2)
            TYPE_INFORMATION -> showInformation(holder, position, item?.floorV2)
            TYPE_NEED -> showNeed(holder, position, item?.floorV2)
            TYPE_PUBLISH -> showPublish(holder, position, item?.floorV2)
            TYPE_QA -> showQa(holder, position, item?.floorV2)
            // Only the channel card also takes the isStyle2 flag.
            TYPE_CHANNEL -> showChannel(holder, position, item?.floorV2, item?.isStyle2)
            TYPE_CIRCLE -> showCircle(holder, position, item?.floorV2)
            TYPE_TOPIC -> showTopic(holder, position, item?.floorV2)
            TYPE_TASK -> showTask(holder, position, item?.floorV2)
            TYPE_PLAYLET -> showPlaylet(holder, position, item?.floorV2)
            // Case, note and part-job cards get an empty VO when the item or its field is null, so
            // their binders never see null. The other floor types receive floorV2 as it is, which
            // may be null.
            TYPE_CASE -> showCase(holder, position, item?.fcaseVO ?: FCaseVO(), switchConfig)
            TYPE_NOTE -> showNote(holder, position, item?.fnoteVO ?: FNoteVO())
            TYPE_BILLBOARD -> showBord(holder, position, item?.floorV2)
            TYPE_PARTJOB -> showPartJob(holder, position, item?.fPartJobVO ?: FPartJobVO())
        }
    }

    private fun showBord(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        // Only the first card is read, and its rankShop field holds the billboard as a JSON
        // string. cardDataList must be non-null and non-empty, or this throws.
        val brandInsertFloorResponse: SearchBrandInsertFloorResponse.DataBean = ZbjJSONHelper.jsonToObject(
            (item?.cardDataList!!.get(0).extAttr.rankShop),
            SearchBrandInsertFloorResponse.DataBean::class.java
        )
        val mLayout = holder.getView(R.id.mLayout) as FrameLayout
        // Services take precedence over shops: the shop board is shown only when the service list
        // is null or empty. If both are empty, nothing is added.
        if (brandInsertFloorResponse.ftServices != null && brandInsertFloorResponse.ftServices!!.size > 0) {
            var view = SearchServiceboardView(mContext)
            view.setType(1)
            view.setData(brandInsertFloorResponse)
            mLayout.addView(view)
        } else if (brandInsertFloorResponse.ftShops != null && brandInsertFloorResponse.ftShops!!.size > 0) {
            var  view = SearchShopboardView(mContext)
            view.setType(1)
            view.setData(brandInsertFloorResponse)
            mLayout.addView(view)
        }
    }

    private fun showCaseList(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        holder.getTextView(R.id.tv_case_name).setText(item?.cardMainKeyword.string())
        holder.getView(com.telnoren.parttime.R.id.ll_container).clickWithTrigger(
            action = ShowCaseListClickHandler(
                item,
                this
            )
        )
        var view = holder.getView(com.telnoren.parttime.R.id.find_banner_config_view) as ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
        view.setPages(
            CBViewHolderCreator {
                // Pages reuse the case page holder from FindServiceCardAdapterV2.
                return@CBViewHolderCreator FindServiceCardAdapterV2.CaseHolderView ()
            }, item?.cardDataList
        )
            .setPageIndicator(
                intArrayOf(
                    R.drawable.point_unselect2,
                    R.drawable.point_select2
                )
            )
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // With exactly one card there is nothing to page through, so the dots and looping are
        // turned off. Two or more cards, or a null list, get dots and looping.
        val singleImage =
            item?.cardDataList?.size == 1
        if (singleImage) {
            view.setPointViewVisible(false)
            view.setCanLoop(false)
            // Auto-turning is stopped in both branches, so the banner only changes page when the
            // user swipes.
            view.stopTurning()
        } else {
            view.setPointViewVisible(true)
            view.setCanLoop(true)
            view.stopTurning()
        }
    }

}
