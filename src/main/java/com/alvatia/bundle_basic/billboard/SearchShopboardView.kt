/*
 * Builds a ranking-board shop ad panel from one DataBean, in a large or a small layout chosen by
 * type. Callers must call setType before setData, because setType inflates the layout into this
 * frame and every later findViewById depends on it. In the large layout, each shop becomes a card
 * in a horizontal row inside an ObservableScrollView, and scrolling moves an indicator by changing
 * its left padding. In the small layout, shops are grouped three per ViewPager page, with one dot
 * per page that follows the current page. Shop taps log a click element and open the shop_detail
 * bundle; title, more and page taps open RankingDetailActivity using the mData saved by setData.
 */
package com.alvatia.bundle_basic.billboard

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.telnoren.lite.databinding.ItemShopBillboardBigBinding
import com.telnoren.lite.databinding.ItemShopBillboardSmallBinding
import com.telnoren.platform.af.ZbjBaseApplication
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_basic.industry.view.ObservableScrollView
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.config.ClickElement

/**
 * 排行榜 店铺广告自定义View
 *
 */
class SearchShopboardView : FrameLayout {

    /**
     * Set from inflate with this frame as the parent, which returns the parent itself, so
     * listeners set here cover the whole view.
     */
    private var containerView: View? = null
    //0 是大样式。1是小样式
    private var type = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    /**
     * Saved by setData so toRankingDetail can read categoryId and rankType later, from click
     * listeners.
     */
    private var mData: SearchBrandInsertFloorResponse.DataBean? = null
    /**
     * Number of shops in ftShops, or 0 if the list is null. It is set before the adapter is
     * created, because MyPageAdapter reads it for both the page count and index bounds.
     */
    private var mPageListSize: Int = 0

    /**
     * The layout is attached directly to this frame, so its views can be found with this view's
     * own findViewById.
     */
    private fun initView() {
        containerView = if (type == 0) {
            LayoutInflater.from(context).inflate(R.layout.view_shop_billboard_big, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_shop_billboard_small, this)
        }
    }

    /**
     * Returns this so a call like setType(1).setData(bean) can be chained.
     */
    fun setType(type: Int): SearchShopboardView {
        this.type = type
        initView()
        return this
    }

    /**
     * Only type 0 builds the large layout; any other value builds the small one.
     */
    fun setData(dataBean: SearchBrandInsertFloorResponse.DataBean) {
        this.mData = dataBean
        if (type == 0) {
            setBigUi(dataBean)
        } else {
            setSmallUi(dataBean)
        }
    }

    /**
     * The title and the whole-view click are set only when there are shops. Pages and dots are
     * built either way, and with no shops there are simply zero of each.
     */
    private fun setSmallUi(dataBean: SearchBrandInsertFloorResponse.DataBean) {
        if (dataBean != null && dataBean!!.ftShops != null && dataBean!!.ftShops!!.size > 0) {
            containerView?.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("insert_showcase_ranklist_more", dataBean.categoryId ?: ""))
                toRankingDetail()
            }
            containerView?.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)?.text = jointStr("#E8D7C1", "#ffffff", dataBean.categoryName ?: "", dataBean.locationDescription ?: "")
        }
        mPageListSize = dataBean.ftShops?.size ?: 0
        setIndicators(mPageListSize)
        initViewPager(dataBean)
    }

    private var indicatorViews = mutableListOf<View>()
    private fun setIndicators(size: Int) {
        // Ceiling division by three. For example, 7 shops gives 7/3 = 2 with remainder 1, so 3
        // pages; 6 shops gives exactly 2.
        val totalPage = if (size % 3 > 0) (size / 3 + 1) else size / 3
        for (index in 0 until totalPage) {
            val indicatorView = View(context)
            val params = LinearLayout.LayoutParams(ZbjConvertUtils.dip2px(context, 5.0f), ZbjConvertUtils.dip2px(context, 5.0f))
            params.rightMargin = ZbjConvertUtils.dip2px(context, 4.0f)
            indicatorView.layoutParams = params
            indicatorView.background = ContextCompat.getDrawable(context, R.drawable.shape_focus_indicator)
            // Each dot is added to the mIndicator row and also kept in indicatorViews so
            // setSelected can toggle it.
            findViewById<LinearLayout>(R.id.mIndicator).addView(indicatorView)
            indicatorViews.add(indicatorView)
        }
        // The first page starts highlighted, matching the ViewPager's initial page.
        setSelected(0)
    }

    /**
     * Marks only the dot at index as selected and clears the rest. An index outside the list
     * leaves every dot unselected.
     */
    private fun setSelected(index: Int) {
        val size = indicatorViews.size
        for (i in 0 until size) {
            this.indicatorViews[i].isSelected = if (i == index) true else false
        }
    }

    /**
     * The page listener keeps the selected dot in step with the page the user swipes to.
     */
    private fun initViewPager(dataBean: SearchBrandInsertFloorResponse.DataBean) {
        val adapter = MyPageAdapter(dataBean)
        findViewById<ViewPager>(R.id.mVpContent).adapter = adapter
        findViewById<ViewPager>(R.id.mVpContent).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                setSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    inner class MyPageAdapter(var dataBean: SearchBrandInsertFloorResponse.DataBean): PagerAdapter() {
        override fun getCount(): Int {
            // Uses the same ceiling formula as setIndicators, so the number of pages always equals
            // the number of dots.
            return if (mPageListSize % 3 > 0) (mPageListSize / 3 + 1) else mPageListSize / 3
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            // Page p shows shops 3p, 3p+1 and 3p+2. Each guard skips indices past the end, so with
            // 7 shops page 2 holds only index 6. The global index is passed on so the rank label
            // and colors match the shop's overall position.
            var startIndex = position * 3
            if (mPageListSize - 1 >= startIndex) {
                this@SearchShopboardView.fillSmallUiData(layout, dataBean.ftShops!![startIndex], startIndex)
            }
            startIndex += 1
            if (mPageListSize - 1 >= startIndex) {
                this@SearchShopboardView.fillSmallUiData(layout, dataBean.ftShops!![startIndex], startIndex)
            }
            startIndex += 1
            if (mPageListSize - 1 >= startIndex) {
                this@SearchShopboardView.fillSmallUiData(layout, dataBean.ftShops!![startIndex], startIndex)
            }
            // A tap on the page's own area opens the ranking; each shop row has its own listener
            // for opening the shop.
            layout.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement("insert_showcase_ranklist_more", dataBean.categoryId ?: ""))
                toRankingDetail()
            }
            // The page view itself serves as the adapter's key object, which is why
            // isViewFromObject compares against it and destroyItem casts it back to a View to
            // remove it.
            container.addView(layout)
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun isViewFromObject(view: View, obj: Any) = view == obj
    }


    /**
     * An ad click is reported only when adDto carries an adId. The trace id and shop click are
     * recorded every time, and then the shop_detail bundle is opened with the shop id as a string,
     * pst and adDto.
     */
    private fun toShopDetail(item: FShopVO) {
        if (item?.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        UnionJsonUtils.addTraceId(item.traceId)
        AdvClickUtils.onAdShopClick(context, item.adDto, item.pdcode, "shop_detail", item.id.toString(), item.pst)
        ZbjContainer.getInstance().goBundle(context, "shop_detail", Bundle().apply {
            putString("user_id", item.id.toString())
            putString("pst", item.pst)
            putSerializable("adDto", item.adDto)
        })
    }

    private fun toRankingDetail() {
        // rankType falls back to 1 when there is no data. Nothing opens when categoryId is
        // missing.
        val categoryId = mData?.categoryId ?: return
        RankingDetailActivity.start(context, mData?.rankType ?: 1, categoryId)
    }

    /**
     * When ftShops is null or empty, nothing is built: no title, no cards, no more-button listener
     * and no scroll indicator.
     */
    private fun setBigUi(dataBean: SearchBrandInsertFloorResponse.DataBean) {
        if (dataBean != null && dataBean!!.ftShops != null && dataBean!!.ftShops!!.size > 0) {
            containerView?.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)?.text = jointStr("#E8D7C1", "#ffffff", dataBean.categoryName ?: "", dataBean.locationDescription ?: "")
            var index = 0
            for (vo in dataBean.ftShops!!) {
                // Passing the row as parent without attaching gives the card that row's layout
                // params; it is added in list order further down, so the cards appear in rank
                // order.
                val view = LayoutInflater.from(context).inflate(R.layout.item_shop_billboard_big, findViewById<LinearLayout>(R.id.mLLBillLayout), false)
                view.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement("insert_ranklist_item_shop", "${vo.id}"))
                    toShopDetail(vo)
                }
                val item = ItemShopBillboardBigBinding.bind(view)

                // The logo comes from the first service's cover picture and is loaded only when
                // one exists; the avatar is loaded separately when present.
                if (vo.ftServices?.firstOrNull()?.coverPic != null) {
                    ZbjImageCache.getInstance().downloadImage(item.mIvLogo, vo.ftServices[0].coverPic, R.drawable.default_cover_image)
                }
                vo.avatar?.let { avatar -> ZbjImageCache.getInstance().downloadImage(item.mIvAvatar, avatar, R.drawable.default_cover_image) }
                item.mTvTitle.text = vo.name ?: ""
                // If decoding returns null, the rank icon keeps whatever the item layout already
                // sets.
                var bitmap = BitmapFactory.decodeResource(context.resources, getIndexIcon(index))
                if (bitmap != null) {
                    item.mIvTop.setImageBitmap(bitmap)
                }

                // Only the first three ranks get their own text color; later ranks keep the
                // layout's default color.
                when(index) {
                    0-> {
                        item.mTvTop.setTextColor(Color.parseColor("#AE682E"))
                    }
                    1-> {
                        item.mTvTop.setTextColor(Color.parseColor("#616DB1"))
                    }
                    2-> {
                        item.mTvTop.setTextColor(Color.parseColor("#9F6559"))
                    }
                }
                // Labels are one-based, so index 0 shows "TOP1".
                item.mTvTop.text = "TOP${index + 1}"
                item.mBottomBg.setBackgroundResource(getBigBgIcon(index))
                findViewById<LinearLayout>(R.id.mLLBillLayout).addView(view)
                index++
            }
            findViewById<TextView>(R.id.mTvMore).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("insert_ranklist_more_shop", "${dataBean.categoryId ?: ""}"))
                toRankingDetail()
            }
            initIndicate()
        }
    }

    private fun initIndicate() {
        findViewById<ObservableScrollView>(R.id.mScrollView).setScrollViewListener { scrollView, x, y, oldx, oldy ->
            //一共可以滚动的距离
            val totalDistance = findViewById<LinearLayout>(R.id.mLLBillLayout).measuredWidth - ZbjBaseApplication.WIDTH + ZbjConvertUtils.dip2px(context, 10.0f)
            if (totalDistance > 0) {
                // Maps scroll progress onto a shift of 0 to 10dp using integer math. With the
                // numbers above, scrollX 225 gives 30 * 225 / 450 = 15px. When the row fits on
                // screen, the padding is left unchanged.
                val paddingLeft = ZbjConvertUtils.dip2px(context, 10.0f) * scrollView.scrollX / totalDistance
                findViewById<RelativeLayout>(R.id.layoutIndicator).setPadding(paddingLeft, 0, 0, 0)
            }
        }
    }

    /**
     * Joins A and B into one string, applying the first color to A and the second to B. Both
     * colors must be strings Color.parseColor accepts, because parsing happens before the try
     * block.
     */
    fun jointStr(nochoiseColor: String, choiseColor: String, remindInfoA: String,
                 remindInfoB: String): SpannableStringBuilder {
        val remindInfo = remindInfoA + remindInfoB
        var msp = SpannableStringBuilder(remindInfo)
        val red = ForegroundColorSpan(Color.parseColor(nochoiseColor))
        val green = ForegroundColorSpan(Color.parseColor(choiseColor))

        try {
            // A is colored from 0 to its length. The second span starts right after A and covers
            // all of B.
            msp.setSpan(red, 0, remindInfoA.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // If setSpan throws, the catch keeps the span already set on A.
            msp.setSpan(green, remindInfoA.length, remindInfo.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return msp
    }

    /**
     * Inflates one shop row, fills it and appends it to the given page layout; index is the shop's
     * overall rank.
     */
    fun fillSmallUiData(view: LinearLayout, fShopVO: FShopVO, index: Int) {
        var itemView = LayoutInflater.from(context).inflate(R.layout.item_shop_billboard_small, view, false)
        var item = ItemShopBillboardSmallBinding.bind(itemView)
        fShopVO.avatar?.let { ZbjImageCache.getInstance().downloadImage(item.mIvLogo, it, R.drawable.default_cover_image) }
        item.mTvTitle.text = fShopVO.name ?: ""
        // mTvPrice is nullable in the binding, so a row layout without it simply skips the sales
        // text.
        item.mTvPrice?.text = fShopVO.cumulativeSaleCount.format ?: ""
        var bitmap = BitmapFactory.decodeResource(context.resources, getIndexIcon(index))
        if (bitmap != null) {
            item.mIvTop.setImageBitmap(bitmap)
        }
        when(index) {
            0-> {
                item.mTvTop.setTextColor(Color.parseColor("#AE682E"))
            }
            1-> {
                item.mTvTop.setTextColor(Color.parseColor("#616DB1"))
            }
            2-> {
                item.mTvTop.setTextColor(Color.parseColor("#9F6559"))
            }
        }
        item.mTvTop.text = "TOP${index + 1}"
        item.mBackLayout.setBackgroundResource(getSmallBgIcon(index))
        itemView.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("insert_showcase_ranklist_item", "${fShopVO.id}"))
            toShopDetail(fShopVO)
        }
        view.addView(itemView)
    }

    /**
     * Ranks 0 to 2 get their own background; every later rank shares the fallback.
     */
    private fun getBigBgIcon(index: Int): Int {
        return when(index) {
            0 -> R.drawable.icon_shop_bg_1
            1 -> R.drawable.icon_shop_bg_2
            2 -> R.drawable.icon_shop_bg_3
            else -> R.drawable.icon_shop_bg_4
        }
    }

    /**
     * Shared by large cards and small rows; ranks from 3 on use the same generic icon.
     */
    private fun getIndexIcon(index: Int): Int {
        return when(index) {
            0 -> R.drawable.top1_big_nonumber
            1 -> R.drawable.top2_big_nonumber
            2 -> R.drawable.top3_big_nonumber
            else -> R.drawable.top_big
        }
    }

    /**
     * Same rank-to-resource pattern as getBigBgIcon, but for small rows.
     */
    private fun getSmallBgIcon(index: Int): Int {
        return when(index) {
            0 -> R.drawable.bg_shop_small_bg_1
            1 -> R.drawable.bg_shop_small_bg_2
            2 -> R.drawable.bg_shop_small_bg_3
            else -> R.drawable.bg_shop_small_bg_4
        }
    }
}
