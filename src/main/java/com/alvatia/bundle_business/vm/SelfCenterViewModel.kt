/*
 * ViewModel for a personal-center screen that runs repository requests inside launchOnUI and posts
 * each non-null result to a private MutableLiveData exposed through a public property. loadData
 * fills the user, tools, shop and riding-lantern data, changeStatus switches work status, and
 * loadSYTConfig picks a config query type from the shop's sytFlag. loadData and changeStatus also
 * drive the inherited _loadingState.
 */
package com.alvatia.bundle_business.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_business.model.request.SYTConfigRequest
import com.alvatia.bundle_business.model.response.RidingLanternResponse
import com.alvatia.bundle_business.model.response.SYTConfigResponse
import com.alvatia.bundle_business.model.response.ShopDetailResponse
import com.alvatia.bundle_business.model.response.UserConfigResponse
import com.alvatia.bundle_business.model.response.UserInfoResponse
import com.alvatia.bundle_business.repository.AffirmRepository
import com.alvatia.bundle_business.repository.MineRepository
import com.alvatia.bundle_business.repository.ShopRepository

class SelfCenterViewModel : BaseViewModel() {
    /**
     * Each repository is created on first use, so a call that never touches one never builds it.
     */
    private val mineRepository by lazy { MineRepository() }
    private val shopRepository by lazy { ShopRepository() }
    private val affirmRepository by lazy { AffirmRepository() }
    private var _toolList = MutableLiveData<List<UserConfigResponse>>()
    var toolList: LiveData<List<UserConfigResponse>> = _toolList
    private var _userInfo = MutableLiveData<UserInfoResponse>()
    var userInfo: LiveData<UserInfoResponse> = _userInfo
    private var _ridingLantern = MutableLiveData<RidingLanternResponse>()
    var ridingLantern: LiveData<RidingLanternResponse> = _ridingLantern
    private var _workStatus = MutableLiveData<Int>()
    var workStatus: MutableLiveData<Int> = _workStatus
    private var _shopDetail = MutableLiveData<ShopDetailResponse>()
    var shopDetail: LiveData<ShopDetailResponse> = _shopDetail
    private var _sytConfig = MutableLiveData<SYTConfigResponse>()
    var sytConfig: LiveData<SYTConfigResponse> = _sytConfig

    fun loadData() {
        launchOnUI({
            //查询个人信息
            mineRepository.fetchQueryUserInfo()?.let {
                _userInfo.value = it
            }
            mineRepository.fetchQueryMineTools()?.let {
                _toolList.value = it
            }
           //查询店铺详情
            shopRepository.fetchQueryShopDetail()?.let {
                _shopDetail.value = it
            }

            // Fetched only while nothing is held, so later loadData calls reuse the first result;
            // a null fetch leaves it empty and it is tried again next time.
            if (_ridingLantern.value == null) {
                mineRepository.fetchRidingLanternInfo()?.let {
                    _ridingLantern.value = it
                }
            }
            _loadingState.value = LoadState.HideLoading()
        }, {
            // Loading is hidden before Fail is posted, so the indicator is cleared along with the
            // error report.
            _loadingState.value = LoadState.HideLoading()
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    fun changeStatus(status: Int) {
        launchOnUI({
            // 更新状态
            mineRepository.fetchUpdateUserStatus(status)?.let {
                // workStatus moves only when the server answers 1; for example, status 1 with a
                // reply of 0 leaves workStatus unchanged, yet the on-duty message below is still
                // posted.
                if (it == 1) {
                    _workStatus.value = status
                }
            }
            // Only 1 counts as going on duty; any other value gets the off-duty message.
            if (status == 1) {
                _loadingState.value = LoadState.Success("上班成功，请注意及时响应客户咨询")
            } else {
                _loadingState.value = LoadState.Success("你已经下班啦~")
            }
            _loadingState.value = LoadState.HideLoading()
        }, {
            _loadingState.value = LoadState.HideLoading()
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 加载SYT配置
     */
    fun loadSYTConfig() {
        launchOnUI({
            //查询店铺状态，sytFlag 为 1 时按类型 "4" 查询，否则按 "3"
            val isOpen = affirmRepository.fetchQueryShopAll()?.sytFlag == 1
            val request = SYTConfigRequest()
            request.queryType = if (isOpen) "4" else "3"
            shopRepository.loadSYTConfig(request)?.let {
                _sytConfig.value = it
            } ?: run {
                // A null config and the error branch both post an all-null response, so observers
                // get a value in place of nothing.
                _sytConfig.value = SYTConfigResponse(null, null, null)
            }
        }, {
            _sytConfig.value = SYTConfigResponse(null, null, null)
        })
    }
}
