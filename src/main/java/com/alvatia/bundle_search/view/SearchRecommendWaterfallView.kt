/*
 * Shows a two-column staggered list of recommended services, loads it over the network and reports
 * clicks and ad exposures. setData stores the demand id and keyword and starts the first fetch.
 * Each successful fetch writes into dataList and pushes it to ShowCaseAdapter, always ending the
 * list with one TYPE_IMG_JYB placeholder item. The load-more listener raises currentPagenum and
 * fetches again in append mode, which first drops the old trailing placeholder. When scrolling
 * stops, the adapter's data goes to AdvExposureControll with a prefix chosen by whether a demand
 * id is set.
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.industry.model.ServiceRecommendRequestV3
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_search.adapter.ServicesItemAdapter
import com.alvatia.bundle_search.adapter.ShowCaseAdapter
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.utils.EmptyFooter
import com.alvatia.utils.common.ZbjCommonUtils

class SearchRecommendWaterfallView : LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Backing list handed to the adapter; cleared and refilled for a first page, extended for
     * later pages.
     */
    lateinit var dataList: MutableList<SearchServicesNewResponse.InnerDataBean>
    /**
     * Total result count from the last response; together with defaultPageSize it decides whether
     * another page exists.
     */
    private var totalCount = 0
    private lateinit var mshowcaseRecommendAdapter: ShowCaseAdapter
    private var defaultPageSize: Int = 10//默认pagesize
    /**
     * Page sent with the next request; only the load-more listener changes it, and setData does
     * not reset it.
     */
    private var currentPagenum: Int = 1 //默认当前页数

    /**
     * Built with the same layout manager instance that the RecyclerView uses.
     */
    private lateinit var advExposureControll1: AdvExposureControll

    /**
     * Inflation must come first, because setListener and the lookups below find views inside the
     * inflated layout.
     */
    private fun initView() {
        inflate(context, R.layout.custome_search_recommend_listview, this)
        setListener()

        dataList = ArrayList<SearchServicesNewResponse.InnerDataBean>()
        mshowcaseRecommendAdapter = ShowCaseAdapter(ArrayList())
        mshowcaseRecommendAdapter.itemClickListener = (object : ShowCaseAdapter.OnMyItemClickListener {
            override fun onItemCMS(bean: SearchServicesNewResponse.InnerDataBean?, moduleID: Int, translation: Int, refpage: String) {
                super.onItemCMS(bean, moduleID, translation, refpage)
            }

            override fun onItemChance(bean: SearchServicesNewResponse.InnerDataBean?, position: Int, refpage: String?) {
                super.onItemChance(bean, position, refpage)
            }

            override fun onItemClick(item: SearchServicesNewResponse.InnerDataBean?, position: Int) {
                // Items with id 0 open nothing and report nothing.
                if (item != null && item.id == 0) {
                    return
                }

                // The ad click is reported only when the item carries an ad with a non-null adId.
                if (item?.adDto != null && item.adDto.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }

                UnionJsonUtils.addTraceId(item?.traceId)
                AdvClickUtils.onAdServiceClick(context, item?.adDto, item?.pdcode, "service_detail", item?.shopId.toString() + "-" + item?.id, item?.pst)

                // Standard items open with their version, leaderboard and ad data. All other
                // items, including a null item, use the shorter overload, where a null id or
                // shopId becomes the string "null".
                if (item != null && item.standard) {
                    ServiceDetailStandardActivity.open(context, item.id.toString(), false, item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto,item?.pst)
                } else {
                    ServiceDetailStandardActivity.open(context, item?.id.toString(), false, item?.shopId.toString(), item?.adDto,item?.pst)
                }
            }
        })
        // Two columns laid out vertically; items keep their own heights.
        val layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        advExposureControll1 = AdvExposureControll(context, layoutManager)
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            this.layoutManager = layoutManager
            isNestedScrollingEnabled = true
            addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {

                        // Reassigned on every idle state so that exposure sees pages appended
                        // since the last scroll.
                        advExposureControll1.searchServiceList = mshowcaseRecommendAdapter.data
                        // A null or empty demand id counts as no demand and selects the "nodem"
                        // prefix.
                        if (currentDemandId.isNullOrEmpty()) {
                            advExposureControll1.startExposure(AdvExposureUtils.TYPE_SERVICE, "msearchp-list-horizontal-nodem-")
                        } else {
                            advExposureControll1.startExposure(AdvExposureUtils.TYPE_SERVICE, "msearchp-list-horizontal-dem-")
                        }

                    }

                }
            })
            findViewById<RecyclerView>(R.id.recyclerView).run {
                adapter = mshowcaseRecommendAdapter
            }
        }
        // An empty footer is installed, and both refresh and load-more start disabled.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.run {
            setRefreshFooter(EmptyFooter(context))
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener {
                // Integer division decides whether more pages exist: with totalCount 35, 35/10 =
                // 3, so pages up to 4 are requested, and at page 4 the check 4 <= 3 fails. With
                // totalCount 0, page 1 already fails.
                if (currentPagenum <= totalCount / defaultPageSize) {
                    ++currentPagenum
                    fetRecomdData(true)
                } else {
                    // Once no pages remain, the adapter is told there is no more data and the
                    // footer stops offering load-more.
                    mshowcaseRecommendAdapter.isNoData = true
                    mshowcaseRecommendAdapter.notifyDataSetChanged()
                    this@SearchRecommendWaterfallView.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setNoMoreData(true)
                }
                // This runs at once in both branches, before the asynchronous fetch returns.
                this@SearchRecommendWaterfallView.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
            }
        }
    }

    private fun setListener() {
        findViewById<TextView>(R.id.tvPubDemand)?.run {
            this.setOnClickListener {
                // Logs the click, then starts demand publishing with the current keyword, or an
                // empty string when there is none.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("pub_demand", null))
                DemandPublishModeUtil().getRequestPublishVsersion(
                    this@SearchRecommendWaterfallView.context,
                    "APP_DEMAND_SEARCH_IS_EMPTY",
                    1,
                    null,
                    currentKeyword ?: "",
                    currentKeyword ?: ""
                )
            }
        }
    }

    /**
     * Also decides which exposure prefix the scroll listener uses.
     */
    private var currentDemandId: String? = null//如果为空，表示无需求

    private var currentKeyword: String? = null


    /**
     * Replaces the demand id and keyword, both null by default, then fetches in replace mode so
     * the old list is cleared.
     */
    fun setData(demandId: String? = null, keyword: String? = null) {

        this.currentDemandId = demandId
        this.currentKeyword = keyword

        fetRecomdData(false)
    }

    /**
     * isLoadMore chooses between replacing dataList and appending to it.
     */
    private fun fetRecomdData(isLoadMore: Boolean) {
        val tina = Tina.build()
        val request = ServiceRecommendRequestV3()
        // The !! throws if no city is selected.
        request.localCityId = ZbjCommonUtils.getSelectCity()!!.cityId
        request.page = 1
        request.pageSize = 10
        request.positionCode = 10004
        // This overrides the fixed page 1 set above. The pageSize of 10 matches defaultPageSize,
        // which keeps the page count in the load-more check consistent.
        request.page = currentPagenum
        request.xsType = "1"
        request.layoutType = 1
        request.sign = "P20220413005"


        tina.call(request).callBack(object : TinaSingleCallBack<SearchServicesNewResponse> {

            override fun onSuccess(response: SearchServicesNewResponse?) {
                // A missing total becomes 0, so the next load-more finds no more pages.
                this@SearchRecommendWaterfallView.totalCount = response?.data?.total ?: 0
                val newData = response?.data?.selfMallList


                newData?.run {
                    if (!isLoadMore) {
                        dataList.clear()
                        dataList.addAll(this)
                        // A placeholder row is appended after the real results and the adapter is
                        // marked as having no more data.
                        dataList.add(SearchServicesNewResponse.InnerDataBean(ShowCaseAdapter.TYPE_IMG_JYB))
                        mshowcaseRecommendAdapter.isNoData = true
                        mshowcaseRecommendAdapter.switchConfig = response!!.data?.switchConfig
                        mshowcaseRecommendAdapter.setNewData(dataList)

                    } else {
                        // Removes the previous trailing placeholder, detected by its module_id, so
                        // that it stays only at the very end.
                        if (dataList.size > 0 && dataList[dataList.size - 1].module_id == ServicesItemAdapter.TYPE_IMG_JYB) {
                            dataList.removeAt(dataList.size - 1)
                        }

                        dataList.addAll(this)
                        dataList.add(SearchServicesNewResponse.InnerDataBean(ShowCaseAdapter.TYPE_IMG_JYB))
                        mshowcaseRecommendAdapter.replaceData(dataList)
                    }
                } ?: run {
                    // A null list hides the tips view on a first-page load only; on load-more
                    // nothing changes.
                    if (!isLoadMore) {
                        findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
                    }
                }
            }

            // Any failure hides the tips view and leaves the current list as it is.
            override fun onFail(exception: TinaException) {
                (findViewById<TextView>(R.id.tv_tips)).visibility = View.GONE
            }
        }).request()
    }

}
