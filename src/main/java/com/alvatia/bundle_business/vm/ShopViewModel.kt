/*
 * Loads a shop's verification state, detail, status, growth level, tasks, rolling banners,
 * enterprise labels and SYT configuration through four repositories, and hands the results to the
 * screen. Most results go into a private MutableLiveData that is exposed through a matching
 * LiveData property, while mission click, reward claim, silent shop and task claiming report back
 * through caller-supplied lambdas. Every request runs inside launchOnUI with a success block and a
 * failure block, and loading or error state goes through _loadingState from BaseViewModel.
 * loadData is the main path: it fetches four results in sequence, turns the level metrics into
 * display rows, then uses the grade to choose one of two banner sources before setting finishLoad.
 */
package com.alvatia.bundle_business.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.net.IResCallBack
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_business.model.request.SYTConfigRequest
import com.alvatia.bundle_business.model.request.ShopAffirmRequest
import com.alvatia.bundle_business.model.response.AuthorityCMS
import com.alvatia.bundle_business.model.response.AuthorityIdentifyResponse
import com.alvatia.bundle_business.model.response.EnterpriseWeiXinLabelResponse
import com.alvatia.bundle_business.model.response.GrowLevelResponse
import com.alvatia.bundle_business.model.response.GrowMissionListV2Response
import com.alvatia.bundle_business.model.response.LiveTaskResponse
import com.alvatia.bundle_business.model.response.ReportLanternResponse
import com.alvatia.bundle_business.model.response.RewardResponse
import com.alvatia.bundle_business.model.response.RidingLanternResponse
import com.alvatia.bundle_business.model.response.SYTConfigResponse
import com.alvatia.bundle_business.model.response.ShopAffirmStatusResponse
import com.alvatia.bundle_business.model.response.ShopDetailResponse
import com.alvatia.bundle_business.model.response.ShopQftConfigResponse
import com.alvatia.bundle_business.model.response.ShopStatusResponse
import com.alvatia.bundle_business.model.response.SilentShopResponse
import com.alvatia.bundle_business.repository.AffirmRepository
import com.alvatia.bundle_business.repository.GrowthRepository
import com.alvatia.bundle_business.repository.MineRepository
import com.alvatia.bundle_business.repository.ShopRepository

class ShopViewModel : BaseViewModel() {
    /**
     * Each repository is built on first use, so calling one loader only constructs the
     * repositories that loader touches.
     */
    private val affirmRepository: AffirmRepository by lazy {
        AffirmRepository()
    }
    private val shopRepository: ShopRepository by lazy {
        ShopRepository()
    }
    private val growthRepository: GrowthRepository by lazy {
        GrowthRepository()
    }
    private val mineRepository: MineRepository by lazy {
        MineRepository()
    }
    /**
     * Declared nullable, but loadShopAffirm always posts a non-null object, using a fallback with
     * state 0 when there is no real result.
     */
    private val _shopAffirmStatus = MutableLiveData<ShopAffirmStatusResponse?>()
    var shopAffirmStatus: LiveData<ShopAffirmStatusResponse?> = _shopAffirmStatus
    private val _shopDetail = MutableLiveData<ShopDetailResponse>()
    var shopDetail: LiveData<ShopDetailResponse> = _shopDetail
    private val _shopStatus = MutableLiveData<ShopStatusResponse>()
    var shopStatus: LiveData<ShopStatusResponse> = _shopStatus
    private val _shopQft = MutableLiveData<ShopQftConfigResponse>()
    var shopQft: LiveData<ShopQftConfigResponse> = _shopQft
    private val _shopLevelShow = MutableLiveData<GrowLevelResponse>()
    var shopLevelShow: LiveData<GrowLevelResponse> = _shopLevelShow
    private var _liveTaskItem = MutableLiveData<MutableList<GrowMissionListV2Response>>()
    var liveTaskItem: LiveData<MutableList<GrowMissionListV2Response>> = _liveTaskItem
    private val _liveTask = MutableLiveData<MutableList<LiveTaskResponse>>()
    var liveTask: LiveData<MutableList<LiveTaskResponse>> = _liveTask
    private val _createAmBusiness = MutableLiveData<Boolean>()
    var createAmBusiness: LiveData<Boolean> = _createAmBusiness
    private val _warmRollview = MutableLiveData<RidingLanternResponse>()
    var warmRollview: LiveData<RidingLanternResponse> = _warmRollview
    private val _reportRollview = MutableLiveData<MutableList<ReportLanternResponse>?>()
    var reportRollview: LiveData<MutableList<ReportLanternResponse>?> = _reportRollview
    /**
     * Starts false and is set to true by loadData on success and on failure; nothing in this class
     * sets it back to false.
     */
    private val _finishLoad = MutableLiveData(false)
    var finishLoad: LiveData<Boolean> = _finishLoad
    private val _authorityIdentity = MutableLiveData<AuthorityIdentifyResponse?>()
    var authorityIdentity: LiveData<AuthorityIdentifyResponse?> = _authorityIdentity
    private val _authorityCMS = MutableLiveData<AuthorityCMS?>()
    var authorityCMS: LiveData<AuthorityCMS?> = _authorityCMS
    /**
     * Stays false until cancelShop gets a non-null response; a null response or a failure leaves
     * the previous value.
     */
    private val _cancelShop = MutableLiveData(false)
    var cancelShop: LiveData<Boolean> = _cancelShop
    private val _enterpriseWeiXin = MutableLiveData<EnterpriseWeiXinLabelResponse>()
    var enterpriseWeiXin: LiveData<EnterpriseWeiXinLabelResponse> = _enterpriseWeiXin
    private val _sytConfig = MutableLiveData<SYTConfigResponse>()
    var sytConfig: LiveData<SYTConfigResponse> = _sytConfig


    /**
     * 获取用户是否有做过认证的信息。
     */
    fun loadShopAffirm() {
        // Sends the query with type 4. A null result and a failure both post a new response with
        // state 0, so an observer always gets a value and can treat "no data" like "not verified".
        launchOnUI({
            val affirmStatusResponse = affirmRepository.fetchQueryShopAffirmStatus(ShopAffirmRequest().apply { type = 4 })
            if (affirmStatusResponse != null) {
                _shopAffirmStatus.value = affirmStatusResponse
            } else {
                val response = ShopAffirmStatusResponse()
                response.state = 0
                _shopAffirmStatus.value = response
            }
        }, {
            val response = ShopAffirmStatusResponse()
            response.state = 0
            _shopAffirmStatus.value = response
            // The failure path also posts the error message, while the success path never touches
            // _loadingState.
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    fun loadData() {
        launchOnUI({
            // The four fetches run one after another, and publishing starts only after all of them
            // return. If the failure block runs partway through, none of the earlier results have
            // been posted yet.
            val shopDetail = shopRepository.fetchQueryShopDetail()
            val shopStatus = shopRepository.fetchShopStatus()
            val shopLevel = shopRepository.fetchShopLevel()
            val liveTask = growthRepository.fetchShopLiveTask()
            // Each null result is skipped, so observers keep the value from the previous load
            // instead of receiving null.
            shopDetail?.let {
                _shopDetail.value = it
            }
            shopStatus?.let {
                _shopStatus.value = it
            }
            shopLevel?.let {
                // The display rows are stored on the fetched object itself before it is posted, so
                // observers read them from items on the same instance.
                val levelBean = it
                levelBean.items = mutableListOf<GrowLevelResponse.ShopLiveNextLevelResponse>().apply {
                    if (!levelBean.depositAmount.isNullOrEmpty()) {
                        add(
                            GrowLevelResponse.ShopLiveNextLevelResponse(
                                name = levelBean.depositAmountStr,
                                scale = string(levelBean.depositAmount, "0")
                                    .toDouble() / (string(levelBean.depositAmountDest, "1")).toDouble(), /* 占比 */
                                achieve_lv = string(levelBean.depositAmount, "0").replace(
                                    ".00",
                                    ""
                                ) + "/" + string(levelBean.depositAmountDest, "0").replace(".00", "")
                            )
                        )
                    }
                    // Deposit days use the same scale and ".00" stripping as the deposit amount
                    // row above.
                    if (!levelBean.depositDay.isNullOrEmpty()) {
                        add(
                            GrowLevelResponse.ShopLiveNextLevelResponse(
                                name = levelBean.depositDayStr,
                                scale = string(levelBean.depositDay, "0")
                                    .toDouble() / (string(levelBean.depositDayDest, "1")).toDouble(), /* 占比 */
                                achieve_lv = string(levelBean.depositDay, "0").replace(
                                    ".00",
                                    ""
                                ) + "/" + string(levelBean.depositDayDest, "0").replace(".00", "")
                            )
                        )
                    }

                    // The yearly amount keeps its decimals and puts the "w" unit on both sides.
                    // For example, "12" and "50" give "12w/50w" with a scale of 0.24.
                    if (!levelBean.yearAmount.isNullOrEmpty()) {
                        add(
                            GrowLevelResponse.ShopLiveNextLevelResponse(
                                name = levelBean.yearAmountStr,
                                scale = string(levelBean.yearAmount, "0")
                                    .toDouble() / (string(levelBean.yearAmountDest, "1")).toDouble(), /* 占比 */
                                achieve_lv = string(levelBean.yearAmount, "0") + "w" + "/" + string(levelBean.yearAmountDest, "0") + "w"
                            )
                        )
                    }
                    // The "天" unit is added only after the target, so 3 of 7 reads "3/7天".
                    if (!levelBean.loginDays.isNullOrEmpty()) {
                        add(
                            GrowLevelResponse.ShopLiveNextLevelResponse(
                                name = levelBean.loginDaysStr,
                                scale = string(levelBean.loginDays, "0")
                                    .toDouble() / (string(levelBean.loginDaysDest, "1")).toDouble(), /* 占比 */
                                achieve_lv = string(levelBean.loginDays, "0") + "/" + string(levelBean.loginDaysDest, "0") + "天"
                            )
                        )
                    }
                    // This row also fills date with dsrValDest followed by "以上天数" when that value
                    // is present, and with an empty string otherwise.
                    if (!levelBean.dsrSatisfyDay.isNullOrEmpty()) {
                        add(
                            GrowLevelResponse.ShopLiveNextLevelResponse(
                                name = levelBean.dsrSatisfyDayStr,
                                scale = string(levelBean.dsrSatisfyDay, "0")
                                    .toDouble() / (string(levelBean.dsrSatisfyDayDest, "1")).toDouble(), /* 占比 */
                                achieve_lv = string(levelBean.dsrSatisfyDay, "0") + "/" + string(levelBean.dsrSatisfyDayDest, "0") + "天",
                                date = if (!levelBean.dsrValDest.isNullOrEmpty()) levelBean.dsrValDest + "以上天数" else ""
                            )
                        )
                    }
                    // Unlike the other rows, this one is kept only when the value parses to a
                    // number above zero, so "0" and "0.00" both leave it out.
                    if ((string(levelBean.marketingAmount, "0").toFloat()) > 0.0f) { //营销金额大于0时才显示
                        add(
                            GrowLevelResponse.ShopLiveNextLevelResponse(
                                name = levelBean.marketingAmountStr,
                                scale = (string(levelBean.marketingAmount, "0").toDouble() / string(
                                    levelBean.marketingAmountDest,
                                    "1"
                                ).toDouble()), /* 占比 */
                                achieve_lv = string(levelBean.marketingAmount, "0") + "w" + "/" + string(
                                    levelBean.marketingAmountDest,
                                    "0"
                                ) + "w"
                            )
                        )
                    }
                    // The guard lets only values other than "0" through, so the row built here
                    // always has scale 1.0 and the text "激活".
                    if (!levelBean.microActivationState.isNullOrEmpty() && levelBean.microActivationState != "0") {
                        add(
                            GrowLevelResponse.ShopLiveNextLevelResponse(
                                name = levelBean.microActivationStateStr,
                                scale = (if (string(levelBean.microActivationState, "0") == "0") 0.0 else 1.0), //占比
                                achieve_lv = if (string(levelBean.microActivationState, "0") == "0") "未激活" else "激活"
                            )
                        )
                    }
                }
                _shopLevelShow.value = levelBean
            }
            liveTask?.let {
                _liveTask.value = it
            }

            // A missing level counts as grade "0". Any grade below 1 fetches the report lantern
            // list into reportRollview, and any other grade fetches riding lantern info into
            // warmRollview, so only one banner source is requested per load. A grade that is not
            // an integer makes toInt throw.
            val gradeId = string(shopLevel?.gradeId, "0")
            if (gradeId.toInt() < 1) {
                growthRepository.fetchFetReportLantern()?.let {
                    _reportRollview.value = it
                }
            } else {
                mineRepository.fetchRidingLanternInfo()?.let {
                    _warmRollview.value = it
                }
            }

            // Both the success path and the failure path end with finishLoad true and loading
            // hidden, so a waiting screen is released either way.
            _finishLoad.value = true
            _loadingState.value = LoadState.HideLoading()
        }, {
            _loadingState.value = LoadState.HideLoading()
            // setValue hands each value to active observers as it is set, so they see HideLoading
            // and then Fail.
            _loadingState.value = LoadState.Fail(it.errorMsg)
            _finishLoad.value = true
        })
    }

    /**
     * 加载任务
     */
    fun loadLiveTaskItem(classify_id: String?) {
        // A null id returns at once and an empty id returns at the next check, so neither starts a
        // request or changes the loading state.
        classify_id ?: return
        if (classify_id.isNullOrEmpty()) return
        launchOnUI({
            // The loading indicator is shown only once the coroutine starts, and a null list
            // leaves the previous task items in place.
            _loadingState.value = LoadState.Loading()
            growthRepository.fetchShopLiveTaskItem(classify_id)?.let {
                _liveTaskItem.value = it
            }
            _loadingState.value = LoadState.HideLoading()
        }, {
            _loadingState.value = LoadState.HideLoading()
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * am 领取任务
     */
    fun createAmBusinessInfo(missionId: String, success:()->Unit) {
        // An empty id returns without a request or a callback.
        if (missionId.isEmpty()) return
        launchOnUI({
            _loadingState.value = LoadState.Loading()
            growthRepository.createAmBusinessInfo(missionId)?.let {
                // The callback runs only for an explicit true; a false or null result just hides
                // the loading indicator.
                if (it == true) {
                    success()
                }
            }
            _loadingState.value = LoadState.HideLoading()
        }, {
            _loadingState.value = LoadState.HideLoading()
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    fun cancelShop() {
        launchOnUI({
            // The failure block is empty, so on an error the caller sees no change in cancelShop.
            val response = shopRepository.fetchCancelShop()
            response?.let {
                _cancelShop.value = it.isSuccess
            }
        },{})
    }

    /*** 获取企微的标签 ***/
    fun fetchErpriseWeiXinCMS(shopId: String? = null, scene: String? = null) {
        // Both arguments default to null and are passed through as given. A null result and a
        // failure both post an empty label response, so observers always receive an object.
        launchOnUI({
            val bean = shopRepository.fetchErpriseWeiXinCMS(shopId, scene)
            bean?.let {
                _enterpriseWeiXin.value = it
            } ?: run {
                _enterpriseWeiXin.value = EnterpriseWeiXinLabelResponse()
            }
        }, {
            _enterpriseWeiXin.value = EnterpriseWeiXinLabelResponse()
        })
    }

    /*** 获取静默店铺的信息 ***/
    fun fetchSilentShop(success: (data: SilentShopResponse?) -> Unit) {
        launchOnUI({
            // The repository answers through a callback instead of a return value. Success passes
            // data on even when it is null, while onError and the failure block do nothing, so the
            // caller gets no call at all when the request fails.
            shopRepository.fetchSilentShop(object : IResCallBack<SilentShopResponse>() {
                override fun onSuccess(data: SilentShopResponse?) {
                    success.invoke(data)
                }

                override fun onError(code: Int, msg: String?) {

                }
            })

        }, {})
    }

    /**
     * 任务点击
     */
    fun missionClick(missionId: String, success:()->Unit) {
        launchOnUI({
            // The callback runs only when the server answers with true; false, null and errors end
            // silently.
            shopRepository.missionClick(missionId, object : IResCallBack<Boolean>(){
                override fun onSuccess(data: Boolean?) {
                    if (data == true) {
                        success()
                    }
                }

                override fun onError(code: Int, msg: String?) {

                }

            })
        },{

        })
    }

    /**
     * 点击领取
     */
    fun getReward(missionId: String, success: (datas: List<RewardResponse>?) -> Unit, error: (msg:String) -> Unit) {
        launchOnUI({
            shopRepository.getReward(missionId, object : IResCallBack<List<RewardResponse>>() {
                override fun onSuccess(data: List<RewardResponse>?) {
                    success(data)
                }

                override fun onError(code: Int, msg: String?) {
                    // The server message is forwarded, with "领取失败，请重试" given as its fallback. A
                    // failure caught by launchOnUI itself calls neither lambda.
                    error(string(msg, "领取失败，请重试"))
                }

            })
        },{

        })
    }

    /**
     * 获取 SYT 配置信息
     */
    fun loadSYTConfig() {
        launchOnUI({
            // The config request depends on the shop query that runs first. A sytFlag of 1 asks
            // with queryType "2", and any other flag, including a null shop result, asks with "1".
            val shopAll = affirmRepository.fetchQueryShopAll()
            val request = SYTConfigRequest().apply {
                queryType = if (shopAll?.sytFlag == 1) "2" else "1"
            }
            val sytConfigBean = shopRepository.loadSYTConfig(request)
            sytConfigBean?.let {
                _sytConfig.value = it
            } ?: run {
                // A null config and a failure both post a response built from three nulls, so
                // observers always receive a value.
                _sytConfig.value = SYTConfigResponse(null, null, null)
            }
        }, {
            _sytConfig.value = SYTConfigResponse(null, null, null)
        })
    }
}
