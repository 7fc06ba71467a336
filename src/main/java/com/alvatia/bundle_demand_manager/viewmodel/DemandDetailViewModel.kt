/*
 * Holds the state of a demand detail page and sends the requests that read or change one demand.
 * It keeps the demand id, the loaded detail, recommendations, the pay check, a refresh signal and
 * tab counts, mostly as LiveData. Each request method builds a request carrying the stored
 * demandId, sends it with Tina, and passes the caller's start, success and failure lambdas to a
 * dedicated callback. Some of these callbacks also receive this view model. demandId must be set
 * before any request. Tabs and the publish-mode checks read publishMode from the loaded detail, so
 * they give real answers only after detailBean holds a response.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_demand_manager.BidListProxy
import com.alvatia.bundle_demand_manager.RecommendListProxy
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_demand_manager.model.request.CheckDemandPayRequest
import com.alvatia.bundle_demand_manager.model.request.DemandCloseRequest
import com.alvatia.bundle_demand_manager.model.request.DemandContactSevsRequest
import com.alvatia.bundle_demand_manager.model.request.DemandDeleteRequest
import com.alvatia.bundle_demand_manager.model.request.DemandDetailRequest
import com.alvatia.bundle_demand_manager.model.request.DemandInviteSPRequest
import com.alvatia.bundle_demand_manager.model.request.DemandInviteSellerRequest
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_demand_manager.model.request.DemandPauseRequest
import com.alvatia.bundle_demand_manager.model.response.CheckDemandPayResponse
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_demand_manager.model.response.DemandInviteSellerResponse
import com.alvatia.bundle_demand_manager.model.response.DemandRecommendListResponse
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.Config

class DemandDetailViewModel : ViewModel() {
    /**
     * Copied into every request the view model sends; a null id is sent unchanged, except in
     * getDetailRecommendList and the opportunity calls, which turn it into "".
     */
    var demandId: String? = null
    var from: String? = null
    var status: DemandStatus? = null
    /**
     * Used only by partTimegetDemandBidUsers, which passes it to the bid-list proxy as it stands,
     * possibly null.
     */
    var publishType: Int? = null
    /**
     * Every publishMode, sellerId and publishType lookup in this class goes through safe calls on
     * this value, so an unset or empty response yields null rather than throwing.
     */
    var detailBean = MutableLiveData<DemandDetailResponse>()
    var fixRecycler = MutableLiveData<Boolean>()
    var firstEnter: Boolean? = true
    var firstDemandOpen: Boolean? = false
    var recommendList = MutableLiveData<DemandRecommendListResponse>()
    var demandPayBean = MutableLiveData<CheckDemandPayResponse>()
    /**
     * Set to true by requestDetailRefreshAll; observers react to the new value.
     */
    var doRefresh = MutableLiveData<Boolean>()

    /**
     * Replaced wholesale by init and initTabs rather than edited in place, so a caller holding the
     * old list does not see the new tabs.
     */
    var tabs: MutableList<String> = ArrayList()


    var recommendTabNum=MutableLiveData<String>()
    var intentionTabNum=MutableLiveData<String>()
    var inviteTabNum=MutableLiveData<String>()
    var communicationTabNum=MutableLiveData<String>()
    var cooperationTabNum=MutableLiveData<String>()

    /**
     * At construction detailBean has no value yet, so mode is null and the else branch always
     * applies here; initTabs recomputes the tabs once the detail has loaded.
     */
    init {
       val mode =  detailBean.value?.data?.baseView?.publishMode
        // Modes "1" and "5" give five tabs, "3" and "7" one hired-talent tab, and "4", "8" and "9"
        // one service-provider tab; any other mode, null included, gives two tabs. For example,
        // mode "8" yields a single-entry list.
        tabs =  when(mode){
            "1"-> mutableListOf("推荐","邀请","参与","沟通","合作")
            "3","7"->{
                mutableListOf("雇佣的人才")
            }
            "4","8","9"->mutableListOf("提供服务的服务商")
            "5"->mutableListOf("推荐","邀请","参与","沟通","合作")
            else-> mutableListOf("推荐人才","意向人才")
        }
    }
    /**
     * True for the same modes that initTabs maps to the single hired-talent tab; false while no
     * detail is loaded.
     */
    fun isExactInvit():Boolean = "3" == detailBean.value?.data?.baseView?.publishMode  || "7" == detailBean.value?.data?.baseView?.publishMode

    /**
     * True for the modes that initTabs maps to the single service-provider tab.
     */
    fun isServiceInvit():Boolean = "4" == detailBean.value?.data?.baseView?.publishMode  || "8" == detailBean.value?.data?.baseView?.publishMode || "9" == detailBean.value?.data?.baseView?.publishMode
    /**
     * Call after detailBean is set; it repeats the init mapping against the loaded publishMode.
     */
    fun initTabs()  {
        val mode =  detailBean.value?.data?.baseView?.publishMode
        tabs =  when(mode){
            "1"-> mutableListOf("推荐","邀请","参与","沟通","合作")
            "3","7"->{
                mutableListOf("雇佣的人才")
            }
            "4","8","9"->mutableListOf("提供服务的服务商")
            "5"->mutableListOf("推荐","邀请","参与","沟通","合作")
            else-> mutableListOf("推荐人才","意向人才")
        }
    }

    /**
     * Maps each button's string id to its type, for example "14" to STARTINVITE; it holds one
     * entry per enum constant. Because the map is mutable, entries can be removed or restored per
     * mode and status.
     */
    var btnsWithModeAndStatus = mutableMapOf(
        ButtonType.CLOSE.id to ButtonType.CLOSE,
        ButtonType.PUBLISH.id to ButtonType.PUBLISH,
        ButtonType.IMPROVE.id to ButtonType.IMPROVE,
        ButtonType.PAUSE.id to ButtonType.PAUSE,
        ButtonType.REPUBLISH.id to ButtonType.REPUBLISH,
        ButtonType.SCANORDER.id to ButtonType.SCANORDER,
        ButtonType.DELETE.id to ButtonType.DELETE,
        ButtonType.STARTINVITE.id to ButtonType.STARTINVITE,
        ButtonType.CANCEL.id to ButtonType.CANCEL
    )


    /**
     * CLOSE and CANCEL share the same title, so from() with that title returns CLOSE, which is
     * declared first.
     */
    enum class ButtonType(val id:String,val title: String,val icon:Int) : Parcelable {

        CLOSE("1","关闭任务",R.drawable.icon_require_close),
        PUBLISH("2","公开任务",R.drawable.icon_require_republish),
        IMPROVE("3","完善任务",R.drawable.icon_require_improve),
        PAUSE("4","暂停任务",R.drawable.icon_require_pause),
        REPUBLISH("5","再次发布",R.drawable.icon_require_republish),
        SCANORDER("6","查看订单",R.drawable.icon_require_scanorder),
        DELETE("7","删除任务",R.drawable.icon_require_delete),
        STARTINVITE("14","开始邀约",R.drawable.icon_begaininvite),
        CANCEL("15","关闭任务",R.drawable.icon_require_close);

        companion object {
            @JvmField
            val CREATOR:Parcelable.Creator<ButtonType> = object : Parcelable.Creator<ButtonType> {

                override fun createFromParcel(parcel: Parcel): ButtonType {
                    // Rebuilds the constant from the name that writeToParcel stored. A null string
                    // fails on !!, and a name with no matching constant makes valueOf throw
                    // IllegalArgumentException.
                    return parcel.readString()!!.let { valueOf(it) }
                }

                override fun newArray(size: Int): Array<ButtonType?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmStatic
            fun from(title:String):ButtonType? {
                // Scans the constants in declaration order and returns the first one whose title
                // matches exactly; an unmatched title gives null.
                values().forEach {
                    if (title == it.title) return it
                }
                return null
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the constant's name rather than its id, which is what createFromParcel
            // expects.
            parcel.writeString(name)
        }

    }

    /**
     * start runs synchronously before the request is sent; DetailCallback also receives this view
     * model along with the success and failure lambdas.
     */
    fun getDetail(start:()->Unit,success:()->Unit,onFail: (TinaException) -> Unit = {}){
        start()
        val tina = Tina.build()
        val request  = DemandDetailRequest().apply {
            demandId = this@DemandDetailViewModel.demandId
        }
        val call = tina.call(request)
        call.callBack(DetailCallback(success,this,onFail)).request()
    }


    /**
     * Sends the demand id, plus the seller id from the loaded detail when it qualifies, and stores
     * any non-null response in demandPayBean.
     */
    fun checkDemandpay(){
        val tina = Tina.build()
        val request = CheckDemandPayRequest().apply {
            demandId = this@DemandDetailViewModel.demandId
            // The seller id is added only when it parses to a number greater than 0, so a seller
            // id of "12" is sent while one parsing to 0 or less is left off the request.
            if(0 <ZbjStringUtils.parseInt(detailBean.value?.data?.baseView?.sellerId)){
                sellerId =  detailBean.value?.data?.baseView?.sellerId

            }
        }
        tina.call(request).callBack(object :TinaSingleCallBack<CheckDemandPayResponse>{
            override fun onSuccess(res: CheckDemandPayResponse?) {
                // A null response and any failure are both ignored, so demandPayBean keeps its
                // previous value.
                if(res!=null) demandPayBean.value = res

            }

            override fun onFail(exception: TinaException) {
            }
        }).request()

    }

    /**
     * The publish type comes from the loaded detail and defaults to 1 when absent; a present but
     * non-numeric value makes toInt throw NumberFormatException before the proxy is called.
     */
    fun getDetailRecommendList(isRefresh:Boolean =false,start:()->Unit,success:()->Unit,onFail: (TinaException) -> Unit = {}){
        start()
        RecommendListProxy.instance.getRecommendList(
            demandId?:"",detailBean.value?.data?.baseView?.publishType?.toInt()?:1
            ,isRefresh,
            RecommendListCallback(success,this,onFail))
    }



    //删除
    fun deleteDemand(
        start: () -> Unit = {},
        success: () -> Unit,
        fail: (TinaException) -> Unit = {}
    ){
        start.invoke()
        val tina = Tina.build()
        val request = DemandDeleteRequest().apply {
            demandId = this@DemandDetailViewModel.demandId
        }
        val call = tina.call(request)
        call.callBack(DeleteDemandCallback(success, fail)).request()
    }

    //结束任务
    fun closeDemand(
        reason: String? = null,
        reasonId:String? = null,
        start: () -> Unit = {},
        success: () -> Unit,
        fail: (TinaException) -> Unit = {}
    ){
        start.invoke()
        val tina = Tina.build()
        // reason and reasonId are optional and are sent as null when the caller omits them.
        val request = DemandCloseRequest().apply {
            demandId = this@DemandDetailViewModel.demandId
            this.reason = reason
            this.reasonId = reasonId
        }
        val call = tina.call(request)
        call.callBack(CloseDemandCallback(success, fail)).request()
    }


    //暂停
    fun  pauseDemand(
        start: () -> Unit = {},
        success: () -> Unit,
        fail: (TinaException) -> Unit = {}
    ){
        start.invoke()
        val tina = Tina.build()
        val request = DemandPauseRequest().apply {
            demandId = this@DemandDetailViewModel.demandId
        }
        val call = tina.call(request)
        call.callBack(PauseDemandCallBack(success, fail)).request()
    }

    fun openDemand(
        start: () -> Unit = {},
        success: () -> Unit,
        fail: (TinaException) -> Unit = {}
    ){
        start.invoke()
        val tina = Tina.build()
        val request = DemandOpenRequest().apply {
            demandId = this@DemandDetailViewModel.demandId
        }
        val call = tina.call(request)
        // Unlike the delete, close and pause callbacks, OpenDemandCallback also receives this view
        // model.
        call.callBack(OpenDemandCallback(success, fail ,this)).request()
    }


    /**
     * The failure lambda here takes a nullable exception, unlike the other request methods.
     */
    fun inviteSP(
        sellerId: String? = null,
        start: () -> Unit = {},
        success: () -> Unit,
        fail: (TinaException?) -> Unit = {}
    ){
        start.invoke()
        val tina = Tina.build()
        val request = DemandInviteSPRequest().apply {
            demandId = this@DemandDetailViewModel.demandId
            this.sellerId = sellerId
        }
        val call = tina.call(request)
        call.callBack(InviteSPCallback(success, fail)).request()
    }

    fun  inviteSeller (
        sellerId: String? = null,
        start: () -> Unit = {},
        success: (DemandInviteSellerResponse.DataBean?) -> Unit,
        fail: (TinaException) -> Unit = {}
    ){
        start.invoke()
        val tina = Tina.build()
        // Only the demand id is set on this request; success receives the response's DataBean,
        // possibly null.
        val request = DemandInviteSellerRequest().apply {
            demandId = this@DemandDetailViewModel.demandId
        }
        val call = tina.call(request)
        call.callBack(InviteSellerCallback(success, fail)).request()
    }


    fun getDemandBidUsers(
        sort:String?="1",
        disUseStatus:String="0",
        loadMore:Boolean = false,
        start:()->Unit={},
        onFresh:(List<FShopVO>?)->Unit={},
        onMore:(List<FShopVO>?)->Unit={},
        fail: (TinaException) -> Unit = {}
    ){
        start.invoke()
        // sort defaults to "1" and disUseStatus to "0". The listener receives loadMore together
        // with both the refresh and load-more lambdas.
        BidListProxy.instance.getBidList(demandId,sort,disUseStatus,
            BidUsersListener(loadMore,onMore,onFresh,fail))
    }

    fun partTimegetDemandBidUsers(
        sort:String?="1",
        disUseStatus:String="0",
        loadMore:Boolean = false,
        start:()->Unit={},
        onFresh:(List<RecommendTalentBean2>?)->Unit={},
        onMore:(List<RecommendTalentBean2>?)->Unit={},
        fail: (TinaException) -> Unit = {}
    ){
        start.invoke()
        // Same as getDemandBidUsers but for part-time lists; the stored publishType is forwarded
        // as well.
        BidListProxy.instance.getPartTimeBidList(demandId,sort,disUseStatus,publishType,
            PartTimeBidUsersListListener(loadMore,onMore,onFresh,fail))
    }


    //跳转订单中台
    fun goOrderDetail(context:Context,orderId:String?  ){
        // Plain concatenation, so a null orderId appends the text "null" to the URL.
        val url = Config.TASK_URL + orderId
        val bundle = Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "订单详情");
        bundle.putBoolean("isbreak", false);
        ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle);
    }

    fun getOpportunity(
        success:(List<Pair<String, String>>) -> Unit,
        fail: (TinaException) -> Unit = {},
        mobile:(String?)->Unit = {}
    ) {
        // Uses the request type from the public bundle rather than this module's
        // DemandDetailRequest; a missing demandId is sent as "".
        val demandDetailRequest = com.alvatia.bundle_public.model.DemandDetailRequest(this.demandId ?: "", 4)
        Tina.build().call(demandDetailRequest)
            .callBack(GetOpportunityCallback(mobile,success,fail))
            .request()
    }

    fun getPartTimeOpportunity(
        success: (List<Pair<String, String>>) -> Unit,
        fail: (TinaException) -> Unit = {},
        response:(com.alvatia.bundle_public.model.DemandDetailResponse)->Unit
    ) {
        // Sends the same request as getOpportunity; this callback also hands the full response to
        // the response lambda.
        val demandDetailRequest = com.alvatia.bundle_public.model.DemandDetailRequest(this.demandId ?: "", 4)
        Tina.build().call(demandDetailRequest)
            .callBack(PartTimeOpportunityCallback(response,success,fail))
            .request()
    }


    fun getContactSevList(
        start:()->Unit={},
        onFresh:(List<RecommendBidUserBean>?) -> Unit = {},
        fail: (TinaException) -> Unit = {}
    ){
        start.invoke()
        val tina = Tina.build()
        val request = DemandContactSevsRequest().apply {
            demandId = this@DemandDetailViewModel.demandId
        }
        val call = tina.call(request)
        call.callBack(ContactSevListCallback(onFresh,fail)).request()
    }

    fun getPartimeContactSevList(
        start:()->Unit={},
        onFresh:(List<RecommendTalentBean>?) -> Unit= {},
        fail: (TinaException) -> Unit = {}
    ){
        start.invoke()
        val tina = Tina.build()
        val request = DemandContactSevsRequest().apply {
            demandId = this@DemandDetailViewModel.demandId
            // Differs from getContactSevList only by setting publishType to 2 and by the callback
            // type, which yields RecommendTalentBean items.
            publishType = 2
        }
        val call = tina.call(request)
        call.callBack(PartimeContactSevListCallback(onFresh,fail)).request()
    }
    /** Publishes the demand; onCompleted runs after the request either way, before onSuccess. */
    fun onlyPublic(onStart: () -> Unit = {}, onSuccess: () -> Unit = {}, onCompleted: () -> Unit = {}) {
        // On failure the exception is dropped: only onCompleted runs, and onSuccess does not.
        openDemand(onStart, { onCompleted(); onSuccess() }, { onCompleted() })
    }

    /** Asks the page to reload the detail and every tab, as a pull to refresh does. */
    fun requestDetailRefreshAll() {
        doRefresh.value = true
    }

    /** Drops the loaded detail and reloads the page, so the buttons are rebuilt from the new state. */
    fun emptyDetailBeanAndRefreshPage() {
        // Until the reload arrives, publishMode reads as null, so isExactInvit and isServiceInvit
        // return false and initTabs would choose the two-tab default.
        detailBean.value = DemandDetailResponse()
        requestDetailRefreshAll()
    }

    /** Opens the page that completes the demand, as the detail page's IMPROVE button does. */
    fun jumpDemandEdit(activity: Activity) {
        ZbjContainer.getInstance().goBundle(activity, "publish_demand_progress_replenish", Bundle().apply { putString("demandId", demandId) }, 4105)
    }

    // The process*Task calls report (demandId, code, message); code 0 means success.
    fun processPublicTask(result: (String?, Int, String?) -> Unit) {
        // demandId is read when the callback fires, not when this method is called. On failure the
        // exception's code and errorMsg are passed on as reported.
        openDemand(success = { result(demandId, 0, null) }, fail = { result(demandId, it.code, it.errorMsg) })
    }

    fun processSuspentTask(result: (String?, Int, String?) -> Unit) {
        pauseDemand(success = { result(demandId, 0, null) }, fail = { result(demandId, it.code, it.errorMsg) })
    }

    fun processDeleteTask2(result: (String?, Int, String?) -> Unit) {
        deleteDemand(success = { result(demandId, 0, null) }, fail = { result(demandId, it.code, it.errorMsg) })
    }

    fun check(context: Context):Boolean{
        return false
    }

}
