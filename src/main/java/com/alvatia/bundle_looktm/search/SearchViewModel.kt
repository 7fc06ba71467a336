/*
 * Backs a deal-search screen by loading CMS tab and per-category shortcut/banner config, a first
 * page of results used as hot suggestions, and a locally persisted search history. Each loader
 * runs through launchOnUI and publishes through a private MutableLiveData that is exposed as
 * read-only LiveData, and network failures are reported to _loadingState as Fail. Histories for
 * every search type share one JSON list under the cache key "search_deal_his" and are filtered by
 * searchType only when published. Set searchType, and keyword for addHistory, before calling
 * loadHots, loadHistories or addHistory, because changing them triggers no reload.
 */
package com.alvatia.bundle_looktm.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.enums.SearchBrandType
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.enums.SearchPatentType
import com.alvatia.bundle_looktm.network.repo.SearchRepository
import com.alvatia.bundle_looktm.network.repo.SystemRepository

class SearchViewModel : BaseViewModel() {
    var emptyEdit = false
    private val systemRepository: SystemRepository by lazy { SystemRepository() }
    private val searchRepository: SearchRepository by lazy { SearchRepository() }
    /**
     * Selects which repository query loadHots issues, which extra field addHistory records, and
     * which subset of the stored history is published.
     */
    var searchType: SearchDealType = SearchDealType.BRAND
    /**
     * Stored in brand history entries and compared when addHistory looks for an existing entry.
     */
    private var brandType: SearchBrandType = SearchBrandType.BRAND_NAME
    private var patentType: SearchPatentType = SearchPatentType.NAME
    var keyword: String = ""

    private val _searchTabs = MutableLiveData<List<JTCmsDto.JTCmsItemDto>>()
    var searchTabs: LiveData<List<JTCmsDto.JTCmsItemDto>> = _searchTabs

    private val _searchConfig = MutableLiveData<SearchDealDTO>()
    var searchConfig: LiveData<SearchDealDTO> = _searchConfig

    private val _searchHotList = MutableLiveData<List<SearchHotItem>>()
    var searchHotList: LiveData<List<SearchHotItem>> = _searchHotList

    private val _searchHis = MutableLiveData<List<SearchDealHis>>()
    var searchHis: LiveData<List<SearchDealHis>> = _searchHis

    /**
     * Requests page 1 with 15 items and no keyword, then maps each result to a SearchHotItem using
     * the fields of that category's response. A null response or list publishes null. Any other
     * searchType leaves the hot list unchanged.
     */
    fun loadHots() {
        launchOnUI(block = {

            when (searchType) {
                SearchDealType.BRAND -> {
                    val data =
                        searchRepository.searchBrandList(
                            pageNum = 1,
                            pageSize = 15,
                            keyword = null,
                            sortType = null,
                            sortOrder = null,
                            tradeProtectTagIds = null,
                            categoryIds = null,
                            qualityTagIds = null,
                            priceType = null,
                            priceBegin = null,
                            priceEnd = null,
                            status = null,
                            onlyQuerySameName = null,
                            trademarkStructures = null,
                            trademarkNameLengths = null,
                            internationalTypes = null,
                            labelIds = null,
                        )
                    // For brands, mainId and sceneId come from the result, and the trademark name
                    // becomes the display text.
                    _searchHotList.value = data?.list?.map {
                        SearchHotItem(
                            searchType = SearchDealType.BRAND,
                            mainId = it.mainId.string(),
                            sceneId = it.sceneId.string(),
                            showName = it.trademarkName.string()
                        )
                    }
                }
                SearchDealType.PATENT -> {
                    // The patent and shop queries pass fixed positional arguments, so their order
                    // must match the repository method's parameter list exactly.
                    val data =
                        searchRepository.searchPatentList(
                            1, 15, null, null, "2", "2", null, null, null, null, null, "75",
                            null, null, null, null, null, null
                        )
                    _searchHotList.value = data?.list?.map {
                        SearchHotItem(
                            searchType = SearchDealType.PATENT,
                            mainId = it.id.string(),
                            sceneId = it.sceneId.string(),
                            showName = it.tradeName.string()
                        )
                    }
                }
                SearchDealType.SHOP -> {
                    val data =
                        searchRepository.searchShopList(
                            1, 15, null, "2", null, null, null, null, null, null, null, null, null,
                            false
                        )
                    // Shop items get the constant scene id "7" instead of one taken from the
                    // response.
                    _searchHotList.value = data?.list?.map {
                        SearchHotItem(
                            searchType = SearchDealType.SHOP,
                            mainId = it.mainId.string(),
                            sceneId = "7",
                            showName = it.shopTitle.string()
                        )
                    }
                }
                SearchDealType.COPYRIGHT -> {
                    val data =
                        searchRepository.searchCopyrighList()
                    _searchHotList.value = data?.list?.map {
                        SearchHotItem(
                            searchType = SearchDealType.COPYRIGHT,
                            mainId = it.trademarkId.string(),
                            sceneId = "",
                            showName = it.trademarkName.string()
                        )
                    }
                }
                else -> {
                }
            }
        },
            error = {
                _loadingState.value = LoadState.Fail(msg = it.errorMsg)
            }
        )
    }

    /**
     * Fetches the CMS entry keyed "tabs" under "deal_search" and publishes its tabs. The value is
     * null when the response is null.
     */
    fun loadTabs() {
        launchOnUI(block = {
            val dto = systemRepository.getJtCmsData(
                cpkey = "tabs",
                cprl = "deal_search"
            )
            _searchTabs.value = dto?.tabs
        },
            error = {
                _loadingState.value = LoadState.Fail(msg = it.errorMsg)
            }
        )
    }

    /**
     * Makes one CMS request for "deal_search" without a cpkey and splits its hot-service and ad
     * fields into SearchDealDTO. Brand values go into the unsuffixed shortcuts and banners, and
     * each other category gets its suffixed pair. Loading is hidden on both success and failure,
     * so the spinner clears either way.
     */
    fun loadConfs() {
        launchOnUI(block = {
            val dto = systemRepository.getJtCmsData(
                cprl = "deal_search"
            )
            _searchConfig.value = SearchDealDTO(
                shortcuts = dto?.hotSvrBrand,
                banners = dto?.adBrand,
                shortcutsPatent = dto?.hotSvrPatent,
                bannersPatent = dto?.adPatent,
                shortcutsShop = dto?.hotSvrShop,
                bannersShop = dto?.adShop,
                shortcutsCopyright = dto?.hotSvrCopyright,
                bannersCopyright = dto?.adCopyright,
            )
            _loadingState.value = LoadState.HideLoading()
        },
            error = {
                _loadingState.value = LoadState.Fail(msg = it.errorMsg)
                _loadingState.value = LoadState.HideLoading()
            }
        )
    }

    /**
     * Reads the whole stored list and falls back to an empty list when Gson yields null. It then
     * publishes only the current type's entries, keeping stored order, which is newest first
     * because addHistory inserts at index 0.
     */
    fun loadHistories() {
        launchOnUI(
            block = {
                val json = ZbjDataCache.getInstance().getStringData("search_deal_his")
                val old: List<SearchDealHis> =
                    Gson().fromJson(json, object : TypeToken<List<SearchDealHis>>() {}.type)
                        ?: mutableListOf()
                _searchHis.value = old.filter { it.searchType == searchType }
            },
            error = {

            }
        )
    }

    /**
     * Builds an entry stamped with the current time. Brand entries carry brandType, patent entries
     * carry patentType, and other types carry neither. It then rewrites the full stored list and
     * does not touch _searchHis, so call loadHistories afterwards to refresh the shown history.
     */
    fun addHistory() {
        launchOnUI(
            block = {
                val item = when (searchType) {
                    SearchDealType.BRAND -> {
                        SearchDealHis(
                            searchType,
                            keyword,
                            System.currentTimeMillis(),
                            brandType = brandType
                        )
                    }
                    SearchDealType.PATENT -> {
                        SearchDealHis(
                            searchType,
                            keyword,
                            System.currentTimeMillis(),
                            patentType = patentType
                        )
                    }
                    else -> {
                        SearchDealHis(
                            searchType,
                            keyword,
                            System.currentTimeMillis(),
                        )
                    }
                }

                val json = ZbjDataCache.getInstance().getStringData("search_deal_his")
                val old: MutableList<SearchDealHis> =
                    Gson().fromJson(json, object : TypeToken<MutableList<SearchDealHis>>() {}.type)
                        ?: mutableListOf()
                // Move an existing identical entry to the front instead of duplicating it
                val exist =
                    old.firstOrNull {
                        // The timestamp is not compared. Searching "abc" again under the same type
                        // and brandType therefore replaces the old entry with a fresh-time copy at
                        // index 0.
                        it.searchType == item.searchType && it.brandType == item.brandType && it.keyword == item.keyword
                    }
                exist?.let {
                    old.remove(it)
                }
                old.add(0, item)
                ZbjDataCache.getInstance().saveStringData("search_deal_his", Gson().toJson(old))
            },
            error = {
            }
        )
    }

    /**
     * Deletes only the entries currently published, which are those of searchType at the last
     * load. History of other types stays stored. Nothing happens when no history has been loaded
     * or the list is empty.
     */
    fun clearHistories() {
        launchOnUI(
            block = {
                _searchHis.value?.let { list ->
                    if (list.isNotEmpty()) {
                        // delHistories starts its own coroutine to read, filter and save the list.
                        delHistories(list)
                    }
                }
            },
            error = {

            }
        )
    }

    /**
     * Removes every stored entry equal to one in his, so matching depends on SearchDealHis
     * equality. It saves the remainder and republishes the current type's subset. Given items with
     * no equal stored entry are ignored.
     */
    fun delHistories(his: List<SearchDealHis>) {
        launchOnUI(
            block = {
                val json = ZbjDataCache.getInstance().getStringData("search_deal_his")
                val old: MutableList<SearchDealHis> =
                    Gson().fromJson(json, object : TypeToken<MutableList<SearchDealHis>>() {}.type)
                        ?: mutableListOf()
                old.removeAll(his)
                ZbjDataCache.getInstance().saveStringData("search_deal_his", Gson().toJson(old))
                _searchHis.value = old.filter { it.searchType == searchType }
            },
            error = {

            }
        )
    }
}
