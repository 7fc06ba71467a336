/*
 * Loads dispatch state for a seller hall type (1 to 4) and publishes each result to a separate
 * UnPeekLiveData per type, so each tab of the screen observes only its own stream. fetchStatus
 * decides whether dispatching is available. Types 1 and 2 use a plan count query, type 3 uses the
 * shop's sytFlag, and higher types are always available. It then fetches shop status, which it
 * also stores on BaseApplication, and the remaining bean balance. fetchDispatchOrderList loads one
 * page of orders and emits an empty response instead of null when the list is missing or the call
 * fails. Both methods read OrganizedUtils.data so that a member of an organization queries the
 * owner's data.
 */
package com.alvatia.bundle_business.vm

import com.telnoren.base.vm.BaseViewModel
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.UnPeekLiveData
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_business.model.request.DispatchCountV3Request
import com.alvatia.bundle_business.model.request.DispatchOrdersV3Request
import com.alvatia.bundle_business.model.request.QueryPlanCountRequest
import com.alvatia.bundle_business.model.response.DispatchOrdersResponse
import com.alvatia.bundle_business.model.response.QueryPlanCountResponse
import com.alvatia.bundle_business.model.response.ShopStatusResponse
import com.alvatia.bundle_business.model.response.SurplusBeansResponse
import com.alvatia.bundle_business.model.response.TaskOrderResponse
import com.alvatia.bundle_business.repository.AffirmRepository
import com.alvatia.bundle_business.repository.DemandRepository
import com.alvatia.bundle_business.repository.ShopRepository
import com.alvatia.utils.OrganizedUtils

class SendOrdersViewModel : BaseViewModel() {
    /**
     * Each repository is created on first use, so a ViewModel that never calls into one never
     * builds it.
     */
    private val demandRepository: DemandRepository by lazy { DemandRepository() }
    private val shopRepository: ShopRepository by lazy { ShopRepository() }
    private val affirmRepository: AffirmRepository by lazy { AffirmRepository() }

    /**
     * Dispatch availability flags: Zc receives results for type 1, Pc for type 2, Sfc for type 3
     * and Gk for the remaining types, following the branches in fetchStatus.
     */
    private val _dispatchStatusZcResponse = UnPeekLiveData<Boolean>()
    val dispatchStatusZcResponse: UnPeekLiveData<Boolean> = _dispatchStatusZcResponse

    private val _dispatchStatusPcResponse = UnPeekLiveData<Boolean>()
    val dispatchStatusPcResponse: UnPeekLiveData<Boolean> = _dispatchStatusPcResponse

    private val _dispatchStatusSfcResponse = UnPeekLiveData<Boolean>()
    val dispatchStatusSfcResponse: UnPeekLiveData<Boolean> = _dispatchStatusSfcResponse


    private val _dispatchStatusGkResponse = UnPeekLiveData<Boolean>()
    val dispatchStatusGkResponse: UnPeekLiveData<Boolean> = _dispatchStatusGkResponse


    /**
     * Written only by fetchTaskOrderList; a failed load leaves the previous value in place.
     */
    private val _taskOrderList = UnPeekLiveData<TaskOrderResponse?>()
    val taskOrderList: UnPeekLiveData<TaskOrderResponse?> = _taskOrderList

    /**
     * Order page streams for types 1 to 4; fetchDispatchOrderList sets them to a non-null value on
     * success and on failure alike.
     */
    private val _dispatchOrderZcList = UnPeekLiveData<DispatchOrdersResponse?>()
    val dispatchOrderZcList: UnPeekLiveData<DispatchOrdersResponse?> = _dispatchOrderZcList

    private val _dispatchOrderPcList = UnPeekLiveData<DispatchOrdersResponse?>()
    val dispatchOrderPcList: UnPeekLiveData<DispatchOrdersResponse?> = _dispatchOrderPcList


    private val _dispatchOrderSfcList = UnPeekLiveData<DispatchOrdersResponse?>()
    val dispatchOrderSfcList: UnPeekLiveData<DispatchOrdersResponse?> = _dispatchOrderSfcList

    private val _dispatchOrderGkList = UnPeekLiveData<DispatchOrdersResponse?>()
    val dispatchOrderGkList: UnPeekLiveData<DispatchOrdersResponse?> = _dispatchOrderGkList

    /**
     * fetchStatus writes through _shopStatus, so if shopStatus is reassigned, observers of the new
     * object no longer see those updates.
     */
    private var _shopStatus: UnPeekLiveData<ShopStatusResponse?> = UnPeekLiveData()
    var shopStatus: UnPeekLiveData<ShopStatusResponse?> = _shopStatus

    /**
     * Bean balances exist only for types 1 to 3; a type 4 result from getSurplusBeansV3 is fetched
     * but not published.
     */
    private val _surplusZcBeans = UnPeekLiveData<SurplusBeansResponse?>()
    val surplusZcBeans: UnPeekLiveData<SurplusBeansResponse?> = _surplusZcBeans

    private val _surplusPcBeans = UnPeekLiveData<SurplusBeansResponse?>()
    val surplusPcBeans: UnPeekLiveData<SurplusBeansResponse?> = _surplusPcBeans

    private val _surplusSfcBeans = UnPeekLiveData<SurplusBeansResponse?>()
    val surplusSfcBeans: UnPeekLiveData<SurplusBeansResponse?> = _surplusSfcBeans


    /**
     * Runs inside launchOnUI, and its error block is empty, so an exception from a repository call
     * ends the remaining steps without emitting anything further.
     */
    fun fetchStatus(request: DispatchCountV3Request) {
        launchOnUI(
            {
                    // A null hall type is treated as 1 here, so it takes the plan count branch
                    // with planType 0. Type 2 gives planType 1.
                    if ((request.sellerHallType ?: 1) < 3) {
                        val planCountRequest = QueryPlanCountRequest()
                        planCountRequest.planType = (request.sellerHallType ?: 1) - 1

                        // Without organization data, planCountRequest.userId is never assigned
                        // here, so the query goes out without an owner id.
                        if (OrganizedUtils.data != null) {
                            val organizedUtilsData = OrganizedUtils.data
                            val currentOrgId = organizedUtilsData!!.currentOrgId
                            val data = OrganizedUtils.data
                            val orgList = data!!.orgList


                            if (!orgList.isNullOrEmpty()) {
                                // Only the entry for the current org whose owner is someone else
                                // sets userId. If several entries match, the last one wins.
                                for (organizeListInfo in orgList) {
                                    // Members of an organization query the plans of the organization owner
                                    if (organizeListInfo.organizeId == currentOrgId
                                        && organizeListInfo.organizeOwner.toString() != UserCache.getInstance().userId
                                    ) {
                                        planCountRequest.userId = organizeListInfo.organizeOwner.toString()
                                    }
                                }
                            }
                        }

                        // The plan count result arrives through the callback below. The shop
                        // status and bean fetches after this block do not use it.
                        Tina.build().call(planCountRequest)

                            .callBack(object : TinaSingleCallBack<QueryPlanCountResponse?> {
                                override fun onSuccess(t: QueryPlanCountResponse?) {
                                    // A missing response or missing count counts as 0. For
                                    // example, openCount 0 and pauseCount 2 give 2, so the flag is
                                    // true; 0 and 0 give false.
                                    val totalSchedule = (t?.data?.openCount ?: 0) + (t?.data?.pauseCount ?: 0)
                                    if (totalSchedule > 0) {
                                        // A null hall type passed the check above as 1, but it
                                        // matches no branch here, so no flag is emitted for it.
                                        when (request.sellerHallType) {
                                            1 -> _dispatchStatusZcResponse.value = true
                                            2 -> _dispatchStatusPcResponse.value = true
                                            else -> {

                                            }
                                        }
                                    } else {
                                        when (request.sellerHallType) {
                                            1 -> _dispatchStatusZcResponse.value = false
                                            2 -> _dispatchStatusPcResponse.value = false
                                            else -> {

                                            }
                                        }
                                    }
                                }

                                // A failed plan count query is reported as "not available" rather
                                // than left unset.
                                override fun onFail(e: TinaException) {
                                    when (request.sellerHallType) {
                                        1 -> _dispatchStatusZcResponse.value = false
                                        2 -> _dispatchStatusPcResponse.value = false
                                        else -> {

                                        }
                                    }
                                }
                            })
                            .request()
                    } else {
                        // Type 3 is available only when the shop query returns sytFlag 1; a null
                        // shop response yields false. Any other type reaching this branch,
                        // including 4, is marked available without a request.
                        when (request.sellerHallType) {
                            3 -> {
                                _dispatchStatusSfcResponse.value =
                                    affirmRepository.fetchQueryShopAll()?.sytFlag == 1
                            }
                            else -> {
                                _dispatchStatusGkResponse.value = true
                            }
                        }
                    }
                    // A null shop status leaves _shopStatus unchanged, yet the assignment below
                    // still writes null to BaseApplication.shopStatusResponse.
                    val shopStatusResponse = shopRepository.fetchShopStatus()
                    shopStatusResponse?.let { data ->
                        _shopStatus.value = data
                    }
                    BaseApplication.shopStatusResponse = shopStatusResponse

                    // The same request object that selected the branch above is sent for the bean
                    // balance, and the result is routed by its hall type.
                    val data = demandRepository.getSurplusBeansV3(request)
                    when (request.sellerHallType) {
                        1 -> _surplusZcBeans.value = data
                        2 -> _surplusPcBeans.value = data
                        3 -> _surplusSfcBeans.value = data
                    }

            },
            error = { e ->

            }
        )
    }

    /**
     * Loads the task order list; any failure is swallowed by the empty error block.
     */
    fun fetchTaskOrderList() {
        launchOnUI(
            { ->
                _taskOrderList.value = demandRepository.getTaskOrderList()
            },
            error = { e ->

            }
        )
    }

    /**
     * Mutates the caller's request in place: pageNum, the org user ids and sharePlan stay set on
     * it after the call.
     */
    fun fetchDispatchOrderList(request: DispatchOrdersV3Request, pageNum: Int) {
        launchOnUI(
            {
                // The page number is written onto the request before it is sent, so one request
                // object can be reused to load each page.
                request.pageNum = pageNum
                if (OrganizedUtils.data != null) {
                    val organizedUtilsData = OrganizedUtils.data
                    val currentOrgId = organizedUtilsData!!.currentOrgId
                    val data = OrganizedUtils.data
                    val orgList = data!!.orgList
                    if (!orgList.isNullOrEmpty()) {
                        for (organizeListInfo in orgList) {
                            // For a member of the active org, subUserId becomes the member's own
                            // id and user_id becomes the owner's id; for an owner, neither field
                            // is touched here.
                            if (organizeListInfo.organizeId == currentOrgId
                                && organizeListInfo.organizeOwner.toString() != UserCache.getInstance().userId
                            ) {
                                // When the current user is a member rather than the owner of the
                                // active org, the sub-user id is set to the member's own id and the
                                // user id is set to the org owner's id.
                                request.subUserId = 
                                    ZbjStringUtils.parseInt(
                                        UserCache.getInstance().userId
                                    )
                                
                                request.user_id = 
                                    ZbjStringUtils.parseInt(
                                        organizeListInfo.organizeOwner.toString()
                                    )
                                
                            }
                        }
                    }
                }
                // sharePlan is only ever set to 1 for type 2 and is never cleared. A request
                // reused for another type keeps the earlier value.
                if (request.sellerHallType == 2) {
                    request.sharePlan = 1
                }
                // The result is routed by hall type; types outside 1 to 4 are fetched but never
                // published.
                val data = demandRepository.getDispatchOrderListV3(request)
                // A null response or a response without a list is replaced by an empty
                // DispatchOrdersResponse, so observers can end loading on a non-null value.
                if (data?.list != null) {
                    when (request.sellerHallType) {
                        1 -> _dispatchOrderZcList.value = data
                        2 -> _dispatchOrderPcList.value = data
                        3 -> _dispatchOrderSfcList.value = data
                        4 -> _dispatchOrderGkList.value = data

                    }
                } else {
                    when (request.sellerHallType) {
                        1 -> _dispatchOrderZcList.value = DispatchOrdersResponse()
                        2 -> _dispatchOrderPcList.value = DispatchOrdersResponse()
                        3 -> _dispatchOrderSfcList.value = DispatchOrdersResponse()
                        4 -> _dispatchOrderGkList.value = DispatchOrdersResponse()
                    }
                }
            },
            error = { e ->
                when (request.sellerHallType) {
                    // On failure the matching stream also gets an empty response, so the screen
                    // sees an empty page instead of waiting.
                    1 -> _dispatchOrderZcList.value = DispatchOrdersResponse()
                    2 -> _dispatchOrderPcList.value = DispatchOrdersResponse()
                    3 -> _dispatchOrderSfcList.value = DispatchOrdersResponse()
                    4 -> _dispatchOrderGkList.value = DispatchOrdersResponse()
                }
            }
        )
    }
}
