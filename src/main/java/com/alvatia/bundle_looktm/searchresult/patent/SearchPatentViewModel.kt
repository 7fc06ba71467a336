/*
 * Backs the patent search result screen: it holds the search keyword, the page number, the option
 * lists for each filter and the chosen filters in searchFilterBean, and it loads data through
 * three lazily built repositories. Each loader runs its request in launchOnUI with a success block
 * and an error block, and publishes results through private MutableLiveData fields that the screen
 * observes via read-only LiveData views. searchPatent reads page, keyword and searchFilterBean at
 * call time, so callers set these first. On failure, most loaders publish LoadState.Fail,
 * getCartCount_2 ignores errors, and compareSensitive hands the exception to its caller.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import android.widget.PopupWindow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallevik.client.tina.TinaException
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.network.repo.SearchRepository
import com.alvatia.bundle_looktm.network.repo.ShopCarRepository
import com.alvatia.bundle_looktm.network.repo.SystemRepository
import com.alvatia.bundle_looktm.searchresult.common.CommonMapBean
import com.alvatia.bundle_looktm.searchresult.common.SensitiveBean
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchFilterBean
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentConRep
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentListBean
import com.alvatia.utils.UserLoginUtils

class SearchPatentViewModel : BaseViewModel() {

    /**
     * Each repository is created on first use, so a screen that never calls a loader never builds
     * its repository.
     */
    private val systemRepository by lazy { SystemRepository() }
    private val searchRepository by lazy { SearchRepository() }
    private val shopCarRepository by lazy { ShopCarRepository() }

    var keyword = ""

    // 申请人名称
    var applications = ""

    // 技术人员
    var technical = ""

    // 申请方
    var applyUserType = ""

    var categorys = ""
    /**
     * Sent unchanged as the page argument of searchPatentList; nothing in this class changes it,
     * so paging is driven by the caller.
     */
    var page = 1
    var data = mutableListOf<SearchPatentListBean>()

    var filterStatusNameArr = mutableListOf<CommonMapBean>()

    // 价格区间
    var filterPriceNameArr = mutableListOf<CommonMapBean>()

    // 申请人类型
    var filterApplyPersonNameArr = mutableListOf<CommonMapBean>()

    // 可履约方式
    var filterEnforceableNameArr = mutableListOf<CommonMapBean>()

    var filterUpdateTimeNameArr = mutableListOf<CommonMapBean>()

    // 发明专利质量
    var filterQualityNameArr = mutableListOf<CommonMapBean>()

    var filterTypeNameArr = mutableListOf<CommonMapBean>()

    // 技术人员
    var filterTechnicalNameArr = mutableListOf<CommonMapBean>()

    // 区域
    var filterAreaNameArr = mutableListOf<CommonMapBean>()

    // 排序
    var filterSortList = mutableListOf<CommonMapBean>()

    // 交易情况
    var filterActiveItems = mutableListOf<CommonMapBean>()

    // 售前保障
    var filterGuaranteeItems = mutableListOf<CommonMapBean>()

    // 当前选中tab
    var currentTab: PopupWindow? = null

    var boutique = false
    var isHot = false

    // 选中筛选结果
    val searchFilterBean = SearchFilterBean().apply {
        if (isHot) {
            sortType = "2"
            orderType = "2"
        }
    }

    /**
     * Replaces filterSortList with one entry per SearchFilterRecommendType value, keyed by the
     * value's string and named by its desc. Exactly the entry whose value is 2 (when isHot) or 1
     * (otherwise) is marked checked. For example, with isHot true, the entry built from value 2 is
     * the one checked.
     */
    fun initSortList() {
        filterSortList =
            SearchFilterBean.SearchFilterRecommendType.values().map {
                CommonMapBean(
                    it.value.string(),
                    name = it.desc.string()
                ).apply {
                    if (isHot) {
                        checked = it.value == 2
                    } else {
                        checked = it.value == 1
                    }
                }
            }.toMutableList()
    }

    /**
     * 比对敏感词
     */
    fun compareSensitive(
        keyWord: String?,
        start: () -> Unit,
        success: (SensitiveBean) -> Unit,
        field: (TinaException) -> Unit
    ) {
        // start runs on the calling thread before the request is launched, so the caller can show
        // progress before any result or error arrives.
        start.invoke()
        launchOnUI({
            // The keyword goes to the repository as-is, including null; success gets the
            // repository's SensitiveBean and field gets the failure.
            val sensitiveBean = systemRepository.compareSensitive(keyWord)

            success.invoke(sensitiveBean)
        }, {
            field.invoke(it)
        })
    }

    /**
     * 搜索专利列表
     */
    fun searchPatent(
        noMoreData: () -> Unit = { },
    ) {
        launchOnUI({
            // Page size is fixed at 10. When both technicalName and areaName are set,
            // technicalName wins for technicals. scanTag ids are sent as one comma-separated
            // string, or null when none are chosen.
            searchRepository.searchPatentList(
                page,
                10,
                keyword = keyword,
                categorys = searchFilterBean.type?.id,
                sortType = searchFilterBean.sortType,
                orderType = searchFilterBean.orderType,
                priceType = searchFilterBean.priceType,
                priceBegin = searchFilterBean.priceMin,
                priceEnd = searchFilterBean.priceMax,
                technicals = (searchFilterBean.technicalName ?: searchFilterBean.areaName)?.id,

                activityTag = null,
                tradeProtectTagIds = searchFilterBean.scanTag?.joinToString(","){ it.id.string() },
                applicantType = searchFilterBean.applyPersonType?.id,
                impleType = searchFilterBean.enforceable?.id,

                updateTimeSearchType = searchFilterBean.updateTime?.id,
                legalStatusList = searchFilterBean.status?.id,
                commonLabelIds = searchFilterBean.active?.id,
                // 证书状态
                certificateStatus = null,
            ).let {
                // A null response or a null list becomes an empty list, so the steps below always
                // run and publish a result.
                var list = it?.list?.toMutableList() ?: mutableListOf()
                // Each item is wrapped in a SearchPatentListBean with 1 as the first argument and
                // null as the third.
                val resultListFinal: MutableList<SearchPatentListBean> = list.map { searchPatentItem ->
                    SearchPatentListBean(1, searchPatentItem, null)
                }.toMutableList()
                // The published page is clamped to the total. For example, currentPage 5 with
                // totalPage 3 publishes "3", and currentPage 2 with totalPage 3 publishes "2".
                // Missing values compare as 0 and are converted with "1" passed as the default.
                _currentPage.value = if ((it?.currentPage ?: 0) > (it?.totalPage
                        ?: 0)
                ) it?.totalPage.string(defult = "1") else it?.currentPage.string(defult = "1")
                _totalPage.value = it?.totalPage.string(defult = "1")
                _resultList.value = resultListFinal
                // A page shorter than the fixed size of 10 is taken as the last page. For example,
                // 7 items trigger noMoreData, and so does an empty result.
                if (resultListFinal.isEmpty() || resultListFinal.size < 10) {
                    noMoreData()
                }
                _loadingState.value = LoadState.HideLoading()
            }
        }, {
            // On failure the list and both page counters are reset, so the screen does not keep
            // showing the previous page with an error.
            _resultList.value = mutableListOf()
            _currentPage.value = "1"
            _totalPage.value = "1"
            // Fail is set before HideLoading, and LiveData dispatches each setValue to active
            // observers straight away, so they see the error before loading is dismissed.
            _loadingState.value = LoadState.Fail(it.errorMsg)
            _loadingState.value = LoadState.HideLoading()
        })
    }

    /**
     * 获取筛选大集合
     */
    fun getTrademarkEnums_2() {
        launchOnUI({
            val searchPatentConRep = searchRepository.getPatentEnums()
            // A null response is replaced by a SearchPatentConRep built from ten empty lists, so
            // observers of trademarkEnums get an object they can read without null checks.
            _trademarkEnums.value = searchPatentConRep ?: SearchPatentConRep(
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf()
            )
        }, {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 获取交易弹窗右侧广告（类型为3的第一项）
     */
    fun getDealPopRightAd() {
        launchOnUI({
            val dto = systemRepository.getJtCmsData(
                "dealPopRightAdList",
                "deal_common"
            )
            // Only the first ad whose type is "3" is published. If there is none, or the dto is
            // null, rightAdV2 keeps its previous value.
            dto?.dealPopRightAdList?.firstOrNull { it.type == "3" }?.let {
                _rightAdV2.value = it
            }
        }, {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 获取配置项
     */
    fun getCms() {
        launchOnUI({
            // Only the cprl argument is named here, so every other parameter of getJtCmsData takes
            // its default.
            val dto = systemRepository.getJtCmsData(
                cprl = "deal_search_result"
            )
            // Each of the three values falls back to an empty item or an empty list when the dto
            // or its field is null, so observers receive a value on every success.
            _searchResultAd.value = dto?.resultAdPatent ?: JTCmsDto.JTCmsItemDto()
            _tempCfg.value = dto?.resultTmPatent ?: JTCmsDto.JTCmsItemDto()
            _searchResultEmptyAd.value = dto?.resultEmptyPatent ?: emptyList()
        }, {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 获取购物车数量
     */
    fun getCartCount_2() {
        // A logged-out user triggers no request, and cartCount keeps whatever value it had.
        if(!UserLoginUtils.isLogin()) return
        launchOnUI({
            // The trade type string "0,2" is passed through unchanged. The empty error block means
            // a failed request leaves cartCount untouched and shows nothing.
            val cartCount = shopCarRepository.queryMyCartCountByTradeType("0,2")
            _cartCount.value = cartCount
        }, { })
    }

    // 当前页码
    private val _currentPage = MutableLiveData<String>()
    /**
     * Read-only view of _currentPage, published as a string by searchPatent, and reset to "1" when
     * a search fails.
     */
    var currentPage: LiveData<String> = _currentPage

    // 总页数
    private val _totalPage = MutableLiveData<String>()
    var totalPage: LiveData<String> = _totalPage

    /**
     * 商品列表结果
     */
    private val _resultList = MutableLiveData<MutableList<SearchPatentListBean>>()
    /**
     * Receives one page of results per searchPatent call rather than a running list, so any
     * appending across pages is left to the observer.
     */
    var resultList: LiveData<MutableList<SearchPatentListBean>> = _resultList

    /**
     * 遍历查询筛选条件
     */
    private val _searchPatentConRep = MutableLiveData<SearchPatentConRep?>()
    var searchPatentConRep: LiveData<SearchPatentConRep?> = _searchPatentConRep

    /**
     * 筛选大集合
     */
    private val _trademarkEnums = MutableLiveData<SearchPatentConRep?>()
    /**
     * Set only by getTrademarkEnums_2, and never to null.
     */
    var trademarkEnums: LiveData<SearchPatentConRep?> = _trademarkEnums

    /**
     * 交易弹窗右侧广告
     */
    private val _rightAdV2 = MutableLiveData<JTCmsDto.JTCmsItemDto?>()
    var rightAdV2: LiveData<JTCmsDto.JTCmsItemDto?> = _rightAdV2

    /**
     * 搜索结果页广告
     */
    private val _searchResultAd = MutableLiveData<JTCmsDto.JTCmsItemDto?>()
    var searchResultAd: LiveData<JTCmsDto.JTCmsItemDto?> = _searchResultAd

    private val _tempCfg = MutableLiveData<JTCmsDto.JTCmsItemDto?>()
    /**
     * Filled by getCms from the resultTmPatent field of the CMS response.
     */
    var tempCfg: LiveData<JTCmsDto.JTCmsItemDto?> = _tempCfg

    /**
     * 搜索无结果页广告
     */
    private val _searchResultEmptyAd = MutableLiveData<List<JTCmsDto.JTCmsItemDto>?>()
    /**
     * Filled by getCms, and an empty list when the response has no resultEmptyPatent entries.
     */
    var searchResultEmptyAd: LiveData<List<JTCmsDto.JTCmsItemDto>?> = _searchResultEmptyAd

    /**
     * 购物车数量
     */
    private val _cartCount = MutableLiveData<String?>()
    var cartCount: LiveData<String?> = _cartCount
}
