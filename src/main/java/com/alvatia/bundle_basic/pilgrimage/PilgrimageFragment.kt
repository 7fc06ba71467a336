/*
 * Builds a home tab page from view-model data. initView sets up the adapters, layout managers and
 * listeners once, and initData asks the view model for configs and the ad. startObserve sends each
 * view-model stream to its section of the page. One global navigation payload fills the icon row,
 * the rolling hotspot text, the banner, the mini banners, the guidance grid and the recommendation
 * tabs, and it starts a cooperation search whose result arrives on a separate stream. The
 * recommendation tab strip and the ViewPager follow each other: a tab click moves the pager, and a
 * page change renders that page's view.
 */
package com.alvatia.bundle_basic.pilgrimage

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.base.model.LoadState
import com.telnoren.finance.wallet.utils.ToastUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.FragmentIndexPilgrimageBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment
import com.alvatia.bundle_basic.industry.view.LineIconsView
import com.alvatia.bundle_basic.pilgrimage.adapter.BusinessAdapter
import com.alvatia.bundle_basic.pilgrimage.adapter.CooperateAdapter
import com.alvatia.bundle_basic.pilgrimage.adapter.MiniBannerAdapter
import com.alvatia.bundle_basic.pilgrimage.adapter.PopAdAdapter
import com.alvatia.bundle_basic.pilgrimage.adapter.RecommendTabAdapter
import com.alvatia.bundle_basic.pilgrimage.http.response.CmsConfigResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.RoundCornerImageView

class PilgrimageFragment : IndexBaseChildFragment() {

    private val binding by FragmentBindingDelegate(FragmentIndexPilgrimageBinding::class.java)

    private val viewModel by viewModels<PilgrimageViewModel>()

    lateinit var mBusinessAdapter: BusinessAdapter

    lateinit var mMiniBannerAdapter: MiniBannerAdapter

    lateinit var mCooperateAdapter: CooperateAdapter

    lateinit var mRecommendTabAdapter: RecommendTabAdapter

    /**
     * One RecommendView per content tab, in the same order as the tab adapter's data and the pager
     * pages, so one position indexes all three; it is rebuilt on each globalNav emission that
     * carries content.
     */
    private val guessLikeViewLists = ArrayList<BaseView>()

    /**
     * Runs at construction, so pn is set before any lifecycle callback of the fragment.
     */
    init {
        pn = "index_pilgrimage"
    }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_index_pilgrimage, container, false)
        ZbjCommonUtils.setViewGray(view)
        return view
    }

    override fun initBindingView() {
        initView()
    }

    override fun startObserve() {
        // HideLoading also ends the pull-to-refresh spinner, because a refresh goes through
        // initData and ends in this state; Success and Fail show a toast only when they carry a
        // non-empty message.
        ob(viewModel.loadingState) {
            when (it) {
                is LoadState.Loading -> {
                    showLoading()
                }
                is LoadState.HideLoading -> {
                    binding.refreshLayout.isRefreshing = false
                    hideLoading()
                }
                is LoadState.Success -> {
                    if (!it.message.isNullOrEmpty()) {
                        ToastUtils.show(activity, it.message.string())
                    }
                }
                is LoadState.Fail -> {
                    if (!it.message.isNullOrEmpty()) {
                        ToastUtils.show(activity, it.message.string())
                    }
                }
            }
        }
        ob(viewModel.adConfig) {
            // The ad icon's visibility follows isOpen alone; the popup and the icon's click
            // handler are set up only when btns is non-empty.
            binding.ivAd.visibility = it.isOpen.toVisibility()
            if (!it.btns.isNullOrEmpty()) {
                val inflate: View = layoutInflater.inflate(R.layout.dialog_pilgrimage_pop_ad, null)
                // A full-screen popup created with focusable true; it is shown from the window's
                // decor view with zero offsets so that it covers the page.
                val popupWindow = PopupWindow(
                    inflate,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    true
                )

                // The buttons are copied into a mutable list for the adapter, and a click reads
                // that adapter's data at the clicked position, logs its title and opens its url in
                // the web bundle.
                val popAdAdapter = PopAdAdapter(it.btns!!.toMutableList())
                popAdAdapter.setOnItemClickListener { _, _, position ->
                    val commonItem = popAdAdapter.data[position]
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("right_ad_items", commonItem.title))
                    val bundle = Bundle()
                    bundle.putString("url", commonItem.url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }

                val recyclerView = inflate.findViewById<RecyclerView>(R.id.rv_pop_ad)
                // Three columns, with 40 dp transparent gaps between cells and no divider after
                // the last one.
                recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
                recyclerView.adapter = popAdAdapter
                recyclerView.addItemDecoration(
                    com.alvatia.bundle_demand_manager.adapter.GridItemDecoration.Builder(recyclerView.context)
                        .color(com.telnoren.base.R.color.transparent)
                        .size(QMUIDisplayHelper.dp2px(recyclerView.context, 40))
                        .showLastDivider(false)
                        .build()
                )
                binding.ivAd.clickWithTrigger {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("right_ad", ""))
                    popupWindow.showAsDropDown(requireActivity().window.decorView, 0, 0)
                }
                inflate.findViewById<View>(com.telnoren.parttime.R.id.iv_close).clickWithTrigger {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("right_ad_close", "close"))
                    popupWindow.dismiss()
                }
            }
        }
        ob(viewModel.globalNav) {
            binding.llLineIcon.visibility = it.items.isNullOrEmpty().not().toVisibility()
            // The old icon row is cleared before a new one is added, so repeated emissions replace
            // the row and never stack it; with no items the row is cleared and hidden.
            binding.llLineIcon.removeAllViews()
            if (!it.items.isNullOrEmpty()) {
                val lineIconsView = LineIconsView()
                val createView = lineIconsView.createView(requireContext(), it.items!!.toMutableList(), false)
                binding.llLineIcon.addView(createView)
            }
            binding.llHot.visibility = it.hotspotList.isNullOrEmpty().not().toVisibility()
            GlideUtils.showImage(
                binding.ivHot,
                it.hotspotImg,
                R.drawable.ic_qj_today_hot,
                R.drawable.ic_qj_today_hot
            )
            // One inflated row per hotspot, each showing its text; the roll view starts at index 0
            // and switches rows every 5000 ms.
            val views: MutableList<View> = ArrayList()
            if (!it.hotspotList.isNullOrEmpty()) {
                for (item in it.hotspotList.orEmpty()) {
                    val view: View =
                        LayoutInflater.from(context).inflate(R.layout.item_hotspot, null) as LinearLayout
                    val textView: TextView = view.findViewById(R.id.tv_trade_title)
                    textView.text = item.text
                    views.add(view)
                }
                binding.tradeUpRollView.setInterval(5000)
                binding.tradeUpRollView.setViews(views, 0)
                // index follows the hotspot list order, because the views were built from that
                // list in the same order; the captured payload gives both the logged url and the
                // url that is opened.
                binding.tradeUpRollView.setOnItemClickListener { index, v ->
                    val url = it.hotspotList?.get(index)?.url
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("hotspot", url))
                    val bundle = Bundle()
                    bundle.putString("url", it.hotspotList?.get(index)?.url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
            binding.adBanner.visibility = it.bannerList.isNullOrEmpty().not().toVisibility()
            // banner keeps a 355:75 ratio of the screen width minus the side margins
            binding.adBanner.layoutParams.height =
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f)) * 75 / 355
            binding.adBanner.setPages(
                CBViewHolderCreator { AdHolderView() }, it.bannerList
            ).setPageIndicator(
                intArrayOf(
                    R.drawable.bg_select_no,
                    R.drawable.bg_select_yes
                )
            ).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
            // A single banner shows no dots, does not loop and does not auto-turn. A null or empty
            // list also takes the else branch, but the banner is hidden in that case.
            if (it.bannerList?.size == 1) {
                binding.adBanner.setPointViewVisible(false)
                binding.adBanner.setCanLoop(false)
                binding.adBanner.stopTurning()
            } else {
                binding.adBanner.setPointViewVisible(true)
                binding.adBanner.setCanLoop(true)
                // With two or more banners, the banner loops and turns every 5000 ms.
                binding.adBanner.startTurning(5000)
            }
            binding.rvBanner.visibility = it.bannerMiniList.isNullOrEmpty().not().toVisibility()
            // The mini-banner and guidance sections are hidden when their lists are null or empty,
            // and the adapters still receive the list as given.
            mMiniBannerAdapter.setNewData(it.bannerMiniList)

            binding.rvBusiness.visibility = it.guidanceList.isNullOrEmpty().not().toVisibility()
            mBusinessAdapter.setNewData(it.guidanceList)

            val cooperation = it.cooperation
            // The cooperation text, passed through string(), becomes the search key; the matching
            // items arrive later through the cooperateList observer.
            viewModel.searchPIInfo(cooperation?.text.string())

            binding.rvRecommendTab.visibility = it.contentList.isNullOrEmpty().not().toVisibility()
            binding.stickyNavTabView.visibility = it.contentList.isNullOrEmpty().not().toVisibility()
            if (!it.contentList.isNullOrEmpty()) {
                // The tab views are rebuilt from scratch: each bean is unchecked and gets a
                // RecommendView that carries its name, label id, type and programal id.
                guessLikeViewLists.clear()
                for (bean in it.contentList.orEmpty()) {
                    bean.checked = false
                    val recommendView = RecommendView(requireActivity())
                    recommendView.nameStr = bean.name
                    recommendView.labelidStr = bean.labelid
                    recommendView.typeStr = bean.type
                    recommendView.programalidStr = bean.programalid
                    guessLikeViewLists.add(recommendView)
                }
                // Index 0 exists because the list was checked as non-empty; exactly one tab starts
                // checked.
                it.contentList?.get(0)?.checked = true
                mRecommendTabAdapter.setNewData(it.contentList)
                binding.stickyNavTabView.adapter = IndexPagerAdapter(guessLikeViewLists)
                // The first page is rendered directly, so it gets content without waiting for a
                // page change on the new adapter.
                guessLikeViewLists[0].renderView(Bundle())
                binding.stickyNavTabView.setCurrentItem(0)
            }
        }
        ob(viewModel.cooperateList) {
            // The section is hidden for an empty result. The "more" handler is set again on each
            // emission and opens the detail base url with no uuid.
            binding.rlCooperate.visibility = it.isNotEmpty().toVisibility()
            binding.tvCooperateMore.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("cooperate_more", ""))
                val bundle = Bundle()
                bundle.putString("url", Config.PILGRIMAGE_COOPERATE_DETAIL_URL)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
            mCooperateAdapter.setNewData(it)
        }
    }

    override fun initData() {
        // The pull-to-refresh listener also calls this, so a refresh reloads both the configs and
        // the ad.
        viewModel.loadConfigs()
        viewModel.loadAd()
    }

    private fun initView() {
        // The cast needs the refresh layout to sit in a RelativeLayout; in both cases the top
        // margin becomes 66 + 64 = 130 dp, converted to pixels.
        if (showSearch) {
            val scrollViewParams = binding.refreshLayout.layoutParams as RelativeLayout.LayoutParams
            scrollViewParams.topMargin = ZbjConvertUtils.dip2px(context, 66f + 64f)
        } else {
            val scrollViewParams = binding.refreshLayout.layoutParams as RelativeLayout.LayoutParams
            scrollViewParams.topMargin = ZbjConvertUtils.dip2px(context, 66f + 64f)
        }
        binding.hrlCooperate.setImage(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.bg_qj_zhaohezuo
            ), 0, true
        )
        binding.refreshLayout.setOnRefreshListener(this::initData)
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ -> }
        // The adapters start empty and are filled later by the observers through setNewData.
        mBusinessAdapter = BusinessAdapter(mutableListOf())
        binding.rvBusiness.apply {
            // Two columns with a 10 dp vertical gap; the mini-banner grid below uses size, which
            // sets a 10 dp gap on both axes.
            layoutManager = GridLayoutManager(context, 2)
            adapter = mBusinessAdapter
            addItemDecoration(
                com.alvatia.bundle_demand_manager.adapter.GridItemDecoration.Builder(context)
                    .color(com.telnoren.base.R.color.transparent)
                    .verSize(ZbjConvertUtils.dip2px(context, 10f))
                    .showLastDivider(false)
                    .build()
            )
        }

        mMiniBannerAdapter = MiniBannerAdapter(mutableListOf())
        // A mini-banner click logs the item's url and opens that url in the web bundle.
        mMiniBannerAdapter.setOnItemClickListener { _, _, position ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("minibanner", mMiniBannerAdapter.data[position].url.string()))
            val bundle = Bundle()
            bundle.putString("url", mMiniBannerAdapter.data[position].url.string())
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.rvBanner.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mMiniBannerAdapter
            addItemDecoration(
                com.alvatia.bundle_demand_manager.adapter.GridItemDecoration.Builder(context)
                    .color(com.telnoren.base.R.color.transparent)
                    .size(ZbjConvertUtils.dip2px(context, 10f))
                    .showLastDivider(false)
                    .build()
            )
        }
        mCooperateAdapter = CooperateAdapter(mutableListOf())
        mCooperateAdapter.setOnItemClickListener { _, _, position ->
            val url: String =
                Config.PILGRIMAGE_COOPERATE_DETAIL_URL + mCooperateAdapter.data[position].uuid
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("cooperate", url))
            val bundle = Bundle()
            bundle.putString("url", url)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.rvCooperate.apply {
            // A vertical list with 10 dp transparent dividers between rows.
            layoutManager = LinearLayoutManager(context)
            adapter = mCooperateAdapter
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(Color.TRANSPARENT)
                    .size(ZbjConvertUtils.dip2px(context, 10f))
                    .build()
            )
        }
        mRecommendTabAdapter = RecommendTabAdapter(mutableListOf())
        // Keeps a single selection: all tabs are cleared, the clicked tab is checked, the pager
        // moves there and its page listener renders that page, and then every row is redrawn and
        // the strip scrolls to the tab.
        mRecommendTabAdapter.setOnItemClickListener { _, _, position ->
            for (bean in mRecommendTabAdapter.data) {
                bean.checked = false
            }
            mRecommendTabAdapter.data[position].checked = true
            binding.stickyNavTabView.currentItem = position
            mRecommendTabAdapter.notifyDataSetChanged()
            binding.rvRecommendTab.smoothScrollToPosition(position)
        }
        binding.rvRecommendTab.apply {
            layoutManager = CenterLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = mRecommendTabAdapter
        }
        // The old listeners are cleared first, so the one added here is the only page listener,
        // even when initView runs again on the same pager.
        binding.stickyNavTabView.clearOnPageChangeListeners()
        binding.stickyNavTabView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                try {
                    // The tab name is logged inside a try, so a failed lookup skips only the log
                    // and the page below is still rendered.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("categoryTab", mRecommendTabAdapter.data[position].name.string()))
                } catch (e: Exception) {
                }
                // guessLikeViewLists is indexed by the page position, so the pager must hold
                // exactly one page per entry of that list.
                guessLikeViewLists[position].renderView(Bundle())
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Holds one rounded image view per banner page; createView builds it with an 8 radius and
     * adjusted bounds, and UpdateUI reuses it for each item.
     */
    class AdHolderView : Holder<CmsConfigResponse.CommonItem> {
        private var imageView: RoundCornerImageView? = null
        override fun createView(context: Context): View {
            imageView = RoundCornerImageView(context)
            imageView!!.adjustViewBounds = true
            imageView!!.setmRadius(8f)
            return imageView!!
        }

        /**
         * With null data the view is left unchanged. Otherwise the image is loaded and the click
         * listener is replaced, so a click logs and opens the url of the item bound last.
         */
        override fun UpdateUI(context: Context, position: Int, data: CmsConfigResponse.CommonItem?) {
            data?.let {
                ZbjImageCache.getInstance().downloadImage(imageView, it.img, 0)
                imageView?.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("banner", data.url))
                    val bundle = Bundle()
                    bundle.putString("url", data.url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
        }
    }
}
