/*
 * Loads paged service search results for the selected city, leaving out one shop, and publishes
 * each page through serviceList. requestDataList either resets to page 1 or advances pageNo, then
 * builds a request that sends the stored batch number and offset string only on later pages. Each
 * success posts only that page's items rather than a merged list. Loading state is pushed around
 * the call, and a failed load-more moves pageNo back.
 */
package com.alvatia.bundle_server_new.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_server_new.model.ServiceListRequest
import com.alvatia.utils.common.ZbjCommonUtils

class ServiceListViewModel : BaseViewModel() {
    /**
     * Page numbers start at 1; a load-more increments this before sending and decrements it on
     * failure.
     */
    var pageNo: Int = 1
    var pagesize: Int = 20
    var categoryIds: String? = null
    var shopId: String? = null
    var svrId: String? = null

    /**
     * Both cursors are copied from the last successful response and sent back only when pageNo is
     * above 1.
     */
    var batchN: String? = null
    var offsetS: String? = null
    var loadMore:Boolean = false

    private val _serviceList: MutableLiveData<List<SearchServicesNewBResponse.InnerDataBean>> by lazy {
        MutableLiveData<List<SearchServicesNewBResponse.InnerDataBean>>()
    }
    val serviceList: LiveData<List<SearchServicesNewBResponse.InnerDataBean>> = _serviceList


    /**
     * noMoreData defaults to a no-op and runs on success when the list is null or empty, or when
     * the page is flagged as the last.
     */
    fun requestDataList(
        loadMore:Boolean,
        noMoreData: () -> Unit ={}
    ){
        if(loadMore){
            pageNo += 1
        }else pageNo = 1
        this.loadMore = loadMore
        val request = ServiceListRequest().apply {
            localCityId = run {
                // The !! throws NullPointerException if getSelectCity returns null.
                val value = ZbjCommonUtils.getSelectCity()!!.cityId.toString()
                value
            }
            page = pageNo
            pageSize = pagesize
            // Only the first page sends svrId; later pages send null.
            serviceId = run { if(pageNo == 1) svrId else null }
            noShowShopId = mutableListOf<String?>().apply {
                // The list always holds exactly one entry, even when shopId is null.
                add(string(shopId))
            }
            sign = "P20240327002"
            categoryId = categoryIds
            // Example: a fresh call sends null for both cursors; the next load-more sends the
            // batchNo and offsetStr saved from page 1's response.
            batchNo = run {
                if(pageNo == 1) null
                else batchN
            }
            offsetStr = run {
                if(pageNo == 1) null
                else offsetS
            }
        }
        Tina.build().call(request)
            .startCallBack {
                _loadingState.value = LoadState.Loading()
            }
            .endCallBack {
                _loadingState.value = LoadState.HideLoading()
            }
            .callBack(object : TinaSingleCallBack<SearchServicesNewBResponse> {
                override fun onSuccess(response: SearchServicesNewBResponse?) {
                    // Overwritten on every success, with null if the response lacks them.
                    batchN = response?.data?.batchNo
                    offsetS = response?.data?.offsetStr
                    // An empty list skips the assignment, leaving the previous page in
                    // serviceList, and calls noMoreData. With a non-empty list the let block
                    // yields Unit, so the elvis branch does not run again.
                    response?.data?.list?.takeIf { it.isNotEmpty() }?.let { list ->
                        _serviceList.value = list
                        if(response.data?.isLastPage == true){
                            noMoreData()
                        }
                    } ?: noMoreData()

                }

                override fun onFail(exception: TinaException?) {
                    _loadingState.value = LoadState.Fail(exception?.errorMsg)
                    if(loadMore){
                        // Here loadMore is the parameter, and undoing the increment makes a retry
                        // request the same page.
                        pageNo -= 1
                    }
                }

            })
            .request()
    }
}
