/*
 * Shows a hot-search panel made of two parts: a wrapping block of keyword chips with a "change"
 * control that pages through the keywords, and a tab strip linked to a pager whose pages are
 * either keyword lists or rank lists. requestHotSearchWord fetches the data. On success it stores
 * the tab source and the chip source in fields and calls updateUI, which redraws the chips from
 * index 0 and rebuilds every tab and page. On failure it clears the tab source and rebuilds the
 * same way. The change button and the layout's measure callback both read renderCount to know
 * which chip comes first. Clicks on chips and on list pages go out through itemClickListener and
 * are also logged.
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemHotSearchTabBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.proxy.CommonProxy
import com.alvatia.bundle_search_tab.model.HotSearchMiddleResponse
import com.alvatia.bundle_search_tab.model.HotSearchWordRequest
import com.alvatia.bundle_search_tab.model.HotSearchWordResponse
import com.alvatia.bundle_search_tab.model.SearchHotRecommendVO
import com.alvatia.bundle_search_tab.model.SearchTemporaryADItemVO
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ChangeHeightViewPagerZbj
import kotlinx.android.synthetic.main.view_hot_search.view.*

class HotSearchView : LinearLayout {
    // Pages in tab order, held as ready-made views; MyPageAdapter reads this list directly, so
    // updateUI refills it before creating a new adapter.
    private val mPageList = ArrayList<View>()
    // Source of tabs and pages; when null or empty, updateUI hides the tab strip, the pager and
    // both line views.
    private var mWordList: List<SearchHotRecommendVO>? = null
    private var mPagerAdapter: MyPageAdapter? = null
    var itemClickListener: OnItemClickListener? = null
    // Source of the keyword chips; renderCount is an index into this list.
    private var mAdList: List<SearchTemporaryADItemVO>? = null
    // Index of the first chip shown; it goes back to 0 in updateUI and whenever it exactly equals
    // the size of mAdList.
    private var renderCount: Int = 0
    private var mGuessLikeModel: SearchHotRecommendVO? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        // Inflated with this view as root, so the synthetic view fields used below resolve only
        // after this call.
        LayoutInflater.from(context).inflate(R.layout.view_hot_search, this)
        tabSegment.setBackgroundColor(Color.WHITE)
        //只展示3行
        search_find_tag_lay.setMaxLines(3)
        //监听子控件个数用来控制是否显示换一换
        search_find_tag_lay.setOnMeasureChildCount { viewCount ->
            if (renderCount == 0 && search_find_tag_lay.measuredChildCount >= mAdList?.size ?: 0) {
                // The button is hidden only on the first page and only when every chip was
                // measured as fitting. Example: with 8 items all fitting, 8 >= 8 hides it; with 5
                // fitting it shows. Once paged past the first page it always shows. With no list,
                // the size counts as 0, so it is hidden at page 0.
                search_change.visibility = View.GONE
            } else {
                search_change.visibility = View.VISIBLE
            }
        }

        search_change.setOnClickListener {
            // Advances by the number of chips the layout measured. Example: 12 items with 4
            // fitting gives 4, then 8, then 12, which equals the size and wraps back to 0.
            renderCount += search_find_tag_lay.measuredChildCount
            if (renderCount == mAdList?.size) {
                renderCount = 0
            }
            updateHotWord(renderCount)
        }
    }

    /**
     * 更新热词
     * @param startIndex
     */
    private fun updateHotWord(startIndex: Int) {
        // The old chips are removed before the empty check, so an empty or null list leaves the
        // block with no chips.
        search_find_tag_lay.removeAllViews()
        if (mAdList.isNullOrEmpty()) {
            return
        }
        mAdList?.let { list ->
            list.forEachIndexed { index, bean ->
                if (index >= startIndex) {
                    search_find_tag_lay.visibility = View.VISIBLE
                    val view = LayoutInflater.from(context).inflate(R.layout.item_hot_word_link, null)
                    val iconView = view.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
                    val keywordView = view.findViewById<TextView>(R.id.tv_keyword)
                    // A hot value that is non-empty and not "0" gets the fire icon with an orange
                    // style. Example: hot "5" uses fire, while "0", null or "" use the grey style,
                    // with an optional remote icon that is loaded only when bean.icon is set.
                    if (!bean.hot.isNullOrEmpty() && bean.hot != "0") {
                        iconView.visibility = View.VISIBLE
                        iconView.setImageDrawable(ZbjCommonUtils.getFixWidthHeightDrawble(view.context, R.mipmap.icon_fire, 11, 13))
                        view.setBackgroundResource(R.drawable.bg_fcefe6_3)
                        keywordView.setTextColor(view.resources.getColor(R.color._ff6900))
                    } else {
                        if (!bean.icon.isNullOrEmpty()) {
                            iconView.visibility = View.VISIBLE
                            ZbjImageCache.getInstance().downloadImageBySize(iconView, bean.icon, 16, 16, R.drawable.default_ico)
                        }
                        view.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                        keywordView.setTextColor(view.resources.getColor(R.color._333333))
                    }
                    keywordView.text = bean.searchKeyWord
                    view.setOnClickListener {
                        // Reports the keyword to the listener, then logs it with the label from
                        // getType.
                        itemClickListener?.onItemClick(bean.searchKeyWord, bean.publishType, bean.searchType, bean.url)
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("guess_hotwords", "${bean.searchKeyWord}-${getType(bean.publishType)}"))

                    }
                    search_find_tag_lay.addView(view)
                }
            }
        }
    }

    // Maps publishType to a log label: "2" or "3" give resultTalent, "1" gives resultShop, and any
    // other value, null included, gives resultService.
    private fun getType(publishType: String?): String {
        return when (publishType) {
            "2", "3" -> {
                "resultTalent"
            }
            "1" -> {
                "resultShop"
            }
            else -> {
                "resultService"
            }
        }
    }


    // Builds a custom tab view that first shows the unselected icon; the tab listener swaps it for
    // clickIcon on selection.
    private fun getTabView(icon: String): View {
        val linearLayout = View.inflate(context, R.layout.item_hot_search_tab, null)
        val binding = ItemHotSearchTabBinding.bind(linearLayout)
        ZbjImageCache.getInstance().downloadImage(binding.tvIcon, icon, -1)
        return linearLayout
    }

    private fun updateUI() {
        // Paging restarts at the first chip on every redraw.
        renderCount = 0
        updateHotWord(0)

        visibility = View.VISIBLE
        // Old pages and tabs are cleared before the empty check, so no stale tab is left behind
        // when the new list is empty.
        mPageList.clear()
        tabSegment.removeAllTabs()
        if (mWordList.isNullOrEmpty()) {
            view_line.visibility = View.GONE
            iv_line.visibility = View.GONE
            tabSegment.visibility = View.GONE
            viewpager.visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        view_line.visibility = View.VISIBLE
        iv_line.visibility = View.VISIBLE
        tabSegment.visibility = View.VISIBLE
        viewpager.visibility = View.VISIBLE

        // Cleared first so repeated updateUI calls don't stack listeners.
        tabSegment.clearOnTabSelectedListeners()
        tabSegment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab shows clickIcon and the unselected tabs show icon. Each tab
            // carries its list item as its tag.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView != null) {
                    val binding = ItemHotSearchTabBinding.bind(tab.customView!!)
                    ZbjImageCache.getInstance().downloadImage(binding.tvIcon, (tab.tag as SearchHotRecommendVO).clickIcon, -1)
                }
                // Keeps the pager in step with the tab that was tapped.
                viewpager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView != null) {
                    val binding = ItemHotSearchTabBinding.bind(tab.customView!!)
                    ZbjImageCache.getInstance().downloadImage(binding.tvIcon, (tab.tag as SearchHotRecommendVO).icon, -1)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        
        // A type-0 entry with an empty title gets neither a tab nor a page, which keeps tab
        // positions and page positions aligned. The index passed to the rank view is the list
        // index, though, not the tab position.
        mWordList?.forEachIndexed { index, vo ->
            if (mWordList!![index].type == 0 && vo.title.isNullOrEmpty()) return@forEachIndexed
            tabSegment.addTab(tabSegment.newTab().setTag(vo).setCustomView(getTabView(vo.icon)))
            if (mWordList!![index].type == 0  ) {
                //大家都在搜List
                mPageList.add(HotSearchRecyclerView(context).initData(vo.title, vo.items).setHotSearchRecyclerViewItemListener(object : HotSearchRecyclerView.HotSearchRecyclerViewItemListener {
                    override fun callBaclSearchRecyclerViewItem(searchTemporaryADItemVO: SearchTemporaryADItemVO) {
                        searchTemporaryADItemVO?.let { bean ->
                            itemClickListener?.onItemClick(bean.searchKeyWord, bean.publishType, bean.searchType, bean.url)
                        }
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_hotwords", "${searchTemporaryADItemVO?.searchKeyWord}-${getType(searchTemporaryADItemVO?.publishType)}"))
                    }
                }))
            } else {
                //排行，第index个tab
                mPageList.add(HotSearchRankRecyclerView(context,index, vo).setHotSearchRecyclerViewItemListener(object :HotSearchRankRecyclerView.HotSearchRecyclerViewItemListener {
                    override fun callBaclSearchRecyclerViewItem(item: HotSearchMiddleResponse.RankList) {
                        // Rank item types 1, 3, 4, 5, 6 and 8 open the shop_detail bundle with the
                        // id as user_id; every other type, null included, opens server info with
                        // the id as a string.
                        when (item?.type) {
                            1, 3, 4, 5, 6, 8 -> {
                                ZbjContainer.getInstance().goBundle(context, "shop_detail",Bundle().apply {
                                    putString("user_id", item.id.toString())
                                })
                            }
                            else -> {
                                CommonProxy(context).goServerInfo(null, item?.id.toString())
                            }
                        }
                    }
                }))
            }
          }

        mPagerAdapter = MyPageAdapter()
        // Keeps up to three pages on each side of the current one alive, so their views are not
        // torn down on swipe.
        viewpager.offscreenPageLimit = 3
        viewpager.adapter = mPagerAdapter
        // Cleared first for the same reason as the tab listener.
        viewpager.clearOnPageChangeListeners()
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(index: Int) {
                if (!mWordList.isNullOrEmpty() && mWordList?.size!! > index) {
                    val title: String = mWordList!![index].title
                }
                // Logs the page index and selects the matching tab, so swiping also moves the tab
                // strip.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_tab", "$index"))
                tabSegment.getTabAt(index)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    // reqWord is sent as the request keyword. A non-empty keyword list goes both to the listener
    // set with setCallBack, if there is one, and to callBackListPrefixion, which defaults to a
    // no-op.
    fun requestHotSearchWord(reqWord: String?, callBackListPrefixion: (List<SearchTemporaryADItemVO>) -> Unit = {}) {
        val request = HotSearchWordRequest()
        request.keyword = reqWord

        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<HotSearchWordResponse> {
                    override fun onSuccess(response: HotSearchWordResponse) {
                        response.data?.let { dataModel ->
                            if (!dataModel.hotList.isNullOrEmpty()) {
                                // hotList replaces the tabs only when it is non-empty; an empty
                                // response keeps the previous tabs.
                                mWordList = dataModel.hotList
                            }

                            if (dataModel.searchKeyWordList != null && dataModel.searchKeyWordList.size > 0) {

                                if (listPrefixion != null) {
                                    listPrefixion!!.listPrefixion(dataModel.searchKeyWordList)
                                }
                                callBackListPrefixion.invoke(dataModel.searchKeyWordList)
                            }

                            // mAdList is replaced unconditionally, and it may become null, before
                            // updateUI reads it.
                            mAdList = dataModel.list
                            updateUI()

                            // The topic view is shown and filled only when recommendationList has
                            // at least one entry; otherwise it is hidden.
                            if (dataModel?.recommendationList != null && dataModel!!.recommendationList.size > 0) {
                                topicHotSearchView?.visibility = VISIBLE
                                topicHotSearchView?.setData(dataModel!!.recommendationList)
                            } else {
                                topicHotSearchView?.visibility = GONE
                            }
                        }
                    }

                    override fun onFail(e: TinaException) {
                        // Only the tab source is cleared; mAdList is kept, so the chips are
                        // redrawn from the last list that loaded.
                        mWordList = null
                        updateUI()
                    }
                }).request()
    }

    // Pager adapter over the prebuilt views in mPageList. Each view is both the page object and
    // the page view, so isViewFromObject compares by identity and destroyItem only detaches the
    // view.
    inner class MyPageAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return mPageList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = mPageList[position]
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    // Set through setCallBack; while it is null, only the lambda passed to requestHotSearchWord
    // receives the keyword list.
    private var listPrefixion: CallBackListPrefixion? = null

    /**
     * 搜索词列表回调
     */
    interface CallBackListPrefixion {
        /**
         * @param data 搜索词列表
         */
        fun listPrefixion(data: List<SearchTemporaryADItemVO>)
    }

    fun setCallBack(callBackListPrefixion: CallBackListPrefixion) {
        listPrefixion = callBackListPrefixion
    }


    /**
     * 热词、广告点击监听
     */
    interface OnItemClickListener {
        /**
         * @param searchKeyWord 搜索词
         * @param publishType 发布任务类型
         * @param serchType 搜索类型
         */
        fun onItemClick(searchKeyWord: String?, publishType: String?, serchType: String?, url: String?)
    }
}
