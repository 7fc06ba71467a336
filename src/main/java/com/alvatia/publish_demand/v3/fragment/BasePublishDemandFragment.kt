/*
 * Base fragment for the steps of the publish-demand flow, which must be hosted by
 * PublishDemandActivity. Once its view exists, it reads the activity's submission data, pager,
 * user details and origin flags into its own fields for subclasses to use. It calls againShow each
 * time it becomes the visible page. saveDemand sends submitData to the server, wraps the request
 * in the host's loading indicator and handles each failure by its error code.
 */
package com.alvatia.publish_demand.v3.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_parttime.activitys.RepeatDemandTipActivity
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.publish_demand.v3.PublishDemandActivity
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS

open class BasePublishDemandFragment: Fragment() {
    /**
     * Stays null until onViewCreated fills it from the host, and saveDemand needs it to be
     * non-null.
     */
    var submitData :PublishReqDTOX? = null
    var viewPager: ViewPager? = null
    var employName:String? = null
    var employImg:String? = null
    var userId:String? = null
    var stepProgress:Int? = null//发布进度
    var fromEmploy:Boolean? = null
    var fromComponent:Boolean? = null
    var currentDemandId:String? = null
    var currentPublishMode:Int? = null//发布模式
    var fromDetailPage:Boolean? = null
    var isBid:Boolean? = null// 是否参与竞标
    var contentTemplateVOS: List<ContentTemplateVOS>? = null
    /**
     * The pager drives this call rather than the view lifecycle, so againShow may run while the
     * fields filled by interactiveData are still null.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            againShow()
        }
    }

    /**
     * 当fragment再次进入展示时调用这个方法，不是首次进来页面时需要的逻辑放进去
     */
    open fun againShow(){

    }

    /**
     * Subclasses that override onViewCreated get the shared fields only after they call super.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        interactiveData()
    }

    /**
     * Each cast throws a ClassCastException if the host is not a PublishDemandActivity.
     */
    private fun interactiveData() {
        submitData = (requireActivity() as PublishDemandActivity).submitData
        viewPager =  (requireActivity() as PublishDemandActivity).viewPager
        userId = (requireActivity() as PublishDemandActivity).userId
        employName = (requireActivity() as PublishDemandActivity).employName
        employImg = (requireActivity() as PublishDemandActivity).employImg
        stepProgress = (requireActivity() as PublishDemandActivity).stepProgress
        fromEmploy = (requireActivity() as PublishDemandActivity).fromEmploy
        fromComponent = (requireActivity() as PublishDemandActivity).fromComponent
        currentDemandId = (requireActivity() as PublishDemandActivity).currentDemandId
        fromDetailPage = (requireActivity() as PublishDemandActivity).fromDetailPage
        // Falls back to 1 when any link in the chain is null, for example a new demand that has no
        // editReqDTO.
        currentPublishMode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode?: 1
    }

    /**
     * Empty hook for subclasses; it returns Unit, so it cannot report that the key event was
     * consumed.
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent){

    }

    fun toast(msg:String){
        ZbjToast.show(context,msg)
    }

    /**
     * showErrorMessage controls both the loading indicator and the toast for unclassified errors.
     * onSuccess runs only on a confirmed success, and onError runs only for code 501 with a
     * non-empty message.
     */
    fun saveDemand(
        onSuccess:(SaveOrEditDemandResponse)->Unit = {},
        showErrorMessage:Boolean = true,
        onError:(String)->Unit = {},
        tempContentTemplateVOS: List<ContentTemplateVOS>? = null
    ){

        val tina = Tina
            .build()
            .startCallBack {
                // The try blocks are there because requireActivity throws if the fragment has been
                // detached by the time the request starts or ends.
                if (showErrorMessage){
                    try {
                        (requireActivity() as PublishDemandActivity).showLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .endCallBack {
                if (showErrorMessage){
                    try {
                        (requireActivity() as PublishDemandActivity).hideLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        // Throws if called before onViewCreated has set submitData.
        val re = SaveOrEditDemandRequest(submitData!!)
        // Sends only the template list passed in, which is null by default, and not the fragment's
        // contentTemplateVOS field.
        re.contentTemplateVOS = tempContentTemplateVOS
        tina.call(re)
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(data: SaveOrEditDemandResponse) {
                    // A null or false isSuccess counts as failure, and the toast then appears even
                    // when showErrorMessage is false.
                    if (data.data != null && data.data.isSuccess == true){
                        if (data.data.demandId!= null){
                            // Stores the server's id on submitData, so later saves from this
                            // fragment carry it.
                            submitData?.demandId = data.data.demandId
                        }
                        onSuccess(data)
                    }else{
                        toast("发布失败")
                    }
                }

                override fun onFail(e: TinaException) {
                   // A 505 error whose message looks like JSON opens the repeat_demand bundle with
                   // the raw message. Any other 505 is dropped without feedback.
                   if (e.code == 505){
                       if (!TextUtils.isEmpty(e.errorMsg) && e.errorMsg.startsWith("{")){
                           ZbjContainer
                               .getInstance()
                               .goBundle(
                                   requireContext(), "repeat_demand", Bundle().apply {
                                       // Both publishType and publishMode fall back to 1 when they
                                       // are missing.
                                       putInt("publishType", submitData?.body?.tradeCoreData?.publishType?: 1)
                                       putInt("publishMode", currentPublishMode?: 1)
                                       putString(RepeatDemandTipActivity.KEY,e.errorMsg)
                                   }
                               )
                       }
                   }else if (e.code == 501){
                       // A 501 error is passed only to onError and is never toasted here.
                       if (!TextUtils.isEmpty(e.errorMsg)){
                           onError(e.errorMsg)
                       }
                   }else if (e.code == 502 || e.code == 503){
                       // For 502 or 503, editType 4 reopens the publish flow by route and closes
                       // the host. If the fragment is detached, the method returns and does
                       // nothing.
                       if (submitData?.body?.tradeCoreData?.editReqDTO?.editType == 4){
                           val hostActivity = activity ?: return
                           // The string template writes any null field as the text "null" in the
                           // query.
                           Routers.open(hostActivity, "zbj://telnoren.com/pubmid?demandId=${submitData?.demandId}&publishType=${submitData?.body?.tradeCoreData?.publishType}&sellerId=${submitData?.body?.tradeCoreData?.editReqDTO?.sellerId}&flag=false")
                           hostActivity.finish()
                       }else{
                           toast(e.errorMsg)
                       }
                   }else{
                       // Only unclassified codes respect showErrorMessage. The 502 and 503 toast
                       // above always shows.
                       if (showErrorMessage){
                           toast(e.errorMsg)
                       }
                   }
                }
            }).request()
    }

}
