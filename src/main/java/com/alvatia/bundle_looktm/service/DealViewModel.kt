/*
 * Loads the data for a deal screen (CMS banners and services, a consultant entry, the cart count,
 * and brand or patent recommendations) and publishes each through a read-only LiveData backed by a
 * private MutableLiveData. Every loader runs its request through launchOnUI with a success block
 * and an error block, and both blocks end by setting the shared loading state to HideLoading. Only
 * loadRecommend sets Loading first. It also reads currentListType to decide which recommendation
 * list to fill.
 */
package com.alvatia.bundle_looktm.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallevik.client.tina.TinaException
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.limit
import com.alvatia.bundle_looktm.network.repo.SearchRepository
import com.alvatia.bundle_looktm.network.repo.ShopCarRepository
import com.alvatia.bundle_looktm.network.repo.SystemRepository
import com.alvatia.utils.UserLoginUtils

class DealViewModel : BaseViewModel() {
    /**
     * Each repository is built lazily on its first request, so a loader that never runs never
     * creates its repository.
     */
    private val systemRepository by lazy { SystemRepository() }
    private val searchRepository by lazy { SearchRepository() }
    private val shopCarRepository by lazy { ShopCarRepository() }
    var currentType = SearchDealType.BRAND
    /**
     * loadRecommend reads this field once in its success block and again in its error block, so it
     * should be set before that method is called.
     */
    var currentListType = SearchDealType.BRAND

    // CMS 配置数据
    private val _configData = MutableLiveData<ServiceDTO>()
    var configData: LiveData<ServiceDTO> = _configData
    private val _consultantData = MutableLiveData<JTCmsDto.JTCmsItemDto>()
    var consultantData: LiveData<JTCmsDto.JTCmsItemDto> = _consultantData

    private val _recommendBrandList = MutableLiveData<List<HomeRecommendDTO>>()
    var recommendBrandList: LiveData<List<HomeRecommendDTO>> = _recommendBrandList
    private val _recommendPatentList = MutableLiveData<List<HomeRecommendDTO>>()
    var recommendPatentList: LiveData<List<HomeRecommendDTO>> = _recommendPatentList

    private val _cartCount = MutableLiveData<String>()
    var cartCount: LiveData<String> = _cartCount

    /**
     * 加载 CMS 配置数据
     */
    fun loadConfigs() {
        // If the CMS result is null, observers still get a ServiceDTO, with every field null.
        launchOnUI(
            block = {
                // first parameter keeps its default value
                val jtCmsData = systemRepository.getJtCmsData(cprl = "deal_home_tab")
                _configData.value = ServiceDTO(
                    jtCmsData?.headBanner?.toMutableList(),
                    jtCmsData?.hotServices?.toMutableList(),
                    jtCmsData?.dealTip,
                    jtCmsData?.activities
                )
                _loadingState.value = LoadState.HideLoading()
            },
            error = {
                _loadingState.value = LoadState.HideLoading()
            }
        )
    }

    fun getFrontManagerList() {
        launchOnUI(
            block = {
                val res = systemRepository.getFrontManagerList()
                if (res != null) {
                    // A null result leaves the earlier consultant value in place and does not
                    // clear it.
                    _consultantData.value = res
                }
                _loadingState.value = LoadState.HideLoading()
            },
            error = {
                _loadingState.value = LoadState.HideLoading()
            }
        )
    }

    fun getCartCount_2() {
        // For a logged-out user this returns at once: no request is made, cartCount keeps its
        // value and the loading state is not touched.
        if (!UserLoginUtils.isLogin()) return
        launchOnUI(
            block = {
                val res = shopCarRepository.queryMyCartCountByTradeType("0,2")
                _cartCount.value = res
                _loadingState.value = LoadState.HideLoading()
            },
            error = {
                _loadingState.value = LoadState.HideLoading()
            }
        )
    }

    fun loadRecommend() {
        // Setting Loading here is matched by HideLoading on every path of the block and error
        // handlers.
        _loadingState.value = LoadState.Loading()
        launchOnUI(
            block = {
                when (currentListType) {
                    SearchDealType.BRAND -> {
                        // A null response becomes an empty list, so observers always get a
                        // non-null list.
                        val res = searchRepository.homeRecommendForDM(10, "0")
                        _recommendBrandList.value = (res ?: arrayListOf()).limit(10)
                    }
                    SearchDealType.PATENT -> {
                        val res = searchRepository.homeRecommendForDM(10, "2")
                        _recommendPatentList.value = (res ?: arrayListOf()).limit(10)
                    }
                    else -> {}
                }
                _loadingState.value = LoadState.HideLoading()
            },
            error = {
                when (currentListType) {
                    SearchDealType.BRAND -> {
                        // On failure the selected list is set to empty rather than left stale. The
                        // Fail value is set before HideLoading, so active observers see the error
                        // message first.
                        _recommendBrandList.value = arrayListOf()
                    }
                    SearchDealType.PATENT -> {
                        _recommendPatentList.value = arrayListOf()
                    }
                    else -> {}
                }
                _loadingState.value = LoadState.Fail(it.errorMsg)
                _loadingState.value = LoadState.HideLoading()
            }
        )
    }
}
