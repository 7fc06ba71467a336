/*
 * Binds a company page from a list of sections, where each item's type picks one of four row
 * layouts: a section of asset cards, a header of summary panels, a tab strip and a news list.
 * Asset rows read their own item, while header, tab and news rows read the whole response stored
 * by setHeaderData, so that call must come before those rows bind. Rows are recycled, so each bind
 * clears and rebuilds its child views. Taps on cards, scores and news log a click event and open a
 * web page through the container; tab choices are passed on to listener.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.CompanyMainTabBinding
import com.telnoren.lite.databinding.ItemCompanyMainCardLayoutBinding
import com.telnoren.lite.databinding.ItemCompanyMainHeaderLayoutBinding
import com.telnoren.lite.databinding.ItemCompanyMainTabLayoutBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_enterprise.company_main.activity.CompanyInfoActivity
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.bundle_enterprise.company_main.view.CompanyStatusView
import com.alvatia.bundle_enterprise.company_main.view.HRView
import com.alvatia.bundle_enterprise.company_main.view.ReportView
import com.alvatia.bundle_enterprise.company_main.view.RiskTipView
import com.alvatia.bundle_enterprise.company_main.view.WaitDoView
import com.alvatia.bundle_enterprise.enum_.LiveDataEnum
import com.alvatia.config.ClickElement
import com.alvatia.widget.ImageLinesView

/**
 * The item type of each section picks its row layout through the types registered in init, so a
 * section whose itemType matches none of the four constants has no layout here.
 */
class CompanyMainListAdapter(data: MutableList<EnterpriseDetailInfoResp.DigitalAssetsSectionDto>) : BaseMultiItemQuickAdapter<EnterpriseDetailInfoResp.DigitalAssetsSectionDto, BaseViewHolder>(data) {
    /**
     * Response shared by the header, tab and news rows; it is null until setHeaderData runs, and
     * binding those rows while it is null throws on the non-null assertions below.
     */
    private var mHeaderData: EnterpriseDetailInfoResp.Data? = null
    private var isRefresh = false

    /**
     * Each row type constant is paired with its layout; the pairs must stay in step with the when
     * branches in convert.
     */
    init {
        addItemType(TYPE_DEFAULT, R.layout.item_company_main_layout)
        addItemType(TYPE_HEADER, R.layout.item_company_main_header_layout)
        addItemType(TYPE_TAB, R.layout.item_company_main_tab_layout)
        addItemType(TYPE_NEWS, R.layout.item_company_news_layout)
        isRefresh = true
    }

    /**
     * Receives the position of a tab in the strip, not the index of the section it names.
     */
    interface OnAdapterListener {
        fun onTabSelected(position: Int)
    }

    var listener: OnAdapterListener? = null

    /**
     * Branches on the row's view type; only the asset branch uses item, and the other branches
     * ignore it.
     */
    override fun convert(helper: BaseViewHolder, item: EnterpriseDetailInfoResp.DigitalAssetsSectionDto?) {
        when (helper.itemViewType) {
            TYPE_DEFAULT -> {
                val mItemView = helper.getView<ImageLinesView>(com.telnoren.parttime.R.id.mItemView)
                val mTvTitle = helper.getView<TextView>(com.telnoren.parttime.R.id.mTvTitle)
                val mIvArrow = helper.getView<View>(com.telnoren.parttime.R.id.mIvArrow)
                val mTopLayout = helper.getView<RelativeLayout>(R.id.mTopLayout)
                val mScoreLayout = helper.getView<QMUIRoundLinearLayout>(R.id.mScoreLayout)
                val mTvScore = helper.getView<TextView>(R.id.mTvScore)
                val mTvDes = helper.getView<TextView>(com.telnoren.parttime.R.id.mTvDes)
                val mIvScoreArrow = helper.getView<ImageView>(R.id.mIvScoreArrow)

                mTvTitle.text = item?.title
                // The listener is set again on each bind, so it always toggles this row's own card
                // container: a visible container collapses and the arrow turns selected, a hidden
                // one expands and the arrow turns unselected.
                mTopLayout.setOnClickListener {
                    if ((mItemView as ImageLinesView).visibility == View.VISIBLE) {
                        (mIvArrow as ImageView).isSelected = true
                        mItemView.gone()
                    } else {
                        (mIvArrow as ImageView).isSelected = false
                        mItemView.visible()
                    }
                }
                mItemView.setSingleHeight(2)

                // Cards from the section that used this recycled row before are removed first, or
                // they would pile up with the new ones.
                mItemView.removeAllViews()
                // A section without cards shows no score, whatever the recycled row showed.
                mScoreLayout.gone()
                item?.digitalAssetsDtoList?.forEach {
                    // Inflated with the container as parent only for layout params, and attached
                    // later by addView at the end of the loop.
                    val view = LayoutInflater.from(mContext).inflate(R.layout.item_company_main_card_layout, mItemView, false)
                    ItemCompanyMainCardLayoutBinding.bind(view).apply {
                        // 设置内容
                        this.mTvTitle.text = it.title
                        // quantityDesc wins when present; with quantity "12" and quantityDesc "12
                        // items" the card shows "12 items", and with both null it shows an empty
                        // string.
                        if (it.quantityDesc.isNullOrEmpty()) {
                            mTvNum.text = it.quantity ?: ""
                        } else {
                            mTvNum.text = it.quantityDesc ?: ""
                        }

                        // A card whose quantity is exactly the string "0" gets a grey title and
                        // the colourless icon; any other value, null included, gets the dark title
                        // and the normal icon.
                        if (it.quantity == "0") {
                            this.mTvTitle.setTextColor(Color.parseColor("#999999"))

                            ZbjImageCache.getInstance().downloadImage(mIvIcon, it.colourlessIcon, R.drawable.default_cover_image)
                        } else {
                            this.mTvTitle.setTextColor(Color.parseColor("#333333"))
                            ZbjImageCache.getInstance().downloadImage(mIvIcon, it.icon, R.drawable.default_cover_image)
                        }
                        view.setOnClickListener { _ ->
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("digitally", "itemDetail"))
                            // The sign tag depends on which screen is on top when the card is
                            // tapped, not when it was bound.
                            val sign = if (ZbjContainer.getInstance().topActivity is CompanyInfoActivity) {
                                "WAP_ENTERPRISE_SEARCH_DETAILS_SZZC_${it.firstTitle}"
                            } else {
                                "WAP_ENTERPRISE_INDEX_SZZC_${it.firstTitle}"
                            }

                            // 跳转到外链
                            val jumpUrl = it.jumpUrl ?: ""
                            // The tag joins with "&" when the link has a query already and with
                            // "?" when it doesn't; "/p?a=1" becomes "/p?a=1&sign=..." and "/p"
                            // becomes "/p?sign=...". An empty jumpUrl gives just "?sign=...".
                            val url = if (jumpUrl.contains("?")) {
                                "$jumpUrl&sign=$sign"
                            } else {
                                "$jumpUrl?sign=$sign"
                            }
                            // The finished link reaches the web page under the "url" key of the
                            // bundle.
                            ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                                putString("url", url)
                            })
                        }

                    }

                    // The score belongs to the section, so it is set up once, with the first card.
                    if (item.scoreInfo != null && it === item.digitalAssetsDtoList?.first()) {
                        mScoreLayout.visible()

                        // Shows title and score joined by a full-width colon, with an empty string
                        // for any missing part; title "Score" and score "88" give "Score：88".
                        mTvScore.text = "${item.scoreInfo?.title ?: ""}：${item.scoreInfo?.score ?: ""}"
                        // Color.parseColor throws on a malformed string, and the catch keeps the
                        // row binding; a bad bgColor stops the rest of the block, so the subtitle
                        // text and both text colours keep whatever the row held before.
                        try {
                            (mScoreLayout.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(item.scoreInfo?.bgColor?.trim() ?: "#F0FFFC")))
                            mTvScore.setTextColor(Color.parseColor(item.scoreInfo?.textColor?.trim() ?: "#00BE8E"))
                            mTvDes.text = item.scoreInfo?.subTitle ?: ""
                            mTvDes.setTextColor(Color.parseColor(item.scoreInfo?.subTitleColor?.trim() ?: "#00BE8E"))
                        }catch (e:Exception){}

                        ZbjImageCache.getInstance().downloadImage(mIvScoreArrow, item.scoreInfo?.arrowIcon, -1)
                        // The score link is read when tapped, from the item this row was last
                        // bound to.
                        mScoreLayout.setOnClickListener { _ ->
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("digitally", "scoreDetail"))
                            ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                                putString("url", item.scoreInfo?.linkUrl)
                            })
                        }
                    } else if (item.scoreInfo == null) {
                        mScoreLayout.gone()
                    }
                    mItemView.addView(view)
                }
            }
            TYPE_TAB -> {
                ItemCompanyMainTabLayoutBinding.bind(helper.itemView).apply {
                    initTab(tabLayout)
                }
            }
            TYPE_HEADER -> {
                ItemCompanyMainHeaderLayoutBinding.bind(helper.itemView).apply {
                    initWaitDoView(mWaitDoView)
                    initCompanyStatusView(mCompanyStatusView)
                    initHrView(mHrView)
                    initRiskTipView(mRiskTipView)
                    initReportView(mReportView)
                }
            }
            // Every value here comes from the stored response, so the news shown does not depend
            // on which section item is bound to this row.
            TYPE_NEWS -> {
                val mTvMore = helper.itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvMore)
                val mTvMoreBottom = helper.itemView.findViewById<TextView>(R.id.mTvMoreBottom)
                val mNewsLayout = helper.itemView.findViewById<LinearLayout>(R.id.mNewsLayout)
                val mTvNum = helper.itemView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvNum)

                // The bottom and top "more" links log the same event and open the same page.
                mTvMoreBottom.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("news", "moreNews"))
                    ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                        putString("url", mHeaderData?.newsActionDto?.linkMoreUrl)
                    })
                }

                mTvMore.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("news", "moreNews"))
                    ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                        putString("url", mHeaderData?.newsActionDto?.linkMoreUrl)
                    })
                }
                mTvNum.text = mHeaderData?.newsActionDto?.countDesc ?: ""
                // news must be non-null when a news row binds; with 3 stories the bottom link is
                // hidden, and with 5 or more it shows.
                if (mHeaderData?.newsActionDto?.news!!.size < 5) {
                    mTvMoreBottom.gone()
                } else {
                    mTvMoreBottom.visible()
                }
                // Clears stories from an earlier bind so a recycled row is not drawn twice.
                mNewsLayout.removeAllViews()
                mHeaderData?.newsActionDto?.news?.forEach {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.item_company_news_card_layout, mNewsLayout, false)
                    val mTvTitle = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)
                    val mTvContent = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvContent)
                    val mTvTime = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTime)
                    val mTvFrom = view.findViewById<TextView>(R.id.mTvFrom)
                    mTvTitle.text = it.title
                    mTvContent.text = it.publish_content
                    mTvTime.text = it.publishDateDesc
                    // Adds a fixed prefix meaning "source" in front of the outlet name.
                    mTvFrom.text = "来源：${it.come_from}"
                    view.setOnClickListener { _ ->
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("news", "newDetail"))
                        ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                            putString("url", it.url)
                        })
                    }
                    mNewsLayout.addView(view)
                }
            }
        }
    }

    /**
     * Rebuilds the tab strip on each bind of the tab row, one tab per section from index 2 on,
     * titled with that section's title.
     */
    private fun initTab(tabLayout: TabLayout) {
        isRefresh = true
        tabLayout.apply {
            removeAllTabs()

            // The section list must be non-null when a tab row is bound. Every section from index
            // 2 on gets a tab, but the NEWS row, which is last when present. With sections at 2, 3
            // and 4 and NEWS at 5, tab position 0 stands for section 2.
            for (i in mHeaderData?.digitalAssetsSectionDtoList?.indices!!) {
                if (i > 1 && mHeaderData?.digitalAssetsSectionDtoList!![i].itemType != TYPE_NEWS) {
                    val tab = newTab()
                    tab.customView = getTabView(mHeaderData?.digitalAssetsSectionDtoList!![i].title)
                    addTab(tab)
                }
            }

            // Selection and reselection make the title dark and bold and unselection makes it grey
            // and plain; only selection calls listener.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    if (tab?.customView != null) {
                        CompanyMainTabBinding.bind(tab.customView!!).apply {
                            tvName.setTextColor(mContext.color(R.color._333333))
                            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab?.customView != null) {
                        CompanyMainTabBinding.bind(tab.customView!!).apply {
                            tvName.setTextColor(mContext.color(R.color._999999))
                            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab?.customView != null) {
                        CompanyMainTabBinding.bind(tab.customView!!).apply {

                            tvName.setTextColor(mContext.color(R.color._333333))
                            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            if (listener != null) {
                                listener?.onTabSelected(tab.position)
                            }

                        }
                    }
                }
            })

            // addTab already selects the first tab added to an empty layout, so this select()
            // reaches the listener as a reselection, which styles tab 0 bold but doesn't call
            // listener.
            getTabAt(0)?.select()
        }
        isRefresh = false
    }


    /**
     * Inflated without a parent, since TabLayout attaches it as the tab's custom view.
     */
    private fun getTabView(title: String?): View {
        val view = View.inflate(mContext, R.layout.company_main_tab, null)
        CompanyMainTabBinding.bind(view).apply {
            tvName.text = title
        }
        return view
    }

    /**
     * Only stores the response and redraws nothing; rows bound afterwards read it.
     */
    fun setHeaderData(headerData: EnterpriseDetailInfoResp.Data?) {
        mHeaderData = headerData
    }

    /*等待办理业务*/
    private fun initWaitDoView(mWaitDoView: WaitDoView) {
        // When a to-do section is present, companyInfoDto must be non-null too; without a to-do
        // section the panel is hidden.
        if (mHeaderData?.toDoSectionDto != null) {
            mWaitDoView.bindView(
                mHeaderData?.toDoSectionDto!!,
                mHeaderData?.companyInfoDto!!
            )
        } else {
            mWaitDoView.gone()
        }
        // 未绑定
        mHeaderData?.toDoSectionDto?.notBindTodoView?.let {
            LiveDataBus.send(LiveDataEnum.NO_BIND_LAYOUT, mHeaderData?.companyInfoDto)
        }
    }

    /*企业动态*/
    private fun initCompanyStatusView(mCompanyStatusView: CompanyStatusView) {
        // bindType falls back to 1 when the response has none; companyInfoDto must be non-null
        // whenever this section is present.
        if (mHeaderData?.dynamicsSectionDto != null) {
            mCompanyStatusView.bindView(
                mHeaderData?.dynamicsSectionDto!!,
                mHeaderData?.companyInfoDto!!,
                mHeaderData?.bindType ?: 1
            )
        } else {
            mCompanyStatusView.gone()
        }
    }


    /**
     * Binds the HR panel when that section is present, which needs companyInfoDto non-null, and
     * hides the panel otherwise.
     */
    private fun initHrView(mHrView: HRView) {
        if (mHeaderData?.humanResSectionDto != null) {

            mHrView.bindView(
                mHeaderData?.humanResSectionDto!!,
                mHeaderData?.companyInfoDto!!
            )
        } else {
            mHrView.gone()
        }
    }

    /**
     * Like the status panel, passes bindType with a fallback of 1 and needs companyInfoDto
     * whenever the risk section is present.
     */
    private fun initRiskTipView(mRiskTipView: RiskTipView) {
        if (mHeaderData?.riskSectionDto != null) {
            mRiskTipView.bindView(
                mHeaderData?.riskSectionDto!!,
                mHeaderData?.companyInfoDto!!,
                mHeaderData?.bindType ?: 1
            )
        } else {
            mRiskTipView.gone()
        }
    }

    /**
     * Needs only the module summary, not the company info, and hides the panel when the summary is
     * absent.
     */
    private fun initReportView(mReportView: ReportView) {
        if (mHeaderData?.companyModuleSummaryDto != null) {
            mReportView.bindView(
                mHeaderData?.companyModuleSummaryDto!!
            )
        } else {
            mReportView.gone()
        }
    }

    /**
     * These values are the item types a section carries; each one selects a layout in init and a
     * branch in convert, and initTab reads TYPE_NEWS to leave the news section out of the tabs.
     */
    companion object {
        /*数字资产*/
        val TYPE_DEFAULT = 0

        /*头部 等待*/
        val TYPE_HEADER = 1

        /*TAB*/
        val TYPE_TAB = 2

        /*新闻*/
        val TYPE_NEWS = 3

    }
}
