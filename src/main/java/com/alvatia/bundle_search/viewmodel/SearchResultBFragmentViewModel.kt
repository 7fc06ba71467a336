/*
 * Holds the search-result screen's filter conditions for services, ptCond, cases, talent and notes
 * in LiveData holders, and turns them into network search requests. resetCond seeds or clears a
 * condition and can prefill it from a demand. getCurrentCond maps a tab index to one of the
 * holders. Five of the get* searches call start and then send the query to PredictionRepository: a
 * returned mobile link is posted to mobileLink and ends the flow with onFresh(null); otherwise the
 * matching do* method reads the holder's current value, builds a request and sends it through
 * Tina. Results go to onFresh or onMore depending on loadMore, failures go to fail, and the
 * recommend, insert-floor and news calls skip the prediction step.
 */
package com.alvatia.bundle_search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.net.IResCallBack
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.chance.repository.ChanceRepository
import com.alvatia.bundle_basic.industry.model.ServiceQrqmSearchRequest
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_search.model.PredictionRequest
import com.alvatia.bundle_search.model.PredictionResponse
import com.alvatia.bundle_search.model.RecommendCasesRequest
import com.alvatia.bundle_search.model.RecommendNotesRequest
import com.alvatia.bundle_search.model.RecommendSellersRequest
import com.alvatia.bundle_search.model.RecommendServicesRequest
import com.alvatia.bundle_search.model.RecommendTalentRequest
import com.alvatia.bundle_search.model.RecommendTalentResponse
import com.alvatia.bundle_search.model.SearchBrandInsertFloorRequest
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchCasesNewResponse
import com.alvatia.bundle_search.model.SearchFacets
import com.alvatia.bundle_search.model.SearchFastTalentRequest
import com.alvatia.bundle_search.model.SearchNoteUsersRequest
import com.alvatia.bundle_search.model.SearchNoteUsersResponse
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_search.model.SearchResultCondition
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchTalentResponseV2
import com.alvatia.bundle_search.model.ServiceRelateNewsRequest
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse
import com.alvatia.bundle_search.repository.PredictionRepository
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.common.ZbjCommonUtils
import kotlin.math.roundToInt

/**
 * 商机搜索，筛选等
 **/
class SearchResultBFragmentViewModel : ViewModel() {
    /**
     * Nullable demand status that starts as DemandStatus.ALL.
     */
    var status: DemandStatus? = DemandStatus.ALL

    // 公单搜索条件
    var ptCond = MutableLiveData<SearchResultCondition>()
    // 案例搜索条件
    var casesCond = MutableLiveData<SearchResultCondition>()
    // 服务搜索条件
    var servsCond = MutableLiveData<SearchResultCondition>()
    // 人才搜索条件
    var personCond = MutableLiveData<SearchResultCondition>()

    // 搜索词预测返回的跳转链接
    var mobileLink = MutableLiveData<String>()

    // 笔记搜索条件
    var noteCond = MutableLiveData<SearchResultCondition>()

    private val chanceRepository by lazy { ChanceRepository() }

    /**
     * Created on first use and shared by all five prediction-guarded searches.
     */
    private val predictionRepository by lazy { PredictionRepository() }

    /**
     * Prepares the condition held by target. On first entry it is replaced by a fresh condition
     * whose city is the nationwide entry. Otherwise the current condition is kept, every star mark
     * is cleared, and a copy is set so that observers fire. If a demand is given, its price range,
     * seller city, seller scale and category3 fields are then written into that condition. A null
     * target turns every step into a no-op.
     */
    fun resetCond(
        target: MutableLiveData<SearchResultCondition>?,
        demand: DemandsResponse.DemandListBean?,
        isFirstEnter: Boolean = true
    ) {
        if (isFirstEnter) {
            target?.let {
                it.value = SearchResultCondition().copy(
                    city = CityResponse.City().apply {
                        ZbjCommonUtils.getSelectCity()
                        // cityId 0 is the value the do* methods treat as "no region filter": they
                        // send localRegions as null for it, so a fresh condition searches
                        // nationwide.
                        this.cityId = 0
                        this.cityName = "全国"

                    }
                )
            }
        } else {
            target?.let {
                // The star marks are cleared in place on the current condition object before it is
                // copied.
                it.value?.stars?.forEach { s -> s.mark = false }
            }
            target?.let {
                // Assigning the copy gives the LiveData a new value, so observers are notified
                // even though only nested marks changed.
                it.value = it.value?.copy()
            }
        }
        demand?.let {
            // condition is whatever target now holds. The demand values below are written straight
            // into that object, with no further assignment to target.
            val condition = target?.value
            // priceType 2 carries a range. For example, priceMin 1500.0 prints as "1500.0" and
            // becomes "1500" once the ".0" suffix is stripped.
            if (it.priceType == 2) {
                condition?.minPrice =  it.priceMin.toString().replace(".00", "").replace(".0", "")
                condition?.maxPrice =  it.priceMax.toString().replace(".00", "").replace(".0", "")
            } else if (it.priceType == 1) {
                // priceType 1 carries a single price, widened to 70% and 130% and rounded. Price
                // 1000 gives minPrice "700" and maxPrice "1300"; price 999 gives 699.3 → "699" and
                // 1298.7 → "1299".
                condition?.minPrice =  (it.price.toFloat() * 7 / 10).roundToInt().toString()
                condition?.maxPrice = (it.price.toFloat() * 13 / 10).roundToInt().toString()
            }

            // The seller city id is always stored. Its name is filled in only when the cached city
            // list holds a child with that id.
            val cityId: Int = it.demandSellerCityId
            condition?.regionCity = CityResponse.City().apply {
                this.cityId = cityId
                val allCityResponse =
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                allCityResponse?.let {
                    if (allCityResponse is CityResponse) {
                        val cities = allCityResponse.data
                        if (cities != null && cities.isNotEmpty()) {
                            // Walks each top-level entry's children and copies the name of the
                            // child whose cityId matches. break leaves only the inner loop, so
                            // later top-level entries are still scanned.
                            for (c in cities) {
                                for (child in c.children!!) {
                                    if (child.cityId == this.cityId) {
                                        this.cityName = child.cityName
                                        break
                                    }
                                }
                            }
                        }
                    }

                }
            }
            // Seller scale 1 marks user type "1", and scale 2 marks type "2". No mark is cleared
            // here, so marks set earlier stay set.
            condition?.userTypes?.forEach { type ->
                if (type.id == "1" && it.demandSellerScale == 1) {
                    type.mark = true
                } else if (type.id == "2" && it.demandSellerScale == 2) {
                    type.mark = true
                }
            }
            // Replaces newTags with one marked facet built from the demand's category3 id and
            // name, so any earlier tags are dropped.
            condition?.newTags = mutableListOf(
                SearchFacets.FacetItem().apply {
                    id = ZbjStringUtils.parseInt(it.category3Id)
                    name = it.category3Name
                    mark = true
                }
            )
        }
    }

    /**
     * Maps a tab index to its holder: 0 is servsCond, 1 is ptCond, 2 is casesCond, and any other
     * value, negatives included, is personCond. noteCond is never returned here.
     */
    fun getCurrentCond(selectPos: Int): MutableLiveData<SearchResultCondition> {
        return when (selectPos) {
            0 -> servsCond
            1 -> ptCond
            2 -> casesCond
            else -> personCond
        }
    }

    /**
     * Talent search entry. It calls start and then builds the request directly, with no prediction
     * step. The page number defaults to 1, whereas the service-style searches default to 0.
     */
    fun getSearchPersonelsV2(
        p: Int? = 1,
        demandId: String? = null,
        demandTitle: String? = null,
        query: String? = null,
        categoryId: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchTalentResponseV2.DataBean) -> Unit = {},
        onMore: (SearchTalentResponseV2.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        start()
        doSearchPersonelsV2(p, demandId, demandTitle, query, categoryId, loadMore, onFresh, onMore, fail)
    }

    /**
     * Builds a SearchFastTalentRequest from personCond plus the arguments and sends it through
     * Tina. Here loadMore only decides which callback receives the result.
     */
    private fun doSearchPersonelsV2(
        p: Int? = 1,
        demandId: String? = null,
        demandTitle: String? = null,
        query: String? = null,
        categoryId: String? = null,
        loadMore: Boolean = false,
        onFresh: (SearchTalentResponseV2.DataBean) -> Unit = {},
        onMore: (SearchTalentResponseV2.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        val tina = Tina.build()
        val request = SearchFastTalentRequest()
        // Force-unwrapped, so the selected city must be non-null before any request is built. Only
        // its cityId is used, as localCityId.
        val cityInfo = ZbjCommonUtils.getSelectCity()!!

        request.apply {
            searchQuery = query //查询词
            this.demandId = demandId //商机Id
            this.demandTitle = demandTitle //商机标题
            // personCond must hold a condition whose sort is non-null integer text, because it is
            // force-unwrapped and then converted with toInt.
            sortType = personCond.value?.sort!!.toInt() //默认排序
            // Unlike the service, case, ptCond and note requests, a cityId of 0 is sent here as
            // the list [0] rather than as null.
            localRegions = personCond.value?.city?.cityId?.let { mutableListOf(it) } //服务地区
            localCityId = cityInfo.cityId //所在地区
            // A user type id of "0" sends no userTypes filter. Any other id is parsed and sent as
            // a one-element list, so "2" gives [2].
            userTypes =
                if (personCond.value?.getUserTypeId() == "0") null else listOf(ZbjStringUtils.parseInt(personCond.value?.getUserTypeId())) //商家类型
            sex = personCond.value?.sex?.let { mutableListOf(it) } //性别
            star = personCond.value?.getStarId() //星级
            //价格
            val list = mutableListOf<Int>()
            // The prices are parsed with toInt, so they must be integer text. The minimum is added
            // before the maximum, so "500" and "2000" give [500, 2000].
            val minPrice = personCond.value?.minPrice
            if (!minPrice.isNullOrEmpty()) {
                list.add(minPrice.toInt())
            }
            val maxPrice = personCond.value?.maxPrice
            if (!maxPrice.isNullOrEmpty()) {
                list.add(maxPrice.toInt())
            }
            //品类
            if (!categoryId.isNullOrEmpty()) {
                // categoryId is comma-separated, so "12,34" gives categories [12, 34]. A null or
                // empty categoryId leaves categories untouched.
                categories = arrayListOf()
                categoryId.split(",").forEach {
                    categories!!.add(ZbjStringUtils.parseInt(it))
                }
            }
            //经验
            experienceRequire = personCond.value?.getExperience()
            //学历
            if (personCond.value?.getEdu() != null) educationalRequire = mutableListOf(personCond.value?.getEdu()!!)
            //工作方式
            workMode = personCond.value?.getWorkType_2()
            //块签名因子
            sign = "P20220509001"
            //页码
            page = p

            // The price list built above can hold zero, one or two values, depending on which
            // bounds were set.
            salaryRequire = list //价格

        }
        tina.call(request)
            .callBack(object : TinaSingleCallBack<SearchTalentResponseV2> {
                override fun onSuccess(response: SearchTalentResponseV2?) {
                    // A null response or null data is dropped without calling any callback, so
                    // nothing follows the earlier start call. Otherwise loadMore chooses onMore
                    // over onFresh.
                    val data = response?.data ?: return
                    if (loadMore) onMore(data) else onFresh(data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()
    }

    /**
     * Calls start, then asks for a prediction on query before searching services. A prediction
     * error falls back to the ordinary search, so a prediction failure never reaches fail.
     */
    fun getSearchServicesNew(
        p: Int = 0,
        offset: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        query: String? = null,
        categoryId: String? = null,
        layoutType: Int? = null,//摆放形式 1列表，2大图,3描述
        positionCode: Int? = null,//摆放位置 10001 发现列表 10002 搜索结果 10003 品类列表
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        onMore: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        start()
        predictionRepository.prediction(PredictionRequest().apply {
            keyword = query
        }, object : IResCallBack<List<PredictionResponse>>() {
            override fun onSuccess(data: List<PredictionResponse>?) {
                // Only the first prediction entry is checked. If its mobileLink is non-empty, the
                // service search is skipped entirely.
                if (!data.isNullOrEmpty() && !data[0].mobileLink.isNullOrEmpty()) {
                    mobileLink.value = data[0].mobileLink
                    // onFresh receives null here even when loadMore is true, so onFresh handlers
                    // must accept null.
                    onFresh.invoke(null)
                } else {
                    doSearchServicesNew(
                        p,
                        offset,
                        demandId,
                        demandTitle,
                        query,
                        categoryId,
                        layoutType,
                        positionCode,
                        loadMore,
                        onFresh,
                        onMore,
                        fail
                    )
                }
            }

            // The error code and message are ignored, and the ordinary search runs with the same
            // arguments.
            override fun onError(code: Int, msg: String?) {
                doSearchServicesNew(
                    p,
                    offset,
                    demandId,
                    demandTitle,
                    query,
                    categoryId,
                    layoutType,
                    positionCode,
                    loadMore,
                    onFresh,
                    onMore,
                    fail
                )
            }

        })


    }

    /**
     * Builds a ServiceQrqmSearchRequest from servsCond plus the arguments and sends it. Unlike the
     * talent search, the response data is passed on even when it is null.
     */
    fun doSearchServicesNew(
        p: Int = 0,
        offset: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        query: String? = null,
        categoryId: String? = null,
        layoutType: Int? = null,//摆放形式 1列表，2大图,3描述
        positionCode: Int? = null,//摆放位置 10001 发现列表 10002 搜索结果 10003 品类列表
        loadMore: Boolean = false,
        onFresh: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        onMore: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        val tina = Tina.build()
        val request = ServiceQrqmSearchRequest()
        // As in the talent search, the selected city must be non-null. Here its id is sent as text
        // in localCityId.
        val cityInfo = ZbjCommonUtils.getSelectCity()!!

        request.apply {
            offsetStr = offset
            searchQuery = query //查询词
            this.demandId = demandId //商机Id
            this.demandTitle = demandTitle //商机标题
            sortType = servsCond.value?.sort //默认排序
            //筛选标签
            standard = servsCond.value?.standard //是否是标准化服务
            // easyByStatus is true only when standard equals 1; a null standard gives false.
            easyByStatus = servsCond.value?.standard == 1 //只看橙子建服
            this.layoutType = layoutType
            this.positionCode = positionCode
            // Chooses sinceCode. With demandId "123", positionCode 10003 gives 12 and any other
            // positionCode gives 1. With any other demandId, including null, 10003 gives 3 and
            // everything else gives 2.
            if (demandId == "123") sinceCode = if (positionCode == 10003) { // 大开口品类搜索
                12
            } else {
                1
            }
            else sinceCode = if (positionCode == 10003) 3 else 2 // 来源(1:BAPI,2:BTOC,3:找稿,4:公单页,5:案例页,6:笔记)

            // selfSupport is true only when officeSearch equals 1.
            selfSupport = servsCond.value?.officeSearch == 1
            // cityId 0, the nationwide value set by resetCond, sends no region filter, and a null
            // city also yields null. Any other id is sent as a one-element list.
            localRegions =
                if (servsCond.value?.city?.cityId == 0) null else servsCond.value?.city?.cityId?.let { listOf(it) } //服务地区
            localCityId = "${cityInfo.cityId}"//所在地区
            // regionAuth always holds exactly one element, falling back to 0 when no regionCity id
            // is set. resetCond fills regionCity from a demand's seller city.
            regionAuth = listOf(servsCond.value?.regionCity?.cityId ?: 0)

            userTypes =
                if (servsCond.value?.getUserTypeId() == "0") null else listOf(ZbjStringUtils.parseInt(servsCond.value?.getUserTypeId())) //商家类型
            star = servsCond.value?.getStarId() //星级

            identyServices = servsCond.value?.getidentyServices()
            shopIds = servsCond.value?.getBrandShopServices()
            serviceTags = servsCond.value?.getserviceTags()

            leadTime = servsCond.value?.getDeliveryTime()

            // A price filter is sent only when maxPrice is non-empty. A missing minimum becomes
            // "0", so a maximum of "800" alone gives ["0", "800"]. A minimum with no maximum sends
            // no price filter.
            if (!servsCond.value?.maxPrice.isNullOrEmpty()) {
                val minPrice = servsCond.value?.minPrice
                val maxPrice = servsCond.value?.maxPrice
                price = listOf(minPrice ?: "0", maxPrice!!)
            }

            //品类
            if (!categoryId.isNullOrEmpty()) {
                // The categories parsed from categoryId may be replaced by the facet block that
                // follows.
                categories = arrayListOf()
                categoryId.split(",").forEach {
                    categories!!.add(ZbjStringUtils.parseInt(it))
                }
            }

            // When the condition has a non-empty list of new facets, their ids replace any
            // categories built from categoryId. Each of those facet ids must be non-null, because
            // it is force-unwrapped.
            servsCond.value?.getNewFacets()?.let {
                if (it.isNotEmpty()) {
                    categories = arrayListOf()
                    it.forEach {
                        categories!!.add(it.id!!)
                    }
                }
            }
            // skills is always sent as a list, which is empty when the condition provides none.
            // Each skill string is converted with toInt, so it must be integer text.
            skills = arrayListOf()
            servsCond.value?.getSkills()?.let { list ->
                list.forEach { skills!!.add(it.toInt()) }

            }
            page = p

            isCategoryFacet = true

        }
        tina.call(request)
            .callBack(object : TinaSingleCallBack<SearchServicesNewBResponse> {
                override fun onSuccess(response: SearchServicesNewBResponse?) {
                    // A null response or null data still reaches onFresh or onMore, as null.
                    if (loadMore) onMore(response?.data) else onFresh(response?.data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()
    }

    /**
     * Uses the same prediction-then-search flow as getSearchServicesNew, but the search reads
     * casesCond through doSearchCasesNew. In this signature, query and categoryId come before
     * demandId and demandTitle.
     */
    fun getSearchCasesNew(
        p: Int = 0,
        offset: String? = null,
        query: String? = null,
        categoryId: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        onMore: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        start()
        predictionRepository.prediction(PredictionRequest().apply {
            keyword = query
        }, object : IResCallBack<List<PredictionResponse>>() {
            override fun onSuccess(data: List<PredictionResponse>?) {
                if (!data.isNullOrEmpty() && !data[0].mobileLink.isNullOrEmpty()) {
                    mobileLink.value = data[0].mobileLink
                    onFresh.invoke(null)
                } else {
                    doSearchCasesNew(p, offset, query, categoryId, demandId, demandTitle, loadMore, onFresh, onMore, fail)
                }
            }

            override fun onError(code: Int, msg: String?) {
                doSearchCasesNew(p, offset, query, categoryId, demandId, demandTitle, loadMore, onFresh, onMore, fail)
            }

        })
    }

    /**
     * Builds the same request type from casesCond. Compared with the service search, it sends no
     * standard, easyByStatus, selfSupport, identyServices, serviceTags, leadTime, layoutType or
     * positionCode. The region, price, category and skill rules are the same.
     */
    fun doSearchCasesNew(
        p: Int = 0,
        offset: String? = null,
        query: String? = null,
        categoryId: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        loadMore: Boolean = false,
        onFresh: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        onMore: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        val tina = Tina.build()
        val request = ServiceQrqmSearchRequest()
        val cityInfo = ZbjCommonUtils.getSelectCity()!!

        request.apply {
            sinceCode = 5
            offsetStr = offset
            searchQuery = query //查询词
            this.demandId = demandId
            this.demandTitle = demandTitle
            sortType = casesCond.value?.sort //默认排序
            localRegions =
                if (casesCond.value?.city?.cityId == 0) null else casesCond.value?.city?.cityId?.let { listOf(it) } //服务地区
            localCityId = "${cityInfo.cityId}" //所在地区
            regionAuth = listOf(casesCond.value?.regionCity?.cityId ?: 0)

            userTypes =
                if (casesCond.value?.getUserTypeId() == "0") null else listOf(ZbjStringUtils.parseInt(casesCond.value?.getUserTypeId())) //商家类型
            star = casesCond.value?.getStarId() //星级

            shopIds = casesCond.value?.getBrandShopServices()

            // The price rule matches the service search: a maximum is required, and a missing
            // minimum is sent as "0".
            if (!casesCond.value?.maxPrice.isNullOrEmpty()) {
                val minPrice = casesCond.value?.minPrice
                val maxPrice = casesCond.value?.maxPrice
                price = listOf(minPrice ?: "0", maxPrice!!)
            }

            //品类
            if (!categoryId.isNullOrEmpty()) {
                categories = arrayListOf()
                categoryId.split(",").forEach {
                    categories!!.add(ZbjStringUtils.parseInt(it))
                }
            }
            // As in the service search, non-empty new facets from casesCond replace any categories
            // parsed from categoryId.
            casesCond.value?.getNewFacets()?.let {
                if (it.isNotEmpty()) {
                    categories = arrayListOf()
                    it.forEach {
                        categories!!.add(it.id!!)
                    }
                }
            }
            skills = arrayListOf()
            casesCond.value?.getSkills()?.let { list ->
                list.forEach { skills!!.add(it.toInt()) }

            }
            page = p
            isCategoryFacet = true
        }
        tina.call(request)
            .callBack(object : TinaSingleCallBack<SearchServicesNewBResponse> {
                override fun onSuccess(response: SearchServicesNewBResponse?) {
                    // Null data is forwarded rather than dropped, as in the other do* searches.
                    if (loadMore) onMore(response?.data) else onFresh(response?.data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()
    }

    /**
     * Prediction-guarded search whose filters come from ptCond through doSearchSellersNew. Both a
     * prediction error and an empty prediction lead to the same search.
     */
    fun getSearchSellersNew(
        p: Int = 0,
        offset: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        query: String? = null,
        categoryId: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        onMore: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        start()
        predictionRepository.prediction(PredictionRequest().apply {
            keyword = query
        }, object : IResCallBack<List<PredictionResponse>>() {
            override fun onSuccess(data: List<PredictionResponse>?) {
                if (!data.isNullOrEmpty() && !data[0].mobileLink.isNullOrEmpty()) {
                    mobileLink.value = data[0].mobileLink
                    onFresh.invoke(null)
                } else {
                    doSearchSellersNew(p, offset, demandId, demandTitle, query, categoryId, loadMore, onFresh, onMore, fail)
                }
            }

            override fun onError(code: Int, msg: String?) {
                doSearchSellersNew(p, offset, demandId, demandTitle, query, categoryId, loadMore, onFresh, onMore, fail)
            }

        })
    }

    /**
     * Builds the request from ptCond with a fixed sinceCode and fixed extensions. It sends
     * identyServices and shopIds, but not standard, serviceTags or leadTime.
     */
    fun doSearchSellersNew(
        p: Int = 0,
        offset: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        query: String? = null,
        categoryId: String? = null,
        loadMore: Boolean = false,
        onFresh: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        onMore: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        val tina = Tina.build()
        val request = ServiceQrqmSearchRequest()
        val cityInfo = ZbjCommonUtils.getSelectCity()!!

        request.apply {
            sinceCode = 4 // 来源(1:BAPI,2:BTOC,3:找稿,4:公单页,5:案例页,6:笔记)
            extensions = mutableListOf(1, 11) //拓展类型
            offsetStr = offset
            searchQuery = query //查询词
            this.demandId = demandId
            this.demandTitle = demandTitle
            sortType = ptCond.value?.sort //默认排序
            localRegions =
                if (ptCond.value?.city?.cityId == 0) null else ptCond.value?.city?.cityId?.let { listOf(it) } //服务地区
            localCityId = "${cityInfo.cityId}" //所在地区
            regionAuth = listOf(ptCond.value?.regionCity?.cityId ?: 0)

            userTypes =
                if (ptCond.value?.getUserTypeId() == "0") null else listOf(ZbjStringUtils.parseInt(ptCond.value?.getUserTypeId())) //商家类型
            star = ptCond.value?.getStarId() //星级
            identyServices = ptCond.value?.getidentyServices()
            shopIds = ptCond.value?.getBrandShopServices()

            if (!ptCond.value?.maxPrice.isNullOrEmpty()) {
                val minPrice = ptCond.value?.minPrice
                val maxPrice = ptCond.value?.maxPrice
                price = listOf(minPrice ?: "0", maxPrice!!)
            }

            //品类
            if (!categoryId.isNullOrEmpty()) {
                categories = arrayListOf()
                categoryId.split(",").forEach {
                    categories!!.add(ZbjStringUtils.parseInt(it))
                }
            }

            ptCond.value?.getNewFacets()?.let {
                if (it.isNotEmpty()) {
                    categories = arrayListOf()
                    it.forEach {
                        categories!!.add(it.id!!)
                    }
                }
            }
            skills = arrayListOf()
            ptCond.value?.getSkills()?.let { list ->
                list.forEach { skills!!.add(it.toInt()) }

            }
            page = p

            isCategoryFacet = true
        }
        tina.call(request)
            .callBack(object : TinaSingleCallBack<SearchServicesNewBResponse> {
                override fun onSuccess(response: SearchServicesNewBResponse?) {
                    if (loadMore) onMore(response?.data) else onFresh(response?.data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()
    }

    /**
     * Sends keyword, demandId and page in a RecommendTalentRequest, with no prediction step and no
     * condition holder. Null data is dropped silently, so neither onFresh nor onMore runs for it.
     */
    fun getRecommendTalent(
        p: Int? = 0,
        demandId: String? = null,
        query: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (RecommendTalentResponse.DataBean) -> Unit = {},
        onMore: (RecommendTalentResponse.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        start()
        val request = RecommendTalentRequest()
        request.keyword = query
        request.demandId = demandId
        request.page = p

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<RecommendTalentResponse> {
                override fun onSuccess(response: RecommendTalentResponse?) {
                    val data = response?.data ?: return
                    if (loadMore) onMore(data) else onFresh(data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()


    }

    /**
     * Same shape as getRecommendTalent, but the request is a RecommendSellersRequest and the reply
     * is parsed as SearchSellerNewResponse.
     */
    fun getRecommendSellers(
        p: Int? = 0,
        demandId: String? = null,
        query: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchSellerNewResponse.DataBean) -> Unit = {},
        onMore: (SearchSellerNewResponse.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        start()
        val request = RecommendSellersRequest()
        request.keyword = query
        request.demandId = demandId
        request.page = p

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<SearchSellerNewResponse> {
                override fun onSuccess(response: SearchSellerNewResponse?) {
                    val data = response?.data ?: return
                    if (loadMore) onMore(data) else onFresh(data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()
    }

    /**
     * Same shape as the other recommend calls. Its callbacks take a non-null DataBean, whereas
     * doSearchServicesNew hands over a nullable one of the same type.
     */
    fun getRecommendServices(
        p: Int? = 0,
        demandId: String? = null,
        query: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchServicesNewBResponse.DataBean) -> Unit = {},
        onMore: (SearchServicesNewBResponse.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        start()
        val request = RecommendServicesRequest()
        request.keyword = query
        request.demandId = demandId
        request.page = p

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<SearchServicesNewBResponse> {
                override fun onSuccess(response: SearchServicesNewBResponse?) {
                    val data = response?.data ?: return
                    if (loadMore) onMore(data) else onFresh(data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()
    }

    /**
     * The reply is parsed as SearchCasesNewResponse, whereas the case search itself returns
     * SearchServicesNewBResponse. Handlers for the two therefore differ.
     */
    fun getRecommendCases(
        p: Int? = 0,
        demandId: String? = null,
        query: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchCasesNewResponse.DataBean) -> Unit = {},
        onMore: (SearchCasesNewResponse.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        start()
        val request = RecommendCasesRequest()
        request.keyword = query
        request.demandId = demandId
        request.page = p

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<SearchCasesNewResponse> {
                override fun onSuccess(response: SearchCasesNewResponse?) {
                    val data = response?.data ?: return
                    if (loadMore) onMore(data) else onFresh(data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()
    }

    /**
     * Requests the insert-floor block for the given keyword, category id and scene id, sending
     * nulls as given. success receives the response data even when it is null, and any failure
     * goes to fail.
     */
    fun fetchBIllBoradInsertFloor(
        currentKeyword: String? = null,//当前搜索的关键字
        currentCategoryId: String? = null,//当前的品类ID
        currentSceneId: String? = null,//场景ID
        success: (SearchBrandInsertFloorResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        val request = SearchBrandInsertFloorRequest()
        request.keyword = currentKeyword
        request.categoryId = currentCategoryId
        request.sceneId = currentSceneId

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<SearchBrandInsertFloorResponse> {
                override fun onSuccess(response: SearchBrandInsertFloorResponse?) {
                    success(response?.data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()
    }

    /**
     * Only the keyword is sent. success runs only when the response carries data, so a reply
     * without data calls neither callback.
     */
    fun getServiceNews(
        currentKeyword: String? = null
        , success: (ServiceRelateNewsResponse.PlInfoInterludeVO) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {

        val request = ServiceRelateNewsRequest()
        request.keyword = currentKeyword

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<ServiceRelateNewsResponse> {
                override fun onSuccess(response: ServiceRelateNewsResponse?) {
                    response?.data?.let { success(it) }
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()
    }

    /**
     * Prediction-guarded note search. needMulti and loadMore are passed unchanged to
     * doSearchNotesNew.
     */
    fun getSearchNoteNew(
        p: Int = 0,
        offset: String? = null,
        query: String? = null,
        needMulti: Boolean = false,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        onMore: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        start()
        predictionRepository.prediction(PredictionRequest().apply {
            keyword = query
        }, object : IResCallBack<List<PredictionResponse>>() {
            override fun onSuccess(data: List<PredictionResponse>?) {
                if (!data.isNullOrEmpty() && !data[0].mobileLink.isNullOrEmpty()) {
                    mobileLink.value = data[0].mobileLink
                    onFresh.invoke(null)
                } else {
                    doSearchNotesNew(p, offset, query, needMulti, loadMore, onFresh, onMore, fail)
                }
            }

            override fun onError(code: Int, msg: String?) {
                doSearchNotesNew(p, offset, query, needMulti, loadMore, onFresh, onMore, fail)
            }
        })

    }

    /**
     * Builds the note request from noteCond, using only its sort, noteTypes and city. It sets sort
     * rather than sortType and sends no category, price or user-type filters.
     */
    fun doSearchNotesNew(
        p: Int = 0,
        offset: String? = null,
        query: String? = null,
        needMulti: Boolean = false,
        loadMore: Boolean = false,
        onFresh: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        onMore: (SearchServicesNewBResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        val tina = Tina.build()
        val request = ServiceQrqmSearchRequest()
        val cityInfo = ZbjCommonUtils.getSelectCity()!!

        // sinceCode is set before the apply block, and the block does not overwrite it.
        request.sinceCode = 6 // 来源(1:BAPI,2:BTOC,3:找稿,4:公单页,5:案例页,6:笔记)
        request.apply {
            offsetStr = offset
            this.needMulti = needMulti
            searchQuery = query
            sort = noteCond.value?.sort
            noteTypes = noteCond.value?.noteTypes
            localRegions =
                if (noteCond.value?.city?.cityId == 0) null else noteCond.value?.city?.cityId?.let { listOf(it) } //服务地区
            localCityId = "${cityInfo.cityId}" //所在地区
            page = p
        }

        tina.call(request)
            .callBack(object : TinaSingleCallBack<SearchServicesNewBResponse> {
                override fun onSuccess(response: SearchServicesNewBResponse?) {
                    if (loadMore) onMore(response?.data) else onFresh(response?.data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()
    }

    /**
     * Only the page number goes into the RecommendNotesRequest. Null data is dropped silently, as
     * in the other recommend calls.
     */
    fun getRecommendNotes(
        p: Int? = 0,
        demandId: String? = null,
        query: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchNotesResponse.DataBean) -> Unit = {},
        onMore: (SearchNotesResponse.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        start()
        val request = RecommendNotesRequest()
        request.page = p

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<SearchNotesResponse> {
                override fun onSuccess(response: SearchNotesResponse?) {
                    val data = response?.data ?: return
                    if (loadMore) onMore(data) else onFresh(data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()


    }

    /**
     * Prediction-guarded search for note users. It shares noteCond with the note search, so
     * changing that condition affects both requests.
     */
    fun getSearchNoteUsersNew(
        p: Int = 0,
        offset: String? = null,
        query: String? = null,
        categoryId: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchNoteUsersResponse.DataBean?) -> Unit = {},
        onMore: (SearchNoteUsersResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        start()
        predictionRepository.prediction(PredictionRequest().apply {
            keyword = query
        }, object : IResCallBack<List<PredictionResponse>>() {
            override fun onSuccess(data: List<PredictionResponse>?) {
                if (!data.isNullOrEmpty() && !data[0].mobileLink.isNullOrEmpty()) {
                    mobileLink.value = data[0].mobileLink
                    onFresh.invoke(null)
                } else {
                    doSearchNoteUsersNew(p, offset, query, categoryId, demandId, demandTitle, loadMore, onFresh, onMore, fail)
                }
            }

            override fun onError(code: Int, msg: String?) {
                doSearchNoteUsersNew(p, offset, query, categoryId, demandId, demandTitle, loadMore, onFresh, onMore, fail)
            }
        })

    }

    /**
     * Builds a SearchNoteUsersRequest from offset, query, page and the noteCond city. As in the
     * other searches, cityId 0 sends no region, and the selected city must be non-null.
     */
    fun doSearchNoteUsersNew(
        p: Int = 0,
        offset: String? = null,
        query: String? = null,
        categoryId: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        loadMore: Boolean = false,
        onFresh: (SearchNoteUsersResponse.DataBean?) -> Unit = {},
        onMore: (SearchNoteUsersResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        val tina = Tina.build()
        val request = SearchNoteUsersRequest()
        val cityInfo = ZbjCommonUtils.getSelectCity()!!

        request.apply {
            offsetStr = offset
            searchQuery = query //查询词
            localRegions =
                if (noteCond.value?.city?.cityId == 0) null else noteCond.value?.city?.cityId?.let { listOf(it) } //服务地区
            localCityId = "${cityInfo.cityId}" //所在地区

            page = p

        }
        tina.call(request)
            .callBack(object : TinaSingleCallBack<SearchNoteUsersResponse> {
                override fun onSuccess(response: SearchNoteUsersResponse?) {
                    // Null data reaches onFresh or onMore as null, so those handlers must accept
                    // null.
                    if (loadMore) onMore(response?.data) else onFresh(response?.data)
                }

                override fun onFail(exception: TinaException) {
                    fail(exception)
                }
            })
            .request()
    }

}
