/*
 * Presents a three-column address picker for a filter popup. The left list holds top-level regions
 * with a "全国" entry prepended, the middle list holds the children of the picked region, and the
 * right list holds the children of the picked middle item. The choice lives in selectedCity as a
 * small tree: the left pick at the top, one children entry for the middle pick, and one nested
 * children entry for the right pick. setData must run first to load the region tree from the data
 * cache, and each later click rewrites part of the tree, notifies the listener and re-requests a
 * result count that drives the search button.
 */
package com.alvatia.bundle_enterprise.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_enterprise.SearchEnterpriseActivity
import com.alvatia.bundle_enterprise.adapter.EnterpriseSearchAddressAdapter
import com.alvatia.bundle_enterprise.mdel.MoreFilterItem
import com.alvatia.bundle_enterprise.mdel.SearchResultCountNewRequest
import com.alvatia.bundle_enterprise.mdel.SearchResultCountResponse
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig

class FilterAddreesView : LinearLayout {
    /**
     * mContext is assigned before initView because initData builds the adapters and layout
     * managers from it.
     */
    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        initView()
    }

    /**
     * The layout is inflated with this view as its root, so every findViewById below searches this
     * view's own inflated children.
     */
    private lateinit var mContext: Context
    private lateinit var mContentLayout: View
    private lateinit var viewSpace: View
    private lateinit var leftRecyclerview: RecyclerView
    private lateinit var middleRecyclerview: RecyclerView
    private lateinit var rightRecyclerview: RecyclerView
    private lateinit var btReset: QMUIRoundButton
    private lateinit var btSearch: TextView
    private lateinit var llResultContainer: LinearLayout

    private lateinit var leftAddressAdapter: EnterpriseSearchAddressAdapter
    private lateinit var middleAddressAdapter: EnterpriseSearchAddressAdapter
    private lateinit var rightAddressAdapter: EnterpriseSearchAddressAdapter
    private var adressClickListener: OnAddressClickListener? = null

    /**
     * Backing lists for the three columns. The same list instances are handed to the adapters, so
     * they are mutated in place and the adapters are then notified.
     */
    private lateinit var leftDatas: ArrayList<CityResponse.City>
    private lateinit var middlDatas: ArrayList<CityResponse.City>
    private lateinit var rightDatas: ArrayList<CityResponse.City>
    /**
     * Current selection tree, or null right after a reset. The left and middle click handlers use
     * its children list as the middle pick and children[0].children as the right pick.
     */
    private var selectedCity: CityResponse.City? = null

    /**
     * Query parameters stored by setData and read by fetSearchResultCount each time it builds a
     * count request.
     */
    private var currentQueryFilterList: List<MoreFilterItem>? = null
    private var currentIndustryName: String? = null
    private var currentKeyword: String? = null
    private var currentSortId: String? = null
    private var currentPage: Int? = null
    private var currentPageSize: Int? = null

    /**
     * Inflation must come first because initData looks up views inside mContentLayout, and the
     * listeners need the views and adapters that initData creates.
     */
    private fun initView() {
        mContentLayout = LayoutInflater
            .from(context)
            .inflate(R.layout.enterprise_search_addrees_filter, this)
        initData()
        setListener()
        adapterCallBack()
    }

    private fun initData() {
        leftDatas = ArrayList()
        middlDatas = ArrayList()
        rightDatas = ArrayList()
        // Starts with an empty City rather than null, so the left click handler can write into it
        // at once.
        selectedCity = CityResponse.City()

        btReset = mContentLayout.findViewById(com.telnoren.parttime.R.id.bt_reset)
        btSearch = mContentLayout.findViewById(com.telnoren.parttime.R.id.bt_search)
        viewSpace = mContentLayout.findViewById(com.telnoren.parttime.R.id.view_space)
        llResultContainer = mContentLayout.findViewById(com.telnoren.parttime.R.id.ll_result_container)

        leftAddressAdapter = EnterpriseSearchAddressAdapter(mContext)
        leftRecyclerview = mContentLayout.findViewById(com.telnoren.parttime.R.id.left_recyclerview)
        leftRecyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        leftRecyclerview.adapter = leftAddressAdapter

        middleAddressAdapter = EnterpriseSearchAddressAdapter(mContext)
        middleRecyclerview = mContentLayout.findViewById(R.id.middle_recyclerview)
        middleRecyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        middleRecyclerview.adapter = middleAddressAdapter

        rightAddressAdapter = EnterpriseSearchAddressAdapter(mContext)
        rightRecyclerview = mContentLayout.findViewById(com.telnoren.parttime.R.id.right_recyclerview)
        rightRecyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rightRecyclerview.adapter = rightAddressAdapter
    }

    private fun setListener() {
        // Reset marks only the cityId 0 entry ("全国") in the left column and puts leftDatas[0]
        // alone in the middle column. It also empties the street column and tells the listener
        // that the selection was removed.
        btReset.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_reset", "1"))
            selectedCity = null

            leftDatas.filter { return@filter true }.forEach {
                it.mark = it.cityId == 0
            }
            // leftDatas must already hold the "全国" entry from setData here, because leftDatas[0]
            // is read a few lines below.
            leftAddressAdapter.notifyDataSetChanged()
            leftRecyclerview.scrollToPosition(0)

            middlDatas.clear()
            middlDatas.add(leftDatas[0])
            middlDatas.filter { return@filter true }.forEach {
                it.mark = it.cityId == 0
            }
            middleAddressAdapter.notifyDataSetChanged()
            middleRecyclerview.scrollToPosition(0)
            rightDatas.clear()
            rightAddressAdapter.notifyDataSetChanged()
            adressClickListener?.onItemRemove()
            // isRest = true makes the count request carry only the keyword and sort id, dropping
            // region, industry and extra filters.
            fetSearchResultCount(isRest = true)
        }
        btSearch.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_search", "1"))
            // When no region with an id has been picked, the listener gets null instead of the
            // empty City placeholder.
            if (selectedCity?.cityId != null) {
                adressClickListener?.onItemSearchClicked(selectedCity)
            } else {
                adressClickListener?.onItemSearchClicked(null)
            }
        }

        // Tapping the spacer outside the lists resets and closes the enclosing FilterPopwindow,
        // which is expected two levels up in the view tree. If the cast fails, the exception is
        // only printed.
        findViewById<View>(R.id.view_space).setOnClickListener {
            try {
                (((this@FilterAddreesView.parent?.parent as FilterPopwindow))).reset()
                (((this@FilterAddreesView.parent?.parent as FilterPopwindow))).dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The empty listener makes the container clickable, so taps on it are consumed there
        // instead of reaching views behind it.
        llResultContainer.setOnClickListener {

        }
    }

    private fun adapterCallBack() {
        leftAddressAdapter.setOnCurrentItemClickListener(object : EnterpriseSearchAddressAdapter.OnAddressClickListener {
            override fun onItemClicked(item: CityResponse.City) {
                // Ignores a repeat click on the region that is already picked and any click on
                // "全国", so a nationwide choice only changes through reset or setData.
                if (selectedCity?.cityName != item.cityName && item.cityName != "全国") { //防止重复点击
                    middlDatas.clear()

                    // After a reset selectedCity is null, so a fresh node is created before the
                    // new region's id and name are written into it.
                    if (selectedCity == null) {
                        selectedCity = CityResponse.City()
                    }
                    selectedCity?.cityId = item.cityId
                    selectedCity?.cityName = item.cityName
                    // The listener is told about column 0 before the old middle and right picks
                    // are blanked, and it receives the same object that is blanked next.
                    adressClickListener?.onItemClicked(selectedCity, 0)
                    //清空之前已选的城市
                    if (selectedCity?.children != null && selectedCity?.children?.size!! > 0) {
                        selectedCity?.children?.get(0).let {
                            it?.cityName = null
                            it?.cityId = null
                        }
                    }
                    if (selectedCity?.children != null && selectedCity?.children?.size!! > 0) {
                        if (selectedCity?.children?.get(0)?.children != null && selectedCity?.children?.get(0)?.children?.size!! > 0) {
                            selectedCity?.children?.get(0)?.children?.get(0).let {
                                it?.cityName = null
                                it?.cityId = null
                            }
                        }
                    }

                    // Highlight flags on the new region's districts are cleared, so a district
                    // marked on an earlier visit does not show as picked.
                    item.children?.let { list ->
                        list.filter { return@filter true }.forEach {
                            it.mark = false
                        }
                        middlDatas.addAll(list)
                    }
                    middleAddressAdapter.setCurrentCityList(middlDatas)
                    rightDatas.clear()
                    rightAddressAdapter.notifyDataSetChanged()
                    // The count is requested with only the region set, because the district and
                    // street names were just blanked.
                    fetSearchResultCount()
                }
            }
        })

        middleAddressAdapter.setOnCurrentItemClickListener(object : EnterpriseSearchAddressAdapter.OnAddressClickListener {
            override fun onItemClicked(item: CityResponse.City) {
                // A district click does nothing until a region name is set, for example right
                // after a reset.
                if (selectedCity?.cityName == null) {
                    return
                }
                // Clicking the district that is already picked is ignored, which avoids a repeat
                // count request.
                if (selectedCity?.children != null && selectedCity?.children?.size!! > 0 && selectedCity?.children?.get(0)?.cityName == item.cityName) {
                    return
                }
                //清空之前已选的城市
                if (selectedCity?.children == null) {
                    selectedCity?.children = ArrayList<CityResponse.City>()
                } else {
                    selectedCity?.children?.clear()
                }

                // A copy holding only id and name is stored, so the picked district's own street
                // list is not carried into the selection tree.
                val citySelectReq = CityResponse.City().apply {
                    cityId = item.cityId
                    cityName = item.cityName
                }
                selectedCity?.children?.add(citySelectReq)
                //选择字段区县后
                adressClickListener?.onItemClicked(selectedCity, 1)
                // 清除区县的街道选择
                if (selectedCity?.children != null && selectedCity?.children?.size!! > 0) {
                    if (selectedCity?.children?.get(0)?.children != null && selectedCity?.children?.get(0)?.children?.size!! > 0) {
                        selectedCity?.children?.get(0)?.children?.get(0).let {
                            it?.cityName = null
                            it?.cityId = null
                        }
                    }
                }
                fetSearchResultCount()

                // The street column is rebuilt from the clicked district, with every highlight
                // flag cleared first.
                rightDatas.clear()
                item.children?.let { list ->
                    list.filter { return@filter true }.forEach {
                        it.mark = false
                    }
                    rightDatas.addAll(list)
                }
                // The street column is refreshed, and shown empty when the district has no streets.
                if (rightDatas.size > 0) {
                    rightAddressAdapter.setCurrentCityList(rightDatas)
                } else {
                    rightAddressAdapter.notifyDataSetChanged()
                }
            }
        })


        rightAddressAdapter.setOnCurrentItemClickListener(object : EnterpriseSearchAddressAdapter.OnAddressClickListener {
            override fun onItemClicked(item: CityResponse.City) {
                //清空之前已选的街道
                if (selectedCity?.children?.get(0)?.children == null) {
                    selectedCity?.children?.get(0)?.children = ArrayList<CityResponse.City>()
                } else {
                    selectedCity?.children?.get(0)?.children?.clear()
                }

                val citySelectReq = CityResponse.City().apply {
                    cityId = item.cityId
                    cityName = item.cityName
                }
                selectedCity?.children?.get(0)?.children?.add(citySelectReq)
                // Column 2 is reported and the count refreshed with the full region, district and
                // street path.
                adressClickListener?.onItemClicked(selectedCity, 2)
                fetSearchResultCount()
            }
        })
    }

    /**
     * Stores the query used for counting and rebuilds all three columns. A passed city counts as a
     * prior choice only when its cityId is set; otherwise the current selection is kept, or an
     * empty one is created.
     */
    fun setData(
        industryName: String? = null,
        keyword: String? = null,
        sortId: String? = null,
        page: Int? = null,
        pageSize: Int? = null,
        queryFilterList: List<MoreFilterItem>? = null,
        hadChoicedCity: CityResponse.City? = null
    ) {
        currentIndustryName = industryName
        currentKeyword = keyword
        currentSortId = sortId
        currentPage = page
        currentPageSize = pageSize
        currentQueryFilterList = queryFilterList

        if (hadChoicedCity?.cityId != null) {
            selectedCity = hadChoicedCity
        }
        if (selectedCity == null) {
            selectedCity = CityResponse.City()
        }
        val cacheCityData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
        // The columns are filled only when the cache holds a CityResponse with at least one
        // region. If not, the lists stay as they were and no count is requested.
        if (cacheCityData is CityResponse) {
            if (cacheCityData.data?.isNotEmpty() == true) {
                // The "全国" left entry has id 0 and a single "全国" child, so the middle column still
                // shows one row when the whole country is picked. Both are marked only when no
                // prior city was passed.
                val allCity = CityResponse.City()
                allCity.level = 1
                allCity.cityId = 0
                allCity.cityName = "全国"
                allCity.mark = hadChoicedCity?.cityId == null
                val allCity2 = CityResponse.City()
                allCity2.level = 0
                allCity2.cityId = 0
                allCity2.cityName = "全国"
                allCity2.mark = hadChoicedCity?.cityId == null
                allCity.children = mutableListOf<CityResponse.City>()
                allCity.children?.add(allCity2)
                leftDatas.clear()
                leftDatas.add(allCity)
                leftDatas.addAll(cacheCityData.data!!)


                /*选中了城市*/
                if (hadChoicedCity?.cityId != null) {
                    selectedCity = hadChoicedCity
                    var hadCity: CityResponse.City? = null
                    var hadArea: CityResponse.City? = null
                    val selectedChildren = hadChoicedCity.children
                    // The prior region is matched by cityId in the left list, highlighted and
                    // scrolled into view. Only the first match is used.
                    for ((index, obj) in leftDatas.withIndex()) {
                        if (obj.cityId == hadChoicedCity.cityId) {
                            hadCity = obj
                            hadCity?.mark = true
                            leftRecyclerview.scrollToPosition(index)
                            break
                        }
                    }
                    // The prior district is matched by the cityId of the first entry in the passed
                    // children list, searching only within the matched region's children.
                    if (hadCity != null && selectedChildren != null && selectedChildren.size > 0) {
                        hadArea = hadCity?.children!!.firstOrNull { it.cityId == selectedChildren[0].cityId }
                        hadArea?.mark = true
                    }
                    /*设置区县列表， 例如： 市内区*/
                    if (hadCity?.children != null && hadCity?.children?.size!! > 0) {
                        middlDatas.clear()
                        middlDatas.addAll(hadCity?.children!!)
                        middleAddressAdapter.setCurrentCityList(middlDatas)
                    }

                    /*设置街道列表，例如： 松江区*/
                    val selectedStreets = selectedChildren?.get(0)?.children
                    if (hadArea != null && selectedStreets != null && selectedStreets.size > 0) {
                        hadArea?.children!!.firstOrNull { it.cityId == selectedStreets[0].cityId }?.mark = true
                    }
                    if (hadArea?.children != null && hadArea?.children?.size!! > 0) {
                        rightDatas.clear()
                        rightDatas.addAll(hadArea?.children!!)
                        rightAddressAdapter.setCurrentCityList(rightDatas)
                    }
                } else {
                    // With no prior choice, the middle column shows the single "全国" child and the
                    // street column is emptied.
                    middlDatas.clear()
                    allCity.children?.let {
                        middlDatas.addAll(it)
                        middleAddressAdapter.setCurrentCityList(middlDatas)
                    }
                    rightDatas.clear()
                    rightAddressAdapter.notifyDataSetChanged()
                }
                leftAddressAdapter.setCurrentCityList(leftDatas)
                fetSearchResultCount()
            }
        }
    }

    fun setOnAddressClickListener(onSortClickListener: OnAddressClickListener) {
        adressClickListener = onSortClickListener
    }


    // 获取筛选结果数量
    private fun fetSearchResultCount(isRest: Boolean = false) {
        Tina.build()
            .call(SearchResultCountNewRequest().apply {
                if (!isRest) {

                    // The district's first street becomes areaName, and the district name is sent
                    // as cityName.
                    var areaName = selectedCity?.children?.get(0)?.children?.get(0)?.cityName
                    if (!TextUtils.isEmpty(areaName)) {
                        this.areaName = areaName
                    }

                    var cityName = selectedCity?.children?.get(0)?.cityName
                    if (!TextUtils.isEmpty(cityName)) {
                        if (cityName != "全国")
                            this.cityName = cityName
                    }

                    if (!TextUtils.isEmpty(selectedCity?.cityName)) {
                        if (selectedCity?.cityName != "全国")
                            this.provinceName = selectedCity?.cityName
                    }

                    if (!TextUtils.isEmpty(currentIndustryName)) {
                        this.industryCode = currentIndustryName
                    }
                    currentQueryFilterList?.let {
                        this.queryFilterList = it
                    }
                }
                if (!TextUtils.isEmpty(currentKeyword)) {
                    this.keyword = currentKeyword
                }
                // A missing sort id is sent as "0".
                this.sortId = currentSortId ?: "0"

            })
            .callBack(object : TinaSingleCallBack<SearchResultCountResponse> {
                override fun onSuccess(responseData: SearchResultCountResponse) {
                    // Missing data or a negative count disables the button, and the label keeps
                    // its previous text.
                    if (responseData.data == null || responseData.data?.count!! < 0) {
                        btSearch.isClickable = false
                        btSearch.setBackgroundResource(R.drawable.bg_ffa483_ffc498_gradient_20dp)
                        return
                    }
                    // A count of 0 disables the button with one background, while any positive
                    // count enables it with the other.
                    when (responseData.data?.count) {
                        0 -> {
                            btSearch.isClickable = false
                            btSearch.setBackgroundResource(R.drawable.bg_ffa483_ffc498_gradient_20dp)
                        }
                        else -> {
                            btSearch.isClickable = true
                            btSearch.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_20dp)
                        }
                    }
                    var countTxt = responseData.data?.countText
                    // The server's countText is preferred. With countText null and count 12, the
                    // label becomes "查看12条结果".
                    if (countTxt != null && countTxt.isNotEmpty()) {
                        btSearch.text = "查看" + countTxt + "条结果"
                    } else {
                        btSearch.text = "查看" + responseData.data?.count + "条结果"
                    }
                }

                // On failure the button is disabled and its label keeps its last text.
                override fun onFail(tinaException: TinaException) {
                    btSearch.isClickable = false
                    btSearch.setBackgroundResource(R.drawable.bg_ffa483_ffc498_gradient_20dp)
                }

            })
            .startCallBack { (context as SearchEnterpriseActivity).showLoading() }
            .endCallBack { (context as SearchEnterpriseActivity).hideLoading() }
            .request()
    }

    /**
     * Callbacks to the host. onItemClicked passes the live selection tree with clickedType 0, 1 or
     * 2 for the left, middle or right column. onItemRemove follows a reset, and
     * onItemSearchClicked passes the selection or null.
     */
    interface OnAddressClickListener {
        fun onItemClicked(city: CityResponse.City? = null, clickedType: Int?)
        fun onItemRemove()
        fun onItemSearchClicked(city: CityResponse.City? = null)
    }
}
