/*
 * Shows a ranking detail screen for either shops or services, chosen from the "type" extra.
 * onCreate sets billType first, then initView builds the one adapter that matches it, and initData
 * starts the network chain. initData loads the ranked entries into the matching list and fills the
 * header through setTitleUi. It then always calls getRecommendData, which appends the
 * recommendation rows, hands the list to the adapter and ends the loading and refresh state in
 * updateUI. A pull-to-refresh runs the same chain again.
 */
package com.alvatia.bundle_basic.brand_shop

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvExposureControll
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.brand_shop.adapter.RankingDetailServiceAdapter
import com.alvatia.bundle_basic.brand_shop.adapter.RankingDetailShopAdapter
import com.alvatia.bundle_basic.brand_shop.model.RankServiceRecommendRequest
import com.alvatia.bundle_basic.brand_shop.model.RankServiceRequest
import com.alvatia.bundle_basic.brand_shop.model.RankShopRecommendRequest
import com.alvatia.bundle_basic.brand_shop.model.RankShopRequest
import com.alvatia.bundle_basic.brand_shop.model.RankingDetailTotalResponse
import com.alvatia.bundle_basic.brand_shop.model.RankingDetailTotalResponse.ConfigDTO
import com.alvatia.bundle_basic.brand_shop.model.RankingDetailTotalResponse.RankingService
import com.alvatia.bundle_basic.brand_shop.model.RankingDetailTotalResponse.RankingShop
import com.alvatia.bundle_basic.brand_shop.model.RankingDetailTotalResponse.Statistical
import com.alvatia.bundle_brand.BrandShopActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.StatusBarHelper
import kotlinx.android.synthetic.main.activity_ranking_detail.*

class RankingDetailActivity : BaseActivity() {
    // Only one of the two adapters is created, in setRecyclerview, depending on billType; the
    // other stays null.
    private var mShopAdapter: RankingDetailShopAdapter? = null
    private var mServiceAdapter: RankingDetailServiceAdapter? = null
    // Filled by initData and then extended by getRecommendData; it is also the list passed to the
    // service adapter's constructor.
    private var serviceDataList: MutableList<RankingService> = ArrayList()
    // Filled by initData and then extended by getRecommendData; it is also the list passed to the
    // shop adapter's constructor.
    private var shopDataList: MutableList<RankingShop> = ArrayList()
    private var rank_id: String? = null
    private var type: String? = null
    // The last successful primary response; setTitleUi reads the first list entry's config and
    // statistics from it.
    private var totalData: RankingDetailTotalResponse? = null
    // "0" means the shop layout and shop requests, and "1" means the service layout and service
    // requests. initEvent also parses it to an Int for BrandShopActivity.open.
    private var billType = "0"
    private var advExposureControll: AdvExposureControll? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        setContentView(R.layout.activity_ranking_detail)
        try {
            val bundle = intent.extras
            // Both extras are read as strings, so start's Int type arrives as text, for example
            // "3", and the when below compares strings.
            rank_id = if (bundle != null) bundle.getString("rank_id", "") else null
            type = if (bundle != null) bundle.getString("type", "") else null
            // Type "1" gives billType "0", the shop title icon and a "serviceRankDetail" page
            // view; type "2" falls to the else branch and gives billType "1". Any exception here
            // is swallowed, so billType keeps its default of "0".
            when (type) {
                "1", "3", "4", "5", "6", "8" -> {
                    billType = "0"
                    mIvTitle.setImageResource(R.drawable.icon_title_shop)
                    ZbjClickManager.getInstance().changePageView("serviceRankDetail", rank_id + "-" + type)
                }
                else -> {
                    mIvTitle.setImageResource(R.drawable.icon_title_service)
                    billType = "1"
                    ZbjClickManager.getInstance().changePageView("shopRankDetail", rank_id + "-" + type)
                }
            }
        } catch (e: Exception) {
        }
        // This order is required. billType must be set before initView picks the layout and
        // adapter, and the adapters must exist before the callbacks from initData reach
        // getRecommendData.
        initView()
        initEvent()
        showNewLoading()
        initData()
    }


    // This is the second step after initData, whether initData succeeded or failed. It appends to
    // the list that initData left behind and then shows that list.
    private fun getRecommendData() {
        if (billType == "0") {
            Tina.build().call(
                RankShopRecommendRequest().apply {
                    this.type = this@RankingDetailActivity.type
                    this.categoryIds = mutableListOf(this@RankingDetailActivity.rank_id!!)
                }
            ).callBack(object : TinaSingleCallBack<RankingDetailTotalResponse> {
                override fun onFail(exception: TinaException?) {
                    // On failure the list is shown as initData left it, with no recommendation
                    // rows.
                    mShopAdapter!!.replaceData(shopDataList)
                    updateUI()
                }

                override fun onSuccess(data: RankingDetailTotalResponse?) {
                    if (data?.data != null) {
                        // The recommendations become a title row, one TYPE_MORE row per item and a
                        // trailing button row. For example, 3 ranked shops plus 2 recommendations
                        // give 3 + 1 + 2 + 1 = 7 rows.
                        shopDataList.add(RankingShop(RankingDetailShopAdapter.TYPE_MORE_TITLE, null))
                        for (dataList in data.data!!.list!!) {
                            shopDataList.add(RankingShop(RankingDetailShopAdapter.TYPE_MORE, dataList))

                        }
                        shopDataList.add(RankingShop(RankingDetailShopAdapter.TYPE_MOTE_BUTTON, null))

                    }
                    mShopAdapter!!.replaceData(shopDataList)
                    updateUI()

                }

            }).request()
        } else {
            // This mirrors the shop branch above, but with service rows and the service adapter.
            Tina.build().call(
                RankServiceRecommendRequest().apply {
                    this.type = this@RankingDetailActivity.type
                    this.categoryIds = mutableListOf(this@RankingDetailActivity.rank_id!!)
                }
            ).callBack(object : TinaSingleCallBack<RankingDetailTotalResponse> {
                override fun onFail(exception: TinaException?) {
                    mServiceAdapter?.replaceData(serviceDataList)
                    updateUI()
                }

                override fun onSuccess(data: RankingDetailTotalResponse?) {
                    if (data?.data != null) {
                        serviceDataList.add(RankingService(RankingDetailServiceAdapter.TYPE_MORE_TITLE, null))
                        for (dataList in data.data!!.list!!) {
                            serviceDataList.add(RankingService(RankingDetailServiceAdapter.TYPE_MORE, dataList))

                        }
                        serviceDataList.add(RankingService(RankingDetailServiceAdapter.TYPE_MOTE_BUTTON, null))
                    }
                    mServiceAdapter?.replaceData(serviceDataList)
                    updateUI()
                }
            }).request()
        }
    }

    // This runs on first load and on each pull-to-refresh. The list is cleared inside the
    // callback, not before the request, so old rows stay visible until a response arrives.
    private fun initData() {

        if (billType == "0") {
            Tina.build().call(
                RankShopRequest().apply {
                    this.type = this@RankingDetailActivity.type
                    this.categoryIds = mutableListOf(this@RankingDetailActivity.rank_id!!)
                }
            ).callBack(object : TinaSingleCallBack<RankingDetailTotalResponse> {
                override fun onFail(exception: TinaException?) {
                    shopDataList.clear()
                    getRecommendData()
                }

                override fun onSuccess(data: RankingDetailTotalResponse?) {
                    shopDataList.clear()
                    if (data?.data != null) {
                        // Only the first list entry's shops are used as the ranked rows.
                        shopDataList.addAll(data.data?.list!![0].shops!!)
                        totalData = data
                        setTitleUi()
                    }
                    // This is called outside the null check, so the recommendation step runs even
                    // when data.data is null.
                    getRecommendData()
                }
            }).request()
        } else {
            Tina.build().call(
                RankServiceRequest().apply {
                    this.type = this@RankingDetailActivity.type
                    this.categoryIds = mutableListOf(this@RankingDetailActivity.rank_id!!)
                }
            ).callBack(object : TinaSingleCallBack<RankingDetailTotalResponse> {
                override fun onFail(exception: TinaException?) {
                    serviceDataList.clear()
                    // A failed primary request still leads into the recommendation step, which
                    // ends the loading state.
                    getRecommendData()
                }

                override fun onSuccess(data: RankingDetailTotalResponse?) {
                    serviceDataList.clear()

                    if (data?.data != null) {
                        // The service branch takes ftServices from the first list entry, where the
                        // shop branch takes shops.
                        serviceDataList.addAll(data.data?.list!![0].ftServices!!)
                        totalData = data
                        setTitleUi()
                    }
                    getRecommendData()


                }

            }).request()
        }
    }

    // The whole body is wrapped in a try/catch, so a missing first entry or a null configDTO
    // leaves the header unfilled without crashing.
    private fun setTitleUi() {
        try {
            val config: ConfigDTO = totalData?.data?.list!![0].configDTO!!
            val stat: Statistical? = totalData?.data?.list!![0].statistical
            ZbjImageCache.getInstance().downloadImage(mTitLeBg, config.img, -1)
            // A null category description or name counts as empty, so only the non-null parts are
            // joined.
            mTvTitle.setText((config.categoryDesc ?: "") + (config.name ?: ""))
            mTvRecommend.setText("“" + config.recommendation + "”")
            if (config.detailRecommendation != null) {
                // When detailRecommendation is null, the description view is hidden instead.
                mTvDes.setText("- " + config.detailRecommendation + " -")
            } else {
                mTvDes.visibility = View.GONE
            }
            mTvRule.setText(config.buttonText)
            // The hot-sales count applies only to services, and only when stat.format is present;
            // otherwise the view keeps its earlier visibility.
            if (billType == "0") {
                mTvHotNum.visibility = View.GONE
            } else {
                if (stat != null && stat.format != null) {
                    mTvHotNum.setText("累计热销" + stat.format)
                    mTvHotNum.visibility = View.VISIBLE
                }
            }
            // The button's URL is captured from this config, so each refresh sets a new listener
            // with the latest URL.
            mTvRule.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("url", config.buttonUrl)
                ZbjContainer.getInstance().goBundle(this@RankingDetailActivity, "web", bundle)
            }
            ZbjImageCache.getInstance().downloadImage(mIvTitle, config.icon, -1)

        } catch (e: Exception) {
        }

    }

    // This is the only place that hides the loading indicator and stops the refresh animations, so
    // each request chain must end here.
    private fun updateUI() {
        hideNewLoading()
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    private fun initEvent() {
        mIvBack.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", Settings.resources.getString(com.telnoren.face.R.string.back)))
            finish()
        }


        mTvMore.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more", null))
            // billType "0" or "1" is passed as 0 or 1.
            BrandShopActivity.open(this, Integer.parseInt(billType))
        }
        smartRefreshLayout.setOnRefreshListener {
            initData()
        }
        // Load-more is disabled in initView, so this empty listener is not expected to fire.
        smartRefreshLayout.setOnLoadMoreListener {
        }
        mScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The top bar is transparent only when the scroll view is at the very top, and
                // black once it scrolls.
                if (scrollY == 0) {
                    mTopBar.setBackgroundColor(ContextCompat.getColor(this@RankingDetailActivity, com.telnoren.base.R.color.transparent))
                } else {
                    mTopBar.setBackgroundColor(ContextCompat.getColor(this@RankingDetailActivity, com.kwad.sdk.R.color.black))
                }
            }
        })

    }

    /**
     * 初始化控件
     */
    private fun initView() {
        // The shop layout shows the quoted recommendation text; the service layout hides it.
        if (billType == "0") {
            mTitLeBg.setBackgroundResource(R.drawable.icon_shop_top)
            mTvRecommend.visibility = View.VISIBLE

        } else {
            mTitLeBg.setBackgroundResource(R.drawable.icon_service_top)
            mTvRecommend.visibility = View.GONE

        }
        // The font is loaded from the app's assets on every call.
        val typeface = Typeface.createFromAsset(assets, "fonts/hy.ttf")
        mTvTitle.setTypeface(typeface)
        mTvTitle.setGradientColor(Color.parseColor("#E3D1AB"), Color.parseColor("#FCF9E8"), Color.parseColor("#DFCDA8"))
        smartRefreshLayout.setEnableLoadMore(false)
        setRecyclerview()
    }

    private fun setRecyclerview() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(true)
        // The exposure controller shares this layout manager, so it can read which rows are
        // visible.
        advExposureControll = AdvExposureControll(this, layoutManager)
        if (billType == "0") {
            mShopAdapter = RankingDetailShopAdapter(this, billType, shopDataList)
            recyclerView.adapter = mShopAdapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure is reported only when scrolling stops. The adapter's current rows
                    // are handed over first so the controller sees the latest list, with a
                    // shop-specific prefix.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll!!.brandStoreNewList = mShopAdapter?.data
                        advExposureControll!!.startExposure(AdvExposureControll.TYPE_BRAND_TAB_LIST, "m-brandshop-list-")
                    }

                }
            })
        } else {
            mServiceAdapter = RankingDetailServiceAdapter(this, billType, serviceDataList)
            recyclerView.adapter = mServiceAdapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The service branch reports exposure the same way, but through
                        // brandServiceNewList and a service prefix.
                        advExposureControll!!.brandServiceNewList = mServiceAdapter?.data
                        advExposureControll!!.startExposure(AdvExposureControll.TYPE_BRAND_TAB_LIST, "m-brandservice-list-")
                    }

                }
            })
        }
    }

    companion object {
        /**
         * This opens the screen through the router with type and rank_id as query parameters;
         * onCreate reads them back as string extras.
         */
        fun start(activity: Context, type: Int, rank_id: String) {
            Routers.open(activity, "zbj://telnoren.com/ranking/board?type=$type&rank_id=$rank_id")
        }
    }
}
