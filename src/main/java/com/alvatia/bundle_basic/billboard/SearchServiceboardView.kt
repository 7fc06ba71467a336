/*
 * Fills a search-results ranking panel in one of two layouts, chosen before any data arrives.
 * setType inflates the big or small layout into this FrameLayout, and setData then fills it. The
 * big layout adds one row per service to a horizontal scroll, with an indicator that moves as the
 * user scrolls. The small layout shows services three per page in a ViewPager with one dot per
 * page. setType must be called before setData, because the fill code looks up views inside the
 * inflated layout.
 */
package com.alvatia.bundle_basic.billboard

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemServiceBillboardBigBinding
import com.telnoren.lite.databinding.ItemServiceBillboardSmallBinding
import com.telnoren.platform.af.ZbjBaseApplication
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_basic.industry.view.ObservableScrollView
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement

class SearchServiceboardView : FrameLayout {

    /**
     * inflate with this as root attaches the layout here and returns the root, so this field holds
     * this FrameLayout itself, and findViewById on it searches the same tree as on this.
     */
    private var containerView: View? = null
    /**
     * Set by setData so that click handlers can later read rankType and categoryId through
     * toRankingDetail.
     */
    private var mData: SearchBrandInsertFloorResponse.DataBean? = null
    /**
     * Number of services in the small layout. The adapter's page count and per-page bounds come
     * from it, so setSmallUi sets it before attaching the adapter.
     */
    private var mPageListSize = 0                //榜单列表大小
    private var type = 0                            //榜单类型 其中 0 代表大的排版布局  １代表小的排版布局
    /**
     * Dots created by setIndicators, one per page; setSelected switches their selected state.
     */
    private val indicatorViews = ArrayList<View>()
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    /**
     * Inflates the layout that matches type into this view; only setType calls it.
     */
    private fun initView() {
        if (type == 0) {
            containerView = LayoutInflater.from(context).inflate(R.layout.view_service_billboard_big, this)
        } else {
            containerView = LayoutInflater.from(context).inflate(R.layout.view_service_billboard_small, this)
        }
    }

    /**
     * Returns this so calls can be chained, e.g. setType(1).setData(bean).
     */
    fun setType(type: Int): SearchServiceboardView {
        this.type = type
        initView()
        return this
    }

    /**
     * Type 0 builds the big layout; any other value builds the small one.
     */
    fun setData(dataBean: SearchBrandInsertFloorResponse.DataBean) {
        mData = dataBean;
        if (this.type == 0) {
            setBigUi(dataBean)
        } else {
            setSmallUi(dataBean)
        }
    }

    /**
     * 小的版面
     */
    @Suppress("deprecation")
    private fun setSmallUi(data: SearchBrandInsertFloorResponse.DataBean?) {
        // A null or empty service list leaves the inflated layout empty, with no click handlers.
        if (data == null || data.ftServices == null)
            return
        val serviceVOList = data.ftServices!!
        if (serviceVOList.size <= 0)
            return
        // A tap anywhere on the panel logs the event with the category id (or an empty string) and
        // opens the ranking detail.
        containerView?.setOnClickListener {
            ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("insert_showcase_ranklist_more", data.categoryId ?: "") as ZbjClickElement)
            toRankingDetail()
        }
        val tvTitle = containerView?.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)
        tvTitle?.apply {
            // Category name in the first colour, followed by the location description in the
            // second.
            text = jointStr("#A46023", "#000000", data.categoryName ?: "", data.locationDescription
                    ?: "")
        }
        val layoutResult = data.ftServices!!
        // The page count and the adapter's slot checks read this size.
        mPageListSize = layoutResult.size
        setIndicators(mPageListSize)
        initViewPager(data)
    }


    private fun setIndicators(size: Int) {
        // Ceiling of size / 3: 7 services give 7 % 3 = 1, so 2 + 1 = 3 pages; 6 services give 2
        // pages.
        val pagerSize = if (size % 3 > 0) size / 3 + 1 else size / 3
        var i = 0
        while (i < pagerSize) {
            val view = View(context)
            // Each dot is a 5dp square with a 4dp gap to its right.
            val params = LinearLayout.LayoutParams(ZbjConvertUtils.dip2px(context, 5f), ZbjConvertUtils.dip2px(context, 5f))
            params.apply {
                rightMargin = ZbjConvertUtils.dip2px(context, 4f)
            }
            view.apply {
                layoutParams = params
                background = ContextCompat.getDrawable(context, R.drawable.shape_focus_indicator)
            }
            findViewById<LinearLayout>(R.id.mIndicator).addView(view)
            indicatorViews.add(view)
            i++
        }
        // Marks the first dot, matching the page the ViewPager shows first.
        setSelected(0)
    }

    /**
     * Selects only the dot at index and clears all others; an index outside the list clears every
     * dot.
     */
    private fun setSelected(index: Int) {
        val size = indicatorViews.size
        var i = 0
        while (i < size) {
            indicatorViews[i].apply {
                isSelected = i == index
            }
            i++
        }


    }

    /**
     * 初始化viewpager
     */
    private fun initViewPager(data: SearchBrandInsertFloorResponse.DataBean) {
        // The adapter builds pages from the same data whose size set mPageListSize.
        val myPageAdapter = MyPageAdapter(data)
        findViewById<ViewPager>(R.id.mVpContent).apply {
            adapter = myPageAdapter
        }
        findViewById<ViewPager>(R.id.mVpContent).apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Keeps the selected dot in step with the visible page.
                override fun onPageSelected(position: Int) {
                    setSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }


    /**
     * 跳转到 服务详情 页
     */
    private fun toServiceDetail(item: FServiceVO) {
        // The ad click is reported only when an ad with an id is present, but the trace id and
        // service-click reporting below run for every item.
        if (item.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        UnionJsonUtils.addTraceId(item.traceId)
        // The key is shopId and id joined by "-", e.g. shop 12 and service 34 give "12-34".
        AdvClickUtils.onAdServiceClick(context, item.adDto, item.pdcode, "service_detail", item.shopId.toString() + "-" + item.id.toString(), item.pst)

        // Standard services use the overload that also passes standardVersion.
        if (item.standard) {
            ServiceDetailStandardActivity.open(context, item.id.toString() + "", false, item.shopId.toString() + "", false, item.standardVersion, null, item.adDto, item.pst)
        } else {
            ServiceDetailStandardActivity.open(context, item.id.toString() + "", false, item.shopId.toString() + "", item.adDto, item.pst)
        }
    }

    private fun toRankingDetail() {
        // Requires setData to have run with non-null rankType and categoryId; the !! operators
        // throw otherwise.
        val intValue = mData!!.rankType
        val categoryId = mData!!.categoryId
        RankingDetailActivity.start(context, intValue!!, categoryId!!)
    }

    /**
     * 大的版面
     */
    private fun setBigUi(data: SearchBrandInsertFloorResponse.DataBean?) {
        if (data == null || data.ftServices == null)
            return
        val serviceVOList = data.ftServices!!
        if (serviceVOList.size <= 0)
            return
        val tvTitle = containerView?.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)
        tvTitle?.apply {
            text = jointStr("#A46023", "#000000", data.categoryName
                    ?: "", data.locationDescription ?: "")
        }
        // i is raised before use, so it is the 1-based rank: the first service gets 1, and i - 1
        // is its 0-based index.
        var i = 0
        for (item in data.ftServices!!) {
            i++
            val view = LayoutInflater.from(context).inflate(R.layout.item_service_billboard_big, findViewById(R.id.mLLBillLayout), false)
            view.setOnClickListener {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("insert_ranklist_item_service", "${item.id}") as ZbjClickElement)
                toServiceDetail(item)
            }


            val itemServiceBillboardBigBinding = ItemServiceBillboardBigBinding.bind(view)
            itemServiceBillboardBigBinding.apply {
                item.coverPic?.apply {
                    ZbjImageCache.getInstance().downloadImage(mIvLogo, this, R.drawable.default_cover_image)
                }
                mTvTitle.text = item.name ?: ""
                try {
                    // Only the text before the first "/" is shown, e.g. "99/unit" gives "99". A
                    // missing or empty price hides the view, and any exception here affects only
                    // the price.
                    val priceStr = item.price.format
                    if (priceStr == null || TextUtils.isEmpty(priceStr)) {
                        mTvPrice.visibility = View.GONE
                    } else {
                        mTvPrice.visibility = View.VISIBLE
                        if (priceStr.contains("/")) {
                            mTvPrice.text = priceStr.subSequence(0, priceStr.indexOf("/"))
                        } else {
                            mTvPrice.text = priceStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Ranks 1 to 3 get their own badge icon; later ranks share a generic one.
                val bitmap = BitmapFactory.decodeResource(context.resources, getIndexIcon(i - 1))
                bitmap?.apply {
                    mIvTop.setImageBitmap(this)
                }

                // Only the first three ranks get a custom text colour; later ones keep the colour
                // set in the layout.
                when (i - 1) {
                    0 -> {
                        mTvTop.setTextColor(Color.parseColor("#AE682E"))
                    }
                    1 -> {
                        mTvTop.setTextColor(Color.parseColor("#616DB1"))
                    }
                    2 -> {
                        mTvTop.setTextColor(Color.parseColor("#9F6559"))
                    }

                }
                // The badge number is the 1-based rank.
                mTvTop.text = i.toString()
            }

            findViewById<LinearLayout>(R.id.mLLBillLayout).addView(view)
        }
        findViewById<TextView>(R.id.mTvMore).apply {
            setOnClickListener {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("insert_ranklist_more_service", data.categoryId
                                ?: "") as ZbjClickElement)
                toRankingDetail()
            }
        }

        // Hooks the scroll listener only after all rows are added.
        initIndicate()
    }

    private fun initIndicate() {
        // The listener reads the row container's measured width on every scroll event, so the
        // value reflects the latest layout pass.
        this.findViewById<ObservableScrollView>(R.id.mScrollView).apply {
            setScrollViewListener { scrollView, _, _, _, _ ->
                val mXOffset = scrollView.scrollX
                // The scrollable distance is taken as content width minus screen width plus 10dp.
                val mXLength = this@SearchServiceboardView.findViewById<LinearLayout>(R.id.mLLBillLayout).measuredWidth - ZbjBaseApplication.WIDTH + ZbjConvertUtils.dip2px(context, 10f)
                if (mXLength > 0) {
                    // Maps the scroll offset linearly onto 0 to 10dp of left padding, with integer
                    // division. For example, a length of 500 px, an offset of 250 px and 10dp = 30
                    // px give a padding of 15 px. When the length is zero or less, the padding is
                    // left unchanged.
                    val paddingLeft = mXOffset * ZbjConvertUtils.dip2px(context, 10f) / mXLength
                    this@SearchServiceboardView.findViewById<RelativeLayout>(R.id.layoutIndicator).setPadding(paddingLeft, 0, 0, 0)
                }
            }
        }

    }

    /**
     * 拼接字符串颜色
     */
    fun jointStr(nochoiseColor: String, choiseColor: String, remindInfoA: String, remindInfoB: String): SpannableStringBuilder {
        // For A = "Design" and B = " picks", characters 0 to 6 take the first colour and 6 to 12
        // the second.
        val contents = "$remindInfoA$remindInfoB"
        val style = SpannableStringBuilder(contents)
        val span = ForegroundColorSpan(Color.parseColor(nochoiseColor))
        val span_pink = ForegroundColorSpan(Color.parseColor(choiseColor))
        try {
            // remindInfoA gets the first colour and the rest gets the second. If remindInfoB is
            // empty, the second span is empty.
            style.setSpan(span as Any, 0, remindInfoA.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            style.setSpan(span_pink as Any, remindInfoA.length, contents.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return style
    }


    /**
     * Indexes 0 to 2 map to the top-three icons; any other index, including a negative one, maps
     * to the generic icon.
     */
    private fun getIndexIcon(index: Int): Int =
            when (index) {
                0 -> R.drawable.top1_small_nonumber
                1 -> R.drawable.top2_small_nonumber
                2 -> R.drawable.top3_small_nonumber
                else -> R.drawable.top_small
            }

    /**
     * 适配器
     */
    inner class MyPageAdapter(var dataBean: SearchBrandInsertFloorResponse.DataBean) : PagerAdapter() {
        /**
         * Uses the same ceiling as setIndicators, so the number of pages always equals the number
         * of dots.
         */
        override fun getCount(): Int {
            val size = if (mPageListSize % 3 > 0) mPageListSize / 3 + 1 else mPageListSize / 3
            return size
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view === o
        }

        /**
         * Each page is a vertical column of up to three rows.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            // Each slot is filled only if that index exists, so the last page may hold fewer rows;
            // with 7 services, page 2 holds only index 6.
            if (mPageListSize - 1 >= position * 3) {
                val item = dataBean.ftServices!![position * 3]
                fillSmallUiData(layout, item, position * 3)
            }
            if (mPageListSize - 1 >= position * 3 + 1) {
                val item = dataBean.ftServices!![position * 3 + 1]
                fillSmallUiData(layout, item, position * 3 + 1)

            }
            if (mPageListSize - 1 >= position * 3 + 2) {
                val item = dataBean.ftServices!![position * 3 + 2]
                fillSmallUiData(layout, item, position * 3 + 2)
            }

            // Taps on the page outside the item rows open the ranking detail, because each row has
            // its own listener.
            layout.setOnClickListener {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("insert_showcase_ranklist_more", dataBean.categoryId
                                ?: "") as ZbjClickElement)
                toRankingDetail()
            }

            container.addView(layout)
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the page view that instantiateItem added, which is also the key it returned.
            container.removeView(`object` as View)
        }

    }

    /**
     * index is the position in the whole list, not on the page, so ranks continue across pages:
     * the first row of page 1 has index 3 and shows "4".
     */
    fun fillSmallUiData(view: LinearLayout, fServiceVO: FServiceVO, index: Int) {
        val view1 = LayoutInflater.from(context).inflate(R.layout.item_service_billboard_small, view, false)
        val itemServiceBillboardSmallBinding = ItemServiceBillboardSmallBinding.bind(view1)
        itemServiceBillboardSmallBinding.apply {
            fServiceVO.coverPic?.apply {
                ZbjImageCache.getInstance().downloadImage(mIvLogo, this, R.drawable.default_cover_image)
            }
            mTvTitle.text = fServiceVO.name ?: ""
            try {
                val priceStr = fServiceVO.price.format
                // TextUtils.isEmpty treats a null price string as empty, so the price view is
                // hidden in that case.
                if (TextUtils.isEmpty(priceStr)) {
                    mTvPrice.visibility = View.GONE
                } else {
                    mTvPrice.visibility = View.VISIBLE
                    if (priceStr.contains("/")) {
                        mTvPrice.text = priceStr.subSequence(0, priceStr.indexOf("/"))
                    } else {
                        mTvPrice.text = priceStr
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The same badge rules as the big layout apply: special icons for indexes 0 to 2 and a
            // generic one after that.
            val bitmap = BitmapFactory.decodeResource(context.resources, getIndexIcon(index));
            bitmap?.apply {
                mIvTop.setImageBitmap(this)
            }
            when (index) {
                0 -> {
                    mTvTop.setTextColor(Color.parseColor("#AE682E"))
                }
                1 -> {
                    mTvTop.setTextColor(Color.parseColor("#616DB1"))
                }
                2 -> {
                    mTvTop.setTextColor(Color.parseColor("#9F6559"))
                }

            }
            mTvTop.text = (index + 1).toString()
            // Tapping a row logs the service id and opens its detail page, which takes priority
            // over the page-level listener.
            view1.setOnClickListener {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("insert_showcase_ranklist_item", "${fServiceVO.id}") as ZbjClickElement)
                toServiceDetail(fServiceVO)
            }
        }

        view.addView(view1)
    }

}
