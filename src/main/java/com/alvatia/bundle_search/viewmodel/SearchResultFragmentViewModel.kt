/*
 * Runs the searches behind the search-result screen for services, sellers, cases, talent, notes
 * and note users, along with their recommendation lists and two side requests for a brand insert
 * floor and related news. Each tab keeps its filters in its own LiveData condition. resetCond
 * seeds a condition from a demand or a site-tag filter list, getCurrentCond picks one by tab
 * index, and the request builders read it when a search fires. Most keyword entry points first
 * query the prediction repository: a returned mobile link is posted to mobileLink and ends the
 * search with onFresh(null); otherwise the matching do-variant runs. The case, seller and talent
 * searches then fetch an activity floor config and post it to configureFloorsChance before
 * building and sending the search request.
 */
package com.alvatia.bundle_search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.telnoren.base.net.IResCallBack
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigRequest
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse
import com.alvatia.bundle_basic.chance.repository.ChanceRepository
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
import com.alvatia.bundle_search.model.SearchCasesNewRequest
import com.alvatia.bundle_search.model.SearchCasesNewResponse
import com.alvatia.bundle_search.model.SearchFacets
import com.alvatia.bundle_search.model.SearchFastTalentRequest
import com.alvatia.bundle_search.model.SearchNoteRequest
import com.alvatia.bundle_search.model.SearchNoteUsersRequest
import com.alvatia.bundle_search.model.SearchNoteUsersResponse
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_search.model.SearchResultCondition
import com.alvatia.bundle_search.model.SearchSellerNewRequest
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SearchTalentResponseV2
import com.alvatia.bundle_search.model.ServiceRelateNewsRequest
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse
import com.alvatia.bundle_search.model.TalentFilterResponse
import com.alvatia.bundle_search.repository.PredictionRepository
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.common.ZbjCommonUtils
import kotlin.math.roundToInt

/**
 * Holds one filter condition per result tab, the latest prediction link and the latest floor
 * config. The search and recommend entry points call start before any request is made. They hand
 * loadMore to the response callback together with onMore, onFresh and fail.
 */
class SearchResultFragmentViewModel : ViewModel() {
    var status: DemandStatus? = DemandStatus.ALL
    /**
     * Filter condition read by doSearchSellersNew. getCurrentCond returns it for tab index 1.
     */
    var ptCond: MutableLiveData<SearchResultCondition> = MutableLiveData()
    /**
     * Filter condition read by doSearchCasesNew. getCurrentCond returns it for tab index 2.
     */
    var casesCond: MutableLiveData<SearchResultCondition> = MutableLiveData()
    /**
     * Filter condition returned by getCurrentCond for tab index 0.
     */
    var servsCond: MutableLiveData<SearchResultCondition> = MutableLiveData()
    /**
     * Filter condition read by doSearchPersonelsV2. getCurrentCond returns it for any index other
     * than 0, 1 or 2.
     */
    var personCond: MutableLiveData<SearchResultCondition> = MutableLiveData()
    /**
     * Set to the first prediction entry's link whenever that link is non-empty; in that case the
     * search request is not sent.
     */
    var mobileLink: MutableLiveData<String?> = MutableLiveData()

    /**
     * Filter condition read by the note and note-user searches. getCurrentCond never returns it.
     */
    var noteCond: MutableLiveData<SearchResultCondition> = MutableLiveData()


    /**
     * Created on first use by the first floor-config-backed search.
     */
    private val chanceRepository by lazy { ChanceRepository() }
    //误输入预测
    private val predictionRepository by lazy { PredictionRepository() }
    //活动浮层图配置
    var configureFloorsChance: MutableLiveData<ChanceFloorConfigResponse?> =
        MutableLiveData()

    /**
     * Prepares a condition for a new search context, optionally prefilled from a demand's price,
     * seller city, seller scale and third-level category. With isFirstEnter the condition is
     * rebuilt from defaults. Without it, the existing condition is kept, minus its star
     * selections.
     */
    fun resetCond(
        target: MutableLiveData<SearchResultCondition>?,
        demand: DemandsResponse.DemandListBean?,
        isFirstEnter: Boolean = true
    ) {
        // The first-entry branch discards any previous filters. The condition starts from
        // SearchResultCondition defaults with city id 0 and a fixed city name.
        if (isFirstEnter) {
            target?.value = (SearchResultCondition().copy(
                city = CityResponse.City().apply {
                    ZbjCommonUtils.getSelectCity()
                    cityId = 0;
                    cityName = "全国"
                }
            ))
        } else {
            // The non-first-entry branch clears only star marks; every other filter on the
            // existing condition survives.
            target?.value?.stars?.forEach {
                it.mark = false
            }
            // Reassigning the value notifies LiveData observers. If target has no value yet, this
            // assigns null and every demand step below is skipped through the safe calls.
            target?.value = (target?.value?.copy())
        }
        // With a null demand the condition stays as just reset. Every demand step below writes
        // into the current value, so it must follow the reset above.
        demand?.let {
            val cond = target?.value
            // priceType 2 copies an explicit min/max range, 1 derives a range from a single
            // budget, and any other value leaves prices untouched.
            when (it.priceType) {
                2 -> {
                    cond?.run {
                        // Strips a trailing decimal part from the formatted number; for example,
                        // "1500.00" and "1500.0" both become "1500".
                        minPrice = "${it.priceMin}".replace(".00","").replace(".0","")
                        maxPrice = "${it.priceMax}".replace(".00","").replace(".0","")
                    }
                }
                1 -> {
                    //按预算上下浮动30%作为价格区间
                    cond?.run {
                        // For example, a budget of 1000 gives 700 and 1300, and a budget of 1234
                        // gives 863.8 → 864 and 1604.2 → 1604.
                        minPrice = "${(it.price * 7 / 10).roundToInt()}"
                        maxPrice = "${(it.price * 13 / 10).roundToInt()}"
                    }
                }
                else -> {}
            }
            cond?.run {
                // Builds regionCity with the demand's seller city id and looks up its name in the
                // cached all-city data. The cache is a list of groups, each with child cities. If
                // no child matches, or the cache is missing or empty, cityName keeps its default.
                // A group with null children throws at the !!.
                regionCity = CityResponse.City().apply {
                    cityId = it.demandSellerCityId
                    (ZbjDataCache.getInstance().getModelData(
                        DataCacheConfig.ALL_CITY_KEY_PUB
                    ) as?CityResponse)?.data?.let { p0 ->
                        if (p0.isNotEmpty()) {
                            // The break leaves only the inner loop, so the remaining groups are
                            // still scanned after a match.
                            p0.forEach { p1 ->
                                for (p2 in p1.children!!) {
                                    if (p2.cityId == cityId) {
                                        cityName = p2.cityName
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Marks user type "1" when the demand's seller scale is 1, and "2" when it is 2. Marks
            // are only ever set here, never cleared.
            cond?.userTypes?.forEach {bean->
                if (bean.id == "1" && it.demandSellerScale==1) {
                    bean.mark = true
                } else if (bean.id == "2" && it.demandSellerScale==2) {
                    bean.mark = true
                }
            }
            cond?.apply {
                // Replaces any previous tag selection with a single marked facet built from the
                // demand's third-level category.
                newTags = mutableListOf(SearchFacets.FacetItem().apply {
                    id = ZbjStringUtils.parseInt(it.category3Id)
                    name = it.category3Name
                    mark = true
                })
            }
        }
    }

    /**
     * Variant for a tab driven by a site-tag filter list. It always starts from a fresh default
     * condition, sorts by "2" and fills the list-type filters from siteTagsFilter. It then applies
     * the demand's price and seller city, but not its user type or category.
     */
    fun resetCond(
        target: MutableLiveData<SearchResultCondition>?,
        demand: DemandsResponse.DemandListBean?,
        siteTagsFilter: List<TalentFilterResponse.SearchItemVO>?
    ) {
        target?.value = (SearchResultCondition().copy(
            city = CityResponse.City().apply {
                ZbjCommonUtils.getSelectCity()
                cityId = 0;
                cityName = "全国"
            }
        ))
        // Runs after the fresh assignment above, so the value here is non-null whenever target is.
        target?.value?.sort = "2"
        siteTagsFilter?.let {
            it.forEach { searchItemVO ->
                if (!searchItemVO.type.isNullOrEmpty()) {
                    // Type "1" fills education, "2" work years, "3" work type, "4" stars and "5"
                    // site tags. Entries with a null, empty or other type are skipped, and a later
                    // entry of the same type overwrites an earlier one.
                    when (searchItemVO.type) {
                        "1" -> {
                            target?.value?.education = searchItemVO.items
                        }
                        "2" -> {
                            target?.value?.workYears = searchItemVO.items
                        }
                        "3" -> {
                            target?.value?.workType = searchItemVO.items
                        }
                        "4" -> {
                            target?.value?.stars = searchItemVO.items
                        }
                        "5" -> {
                            target?.value?.siteTags = searchItemVO.items
                        }
                        else -> {}
                    }
                }
            }
        }
        // Same price and seller-city handling as the other resetCond overload.
        demand?.let {
            val cond = target?.value
            when (it.priceType) {
                2 -> {
                    cond?.run {
                        minPrice = "${it.priceMin}".replace(".00","").replace(".0","")
                        maxPrice = "${it.priceMax}".replace(".00","").replace(".0","")
                    }
                }
                1 -> {
                    //按预算上下浮动30%作为价格区间
                    cond?.run {
                        minPrice = "${(it.price * 7 / 10).roundToInt()}"
                        maxPrice = "${(it.price * 13 / 10).roundToInt()}"
                    }
                }
                else -> {}
            }
            // Same cached city lookup as the other overload: the inner break stops only the
            // current group, and a null children list throws.
            cond?.run {
                regionCity = CityResponse.City().apply {
                    cityId = it.demandSellerCityId
                    (ZbjDataCache.getInstance().getModelData(
                        DataCacheConfig.ALL_CITY_KEY_PUB
                    ) as?CityResponse)?.data?.let { p0 ->
                        if (p0.isNotEmpty()) {
                            p0.forEach { p1 ->
                                for (p2 in p1.children!!) {
                                    if (p2.cityId == cityId) {
                                        cityName = p2.cityName
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a tab index to its condition. For example, 0 gives services, 1 sellers and 2 cases,
     * while 3, -1 or any other value gives the talent condition.
     */
    fun getCurrentCond(
        selectPos: Int
    ): MutableLiveData<SearchResultCondition> {
        return when (selectPos) {
            0 -> servsCond
            1 -> ptCond
            2 -> casesCond
            else -> {
                personCond
            }
        }
    }

    //达人搜索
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
        fail: (TinaException) -> Unit = {}
    ) {
        // The talent search goes straight to the floor config and search without the prediction
        // step used by the other keyword searches.
        start.invoke()
        doSearchPersonelsV2(p, demandId, demandTitle, query, categoryId, loadMore, onFresh, onMore, fail)
    }

    private fun doSearchPersonelsV2(
        p: Int? = 1,
        demandId: String? = null,
        demandTitle: String? = null,
        query: String? = null,
        categoryId: String? = null,
        loadMore: Boolean = false,
        onFresh: (SearchTalentResponseV2.DataBean) -> Unit = {},
        onMore: (SearchTalentResponseV2.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        // Clearing before the request starts means observers see null until the new config or a
        // failure arrives.
        configureFloorsChance.value = null
        var request = ChanceFloorConfigRequest()
        request.keyword = query
        // Each search type sends its own showcase value: 1 for services, 2 for sellers, 3 for
        // cases and 4 for talent.
        request.showcase = 4
        // The talent search request is built and sent only from onSuccess, after the floor config
        // has been posted. onError sends it without a floor config.
        chanceRepository?.chanceFloorConfig(request, object : IResCallBack<ChanceFloorConfigResponse>() {
            // The config is posted first, then the search request is built from personCond as it
            // stands at that moment, not as it stood when the search was started.
            override fun onSuccess(data: ChanceFloorConfigResponse?) {
                configureFloorsChance.value = data
                Tina.build().run {
                    val s = SearchFastTalentRequest().also { tr ->
                        val currentCity = ZbjCommonUtils.getSelectCity()!!
                        tr.searchQuery = query
                        tr.demandId = demandId
                        tr.demandTitle = demandTitle
                        // Requires personCond to have a non-null, integer-valued sort; otherwise
                        // the !! or toInt throws.
                        tr.sortType = personCond.value?.sort!!.toInt()
                        // A list is sent whenever a city id is present, including id 0. The case,
                        // seller and note searches drop id 0.
                        tr.localRegions = personCond.value?.city?.cityId?.run {
                            mutableListOf(personCond.value?.city?.cityId!!)
                        }
                        tr.localCityId = currentCity.cityId
                        // User type id "0" means no filter, so null is sent; any other id is
                        // parsed and sent as a one-element list.
                        tr.userTypes = if (personCond.value?.getUserTypeId() == "0") null else listOf(ZbjStringUtils.parseInt(personCond.value?.getUserTypeId()))
                        tr.sex = personCond.value?.sex?.run {
                            return@run mutableListOf(this)
                        }
                        tr.star = personCond.value?.getStarId()
                        // Min is added before max, and each only when non-empty. For example,
                        // "700" and "1300" give [700, 1300]; a max of "1300" alone gives [1300]. A
                        // non-integer price throws in toInt.
                        val priceList = arrayListOf<Int>()
                        personCond.value?.minPrice?.run {
                            if (isNotEmpty())
                                priceList.add(toInt())
                        }
                        personCond.value?.maxPrice?.run {
                            if (isNotEmpty())
                                priceList.add(toInt())
                        }
                        // A comma-separated id string such as "12,34" becomes [12, 34]. A null or
                        // empty categoryId leaves categories unset.
                        if (!categoryId.isNullOrEmpty()) {
                            tr.categories = ArrayList<Int>().also {
                                categoryId.split(",").forEach { str ->
                                    it.add(ZbjStringUtils.parseInt(str))
                                }
                            }
                        }
                        tr.experienceRequire = personCond.value?.getExperience()
                        personCond.value?.getEdu()?.run {
                            tr.educationalRequire = mutableListOf(this)
                        }
                        tr.workMode = personCond.value?.getWorkType_2()
                        tr.salaryRequire = priceList
                        // A fixed sign value is sent with every talent search.
                        tr.sign = "P20220509001"
                        tr.page = p
                    }
                    // Sends the request, handing loadMore, this ViewModel and the three result
                    // lambdas to SearchPersonelsV2Callback.
                    call(s).callBack(SearchPersonelsV2Callback(loadMore, this@SearchResultFragmentViewModel, onMore, onFresh, fail)).request()
                }
            }

            // A failed config request is treated as an empty config, so the talent search is still
            // sent and configureFloorsChance stays null.
            override fun onError(code: Int, msg: String?) {
                onSuccess(null)
            }
        })
    }


    //服务搜索
    fun getSearchServicesNew(
        p: Int = 0,
        offset: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        query: String? = null,
        categoryId: String? = null,
        layoutType: Int? = null,
        positionCode: Int? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchServicesNewResponse.DataBean?) -> Unit = {},
        onMore: (SearchServicesNewResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        start.invoke()

        val predictionRepository = predictionRepository
        // Asks for an input-correction prediction on the keyword before searching services.
        predictionRepository?.prediction(PredictionRequest().apply {
            keyword = query
        }, object : IResCallBack<List<PredictionResponse>>() {
            override fun onSuccess(data: List<PredictionResponse>?) {
                // Only the first prediction entry is checked. A non-empty link replaces the search
                // entirely, and onFresh receives null in place of results.
                if (!data.isNullOrEmpty() && !data[0].mobileLink.isNullOrEmpty()) {
                    mobileLink.value = data[0].mobileLink
                    onFresh.invoke(null)
                } else {
                    doSearchServicesNew(
                        p, offset, demandId, demandTitle, query, categoryId, layoutType, positionCode, loadMore, onFresh, onMore, fail
                    )
                }
            }

            // A failed prediction falls back to the normal service search.
            override fun onError(code: Int, msg: String?) {
                doSearchServicesNew(
                    p, offset, demandId, demandTitle, query, categoryId, layoutType, positionCode, loadMore, onFresh, onMore, fail
                )
            }

        })
    }

    /**
     * Clears the floor config and requests it with showcase 1. The service search request is left
     * to searchServicesNewFloorCallBack, which receives this ViewModel and every search argument.
     */
    fun doSearchServicesNew(
        p: Int = 0,
        offset: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        query: String? = null,
        categoryId: String? = null,
        layoutType: Int? = null,
        positionCode: Int? = null,
        loadMore: Boolean = false,
        onFresh: (SearchServicesNewResponse.DataBean?) -> Unit = {},
        onMore: (SearchServicesNewResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        configureFloorsChance.value = null
        var request = ChanceFloorConfigRequest()
        request.keyword = query
        request.showcase = 1
        chanceRepository?.chanceFloorConfig(request, searchServicesNewFloorCallBack(
            this, offset,
            query, demandId,
            demandTitle,
            layoutType,
            positionCode, categoryId, p, loadMore, onMore, onFresh, fail
        ))

    }

    //笔记搜索
    fun getSearchCasesNew(
        p: Int = 0,
        offset: String? = null,
        query: String? = null,
        categoryId: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchCasesNewResponse.DataBean?) -> Unit = {},
        onMore: (SearchCasesNewResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        // Case search entry: same prediction gate as the service search before doSearchCasesNew
        // runs.
        start.invoke()

        val predictionRepository = predictionRepository
        predictionRepository?.prediction(PredictionRequest().apply {
            keyword = query
        }, object : IResCallBack<List<PredictionResponse>>() {
            override fun onSuccess(data: List<PredictionResponse>?) {
                // The first prediction entry's non-empty link short-circuits the case search with
                // onFresh(null).
                if (!data.isNullOrEmpty() && !data[0].mobileLink.isNullOrEmpty()) {
                    mobileLink.value = data[0].mobileLink
                    onFresh.invoke(null)
                } else {
                    doSearchCasesNew(
                        p, offset, query, categoryId, demandId, demandTitle, loadMore, onFresh, onMore, fail
                    )
                }
            }

            // A failed prediction still runs the case search.
            override fun onError(code: Int, msg: String?) {
                doSearchCasesNew(
                    p, offset, query, categoryId, demandId, demandTitle, loadMore, onFresh, onMore, fail
                )
            }

        })
    }

    /**
     * Fetches the floor config with showcase 3, posts it, then builds the case request from
     * casesCond and sends it.
     */
    fun doSearchCasesNew(
        p: Int = 0,
        offset: String? = null,
        query: String? = null,
        categoryId: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        loadMore: Boolean = false,
        onFresh: (SearchCasesNewResponse.DataBean?) -> Unit = {},
        onMore: (SearchCasesNewResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        configureFloorsChance.value = null
        var request = ChanceFloorConfigRequest()
        request.keyword = query
        request.showcase = 3
        chanceRepository?.chanceFloorConfig(request, object : IResCallBack<ChanceFloorConfigResponse>() {
            override fun onSuccess(data: ChanceFloorConfigResponse?) {
                configureFloorsChance.value = data
                Tina.build().run {
                    val s = SearchCasesNewRequest().also { tr ->
                        val currentCity = ZbjCommonUtils.getSelectCity()!!
                        tr.offsetStr = offset
                        tr.searchQuery = query
                        tr.demandId = demandId
                        tr.demandTitle = demandTitle
                        tr.sortType = casesCond.value?.sort

                        // City id null or 0 sends no local region filter; any other id is sent as
                        // a one-element list.
                        tr.localRegions = casesCond.value?.city?.cityId.run {
                            if (this == null || this == 0)
                                null
                            else
                                listOf(this)

                        }
                        tr.localCityId = currentCity.cityId.toString()
                        // A missing seller region city is sent as [0], and a present one as its
                        // id. regionAuth is therefore always a one-element list.
                        tr.regionAuth = casesCond.value?.regionCity?.cityId.run {

                            if (this == null)
                                listOf(0)
                            else
                                listOf(this)
                        }
                        tr.userTypes = if (casesCond.value?.getUserTypeId() == "0") null else listOf(ZbjStringUtils.parseInt(casesCond.value?.getUserTypeId()))
                        tr.star = casesCond.value?.getStarId()
                        // A price range is sent only when maxPrice is non-empty, and a null
                        // minPrice becomes "0". For example, min null and max "500" give ["0",
                        // "500"].
                        if (!casesCond.value?.maxPrice.isNullOrEmpty()) {
                            tr.price = listOf(casesCond.value?.minPrice ?: "0", casesCond.value?.maxPrice!!)
                        }
                        tr.shopIds = casesCond.value?.getBrandShopServices()

                        // Category ids from the argument come first. The facet selections below
                        // replace them whenever any facets are selected.
                        if (!categoryId.isNullOrEmpty()) {
                            tr.categories = ArrayList<Int>().also {
                                categoryId.split(",").forEach { str ->
                                    it.add(ZbjStringUtils.parseInt(str))
                                }
                            }
                        }

                        // Each selected facet must carry a non-null id, or the !! throws.
                        if (casesCond.value?.getNewFacets()!=null && casesCond.value?.getNewFacets()!!.isNotEmpty()) {
                            tr.categories = ArrayList<Int>().also { intArray ->
                                casesCond.value?.getNewFacets()!!.map { item ->
                                    intArray.add(item.id!!)
                                }
                            }
                        }

                        // Skills is always a list, empty when no skills are selected. A
                        // non-integer skill tag throws in toInt.
                        val skillParams = casesCond.value?.getSkills()
                        tr.skills = ArrayList<Int>().also { skills ->
                            skillParams?.let { params ->
                                params.map { tag ->
                                    skills.add(tag.toInt())
                                }
                            }
                        }

                        tr.page = p
                        tr.isCategoryFacet = true
                    }
                    // Sends the request, handing loadMore, this ViewModel and the result lambdas
                    // to SearchCasesNewSuccessCallback.
                    call(s).callBack(SearchCasesNewSuccessCallback(loadMore, this@SearchResultFragmentViewModel, onMore, onFresh, fail)).request()
                }
            }

            // A failed config request still sends the case search, with a null floor config.
            override fun onError(code: Int, msg: String?) {
                onSuccess(null)
            }
        })
    }

    //商家搜索
    fun getSearchSellersNew(
        p: Int = 0,
        offset: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        query: String? = null,
        categoryId: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchSellerNewResponse.DataBean?) -> Unit = {},
        onMore: (SearchSellerNewResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        // Seller search entry: same prediction gate as the service and case searches.
        start.invoke()

        val predictionRepository = predictionRepository
        predictionRepository?.prediction(PredictionRequest().apply {
            keyword = query
        }, object : IResCallBack<List<PredictionResponse>>() {
            override fun onSuccess(data: List<PredictionResponse>?) {
                // The first prediction entry's non-empty link short-circuits the seller search
                // with onFresh(null).
                if (!data.isNullOrEmpty() && !data[0].mobileLink.isNullOrEmpty()) {
                    mobileLink.value = data[0].mobileLink
                    onFresh.invoke(null)
                } else {
                    doSearchSellersNew(
                        p, offset, demandId, demandTitle, query, categoryId, loadMore, onFresh, onMore, fail
                    )
                }
            }

            // A failed prediction still runs the seller search.
            override fun onError(code: Int, msg: String?) {
                doSearchSellersNew(
                    p, offset, demandId, demandTitle, query, categoryId, loadMore, onFresh, onMore, fail
                )
            }

        })
    }

    /**
     * Fetches the floor config with showcase 2, posts it, then builds the seller request from
     * ptCond and sends it.
     */
    fun doSearchSellersNew(
        p: Int = 0,
        offset: String? = null,
        demandId: String? = null,
        demandTitle: String? = null,
        query: String? = null,
        categoryId: String? = null,
        loadMore: Boolean = false,
        onFresh: (SearchSellerNewResponse.DataBean?) -> Unit = {},
        onMore: (SearchSellerNewResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        configureFloorsChance.value = null
        var request = ChanceFloorConfigRequest()
        request.keyword = query
        request.showcase = 2
        chanceRepository?.chanceFloorConfig(request, object : IResCallBack<ChanceFloorConfigResponse>() {
            override fun onSuccess(data: ChanceFloorConfigResponse?) {
                configureFloorsChance.value = data
                Tina.build().run {
                    val s = SearchSellerNewRequest().also { tr ->
                        val currentCity = ZbjCommonUtils.getSelectCity()!!
                        tr.offsetStr = offset
                        tr.searchQuery = query
                        tr.demandId = demandId
                        tr.demandTitle = demandTitle

                        tr.sortType = ptCond.value?.sort

                        // City id null or 0 sends no local region filter.
                        tr.localRegions = ptCond.value?.city?.cityId.run {
                            if (this == null || this == 0)
                                null
                            else
                                listOf(this)

                        }
                        tr.localCityId = currentCity.cityId.toString()
                        // A missing seller region city is sent as [0].
                        tr.regionAuth = ptCond.value?.regionCity?.cityId.run {
                            if (this == null)
                                listOf(0)
                            else
                                listOf(this)
                        }
                        tr.userTypes = if (ptCond.value?.getUserTypeId() == "0") null else listOf(ZbjStringUtils.parseInt(ptCond.value?.getUserTypeId()))
                        tr.star = ptCond.value?.getStarId()
                        // The seller request alone also carries the selected identity services.
                        tr.identyServices = ptCond.value?.getidentyServices()

                        tr.shopIds = ptCond.value?.getBrandShopServices()

                        // As in the case search, a price is sent only with a non-empty maxPrice,
                        // and a null minPrice becomes "0".
                        if (!ptCond.value?.maxPrice.isNullOrEmpty()) {
                            tr.price = listOf(ptCond.value?.minPrice ?: "0", ptCond.value?.maxPrice!!)
                        }
                        if (!categoryId.isNullOrEmpty()) {
                            tr.categories = ArrayList<Int>().also {
                                categoryId.split(",").forEach { str ->
                                    it.add(ZbjStringUtils.parseInt(str))
                                }
                            }
                        }

                        // Selected facets replace the argument's category ids; each facet id must
                        // be non-null.
                        if (ptCond.value?.getNewFacets()!=null && ptCond.value?.getNewFacets()!!.isNotEmpty()) {
                            tr.categories = ArrayList<Int>().also { intArray ->
                                ptCond.value?.getNewFacets()!!.map { item ->
                                    intArray.add(item.id!!)
                                }
                            }
                        }


                        // Skills are always sent, as an empty list when none are selected; each
                        // tag must parse as an integer.
                        val skillParams = ptCond.value?.getSkills()
                        tr.skills = ArrayList<Int>().also { skills ->
                            skillParams?.let { params ->
                                params.map { tag ->
                                    skills.add(tag.toInt())
                                }
                            }
                        }

                        tr.page = p
                        tr.isCategoryFacet = true
                    }
                    // Sends the request, handing loadMore, this ViewModel and the result lambdas
                    // to searchSellersNewCallBack.
                    call(s).callBack(searchSellersNewCallBack(loadMore, this@SearchResultFragmentViewModel, onMore, onFresh, fail)).request()
                }
            }

            // A failed config request still sends the seller search, with a null floor config.
            override fun onError(code: Int, msg: String?) {
                onSuccess(null)
            }
        })
    }

    //推荐达人
    fun getRecommendTalent(
        p: Int? = 0,
        demandId: String? = null,
        query: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (RecommendTalentResponse.DataBean) -> Unit = {},
        onMore: (RecommendTalentResponse.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        // The recommendation requests skip both the prediction and the floor config. Each sends
        // only keyword, demand id and page in a single request.
        start.invoke()
        Tina.build().run {
            val s = RecommendTalentRequest().also { tr ->
                tr.keyword = query
                tr.demandId = demandId
                tr.page = p
            }
            call(s).callBack(RecommendTalentCallback(loadMore, onMore, onFresh, fail)).request()
        }
    }

    //推荐商家
    fun getRecommendSellers(
        p: Int? = 0,
        demandId: String? = null,
        query: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchSellerNewResponse.DataBean) -> Unit = {},
        onMore: (SearchSellerNewResponse.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        // Seller recommendations use the same single-request pattern as talent recommendations.
        start.invoke()
        Tina.build().run {
            val s = RecommendSellersRequest().also { tr ->
                tr.keyword = query
                tr.demandId = demandId
                tr.page = p
            }
            call(s).callBack(RecommendSellersCallBack(loadMore, onMore, onFresh, fail)).request()
        }
    }

    //推荐服务
    fun getRecommendServices(
        p: Int? = 0,
        demandId: String? = null,
        query: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchServicesNewResponse.DataBean) -> Unit = {},
        onMore: (SearchServicesNewResponse.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        // Service recommendations use the same single-request pattern.
        start.invoke()
        Tina.build().run {
            val s = RecommendServicesRequest().also { tr ->
                tr.keyword = query
                tr.demandId = demandId
                tr.page = p
            }
            call(s).callBack(recommendServicesCallBack(loadMore, onMore, onFresh, fail)).request()
        }
    }

    //推荐笔记
    fun getRecommendCases(
        p: Int? = 0,
        demandId: String? = null,
        query: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchCasesNewResponse.DataBean) -> Unit = {},
        onMore: (SearchCasesNewResponse.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        // Case recommendations use the same single-request pattern.
        start.invoke()
        Tina.build().run {
            val s = RecommendCasesRequest().also { tr ->
                tr.keyword = query
                tr.demandId = demandId
                tr.page = p
            }
            call(s).callBack(RecommendCasesCallBack(loadMore, onMore, onFresh, fail)).request()
        }
    }

    //获取首猪搜索插入品牌广告样式信息
    fun fetchBIllBoradInsertFloor(
        currentKeyword: String? = null,
        currentCategoryId: String? = null,
        currentSceneId: String? = null,
        success: (SearchBrandInsertFloorResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {},
    ) {
        // Requests the brand insert floor for the current keyword, category and scene. It does not
        // call a start lambda and does not touch any condition.
        Tina.build().run {
            val s = SearchBrandInsertFloorRequest().also { tr ->
                tr.keyword = currentKeyword
                tr.categoryId = currentCategoryId
                tr.sceneId = currentSceneId
            }
            // success is handed over as given, while fail is wrapped so a null exception never
            // reaches it.
            call(s).callBack(InsertFloorCallBack(success) { it?.let(fail) }).request()
        }
    }

    //获取资讯信息
    fun getServiceNews(
        currentKeyword: String? = null,
        success: (data: ServiceRelateNewsResponse.PlInfoInterludeVO) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        // Requests related news for the keyword.
        Tina.build().run {
            val s = ServiceRelateNewsRequest().also { tr ->
                tr.keyword = currentKeyword
            }
            // Both handlers are wrapped, so success and fail run only with non-null values.
            call(s).callBack(GetServiceNewsCallback({ it?.let(success) }, { it?.let(fail) })).request()
        }
    }

    //搜索笔记
    fun getSearchNoteNew(
        p: Int = 0,
        offset: String? = null,
        query: String? = null,
        needMulti: Boolean = false,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchNotesResponse.DataBean?) -> Unit = {},
        onMore: (SearchNotesResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        // Note search entry: same prediction gate as the other keyword searches.
        start.invoke()

        val predictionRepository = predictionRepository
        predictionRepository?.prediction(PredictionRequest().apply {
            keyword = query
        }, object : IResCallBack<List<PredictionResponse>>() {
            override fun onSuccess(data: List<PredictionResponse>?) {
                // The first prediction entry's non-empty link short-circuits the note search with
                // onFresh(null).
                if (!data.isNullOrEmpty() && !data[0].mobileLink.isNullOrEmpty()) {
                    mobileLink.value = data[0].mobileLink
                    onFresh.invoke(null)
                } else {
                    doSearchNotesNew(
                        p, offset, query, needMulti, loadMore, onFresh, onMore, fail
                    )
                }
            }

            // A failed prediction still runs the note search.
            override fun onError(code: Int, msg: String?) {
                doSearchNotesNew(
                    p, offset, query, needMulti, loadMore, onFresh, onMore, fail
                )
            }
        })

    }

    fun doSearchNotesNew(
        p: Int = 0,
        offset: String? = null,
        query: String? = null,
        needMulti: Boolean = false,
        loadMore: Boolean = false,
        onFresh: (SearchNotesResponse.DataBean?) -> Unit = {},
        onMore: (SearchNotesResponse.DataBean?) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        // Note searches send their request directly, with no floor config, so
        // configureFloorsChance is left as it was.
        Tina.build().run {
            val s = SearchNoteRequest().also { tr ->
                val currentCity = ZbjCommonUtils.getSelectCity()!!
                tr.offsetStr = offset
                tr.needMulti = needMulti
                tr.searchQuery = query
                // Sort and note types come from noteCond, the only condition shared by the note
                // and note-user searches.
                tr.sort = noteCond.value?.sort
                tr.noteTypes = noteCond.value?.noteTypes
                // City id null or 0 sends no local region filter.
                tr.localRegions = noteCond.value?.city?.cityId.run {
                    if (this == null || this == 0)
                        null
                    else
                        listOf(this)
                }
                tr.localCityId = currentCity.cityId.toString()
                tr.page = p
            }
            call(s).callBack(SearchNotesCallback(loadMore, onMore, onFresh, fail)).request()
        }

    }

    fun getRecommendNotes(
        p: Int? = 0,
        demandId: String? = null,
        query: String? = null,
        loadMore: Boolean = false,
        start: () -> Unit = {},
        onFresh: (SearchNotesResponse.DataBean) -> Unit = {},
        onMore: (SearchNotesResponse.DataBean) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ) {
        // Note recommendations send only the page number.
        start.invoke()
        Tina.build().run {
            val s = RecommendNotesRequest().also { tr ->
                tr.page = p
            }
            call(s).callBack(RecommendNotesCallBack(loadMore, onMore, onFresh, fail)).request()
        }
    }

    //搜索笔记用户（达人）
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
        fail: (TinaException) -> Unit = {}
    ) {
        // Note-user search entry: same prediction gate as the other keyword searches.
        start.invoke()

        val predictionRepository = predictionRepository
        predictionRepository?.prediction(PredictionRequest().apply {
            keyword = query
        }, object : IResCallBack<List<PredictionResponse>>() {
            override fun onSuccess(data: List<PredictionResponse>?) {
                // The first prediction entry's non-empty link short-circuits the note-user search
                // with onFresh(null).
                if (!data.isNullOrEmpty() && !data[0].mobileLink.isNullOrEmpty()) {
                    mobileLink.value = data[0].mobileLink
                    onFresh.invoke(null)
                } else {
                    doSearchNoteUsersNew(
                        p, offset, query, categoryId, demandId, demandTitle, loadMore, onFresh, onMore, fail
                    )
                }
            }

            // A failed prediction still runs the note-user search.
            override fun onError(code: Int, msg: String?) {
                doSearchNoteUsersNew(
                    p, offset, query, categoryId, demandId, demandTitle, loadMore, onFresh, onMore, fail
                )
            }
        })

    }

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
        fail: (TinaException) -> Unit = {}
    ) {
        // Sends the note-user request directly, with no floor config. From the filters it reads
        // only noteCond's city.
        Tina.build().run {
            val s = SearchNoteUsersRequest().also { tr ->
                val currentCity = ZbjCommonUtils.getSelectCity()!!
                tr.offsetStr = offset
                tr.searchQuery = query

                // City id null or 0 sends no local region filter, matching the note search.
                tr.localRegions = noteCond.value?.city?.cityId.run {
                    if (this == null || this == 0)
                        null
                    else
                        listOf(this)
                }

                tr.localCityId = currentCity.cityId.toString()
                tr.page = p
            }
            // Sends the request, handing loadMore and the result lambdas to
            // SearchNoteUsersCallback.
            call(s).callBack(SearchNoteUsersCallback(loadMore, onMore, onFresh, fail)).request()
        }

    }

}
