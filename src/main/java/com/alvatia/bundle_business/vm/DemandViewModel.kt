/*
 * Loads a demand screen's statuses, pages its demand list, polls two first-page lists once a
 * minute and publishes tab badge counts. The status fetchers fill shopStatus, shopAffirm,
 * subStatusList and jzyStatusResponse, then call bottomFloatLogic, which reads those values
 * together with mSourceType and cType. So the floating bar is only meaningful once a status fetch
 * has finished. fetchList stores the first page in MMKV under DEMAND_LIST_R or DEMAND_LIST_S,
 * fetchLoopList stores the polled pages under the _LOOP keys, and badgeLogic compares each pair
 * through getDiffCount. All LiveData writes happen inside launchOnUI blocks or on the caller's
 * thread.
 */
package com.alvatia.bundle_business.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.model.RefreshLayoutState
import com.telnoren.base.utils.JsonHelper
import com.telnoren.base.vm.BaseViewModel
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.UnPeekLiveData
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.DemandState
import com.alvatia.bundle_business.model.event.DemandChildEvent
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.model.response.DemandTotalResponse
import com.alvatia.bundle_business.model.response.JZYStatusResponse
import com.alvatia.bundle_business.model.response.OutSourceSkillResponse
import com.alvatia.bundle_business.model.response.PartSkillResponse
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse
import com.alvatia.bundle_business.model.response.ShopStatusResponse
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

class DemandViewModel : BaseViewModel() {
    private val affirmRepository: AffirmRepository by lazy { AffirmRepository() }
    val demandRepository: DemandRepository by lazy { DemandRepository() }
    private val shopRepository: ShopRepository by lazy { ShopRepository() }

    /**
     * Page of the last list request. fetchList resets it to 1, and fetchListMore increments it
     * before the call and decrements it on error, so a retry asks for the same page.
     */
    var currentPage = 1

    /**
     * 获取认证状态 Result
     */
    var shopAffirm: ShopAllStatusResponse? = null
        /**
         * Written only by the three status fetchers, and only while UserCache has a user. Until
         * then it stays null, and isIn returns false.
         */
        private set

    /**
     * Plain MutableLiveData that receives the same value as shopAffirm, which can be null when the
     * repository returns none.
     */
    val shopAffirmLive = MutableLiveData<ShopAllStatusResponse>()

    /**
     * 精准邀约状态 Result
     */
    private val _JZYStatusResponse = UnPeekLiveData<JZYStatusResponse>()
    /**
     * bottomFloatLogic reads the status flag of this value to pick the settled-user branch.
     */
    val jzyStatusResponse: UnPeekLiveData<JZYStatusResponse>
        get() = _JZYStatusResponse

    /**
     * 订阅状态 List
     */
    var subStatusList: List<SubStatusResponse>? = null

    /**
     * 统计 Result
     */
    private var countBean: DemandTotalResponse? = null

    /**
     * tabBar状态 Recommend = 1; Subscription = 2;
     */
    var mSourceType: Int = 1

    /**
     * TypeBar状态
     */
    var cType = DemandTypeEnum.All.type

    private val _cTypeChangeLive = UnPeekLiveData<Int>()
    /**
     * Emits the new type every time setCurrentType runs, even when the type is unchanged.
     */
    val cTypeChangeLive : UnPeekLiveData<Int>
        get() = _cTypeChangeLive

    /**
     * 列表状态
     */
    private val _refreshState = UnPeekLiveData<RefreshLayoutState>()
    /**
     * On failure paths two states are set back to back (LoadFail, then LoadFinish or NoMore), and
     * each is dispatched in turn.
     */
    val refreshState: UnPeekLiveData<RefreshLayoutState>
        get() = _refreshState
    /**
     * 列表数据 liveData
     */
    private val _listLive = UnPeekLiveData<MutableList<DemandItemResponse>>()
    /**
     * Holds the list object that fetchListMore appends to in place and addDivider inserts into.
     * Observers therefore see the same instance after each change.
     */
    val listLive : UnPeekLiveData<MutableList<DemandItemResponse>>
        get() = _listLive
    /**
     * 列表有数据修改
     */
    private val _listItemChangeLive = UnPeekLiveData<Int>()
    /**
     * Carries the adapter position of the item whose focusState was just flipped by
     * fetchFavDemand.
     */
    val listItemChangeLive : UnPeekLiveData<Int>
        get() = _listItemChangeLive
    /**
     * 列表有数据删除
     */
    private val _listItemRemoveLive = UnPeekLiveData<Int>()
    /**
     * Carries the adapter position of the item ignored by fetchIgnoreDemand.
     */
    val listItemRemoveLive : UnPeekLiveData<Int>
        get() = _listItemRemoveLive
    /**
     * 列表头部数据 todayLive
     */
    private val _todayLive = UnPeekLiveData<String>()
    val todayLive: UnPeekLiveData<String>
        get() = _todayLive
    /**
     * 列表头部数据 steelLive
     */
    private val _steelLive = UnPeekLiveData<String>()
    val steelLive: UnPeekLiveData<String>
        get() = _steelLive
    /**
     * 列表头部数据 missLive
     */
    private val _missLive = UnPeekLiveData<String>()
    val missLive: UnPeekLiveData<String>
        get() = _missLive
    /**
     * 底部状态条状态
     */
    private val _bottomFloatVisibleLive = UnPeekLiveData(false)
    val bottomFloatVisibleLive: UnPeekLiveData<Boolean>
        get() = _bottomFloatVisibleLive

    /**
     * Display mode of the bottom bar, set by bottomFloatLogic to 0, 1, 2 or 3. It starts at 1
     * before any status is known.
     */
    private val _bottomFloatInUiLive = UnPeekLiveData(1)
    val bottomFloatInUiLive: UnPeekLiveData<Int>
        get() = _bottomFloatInUiLive

    /**
     * 界面刷新
     */
    private val _demandStateLive = UnPeekLiveData<DemandState>()
    val demandStateLive: UnPeekLiveData<DemandState>
        get() = _demandStateLive

    /**
     * Plain MutableLiveData written only by fetchStatusMain, while fetchStatus writes
     * demandStateLive. The two callers therefore observe separate streams.
     */
    private val _demandStateLivePeek = MutableLiveData<DemandState>()
    val demandStateLivePeek: LiveData<DemandState>
        get() = _demandStateLivePeek

    private val _showOutSourceSkill = UnPeekLiveData<OutSourceSkillResponse>()
    val showOutSourceSkill: UnPeekLiveData<OutSourceSkillResponse>
        get() = _showOutSourceSkill

    private val _showPartSkill = UnPeekLiveData<PartSkillResponse>()
    val showPartSkill: UnPeekLiveData<PartSkillResponse>
        get() = _showPartSkill

    /**
     * 店铺状态
     */
    private var _shopStatus = UnPeekLiveData<ShopStatusResponse>()
    /**
     * Fetches write _shopStatus while bottomFloatLogic reads shopStatus, so this public var must
     * keep pointing at the same object for the bar to reflect new statuses.
     */
    var shopStatus: UnPeekLiveData<ShopStatusResponse> = _shopStatus

    /**
     * Publishes the result and calls finish only on success. On error, finish is never called and
     * only a failure load state is emitted.
     */
    fun fetchAuthOutSourceSkill(taskId: String, finish: () -> Unit) {
        launchOnUI(block = {
            val result = demandRepository.fetchAuthOutSourceSkill(taskId)
            _showOutSourceSkill.value = result
            finish()
        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * Same pattern as fetchAuthOutSourceSkill: finish runs only after _showPartSkill has been set.
     */
    fun fetchAuthPartSkill(id: String, sourceTaskId: String, taskInfoId: String, finish: () -> Unit) {
        launchOnUI(block = {
            val result = demandRepository.fetchAuthPartSkill(id, sourceTaskId, taskInfoId)
            _showPartSkill.value = result
            finish()
        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 主动商机刷新获取主页数据
     */
    fun fetchStatusMain() {
        // Runs the shop, certification, subscription and invitation requests one after another, so
        // a failure in any of them skips the rest. Whatever was set before the failure is kept.
        launchOnUI(block = {
            // 获取店铺状态
            val status = shopRepository.fetchShopStatus()
            if (status != null) {
                // The live value keeps its last non-null status, while
                // BaseApplication.shopStatusResponse below is overwritten even with null.
                _shopStatus.value = status
            }
            BaseApplication.shopStatusResponse = status
            // 获取认证状态
            if (UserCache.getInstance().user != null) {
                // Without a cached user the certification request is skipped, and shopAffirm keeps
                // its previous value.
                shopAffirm = affirmRepository.fetchQueryShopAll()
                shopAffirmLive.value=shopAffirm
                BaseApplication.shopAffirmStatusResponse = shopAffirm
            }
            // 获取订阅状态
            val sub = demandRepository.fetchSubStatusAll()
            subStatusList = sub

            // 获取精准邀约状态
            _JZYStatusResponse.value = demandRepository.fetchJZYStatus()

            bottomFloatLogic()
            _demandStateLivePeek.value = DemandState.FetchStatusMain()
        }, error = {
            _demandStateLivePeek.value = DemandState.FetchStatusMain()
            _refreshState.value = RefreshLayoutState.LoadFail
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 获取主页数据
     */
    fun fetchStatus() {
        // Identical to fetchStatusMain except that the completion state goes to demandStateLive.
        // That state is emitted on error as well, so observers are always released.
        launchOnUI(block = {
            // 获取店铺状态
            val status = shopRepository.fetchShopStatus()
            if (status != null) {
                _shopStatus.value = status
            }
            BaseApplication.shopStatusResponse = status
            // 获取认证状态
            if (UserCache.getInstance().user != null) {
                shopAffirm = affirmRepository.fetchQueryShopAll()
                shopAffirmLive.value=shopAffirm
                BaseApplication.shopAffirmStatusResponse = shopAffirm
            }
            // 获取订阅状态
            val sub = demandRepository.fetchSubStatusAll()
            subStatusList = sub

            // 获取精准邀约状态
            _JZYStatusResponse.value = demandRepository.fetchJZYStatus()

            bottomFloatLogic()
            _demandStateLive.value = DemandState.FetchStatusOk()
        }, error = {
            _demandStateLive.value = DemandState.FetchStatusOk()
            _refreshState.value = RefreshLayoutState.LoadFail
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 仅获取更新状态
     */
    fun updateStatus() {
        // Refreshes the same statuses and the bottom bar but emits no DemandState, for callers
        // that need no completion signal.
        launchOnUI(block = {
            // 获取店铺状态
            val status = shopRepository.fetchShopStatus()
            if (status != null) {
                _shopStatus.value = status
            }
            BaseApplication.shopStatusResponse = status
            // 获取认证状态
            if (UserCache.getInstance().user != null) {
                shopAffirm = affirmRepository.fetchQueryShopAll()
                shopAffirmLive.value=shopAffirm
                BaseApplication.shopAffirmStatusResponse = shopAffirm
            }
            // 获取订阅状态
            val submitList = demandRepository.fetchSubStatusAll()
            subStatusList = submitList

            // 获取精准邀约状态
            _JZYStatusResponse.value = demandRepository.fetchJZYStatus()

            bottomFloatLogic()
        }, error = {
            _refreshState.value = RefreshLayoutState.LoadFail
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 获取统计数量
     */
    fun fetchStatistics(cType: Int, selectPosition: Int) {
        // Sends the selected position shifted by one, so position 0 is requested as 1. The counts
        // are then applied by countDemandLogic.
        launchOnUI(block = {
            countBean = demandRepository.fetchTaskCount(cType, selectPosition + 1)
            countDemandLogic()
        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 轮询列表数据
     */
    fun fetchLoopList() {
        // Loops until the launching scope is cancelled. Each pass fetches page 1 of source types 1
        // and 2, stores them as poll snapshots and recomputes the badges.
        launchOnUI(block = {
            while (true) {
                try {
                // The nested scope lets a failure in either async request cancel its sibling and
                // surface as one exception, which the catch below absorbs.
                coroutineScope {
                // The polled type must match the type fetchList snapshots (see its polledType), or
                // badgeLogic would compare lists of different types.
                val targetType = if (demandRepository.getAuthCompanyCache()) {
                    DemandTypeEnum.OutSource.type
                } else {
                    DemandTypeEnum.All.type
                }
                // Both tabs are requested concurrently. The awaits below only order the reading of
                // the results.
                val tab1 = async {
                    demandRepository.fetchDemandList(1, targetType, 1)
                }
                val tab2 = async {
                    demandRepository.fetchDemandList(2, targetType, 1)
                }
                val r1 = tab1.await()
                val r2 = tab2.await()

                // A null list leaves the previous poll snapshot untouched, so badges compare
                // against the last successful poll.
                if (r1?.list != null) {
                    MMKV.defaultMMKV().encode(DEMAND_LIST_R_LOOP, JsonHelper.toJson(r1.list))
                }
                if (r2?.list != null) {
                    MMKV.defaultMMKV().encode(DEMAND_LIST_S_LOOP, JsonHelper.toJson(r2.list))
                }

                badgeLogic()
                }
                } catch (e: CancellationException) {
                    // Rethrown so cancelling the scope ends the loop instead of being swallowed by
                    // the generic catch.
                    throw e
                } catch (e: Exception) {
                    // A failed poll keeps the previous snapshots and the loop continues.
                }
                // The delay runs after failed passes too, so a failing server is polled at most
                // once every LOOP_TIME.
                delay(LOOP_TIME)
            }
        }, error = {
        })
    }

    /**
     * 列表数据刷新
     */
    fun fetchList() {
        // Reloads page 1 for the current source type and cType, replaces the list and, for the
        // polled type, refreshes the baseline snapshot used for badges.
        launchOnUI(block = {
            currentPage = 1
            val result = demandRepository.fetchDemandList(mSourceType, cType, currentPage)
            if (result?.list != null) {
                // The list is published before addDivider runs. Because both use the same object,
                // the inserted divider appears in the published list.
                _listLive.value = result.list
                // 精准邀约用户显示分割线
                addDivider(result.list!!)

                // Integer division. With total 45 and pageSize 20, 45/20+1 is 3, so pages 1 and 2
                // give LoadFinish and page 3 gives NoMore.
                if (result.pageNum < result.total / result.pageSize + 1) {
                    _refreshState.value = RefreshLayoutState.LoadFinish
                } else {
                    _refreshState.value = RefreshLayoutState.NoMore
                }
                // The first flag shows the empty placeholder when page 1 has no items. The second
                // flag is false here and true only on the error path.
                _demandStateLive.value = DemandState.LayoutPlaceholder(result.list.isNullOrEmpty(), false)
                val polledType = if (demandRepository.getAuthCompanyCache()) DemandTypeEnum.OutSource.type else DemandTypeEnum.All.type
                // Only the polled type is snapshotted (OutSource for company-authenticated users,
                // All for the rest), and mSourceType values other than 1 or 2 write nothing. The snapshot is the baseline badgeLogic diffs against the
                // polled lists.
                if (cType == polledType) {
                    if (mSourceType == 1) {
                        MMKV.defaultMMKV().encode(DEMAND_LIST_R, JsonHelper.toJson(result.list))
                    } else if (mSourceType == 2) {
                        MMKV.defaultMMKV().encode(DEMAND_LIST_S, JsonHelper.toJson(result.list))
                    }
                }
                // Recomputed right after the baseline changes, so an up-to-date list clears its
                // badge.
                badgeLogic()
            } else {
                // A null list is shown as an empty list with the empty placeholder, and is not
                // treated as an error.
                _listLive.value = arrayListOf()
                _refreshState.value = RefreshLayoutState.LoadFail
                _refreshState.value = RefreshLayoutState.LoadFinish
                _demandStateLive.value = DemandState.LayoutPlaceholder(true, false)
            }
        }, error = {
            _refreshState.value = RefreshLayoutState.LoadFail
            _refreshState.value = RefreshLayoutState.LoadFinish
            _demandStateLive.value = DemandState.LayoutPlaceholder(true, true)
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 对比缓存列表与轮询列表，计算角标数量
     */
    private fun badgeLogic() {
        // Counts how far each tab's poll snapshot has drifted from its baseline, then posts sticky
        // badge events per tab and their sum for the whole tab.
        launchOnUI(block = {
            var recommendCount = 0
            task {
                val listType = object : TypeToken<MutableList<DemandItemResponse>>() {}.type
                // A missing key decodes to null, Gson returns null for a null string, and the
                // elvis turns that into an empty list. A tab that was never loaded is therefore
                // compared against nothing.
                val cacheList = Gson().fromJson<MutableList<DemandItemResponse>>(MMKV.defaultMMKV().decodeString(DEMAND_LIST_R), listType) ?: mutableListOf()
                val loopList = Gson().fromJson<MutableList<DemandItemResponse>>(MMKV.defaultMMKV().decodeString(DEMAND_LIST_R_LOOP), listType) ?: mutableListOf()
                recommendCount = getDiffCount(cacheList, loopList)
            }
            var subCount = 0
            task {
                val listType = object : TypeToken<MutableList<DemandItemResponse>>() {}.type
                val cacheList = Gson().fromJson<MutableList<DemandItemResponse>>(MMKV.defaultMMKV().decodeString(DEMAND_LIST_S), listType) ?: mutableListOf()
                val loopList = Gson().fromJson<MutableList<DemandItemResponse>>(MMKV.defaultMMKV().decodeString(DEMAND_LIST_S_LOOP), listType) ?: mutableListOf()
                subCount = getDiffCount(cacheList, loopList)
            }

            val demandCount = recommendCount + subCount
            LiveDataBus.sendStickiness(HomeEvent.DemandRecommendTabBadge().str, recommendCount)
            LiveDataBus.sendStickiness(HomeEvent.DemandSubTabBadge().str, subCount)
            LiveDataBus.sendStickiness(HomeEvent.DemandTabBadge().str, demandCount)
        }, error = {
        })
    }

    /**
     * 增加精准邀约标识
     */
    private fun addDivider(data: MutableList<DemandItemResponse>) {
        // A divider is added only for cType values below 2 on the recommend tab (mSourceType 1),
        // and only if the list is non-empty.
        if (cType >= 2) {
            return
        }
        if (mSourceType != 1) {
            return
        }
        if (_listLive.value.isNullOrEmpty()) {
            return
        }
        // Loops over _listLive's size while indexing data. Both callers pass _listLive.value
        // itself, so the two sizes match.
        for (i in 0 until _listLive.value!!.size) {
            // Stops at an existing divider, so calling this again after each page load inserts at
            // most one divider.
            if (data[i].isDivider == true) {
                return
            }
            // Items with null supplement are passed over, as are items whose supplement is not 1.
            if (data[i].supplement != null) {
                if (data[i].supplement != 1) {
                    continue
                }
                // With supplements [null, 0, 1] the divider is inserted at index 2, just before
                // the first item whose supplement is 1.
                _listLive.value?.add(i, DemandItemResponse().apply { this.isDivider = true })
                return
            }
        }
    }

    /**
     * 列表数据加载更多
     */
    fun fetchListMore() {
        // Requests the next page. On success it appends to the shown list in place. On error it
        // rolls currentPage back so the same page is asked for again.
        launchOnUI(block = {
            val result = demandRepository.fetchDemandList(mSourceType, cType, ++currentPage)
            if (result?.list != null) {
                _listLive.value?.addAll(result.list!!)
                // Reassigning the same instance is what notifies observers after the in-place
                // addAll.
                _listLive.value = _listLive.value
                // Runs after appending, so a supplement 1 item arriving on a later page can still
                // receive the divider, unless an earlier divider already exists.
                addDivider(_listLive.value!!)
                if (result.pageNum < result.total / result.pageSize + 1) {
                    _refreshState.value = RefreshLayoutState.LoadFinish
                } else {
                    _refreshState.value = RefreshLayoutState.NoMore
                }
            } else {
                // A null list on a later page ends paging with NoMore after reporting LoadFail.
                _refreshState.value = RefreshLayoutState.LoadFail
                _refreshState.value = RefreshLayoutState.NoMore
            }
        }, error = {
            --currentPage
            _refreshState.value = RefreshLayoutState.LoadFail
            _refreshState.value = RefreshLayoutState.LoadFinish
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 关注/取消关注
     */
    fun fetchFavDemand(item: DemandItemResponse, position: Int) {
        // Toggles the follow state on the server, then flips the item locally only after the
        // request succeeds, and reports the position for a single-row refresh.
        launchOnUI(block = {
            _loadingState.value = LoadState.Loading()
            val state: Int
            val stateStr: String
            if (item.focusState == 0) {
                // Focus 0 requests state 1 (follow). Any other value requests state 0 (unfollow).
                state = 1
                stateStr = "关注成功"
            } else {
                state = 0
                stateStr = "取消关注成功"
            }
            val type = item.releaseType
            val taskId = if (item.releaseType < DemandTypeEnum.Position.type) item.taskInfoId.string() else item.sourceTaskId.string()

            demandRepository.fetchTaskFocus(type, state, taskId)
            item.focusState = if (item.focusState == 0) 1 else 0
            _listItemChangeLive.value = position
            _loadingState.value = LoadState.HideLoading()
            _loadingState.value = LoadState.Success(stateStr)
        }, error = {
            _loadingState.value = LoadState.HideLoading()
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 忽略
     */
    fun fetchIgnoreDemand(item: DemandItemResponse, position: Int, reasonId: String, reason: String) {
        // After a successful ignore, the row position is emitted for removal and the item is
        // deleted by id from both baseline snapshots.
        launchOnUI(block = {
            // 忽略
            demandRepository.fetchIgnoreDemand(item.sourceTaskId.string(), reasonId, reason)

            _listItemRemoveLive.value = position
            // 删除缓存
            delItemCache(item)
        }, error = {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 判断是否已入驻
     */
    fun isIn(): Boolean {
        // For All, any certification entry with state 1 counts. For Presentation, only an
        // OutSource entry with state 1 counts. Any other cType needs an entry of that type with
        // state 1.
        if (cType == DemandTypeEnum.All.type) {
            shopAffirm?.list?.forEach {
                if (it.state == 1) {
                    return true
                }
            }
        } else if (cType == DemandTypeEnum.Presentation.type) {
            shopAffirm?.list?.forEach {
                if (DemandTypeEnum.OutSource.type == it.type) {
                    if (it.state == 1) {
                        return true
                    }
                }
            }
        } else {
            shopAffirm?.list?.forEach {
                if (cType == it.type && it.state == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断是否有订阅
     */
    fun isSub(): Boolean {
        // For All, any subscription with status 1 counts. Otherwise the entry's releaseType must
        // equal cType and its status must be 1.
        if (cType == DemandTypeEnum.All.type) {
            subStatusList?.forEach {
                if (it.status == 1) {
                    return true
                }
            }
        } else {
            subStatusList?.forEach {
                if (cType == it.releaseType && it.status == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 统计 结果
     */
    private fun countDemandLogic() {
        // Only the first element of total is used, and an empty total leaves the three header
        // values unchanged.
        countBean?.total?.iterator()?.let {
            if (it.hasNext()) {
                val bean = it.next()
                _todayLive.value = bean.todayCount.string()
                _steelLive.value = bean.bidCount.string()
                // Users who are not settled see the fixed text 99+ instead of the remaining count.
                _missLive.value = if (isIn()) bean.lessBidCount.string() else "99+"
            }
        }
    }

    /**
     * 获取到入驻url
     */
    val toInUrl: String get() {
        return Config.ZBJ_SETTLED_URL
    }

    /**
     * 设置当前tabBar，1 推荐 2 订阅
     */
    fun setCurrentTab(recommend: Int) {
        // Recomputes the bar because its visibility depends on the tab in several branches.
        mSourceType = recommend
        bottomFloatLogic()
    }

    fun isRecommendTab(): Boolean {
        return mSourceType == 1
    }

    /**
     * 设置当前TypeBar
     */
    fun setCurrentType(type: Int) {
        cType = type
        _cTypeChangeLive.value = type
        bottomFloatLogic()
    }

    fun notifyChildState() {
        // The sticky event key includes cType, so each type's child screen receives only its own
        // state.
        LiveDataBus.sendStickiness("DemandChildEvent${cType}", DemandChildEvent().apply {
            this.sourceType = mSourceType
            this.type = cType
        })
    }

    /**
     * Hides the bar immediately, then refetches statuses. That fetch ends in bottomFloatLogic,
     * which may show the bar again.
     */
    fun hideFloat() {
        _bottomFloatVisibleLive.value = false
        fetchStatus()
    }

    /**
     * 底部状态条逻辑
     */
    fun bottomFloatLogic() {
        // With no shop status, or with shop status 1, the bar uses mode 0 and is shown only when
        // cType is 1.
        if (shopStatus.value == null) {
            _bottomFloatInUiLive.value = 0
            _bottomFloatVisibleLive.value = cType == 1
            return
        }
        // 店铺状态
        if (shopStatus.value?.status == 1) {
            _bottomFloatInUiLive.value = 0
            _bottomFloatVisibleLive.value = cType == 1
            return
        }
        // 未入驻
        if (!isIn()) {
            // Not settled: mode 1, shown only on the recommend tab.
            _bottomFloatVisibleLive.value = mSourceType == 1
            _bottomFloatInUiLive.value = 1
            return
        }
        // 入驻了
            // 精准邀约用户
            if (_JZYStatusResponse.value?.status == true) {
                // Settled and status flag true: the Part type always shows mode 2. Other types
                // show mode 3 only when isSub finds no active subscription.
                if (cType == DemandTypeEnum.Part.type) {
                    _bottomFloatVisibleLive.value = true
                    _bottomFloatInUiLive.value = 2
                }
                else {
                    _bottomFloatVisibleLive.value = !isSub()
                    _bottomFloatInUiLive.value = 3
                }
                return
            }

            // Without the invitation status, the Part type and all other types both end with mode
            // 3, shown when there is no active subscription.
            if (cType == DemandTypeEnum.Part.type) {
                _bottomFloatVisibleLive.value = !isSub()
                _bottomFloatInUiLive.value = 3
                return
            }

            _bottomFloatVisibleLive.value = !isSub()
            _bottomFloatInUiLive.value = 3
    }

    /**
     * 删除缓存列表中的单条数据
     */
    fun delItemCache(item: DemandItemResponse) {
        // Rewrites each baseline snapshot without the item's id. A key that was never stored
        // decodes to null and is skipped, so no empty entry is created.
        launchOnUI(block = {
            task {
                val listType = object : TypeToken<MutableList<DemandItemResponse>>() {}.type
                for (key in arrayOf(DEMAND_LIST_R, DEMAND_LIST_S)) {
                    val cacheList = Gson().fromJson<MutableList<DemandItemResponse>>(MMKV.defaultMMKV().decodeString(key), listType) ?: continue
                    cacheList.removeAll { it.id == item.id }
                    MMKV.defaultMMKV().encode(key, JsonHelper.toJson(cacheList))
                }
            }
        }, error = { })
    }

    /**
     * 对比两个列表，返回差异项数量的一半
     */
    fun getDiffCount(list1: List<DemandItemResponse>, list2: List<DemandItemResponse>): Int {
        // 数据大小
        val data1Size = list1.size
        // key 编号 value 是否为差异项
        val tempMap = HashMap<String, Int>(data1Size)
        // Marks ids found in only one of the lists with 1 and shared ids with 0, then counts the
        // 1s.
        val removeCache = mutableListOf<String>()

        for (item in list1) {
            tempMap[item.id.string()] = 1
        }
        for (item in list2) {
            // An id repeated in list2 but absent from list1 is set to 1 by its first occurrence
            // and back to 0 by its second.
            if (tempMap.containsKey(item.id.string())) {
                tempMap[item.id.string()] = 0
            } else {
                tempMap[item.id.string()] = 1
            }
        }

        for (map in tempMap.entries) {
            if (map.value == 1) {
                removeCache.add(map.key)
            }
        }

        // Example: ids a, b, c against b, c, d, e leaves a, d and e marked, so 3/2 gives 1.
        return removeCache.size / 2
    }

    companion object {
        /**
         * Poll interval in milliseconds, which is 60 seconds.
         */
        const val LOOP_TIME = 60_000L
        /**
         * Baseline snapshots written by fetchList: R for source type 1, S for source type 2. The
         * _LOOP keys below hold the matching poll snapshots.
         */
        const val DEMAND_LIST_R = "DEMAND_LIST_R"
        const val DEMAND_LIST_S = "DEMAND_LIST_S"

        const val DEMAND_LIST_R_LOOP = "DEMAND_LIST_R_LOOP"
        const val DEMAND_LIST_S_LOOP = "DEMAND_LIST_S_LOOP"
    }
}
