/*
 * Loads data for a workspace screen (account balance, shop detail, tools, prop cards, statistics,
 * activity entry, shop authentication status) through four repositories and publishes each result
 * to a private MutableLiveData that is exposed as read-only LiveData. loadData and loadShopAffirm
 * run inside launchOnUI with a main block and an error block, and report progress through the
 * inherited _loadingState. The two silent-shop methods instead pass their result to a caller's
 * lambda through an IResCallBack. loadData checks UserCache while it runs to decide whether
 * user-specific data is fetched.
 */
package com.alvatia.bundle_business.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoren.base.model.LoadState
import com.telnoren.base.net.IResCallBack
import com.telnoren.base.vm.BaseViewModel
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_business.model.request.ActivityCenterRequest
import com.alvatia.bundle_business.model.request.ShopAffirmRequest
import com.alvatia.bundle_business.model.request.WorkBenchRequest
import com.alvatia.bundle_business.model.response.AccountBalanceResponse
import com.alvatia.bundle_business.model.response.ActivityCenterResponse
import com.alvatia.bundle_business.model.response.PropDetailResponse
import com.alvatia.bundle_business.model.response.ShopAffirmStatusResponse
import com.alvatia.bundle_business.model.response.ShopDetailResponse
import com.alvatia.bundle_business.model.response.SilentShopResponse
import com.alvatia.bundle_business.model.response.ToolDetailResponse
import com.alvatia.bundle_business.model.response.WorkBenchResponse
import com.alvatia.bundle_business.model.response.WorkBenchTotalResponse
import com.alvatia.bundle_business.repository.AccountRepository
import com.alvatia.bundle_business.repository.AffirmRepository
import com.alvatia.bundle_business.repository.ShopRepository
import com.alvatia.bundle_business.repository.WorkspaceRepository

class WorkViewModel : BaseViewModel() {


    /**
     * Each repository is built only on first access, so a method that is never called never
     * constructs its repository.
     */
    private val accountRepository: AccountRepository by lazy {
        AccountRepository()
    }

    private val workspaceRepository: WorkspaceRepository by lazy {
        WorkspaceRepository()
    }

    private val affirmRepository: AffirmRepository by lazy {
        AffirmRepository()
    }

    private val shopRepository: ShopRepository by lazy {
        ShopRepository()
    }

    /**
     * 账户余额
     */
    private val _accountBalance = MutableLiveData<AccountBalanceResponse>()
    /**
     * Only this class writes through the mutable holder; the other public LiveData fields below
     * follow the same pairing.
     */
    var accountBalance: LiveData<AccountBalanceResponse> = _accountBalance

    /**
     * 道具卡包
     */
    private val _propList = MutableLiveData<List<PropDetailResponse>>()
    var propList: LiveData<List<PropDetailResponse>> = _propList

    /**
     * 工作台工具
     */
    private val _toolList = MutableLiveData<List<ToolDetailResponse>>()
    var toolList: LiveData<List<ToolDetailResponse>> = _toolList

    /**
     * 工作台
     */
    private val _workBench = MutableLiveData<WorkBenchResponse>()
    var workBench: LiveData<WorkBenchResponse> = _workBench

    /**
     * 工作台数据统计
     */
    private val _workBenchTotal = MutableLiveData<WorkBenchTotalResponse>()
    var workBenchTotal: LiveData<WorkBenchTotalResponse> = _workBenchTotal

    /**
     * 店铺认证状态
     */
    private val _shopAffirmStatus = MutableLiveData<ShopAffirmStatusResponse>()
    var shopAffirmStatus: LiveData<ShopAffirmStatusResponse> = _shopAffirmStatus

    /**
     * 活动中心活动入口
     */
    private val _activityCenter = MutableLiveData<ActivityCenterResponse>()
    var activityCenter: LiveData<ActivityCenterResponse> = _activityCenter

    /**
     * 商铺详情
     */
    private val _shopDetail = MutableLiveData<ShopDetailResponse>()
    var shopDetail: LiveData<ShopDetailResponse> = _shopDetail

    /**
     * Passes the callback's data straight to success, which may receive null. An error reported to
     * the callback leaves success uncalled, and the launchOnUI error block is empty.
     */
    fun fetchSilentShop(success:(SilentShopResponse?) ->Unit) {
        launchOnUI({
            shopRepository.fetchSilentShop(object : IResCallBack<SilentShopResponse>() {
                override fun onSuccess(data: SilentShopResponse?) {
                    success(data)
                }

                override fun onError(code: Int, msg: String?) {

                }
            })
        }, {})
    }

    /**
     * Unlike fetchSilentShop, a failure reported by the callback calls success with false. success
     * may also receive null.
     */
    fun activateSilenceShop(success:(Boolean?) ->Unit) {
        launchOnUI({
            shopRepository.activateSilenceShop(object : IResCallBack<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    success(data)
                }

                override fun onError(code: Int, msg: String?) {
                    success(false)
                }
            })
        }, {})
    }

    fun loadShopAffirm() {
        launchOnUI({
            val shopAffirmStatusResponse = affirmRepository.fetchQueryShopAffirmStatus(ShopAffirmRequest().apply {
                type = 4
            })
            // A null response is replaced with a new object whose state is 0, so observers of
            // shopAffirmStatus always receive a value. The error block below sets the same
            // placeholder and also reports LoadState.Fail.
            if (shopAffirmStatusResponse != null) {
                _shopAffirmStatus.value = shopAffirmStatusResponse
            } else {
                _shopAffirmStatus.value = ShopAffirmStatusResponse().apply {
                    this.state = 0
                }
            }
        }, {
            _shopAffirmStatus.value = ShopAffirmStatusResponse().apply {
                this.state = 0
            }
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }


    fun loadData() {
        launchOnUI({
            // Both lists are reset to empty before any fetch, so observers stop showing lists from
            // an earlier load. If a fetch later returns null, the empty list stays.
            _toolList.value = ArrayList()
            _propList.value = ArrayList()
            //道具卡包
            val fetchPropList = workspaceRepository.fetchQueryPropList()
            //工作台工具
            val fetchToolList = workspaceRepository.fetchQueryToolList()
            //工作台数据统计
            val fetchWorkBenchTotal = workspaceRepository.fetchQueryWorkBenchTotal()
            //工作台
            val fetchWorkBench = workspaceRepository.fetchQueryWorkBench(WorkBenchRequest().apply {
                this.siteSource = "6"
            })
            //活动中心入口
            val fetchActivityCenterData = workspaceRepository.fetchActivityCenterData(ActivityCenterRequest().apply {
                this.cmsKey = "app_activity_enter"
            })
            // Balance and shop detail are fetched only when UserCache holds a user; otherwise
            // these two LiveData keep whatever they held before. When fetched, each is published
            // as soon as it returns, ahead of the shared results below.
            if (UserCache.getInstance().user != null) {
                //账户余额
                val fetchQueryAccountBalance = accountRepository.fetchQueryAccountBalance()
                if (null != fetchQueryAccountBalance){
                    _accountBalance.value = fetchQueryAccountBalance
                }
                //商铺信息
                val shopDetailResponse = workspaceRepository.fetchQueryShopDetail()
                if (shopDetailResponse != null) {
                    _shopDetail.value = shopDetailResponse
                }
            }

            // The five shared results are published only after every fetch above has returned,
            // including the user-specific ones. A null result is skipped, so the earlier value is
            // kept; for props and tools that earlier value is the empty list from the reset.
            if (fetchPropList != null) {
                _propList.value = fetchPropList
            }
            if (fetchToolList != null) {
                _toolList.value = fetchToolList
            }
            if (fetchWorkBench != null) {
                _workBench.value = fetchWorkBench
            }
            if (fetchWorkBenchTotal != null) {
                _workBenchTotal.value = fetchWorkBenchTotal
            }
            if (fetchActivityCenterData != null) {
                _activityCenter.value = fetchActivityCenterData
            }
            // HideLoading is set only after every non-null result has been published.
            _loadingState.value = LoadState.HideLoading()
        }, {
            // Fail and then HideLoading are set back to back. LiveData.setValue dispatches each
            // value to active observers at once, so an observer sees the failure before the
            // loading indicator is hidden.
            _loadingState.value = LoadState.Fail(it.errorMsg)
            _loadingState.value = LoadState.HideLoading()
        })
    }
}
