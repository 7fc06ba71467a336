/*
 * Loads a CMS navigation config, an ad config and a list of info records from PilgrimageRepository
 * and publishes each through read-only LiveData. Each loader passes launchOnUI a work block and a
 * second block that runs in the other case; only loadConfigs uses the second block, and only it
 * changes the loading state.
 */
package com.alvatia.bundle_basic.pilgrimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_basic.pilgrimage.http.PilgrimageRepository
import com.alvatia.bundle_basic.pilgrimage.http.request.PIInfoDataRequest
import com.alvatia.bundle_basic.pilgrimage.http.request.PIInfoDetailRequest
import com.alvatia.bundle_basic.pilgrimage.http.response.AdConfigResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.CmsConfigResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse

class PilgrimageViewModel : BaseViewModel() {
    /**
     * Created on first use, so the repository exists only once a loader runs.
     */
    internal val pilgrimageRepository by lazy {
        PilgrimageRepository()
    }

    private val _globalNav = MutableLiveData<CmsConfigResponse>()

    var globalNav = _globalNav as LiveData<CmsConfigResponse>

    private val _adConfig = MutableLiveData<AdConfigResponse>()

    var adConfig = _adConfig as LiveData<AdConfigResponse>

    internal val _cooperateList = MutableLiveData<List<PlInfoDataResponse.PlInfoDataVO>>()

    var cooperateList = _cooperateList as LiveData<List<PlInfoDataResponse.PlInfoDataVO>>

    fun loadConfigs() {
        launchOnUI(
            {
                pilgrimageRepository.getCmsConfig("qj-new-home-data-v2", "qj-new-home-data-v2-config", "4")
                    ?.let {
                        _globalNav.value = it
                    }
                // The loading state is hidden in both blocks, so it ends whether or not the
                // request succeeds; a null config keeps the previous globalNav value.
                _loadingState.value = LoadState.HideLoading()
            },
            {
                _loadingState.value = LoadState.HideLoading()
            })
    }

    fun loadAd() {
        launchOnUI(
            {
                pilgrimageRepository.getAdConfig("qj-app-xftc", "qj-new-home-data-v2-config", "4")
                    ?.let {
                        _adConfig.value = it
                    }
            }, {})
    }

    // Without ids the latest list is searched; otherwise "#"-separated ids are looked up in detail
    fun searchPIInfo(ids:String?){
        launchOnUI(
            {
                // Both null and "" take the list-search branch.
                val data = if (ids.isNullOrEmpty()){
                    pilgrimageRepository.searchPIInfo(PIInfoDataRequest().apply {
                        type = "3"
                        sign = "20240703001"
                        pageSize = 3
                        sort = "4"
                    })
                }else{
                    pilgrimageRepository.searchPIInfoDetail(PIInfoDetailRequest().apply {
                        type = "3"
                        sign = "20240703001"
                        // "a#b" becomes ["a", "b"]; "a##b" also yields an empty id between them.
                        uuids = ids.split("#")
                    })
                }

                // A null response or list publishes an empty list, so observers still get a value.
                _cooperateList.value = data?.list ?: arrayListOf()
            },
            {

            })
    }
}
