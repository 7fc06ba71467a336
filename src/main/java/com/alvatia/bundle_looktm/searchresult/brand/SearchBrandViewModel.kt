/*
 * Backs the trademark search result screen: it sends the paged, filtered search to
 * SearchRepository and publishes the rows, page numbers, hot searches, filter options, CMS ad
 * slots and cart count through LiveData. searchBrand builds its query from page, keyword and the
 * mutable searchFilterBean, so callers set those before each call. Hot searches from getHotSearch
 * are mixed into the first result page only if they arrived earlier. Every network call runs
 * through launchOnUI, and most failures go out as LoadState.Fail on the inherited loading state.
 */
package com.alvatia.bundle_looktm.searchresult.brand

import android.widget.PopupWindow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallevik.client.tina.TinaException
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_looktm.dto.JTCmsDto.JTCmsItemDto
import com.alvatia.bundle_looktm.ext.limit
import com.alvatia.bundle_looktm.network.repo.SearchRepository
import com.alvatia.bundle_looktm.network.repo.ShopCarRepository
import com.alvatia.bundle_looktm.network.repo.SystemRepository
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandListBean
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchConRep
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchFilterBean
import com.alvatia.bundle_looktm.searchresult.common.CommonMapBean
import com.alvatia.bundle_looktm.searchresult.common.SensitiveBean
import com.alvatia.bundle_looktm.service.HomeRecommendDTO
import com.alvatia.utils.UserLoginUtils

class SearchBrandViewModel: BaseViewModel(){

    var isHot: Boolean = false
    var boutique: Boolean = false
    var currentTab: PopupWindow? = null
    var keyword: String = ""
    var category: String = ""
    var nameLength: String = ""
    /**
     * One-based page number sent with each search; searchBrand only reads it, so the caller moves
     * it forward or resets it.
     */
    var page: Int = 1
    var data: MutableList<SearchBrandListBean> = mutableListOf()

    /**
     * Single shared filter state whose fields become the search query parameters; changes take
     * effect on the next searchBrand call.
     */
    val searchFilterBean: SearchFilterBean = SearchFilterBean()

    var filterCategoryItems: List<SearchConRep.SearchResultItemBean> = arrayListOf()
    var filterQualityItems: List<SearchConRep.SearchResultItemBean> = arrayListOf()
    var filterGroupItems: List<SearchConRep.SearchResultItemBean> = arrayListOf()
    var filterLengthItems : List<SearchConRep.SearchResultItemBean> = arrayListOf()
    var filterAreaItems: List<SearchConRep.SearchResultItemBean> = arrayListOf()

    var filterActiveItems: List<CommonMapBean> = arrayListOf()
    var filterGuaranteeItems: MutableList<CommonMapBean> = arrayListOf()


    private val systemRepository by lazy { SystemRepository() }
    private val searchRepository by lazy { SearchRepository() }
    private val shopCarRepository by lazy { ShopCarRepository() }

    private val _currentPage = MutableLiveData<String>()
    var currentPage: LiveData<String> = _currentPage

    private val _totalPage = MutableLiveData<String>()
    var totalPage: LiveData<String> = _totalPage

    private val _resultList = MutableLiveData<List<SearchBrandListBean>>()
    var resultList: LiveData<List<SearchBrandListBean>> = _resultList

    private val _hotSearchList = MutableLiveData<List<HomeRecommendDTO>>()
    var hotSearchList: LiveData<List<HomeRecommendDTO>> = _hotSearchList

    private val _trademarkEnums = MutableLiveData<SearchConRep>()
    var trademarkEnums: LiveData<SearchConRep> = _trademarkEnums

    private val _rightAdV2 = MutableLiveData<JTCmsItemDto>()
    var rightAdV2: LiveData<JTCmsItemDto> = _rightAdV2

    private val _searchResultAd = MutableLiveData<JTCmsItemDto>()
    var searchResultAd: LiveData<JTCmsItemDto> = _searchResultAd

    private val _tempCfg = MutableLiveData<JTCmsItemDto>()
    var tempCfg: LiveData<JTCmsItemDto> = _tempCfg

    private val _searchResultEmptyAd = MutableLiveData<List<JTCmsItemDto>>()
    var searchResultEmptyAd: LiveData<List<JTCmsItemDto>> = _searchResultEmptyAd

    private val _cartCount = MutableLiveData<String>()
    var cartCount: LiveData<String> = _cartCount

    fun compareSensitive(
        keyWord: String?,
        start: () -> Unit,
        success: (it: SensitiveBean) -> Unit,
        field: (e: TinaException) -> Unit
    ) {
        // start runs synchronously before the coroutine is launched, so the caller can show
        // progress first; afterwards exactly one of success or field receives the outcome.
        start()
        launchOnUI({
            val bean = systemRepository.compareSensitive(keyWord)
            success.invoke(bean)
        }, {
           field.invoke(it)
        })
    }

    /**
     * 搜索商标
     */
    fun searchBrand(noMoreData: () -> Unit = { }) {
        launchOnUI({
            // Multi-valued filters are joined into comma-separated id strings, and a priceType of
            // 0 is sent as null so the price type is left out of the request.
            val data = searchRepository.searchBrandList(
                pageNum = page,
                pageSize = 10,
                keyword = keyword,
                sortType = searchFilterBean.sortType,
                sortOrder = searchFilterBean.orderType ,
                tradeProtectTagIds = searchFilterBean.scanTag?.joinToString(",") { it.id.string()},
                categoryIds = searchFilterBean.category?.joinToString(",") {it.key.string() },
                qualityTagIds = searchFilterBean.quality?.key,
                priceType = searchFilterBean.priceType.takeIf { it != 0 }?.let { searchFilterBean.priceType.string() },
                priceBegin = searchFilterBean.priceMin,
                priceEnd = searchFilterBean.priceMax,
                status = null,
                onlyQuerySameName = null,
                trademarkStructures = searchFilterBean.combinationTypeMap?.key,
                trademarkNameLengths = searchFilterBean.trademarkLengthMap?.key,
                internationalTypes = searchFilterBean.area?.key,
                labelIds = searchFilterBean.active?.id
            )
            val result : MutableList<SearchBrandItem> = data?.list?.toMutableList() ?: mutableListOf()
            // Clamps the reported page to the total, for example currentPage 4 with totalPage 3
            // publishes "3"; "1" is passed to string for the case where the response gives no
            // value.
            _currentPage.value = if ((data?.currentPage ?: 0) > (data?.totalPage ?: 0)) {
                data?.totalPage
            } else {
                data?.currentPage
            }.string("1")
            _totalPage.value = data?.totalPage.string("1")
            //多布局数据
            val resultData = result.map { SearchBrandListBean(type = 1, data = it) }.toMutableList()
            // The hot search floor is added only on page 1, when there are results and hot
            // searches are already loaded; calling this before getHotSearch finishes gives a first
            // page without it.
            if (page== 1 && resultData.isNotEmpty() && !_hotSearchList.value.isNullOrEmpty()){
                val  hotData = limit(_hotSearchList.value?.toMutableList()!!,12)
                val linData = SearchBrandListBean( type = 2,floor = hotData )
                // With 10 results the floor becomes the sixth row and the list grows to 11; with 3
                // results it is appended as the fourth row.
                if (resultData.size > 5){
                    resultData.add(5,linData)
                }else{
                    resultData.add(linData)
                }

            }
            _resultList.value = resultData
            // The size tested includes the floor row, so 9 results on page 1 plus the floor reach
            // 10 and noMoreData is not called; on later pages any count below the page size of 10
            // triggers it.
            if(resultData.isEmpty() || resultData.size < 10) {
                noMoreData()
            }
            _loadingState.value = LoadState.HideLoading()
        }){
            // On failure the list is emptied and both page values are reset to "1" before the
            // error is posted, and loading is hidden after Fail so both states reach observers in
            // that order.
            _resultList.value = arrayListOf()
            _currentPage.value = "1"
            _totalPage.value = "1"
            _loadingState.value = LoadState.Fail(it.errorMsg)
            _loadingState.value = LoadState.HideLoading()
        }
    }




    /**
     * 获取热搜词组
     */
    fun getHotSearch() {
        launchOnUI({
            val result = searchRepository.homeRecommendForDM(12, "0")
            _hotSearchList.value = result ?: arrayListOf()
        }) {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        }
    }

    //获取搜索筛选条件
    fun getTrademarkEnums_2() {
        launchOnUI({
            val rep = searchRepository.getTrademarkEnums()

            // A null response is replaced by a SearchConRep of thirteen empty lists, so observers
            // always receive a non-null value.
            _trademarkEnums.value = rep ?: SearchConRep(
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf()
            )
        }) {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        }
    }

    //获取弹窗 右侧广告位1
    fun getDealPopRightAd() {
        launchOnUI({
            val result = systemRepository.getJtCmsData("dealPopRightAdList", "deal_common")
            // Only the first entry whose type is "1" is published; if none matches, rightAdV2
            // keeps its previous value.
            result?.dealPopRightAdList?.firstOrNull { it.type == "1" }?.run {
                _rightAdV2.value = this
            }
        }) {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        }
    }

    fun getCms() {
        launchOnUI({
            val result = systemRepository.getJtCmsData(cprl = "deal_search_result")
            // Missing slots are replaced with an empty JTCmsItemDto or an empty list, so each of
            // the three LiveData values is set on every successful call.
            _searchResultAd.value = result?.resultAdBrand ?: JTCmsItemDto()
            _tempCfg.value = result?.resultTmBrand ?: JTCmsItemDto()
            _searchResultEmptyAd.value = result?.resultEmptyBrand ?: emptyList()
        }) {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        }
    }

    fun getCartCount_2() {
        // Returns without a request when the user is not logged in, so cartCount keeps its earlier
        // value; failures are ignored by the empty error handler.
        if (!UserLoginUtils.isLogin()) {
            return
        }
        launchOnUI({
            val count = shopCarRepository.queryMyCartCountByTradeType("0,2")
            _cartCount.value = count
        }) {}
    }
}
