/*
 * Backs a demand list screen: it loads shop, auth, JZY, tab and dispatch states, works out a
 * bottom float from them, and loads paged demand lists through two request styles
 * (fetchList/fetchListMore and fetchV2List/fetchListV2More). The current tab (mSourceType) and
 * category (cType) are shared state; setCurrentTab and setCurrentType change them, and they decide
 * which list is requested, which MMKV cache key the first page is written to, and how the float is
 * shown. fetchLoopList polls the recommend and subscribe lists every LOOP_TIME into separate keys,
 * and badgeLogic compares each polled snapshot with the last shown page to post badge counts on
 * LiveDataBus. The status fetches must fill shopStatus, shopAffirm and the JZY value before
 * bottomFloatLogic reads them, and fetchList must reset currentPage before the More methods
 * increment it.
 */
package com.alvatia.bundle_business.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.TinaException
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.model.RefreshLayoutState
import com.telnoren.base.net.IResCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.base.vm.BaseViewModel
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.UnPeekLiveData
import com.alvatia.bundle_business.enum_.DemandTabEnum
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.DemandState
import com.alvatia.bundle_business.model.Page
import com.alvatia.bundle_business.model.event.DemandChildEvent
import com.alvatia.bundle_business.model.request.DemandListV3Request
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.model.response.DemandItemV2Response
import com.alvatia.bundle_business.model.response.DemandTabResponse
import com.alvatia.bundle_business.model.response.DiscountResponse
import com.alvatia.bundle_business.model.response.DispatchStatusResponse
import com.alvatia.bundle_business.model.response.JZYStatusResponse
import com.alvatia.bundle_business.model.response.OutSourceSkillResponse
import com.alvatia.bundle_business.model.response.PartSkillResponse
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse
import com.alvatia.bundle_business.model.response.ShopLevelResponse
import com.alvatia.bundle_business.model.response.ShopOpenResponse
import com.alvatia.bundle_business.model.response.ShopStatusResponse
import com.alvatia.bundle_business.model.response.SilentShopResponse
import com.alvatia.bundle_business.model.response.SubStatusResponse
import com.alvatia.bundle_business.repository.AffirmRepository
import com.alvatia.bundle_business.repository.DemandRepository
import com.alvatia.bundle_business.repository.ShopRepository
import com.alvatia.config.Config
import com.alvatia.event.HomeEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class DispatchViewModel : BaseViewModel() {

    companion object {
        /**
         * Delay between polling passes in fetchLoopList, in milliseconds: 60_000 is one minute.
         */
        const val LOOP_TIME = 60_000L //任务池轮询间隔
        /**
         * DEMAND_LIST_R and DEMAND_LIST_S hold the first page last shown for the DemandHall and
         * Dispatch_GK tabs. The _LOOP keys hold the matching polled pages, and badgeLogic compares
         * each pair.
         */
        const val DEMAND_LIST_R = "DEMAND_LIST_R"
        const val DEMAND_LIST_S = "DEMAND_LIST_S"
        const val DEMAND_LIST_R_LOOP = "DEMAND_LIST_R_LOOP"
        const val DEMAND_LIST_S_LOOP = "DEMAND_LIST_S_LOOP"
    }

    private val affirmRepository by lazy { AffirmRepository() }
    val demandRepository by lazy { DemandRepository() }
    private val shopRepository by lazy { ShopRepository() }
    /**
     * Shared by both list styles: the first-page loaders set it to 1, the More loaders increment
     * it before the request and step it back in their failure branches.
     */
    var currentPage = 1
    /**
     * Written only by the status fetches when a user is logged in, and read by isIn. If nobody is
     * logged in it keeps its previous value.
     */
    var shopAffirm: ShopAllStatusResponse? = null//商铺认证状态
        private set
    val shopAffirmLive = MutableLiveData<ShopAllStatusResponse>()//商铺认证状态
    var shopOpenResponse: ShopOpenResponse? = null//商铺开通能力状态
    /**
     * The JvmName is needed because the default setter would compile to setCurrentType(int), which
     * would clash on the JVM with the setCurrentType(Int) method below.
     */
    @set:JvmName("setCurrentTypeValue") var currentType = DemandTypeEnum.All.type //screen pop demand type chosen on the dispatch list
    //JZY状态
    private val _JZYStatusResponse = UnPeekLiveData<JZYStatusResponse>()
    val jzyStatusResponse: UnPeekLiveData<JZYStatusResponse> = _JZYStatusResponse
    //tab列表
    private val _tabResponse = UnPeekLiveData<List<DemandTabResponse>>()
    val demandTabResponse = _tabResponse

    //订阅状态列表
    var subStatusList: List<SubStatusResponse>? = null
    //是否认证公司
    var isAuthCompany: Boolean? = null

    /**
     * Loads the company auth flag; any failure stores false rather than leaving it null.
     */
    fun fetchAuth() {
        launchOnUI({
            isAuthCompany = demandRepository.fetchAuthStatus()
        }, {
            isAuthCompany = false
        })
    }

    //当前的tab
    var mSourceType = DemandTabEnum.DemandHall.type
    //当前的分类
    var cType = DemandTypeEnum.All.type
    //分类切换livedeta
    private val _cTypeChangeLive = UnPeekLiveData<Int>()
    val cTypeChangeLive = _cTypeChangeLive
    //刷新状态
    private val _refreshState = UnPeekLiveData<RefreshLayoutState>()
    val refreshState = _refreshState
    //刷新列表时 更新刷新loading根据状态
    private val _demandStateLive = UnPeekLiveData<DemandState>()
    val demandStateLive = _demandStateLive
    /**
     * Plain MutableLiveData used only by fetchStatusMain, while fetchStatus and the list loaders
     * report through demandStateLive.
     */
    private val _demandStateLivePeek = MutableLiveData<DemandState>()
    val demandStateLivePeek: LiveData<DemandState> = _demandStateLivePeek
    //列表
    private val _listLive = UnPeekLiveData<MutableList<DemandItemResponse>>()
    val listLive = _listLive
    //更新列表livedeta
    private val _listItemChangeLive = UnPeekLiveData<Int>()
    val listItemChangeLive = _listItemChangeLive
    //删除itemlivedata
    private val _listItemRemoveLive = UnPeekLiveData<Int>()
    val listItemRemoveLive = _listItemRemoveLive
    private val _todayLive = UnPeekLiveData<String>()
    val todayLive = _todayLive
    private val _steelLive = UnPeekLiveData<String>()
    val steelLive = _steelLive
    private val _missLive = UnPeekLiveData<String>()
    val missLive = _missLive

    //底部浮标显示隐藏livedata
    private val _bottomFloatVisibleLive = UnPeekLiveData<Boolean>(false)
    val bottomFloatVisibleLive = _bottomFloatVisibleLive
    //底部浮标显示类型
    private val _bottomFloatInUiLive = UnPeekLiveData<Int>(1)
    val bottomFloatInUiLive = _bottomFloatInUiLive
    //商铺等级
    private var _shopLevel = UnPeekLiveData<ShopLevelResponse>()
    var shopLevel = _shopLevel
    private val _showOutSourceSkill = UnPeekLiveData<OutSourceSkillResponse>()
    val showOutSourceSkill = _showOutSourceSkill
    private val _showPartSkill = UnPeekLiveData<PartSkillResponse>()
    val showPartSkill = _showPartSkill
    //商铺状态
    private var _shopStatus = UnPeekLiveData<ShopStatusResponse>()
    var shopStatus = _shopStatus
    private val _discountResponse = UnPeekLiveData<DiscountResponse>()
    val discountResponse = _discountResponse

    //派单tab的状态
    private val _dispatchStatusResponse = UnPeekLiveData<DispatchStatusResponse>()
    val dispatchStatusResponse = _dispatchStatusResponse


    /**
     * On failure an empty ShopLevelResponse is posted so observers still get a value.
     */
    fun fetchShopLevel() {
        launchOnUI({
            _shopLevel.value = demandRepository.fetchShopLevel()
        }, {
            _shopLevel.value = ShopLevelResponse()
        })
    }

    /**
     * finish runs only after the skill value is posted; on failure only the Fail state is posted
     * and finish is never called.
     */
    fun fetchAuthOutSourceSkill(taskId: String, finish: () -> Unit) {
        launchOnUI({
            _showOutSourceSkill.value = demandRepository.fetchAuthOutSourceSkill(taskId)
            finish()
        }, {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    fun fetchAuthPartSkill(id: String, sourceTaskId: String, taskInfoId: String, finish: () -> Unit) {
        launchOnUI({
            _showPartSkill.value = demandRepository.fetchAuthPartSkill(id, sourceTaskId, taskInfoId)
            finish()
        }, {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 1、商铺状态接口
     * 2、判断是否登陆，登陆去调用商铺认证及开通状态
     * 3、JZY状态
     * 4、tab数据
     * 5、商铺按钮底部悬浮显示状态计算
     */
    fun fetchStatusMain() {
        // The steps run in order and each one waits for its request. A failure at any step skips
        // the rest, including bottomFloatLogic, and goes to the failure branch.
        launchOnUI({
            //1
            val shopStatusCache = shopRepository.fetchShopStatus()
            // The LiveData is updated only for a non-null status, so it keeps the earlier value,
            // while BaseApplication receives the result even when it is null.
            shopStatusCache?.let { _shopStatus.value = it }
            BaseApplication.shopStatusResponse = shopStatusCache
            //2
            if (UserCache.getInstance().user != null) {//登陆了，调用
                shopAffirm = affirmRepository.fetchQueryShopAll()
                shopAffirmLive.value = shopAffirm
                BaseApplication.shopAffirmStatusResponse = shopAffirm
                shopOpenResponse = affirmRepository.getOpenShopTypeStatus()
            }
            //3
            _JZYStatusResponse.value = demandRepository.fetchJZYStatus()
            //4
            _tabResponse.value = demandRepository.getTab()
            //5
            bottomFloatLogic()
            // FetchStatusMain is posted on both success and failure, so the screen is always told
            // the attempt ended.
            _demandStateLivePeek.value = DemandState.FetchStatusMain()
        }, {
            _demandStateLivePeek.value = DemandState.FetchStatusMain()
            _refreshState.value = RefreshLayoutState.LoadFail
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    //拉取认证、优惠、商铺及派单状态，然后计算浮标
    fun fetchStatus() {
        launchOnUI({
            // The auth flag is fetched here only on the recommend tab, in the Part category, and
            // only once while it is still null.
            if (isRecommendTab() && cType == DemandTypeEnum.Part.type && isAuthCompany == null) {
                isAuthCompany = demandRepository.fetchAuthStatus()
            }
            if (isRecommendTab()) {
                _discountResponse.value = demandRepository.getDiscount()
            }
            val shopStatusCache = shopRepository.fetchShopStatus()
            shopStatusCache?.let { _shopStatus.value = it }
            BaseApplication.shopStatusResponse = shopStatusCache
            if (UserCache.getInstance().user != null) {//登陆了，调用
                shopAffirm = affirmRepository.fetchQueryShopAll()
                shopAffirmLive.value = shopAffirm
                BaseApplication.shopAffirmStatusResponse = shopAffirm
                shopOpenResponse = affirmRepository.getOpenShopTypeStatus()//判断简单增值服务、高级增值服务的状态接口
            }
            _JZYStatusResponse.value = demandRepository.fetchJZYStatus()
            // The dispatch status is requested only on the four dispatch tabs and is left
            // unchanged elsewhere.
            if (mSourceType == DemandTabEnum.Dispatch_ZC.type ||
                mSourceType == DemandTabEnum.Dispatch_PC.type ||
                mSourceType == DemandTabEnum.Dispatch_SFC.type ||
                mSourceType == DemandTabEnum.Dispatch_GK.type
            ) {
                _dispatchStatusResponse.value = demandRepository.getDispatchStatus()
            }
            bottomFloatLogic()
            // FetchStatusOk is posted in both branches, as in fetchStatusMain.
            _demandStateLive.value = DemandState.FetchStatusOk()
        }, {
            _demandStateLive.value = DemandState.FetchStatusOk()
            _refreshState.value = RefreshLayoutState.LoadFail
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    //更新商铺相关状态
    fun updateStatus() {
        // Same shop, affirm and JZY refresh as fetchStatus, but without discount, auth or dispatch
        // requests and without posting a demand state.
        launchOnUI({
            val shopStatusCache = shopRepository.fetchShopStatus()
            shopStatusCache?.let { _shopStatus.value = it }
            BaseApplication.shopStatusResponse = shopStatusCache
            if (UserCache.getInstance().user != null) {//登陆了，调用
                shopAffirm = affirmRepository.fetchQueryShopAll()
                shopAffirmLive.value = shopAffirm
                BaseApplication.shopAffirmStatusResponse = shopAffirm
                shopOpenResponse = affirmRepository.getOpenShopTypeStatus()
            }
            _JZYStatusResponse.value = demandRepository.fetchJZYStatus()
            bottomFloatLogic()
        }, {
            _refreshState.value = RefreshLayoutState.LoadFail
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }


    /**
     * 商铺是否入驻状态
     */
    fun isIn(): Boolean {
        // True if any affirm entry of type 1, 2 or 4 has state 1. For example [{type 3, state 1},
        // {type 2, state 1}] gives true. A null shopAffirm or list gives false.
        var shopIn = false
        shopAffirm?.list?.forEach {
            if (
                (it.type == 1 || it.type == 2 || it.type == 4) &&
                it.state == 1
            ) shopIn = true
        }
        return shopIn
    }

    /**
     * 当前分类是否已订阅
     */
    fun isSub(): Boolean {
        // In the All category, any subscription with status 1 counts. Otherwise only entries whose
        // releaseType equals cType count. A null subStatusList gives false.
        var isSub = false
        if (cType == DemandTypeEnum.All.type) {
            subStatusList?.forEach {
                if (it.status == 1) {
                    isSub = true
                }
            }
        } else {
            subStatusList?.forEach {
                if (cType == it.releaseType) {
                    if (it.status == 1) {
                        isSub = true
                    }
                }
            }
        }
        return isSub
    }

    /**
     * Sets the tab without notifying child pages and recalculates the float for the new tab.
     */
    fun setCurrentTab(recommend: Int) {
        mSourceType = recommend
        bottomFloatLogic()
    }

    fun isRecommendTab(): Boolean {
        return mSourceType == DemandTabEnum.DemandHall.type
    }

    fun setCurrentType(type: Int) {
        // Sets the category, posts it to observers, then recalculates the float, since the kind-2
        // case depends on cType.
        cType = type
        _cTypeChangeLive.value = type
        bottomFloatLogic()
    }

    /**
     * 通知子页面当前tab和分类
     */
    fun notifyChildState() {
        // The key carries cType, so each category's child page gets its own sticky event holding
        // the current tab and category.
        LiveDataBus.sendStickiness(
            "DemandChildEvent$cType",
            DemandChildEvent().apply {
                sourceType = mSourceType
                type = cType
            })
    }


    /**
     * Hides the float, then fetchStatus ends in bottomFloatLogic, which can show it again from
     * fresh data.
     */
    fun hideFloat() {
        _bottomFloatVisibleLive.value = false
        //移除就再次拉
        fetchStatus()
    }

    /**
     * 计算浮标
     */
    fun bottomFloatLogic() {
        // The elvis binds before ==, so a null status compares as 0. With no status yet, or status
        // 1, the kind is 0 and the float is visible only on the recommend tab.
        if (shopStatus.value == null || shopStatus.value?.status ?: 0 == 1) {
            _bottomFloatInUiLive.value = 0
            _bottomFloatVisibleLive.value = isRecommendTab()
            return
        }
        // Not settled: kind 1, visible only on the recommend tab. Settled: always hidden, kind 2
        // when JZY status is true in the Part category, otherwise kind 3.
        if (isIn().not()) {
            _bottomFloatVisibleLive.value = isRecommendTab()
            _bottomFloatInUiLive.value = 1
        } else {//入驻了
            if (_JZYStatusResponse.value?.status == true && cType == DemandTypeEnum.Part.type) {
                _bottomFloatVisibleLive.value = false
                _bottomFloatInUiLive.value = 2
            } else {
                _bottomFloatVisibleLive.value = false
                _bottomFloatInUiLive.value = 3
            }
        }
    }

    /**
     * 跳入驻
     */
    val toInUrl: String get() {
        return Config.ZBJ_SHOP_TYPE_URL
    }

    /**
     * 删除itemcache
     */
    fun delItemCache(item: DemandItemResponse) {
        // Only the recommend cache is edited. Every entry whose sourceTaskId string matches the
        // item is dropped. If nothing is stored, Gson returns null for null input and nothing is
        // written.
        launchOnUI({
            task {
                val cache = Gson().fromJson<MutableList<DemandItemResponse>>(
                    MMKV.defaultMMKV().decodeString(DEMAND_LIST_R),
                    object : TypeToken<MutableList<DemandItemResponse>>() {}.type
                )
                if (cache != null) {
                    cache.removeAll { it.sourceTaskId.string() == item.sourceTaskId.string() }
                    MMKV.defaultMMKV().encode(DEMAND_LIST_R, JsonHelper.toJson(cache))
                }
            }
        }, {})
    }

    /**
     * 两个list中不同内容的数量
     */
    internal fun getDiffCount(list1: List<DemandItemResponse>, list2: List<DemandItemResponse>): Int {
        // Counts ids found in only one of the lists, then halves the count. For example, ids A,B,C
        // against B,C,D mark A and D with 1, so the result is 2/2 = 1. An id that appears twice in
        // list2 but not in list1 is set back to 0 on its second pass. Integer division rounds
        // down, so three new ids against an empty list1 give 1.
        val tempMap = HashMap<String, Int>(list1.size)
        val result = ArrayList<String>()
        list1.forEach {
            tempMap[it.id.string()] = 1 //将list1的所有的数据1 都进行赋值到map中1
        }
        list2.forEach {
            if (tempMap.containsKey(it.id.string())) {
                tempMap[it.id.string()] = 0 // list2与list1的相同的数据设置为0
            } else {
                tempMap[it.id.string()] = 1 // list2不与list1相同的set为1
            }
        }
        tempMap.entries.forEach {
            if (it.value == 1) {
                result.add(it.key)
            }
        }
        return result.size / 2//因为list1 和 list2 都有差异 会 count+2 这里2要/ 2
    }


    /**
     * The page is incremented before the request. Presentation is sent as type 3, and any other
     * category is sent as it is.
     */
    fun fetchListMore() {
        launchOnUI({
            currentPage++
            val sType = if (cType == DemandTypeEnum.Presentation.type) 3 else cType
            val page = demandRepository.fetchDemandListV2(mSourceType, sType, currentPage)
            if (page == null || page.list == null) {
                _refreshState.value = RefreshLayoutState.LoadFail
                _refreshState.value = RefreshLayoutState.NoMore
                return@launchOnUI
            }
            // The new page is appended to the existing list in place, then the same list is
            // assigned back so observers are told of the change.
            _listLive.value?.addAll(page.list!!)
            _listLive.value = _listLive.value
            addDivider(_listLive.value!!)
            // More pages remain while pageNum < total / pageSize + 1. With total 45 and pageSize
            // 20 the bound is 3, so pages 1 and 2 post LoadFinish and page 3 posts NoMore.
            if (page.pageNum < page.total / page.pageSize + 1) {
                _refreshState.value = RefreshLayoutState.LoadFinish
            } else {
                _refreshState.value = RefreshLayoutState.NoMore
            }
        }, {
            currentPage--
            _refreshState.value = RefreshLayoutState.LoadFail
            _refreshState.value = RefreshLayoutState.LoadFinish
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }


    /**
     * 轮询任务池
     */
    fun fetchLoopList() {
        // Each pass reads the auth cache again to choose the polled category, requests page 1 of
        // the DemandHall and Dispatch_GK lists at the same time, stores the results, then
        // recalculates badges.
        launchOnUI({
            // Never exits by itself. Polling ends only when the coroutine is cancelled; a failed poll
            // keeps the previous snapshots and the loop continues.
            while (true) {
                try {
                // Inside coroutineScope, a failing async cancels its sibling and the error is
                // thrown here, so the catch below handles it for this pass only.
                coroutineScope {
                val type = if (demandRepository.getAuthCompanyCache()) {//缓存里认证了公司则为外包
                    DemandTypeEnum.OutSource.type
                } else {
                    DemandTypeEnum.All.type//全部
                }
                //调用推荐
                val recommendTab = async {
                    demandRepository.fetchDemandListV2(DemandTabEnum.DemandHall.type, type, 1)
                }
                //调用订阅
                val subTab = async {
                    demandRepository.fetchDemandListV2(DemandTabEnum.Dispatch_GK.type, type, 1)
                }
                // A null page or list leaves the earlier polled snapshot in place.
                recommendTab.await()?.let {
                    if (it.list != null) {
                        MMKV.defaultMMKV().encode(
                            DEMAND_LIST_R_LOOP,
                            JsonHelper.toJson(it.list)
                        )
                    }
                }
                subTab.await()?.let {
                    if (it.list != null) {
                        MMKV.defaultMMKV().encode(
                            DEMAND_LIST_S_LOOP,
                            JsonHelper.toJson(it.list)
                        )
                    }
                }
                badgeLogic()
                }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the loop stops. The Exception catch below would
                    // otherwise swallow it, because CancellationException is an Exception.
                    throw e
                } catch (e: Exception) {
                }
                // delay can be cancelled, so cancelling while the loop waits between passes also
                // ends polling.
                delay(LOOP_TIME)
            }
        }, {})
    }

    /**
     * 获取list
     */
    fun fetchList() {
        launchOnUI({
            // A refresh always restarts at page 1, which resets the counter that fetchListMore
            // builds on.
            currentPage = 1
            val sType = if (cType == DemandTypeEnum.Presentation.type) 3 else cType
            val page =
                demandRepository.fetchDemandListV2(mSourceType, sType, currentPage)
            if (page == null || page.list == null) {
                // With no page, the list is cleared and the placeholder is posted with a second
                // flag of false; the failure branch posts true.
                _listLive.value = arrayListOf()
                _refreshState.value = RefreshLayoutState.LoadFail
                _refreshState.value = RefreshLayoutState.LoadFinish
                _demandStateLive.value = DemandState.LayoutPlaceholder(true, false)
                return@launchOnUI
            }
            _listLive.value = page.list
            // page.list is the same object just posted to _listLive, so addDivider's indices into
            // datas and into the LiveData list match.
            addDivider(page.list!!)
            if (page.pageNum < page.total / page.pageSize + 1) {
                _refreshState.value = RefreshLayoutState.LoadFinish
            } else {
                _refreshState.value = RefreshLayoutState.NoMore
            }
            // page.list is non-null at this point, so the placeholder flag is just whether the
            // page is empty.
            _demandStateLive.value = DemandState.LayoutPlaceholder(page.list == null || page.list!!.isEmpty(), false)
            // With the company-auth cache set, the first page is cached only for the polled
            // OutSource category. Otherwise it is cached only for the All category. Only DemandHall
            // (DEMAND_LIST_R) and Dispatch_GK (DEMAND_LIST_S) are cached at all.
            val polledType = if (demandRepository.getAuthCompanyCache()) DemandTypeEnum.OutSource.type else DemandTypeEnum.All.type
            if (cType == polledType) {
                if (mSourceType == DemandTabEnum.DemandHall.type) {
                    MMKV.defaultMMKV().encode(DEMAND_LIST_R, JsonHelper.toJson(page.list))
                } else if (mSourceType == DemandTabEnum.Dispatch_GK.type) {
                    MMKV.defaultMMKV().encode(DEMAND_LIST_S, JsonHelper.toJson(page.list))
                }
            }
            // Runs after the cache write, so the recommend or subscribe count compares the page
            // just shown with the latest polled snapshot.
            badgeLogic()
        }, {
            _refreshState.value = RefreshLayoutState.LoadFail
            _refreshState.value = RefreshLayoutState.LoadFinish
            _demandStateLive.value = DemandState.LayoutPlaceholder(true, true)
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * A key that is missing or holds no JSON turns into an empty list, so with no polled snapshot
     * every cached id counts toward the difference. Three sticky events are posted: recommend,
     * subscribe and their sum.
     */
    private fun badgeLogic() {
        launchOnUI({
            var recommend = 0
            var subscribe = 0
            //推荐列表与轮询结果的差异
            task {
                recommend = getDiffCount(
                    Gson().fromJson<List<DemandItemResponse>>(
                        MMKV.defaultMMKV().decodeString(DEMAND_LIST_R),
                        object : TypeToken<List<DemandItemResponse>>() {}.type
                    ) ?: emptyList(),
                    Gson().fromJson<List<DemandItemResponse>>(
                        MMKV.defaultMMKV().decodeString(DEMAND_LIST_R_LOOP),
                        object : TypeToken<List<DemandItemResponse>>() {}.type
                    ) ?: emptyList()
                )
            }
            //订阅列表与轮询结果的差异
            task {
                subscribe = getDiffCount(
                    Gson().fromJson<List<DemandItemResponse>>(
                        MMKV.defaultMMKV().decodeString(DEMAND_LIST_S),
                        object : TypeToken<List<DemandItemResponse>>() {}.type
                    ) ?: emptyList(),
                    Gson().fromJson<List<DemandItemResponse>>(
                        MMKV.defaultMMKV().decodeString(DEMAND_LIST_S_LOOP),
                        object : TypeToken<List<DemandItemResponse>>() {}.type
                    ) ?: emptyList()
                )
            }
            LiveDataBus.sendStickiness(HomeEvent.DemandRecommendTabBadge().str, recommend)
            LiveDataBus.sendStickiness(HomeEvent.DemandSubTabBadge().str, subscribe)
            LiveDataBus.sendStickiness(HomeEvent.DemandTabBadge().str, (recommend + subscribe))
        }, {})
    }


    /**
     * Applies only on DemandHall with cType below 2. It inserts at most one divider item before
     * the first entry whose supplement is 1. For example, supplements [0, 0, 1] become [a, b,
     * divider, c].
     */
    private fun addDivider(datas: List<DemandItemResponse>) {
        // 这里只在广场才采用 方法
        if (cType >= 2 || mSourceType != DemandTabEnum.DemandHall.type) return //都不是推荐类型
        // An empty or unset list needs no divider.
        if (_listLive.value.isNullOrEmpty()) return
        for (i in _listLive.value!!.indices) {
            // Stops at an existing divider, so appending more pages never adds a second one above
            // the first.
            if (datas[i].isDivider == true) break
            if (datas[i].supplement != null
                && datas[i].supplement == 1
            ) {
                _listLive.value?.add(
                    i,
                    DemandItemResponse().apply { isDivider = true }
                )
                // The loop range was fixed before the insert, so breaking right after it avoids
                // reading past the shifted elements.
                break
            }
        }

    }

    /**
     * 关注
     */
    fun fetchFavDemand(item: DemandItemResponse, position: Int) {
        launchOnUI({
            _loadingState.value = LoadState.Loading()
            var tip = "取消关注成功"
            // focusState 0 means not followed: it sends 1 with the follow tip, otherwise it sends
            // 0. Release types below Position send taskInfoId, the others send sourceTaskId.
            if (item.focusState == 0) {
                tip = "关注成功"
                demandRepository.fetchTaskFocus(
                    item.releaseType,
                    1,
                    if (item.releaseType < DemandTypeEnum.Position.type) item.taskInfoId.string() else item.sourceTaskId.string()//招聘类型起用sourceTaskId
                )
            } else {
                demandRepository.fetchTaskFocus(
                    item.releaseType,
                    0,
                    if (item.releaseType < DemandTypeEnum.Position.type) item.taskInfoId.string() else item.sourceTaskId.string()//招聘类型起用sourceTaskId
                )
            }
            // The local state flips only after the request returns without failing; then the
            // position is posted so that row can redraw.
            item.focusState = if (item.focusState == 0) 1 else 0
            _listItemChangeLive.value = position
            _loadingState.value = LoadState.HideLoading()
            _loadingState.value = LoadState.Success(tip)
        }, {
            _loadingState.value = LoadState.HideLoading()
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })

    }

    /**
     * 忽略
     */
    fun fetchIgnoreDemand(item: DemandItemResponse, position: Int, reasonId: String, reason: String) {
        launchOnUI({
            // After the server accepts the ignore, the row position is posted for removal and the
            // item is dropped from the recommend cache.
            demandRepository.fetchIgnoreDemand(item.sourceTaskId.string(), reasonId, reason)
            _listItemRemoveLive.value = position
            delItemCache(item)
        }, {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 忽略
     * v2
     */
    fun fetchIgnoreV2Demand(
        item: DemandItemV2Response.DemandVo,
        position: Int,
        reasonId: String,
        reason: String
    ) {
        launchOnUI({
            // Same as fetchIgnoreDemand, but for v2 list items.
            demandRepository.fetchIgnoreDemand(item.sourceTaskId.string(), reasonId, reason)
            _listItemRemoveLive.value = position
            delItemCacheV2(item)
        }, {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }


    /************************v2********************************************************************************/
    //列表
    private val _listLiveV2 = UnPeekLiveData<MutableList<DemandItemV2Response>>()
    val listLiveV2 = _listLiveV2


    /**
     * Paging for the v3 request. The incremented page number is written into the caller's request
     * object.
     */
    fun fetchListV2More(request: DemandListV3Request) {
        launchOnUI({
            currentPage++
            request.pageNum = currentPage
            val page = demandRepository.fetchDemandListV3(request)
            if (page == null || page.list == null) {
                _refreshState.value = RefreshLayoutState.LoadFail
                _refreshState.value = RefreshLayoutState.NoMore
                return@launchOnUI
            }
            _listLiveV2.value?.addAll(page.list!!)
            _listLiveV2.value = _listLiveV2.value

            // More pages are assumed only when a full page comes back. With pageSize 20, 20 items
            // post LoadFinish and 13 post NoMore.
            if (page.list!!.size == request.pageSize) {
                _refreshState.value = RefreshLayoutState.LoadFinish
            } else {
                _refreshState.value = RefreshLayoutState.NoMore
            }
        }, {
            currentPage--
            _refreshState.value = RefreshLayoutState.LoadFail
            _refreshState.value = RefreshLayoutState.LoadFinish
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }


    /**
     * 获取list
     */
    fun fetchV2List(request: DemandListV3Request) {
        // First page for the v3 request. pageNum in the passed request is reset to 1.
        launchOnUI({
            currentPage = 1
            request.pageNum = currentPage
            val page = demandRepository.fetchDemandListV3(request)
            if (page == null || page.list == null) {
                _listLiveV2.value = arrayListOf()
                _refreshState.value = RefreshLayoutState.LoadFail
                _refreshState.value = RefreshLayoutState.LoadFinish
                _demandStateLive.value = DemandState.LayoutPlaceholder(true, false)
                return@launchOnUI
            }
            _listLiveV2.value = page.list
            // The first page always posts LoadFinish. NoMore is decided only by fetchListV2More.
            _refreshState.value = RefreshLayoutState.LoadFinish

            _demandStateLive.value = DemandState.LayoutPlaceholder(
                page.list == null || page.list!!.isEmpty(), false
            )
            // The same cache rule as fetchList. badgeLogic later reads these keys back as
            // DemandItemResponse lists and compares them by id.
            val polledType = if (demandRepository.getAuthCompanyCache()) DemandTypeEnum.OutSource.type else DemandTypeEnum.All.type
            if (cType == polledType) {
                if (mSourceType == DemandTabEnum.DemandHall.type) {
                    MMKV.defaultMMKV().encode(DEMAND_LIST_R, JsonHelper.toJson(page.list))
                } else if (mSourceType == DemandTabEnum.Dispatch_GK.type) {
                    MMKV.defaultMMKV().encode(DEMAND_LIST_S, JsonHelper.toJson(page.list))
                }
            }
            badgeLogic()
        }, {
            _refreshState.value = RefreshLayoutState.LoadFail
            _refreshState.value = RefreshLayoutState.LoadFinish
            _demandStateLive.value = DemandState.LayoutPlaceholder(true, true)
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }


    /**
     * 删除itemcache
     * v2
     */
    fun delItemCacheV2(item: DemandItemV2Response.DemandVo) {
        // Drops every cached recommend entry whose sourceTaskId string matches the v2 item's
        // sourceTaskId.
        launchOnUI({
            task {
                val cache = Gson().fromJson<MutableList<DemandItemResponse>>(
                    MMKV.defaultMMKV().decodeString(DEMAND_LIST_R),
                    object : TypeToken<MutableList<DemandItemResponse>>() {}.type
                )
                if (cache != null) {
                    cache.removeAll { it.sourceTaskId.string() == item.sourceTaskId.string() }
                    MMKV.defaultMMKV().encode(DEMAND_LIST_R, JsonHelper.toJson(cache))
                }
            }
        }, {})
    }


    /**
     * 静默开通商铺
     */
    fun fetchSilentShop(success: (SilentShopResponse) -> Unit) {
        // Callback-based: success runs only for a non-null response, and onError does nothing, so
        // the caller gets no call on an error or a null response.
        launchOnUI({
            shopRepository.fetchSilentShop(object : IResCallBack<SilentShopResponse>() {
                override fun onSuccess(response: SilentShopResponse?) {
                    response?.let { success(it) }
                }

                override fun onError(code: Int, msg: String?) {
                }
            })
        }, {})
    }

}
