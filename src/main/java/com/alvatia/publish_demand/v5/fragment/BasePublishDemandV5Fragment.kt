/*
 * Holds the shared state and the save call for the steps of a multi-page demand-publishing flow
 * hosted by PublishDemandV5Activity. When its view is created, a fragment reads from the host
 * activity its ViewPager, the submission model and that model's three edit sub-objects, the entry
 * flags and the content templates. Subclasses edit the sub-object fields. saveDemand writes those
 * fields back into the model, sends a save-or-edit request with loading feedback and routes the
 * result to callbacks. After a successful save it can also post a step event through EventBus.
 */
package com.alvatia.publish_demand.v5.fragment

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
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.model.PublicDemandStepBean
import com.alvatia.publish_demand.v5.PublishDemandV5Activity

import org.greenrobot.eventbus.EventBus

open class BasePublishDemandV5Fragment : Fragment() {
    var isBid: Boolean? = null

    // 提交数据模型
    var submitData: PublishReqDTOX? = null
    /**
     * Set in interactiveData from submitData's editReqDTO. saveDemand writes all three back before
     * sending, so a subclass may replace one of these objects, and the replacement is still
     * submitted.
     */
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    var submitDetailDto: PublishReqDTOX.EditDetailDto? = null
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null

    //外层的viewpager
    var viewPager: ViewPager? = null

    // 配置相关数据
    var allConfigData: FacilitatorConfigResponse.Data? = null

    var fromComponent: Boolean? = null

    var fromDetailPage: Boolean? = null


    var fromDraftPage: Boolean? = null

    /**
     * Falls back to 1 when the submission model has no publishMode.
     */
    var currentPublishMode: Int? = null

    var contentTemplateVOS: List<ContentTemplateVOS>? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only the change to visible reports a page view. Hiding the fragment reports nothing.
        if (isVisibleToUser) {
            againShow()
        }
    }

    open fun againShow() {
        // The page name uses the 1-based ViewPager position: currentItem 2 gives
        // "publish_E_step3". If viewPager is still null, as it is before interactiveData runs, the
        // name stays "publish_E_step1".
        var page = "publish_E_step1"
        viewPager?.let {
            page = "publish_E_step${it.currentItem + 1}"
        }
        ZbjClickManager.getInstance().changePageView(page, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        interactiveData()
    }

    /**
     * 配置数据操作
     */
    open fun fillConfigInfo() {}

    /**
     * 获取母活动传递的值
     */
    private fun interactiveData() {
        // requireActivity throws when the fragment is detached, and the cast throws when the host
        // is not PublishDemandV5Activity. Running from onViewCreated means the fragment is
        // attached.
        viewPager = (requireActivity() as PublishDemandV5Activity).viewPager
        submitData = (requireActivity() as PublishDemandV5Activity).submitData
        submitBaseDto = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        submitDetailDto = submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto
        submitEmployerDto = submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto
        fromComponent = (requireActivity() as PublishDemandV5Activity).fromComponent
        fromDraftPage = (requireActivity() as PublishDemandV5Activity).fromDraftPage
        contentTemplateVOS = (requireActivity() as PublishDemandV5Activity).contentTemplateVOS
        currentPublishMode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode ?: 1
    }

    /**
     * Empty hook. Subclasses override it to react to key presses.
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent) {

    }

    fun toast(msg: String) {
        ZbjToast.show(context, msg);

    }

    /**
     * 保存需求
     */
    fun saveDemand(
        onSuccess: (SaveOrEditDemandResponse) -> Unit = {},
        showErrorMessage: Boolean = true,
        onError: (String) -> Unit = {},
        tempContentTemplateVOS: List<ContentTemplateVOS>? = null,
        isRmendingDemandStep: Int? = null,
    ) {
        // The edited sub-objects are written back before the request is built, so the request
        // carries this step's changes.
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
        submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto = submitDetailDto
        submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto = submitEmployerDto

        // The loading indicator is shown and hidden only when showErrorMessage is true. The try
        // blocks absorb the exception requireActivity throws if the fragment has detached before
        // the callback runs.
        val zbjCall = Tina.build().startCallBack {
            if (showErrorMessage) {
                try {
                    (requireActivity() as PublishDemandV5Activity).showLoading()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.endCallBack {
            if (showErrorMessage) {
                try {
                    (requireActivity() as PublishDemandV5Activity).hideLoading()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // submitData must already be set from the host. Otherwise this throws before any request
        // is sent.
        val request = SaveOrEditDemandRequest(submitData!!)

        // When no templates are passed, the request keeps whatever templates it was built with.
        if (tempContentTemplateVOS != null) {
            request.contentTemplateVOS = tempContentTemplateVOS
        }

        zbjCall.call(request).callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
            override fun onSuccess(response: SaveOrEditDemandResponse) {
                // A response without data or with isSuccess not true shows a toast when
                // showErrorMessage is true, and onError is called.
                if (response.data != null && response.data.isSuccess == true) {
                    // The returned demandId is stored in the shared model, so later saves and the
                    // 502/503 route below use it.
                    if (response.data.demandId != null) {
                        submitData?.demandId = response.data.demandId
                    }
                    onSuccess(response)
                    // The step event is posted only after onSuccess has run, and only when a step
                    // was passed.
                    if(isRmendingDemandStep != null){
                        updateDemand(isRmendingDemandStep)

                    }

                } else {
                    if (showErrorMessage) {
                        toast("发布失败")
                    }
                    onError("发布失败")
                }
            }

            override fun onFail(exception: TinaException) {
                // Code 501 never toasts, whatever showErrorMessage is, and calls onError only when
                // the message is non-empty.
                if (exception.code == 501) {
                    if (!TextUtils.isEmpty(exception.errorMsg)) {
                        onError(exception.errorMsg)
                    }
                } else {
                    // For 502 and 503 editType 4 opens the intermediate page and closes this
                    // activity; other types always show a toast and call onError.
                    if (exception.code == 502 || exception.code == 503) {
                        // 编辑类型为4时跳转到中间页
                        if (submitData?.body?.tradeCoreData?.editReqDTO?.editType == 4) {
                            // A detached fragment has no activity to route from, so nothing
                            // happens here and onError is not called.
                            val hostActivity = activity ?: return
                            Routers.open(
                                hostActivity,
                                "zbj://telnoren.com/pubmid?demandId=${submitData?.demandId}&publishType=${submitData?.body?.tradeCoreData?.publishType}&sellerId=${submitData?.body?.tradeCoreData?.editReqDTO?.sellerId}&flag=false"
                            )
                            hostActivity.finish()
                        } else {
                            toast(exception.errorMsg)
                            onError(exception.errorMsg)
                        }
                    } else {
                        // Any other failure code toasts only when showErrorMessage is true, but
                        // onError is always called.
                        if (showErrorMessage) {
                            toast(exception.errorMsg)
                        }
                        onError(exception.errorMsg)
                    }
                }
            }
        }).request()
    }

    /**
     * Posts a PublicDemandStepBean carrying the given step to the default EventBus, for any
     * subscriber registered for that type.
     */
    private fun updateDemand(step: Int) {
        val bean = PublicDemandStepBean();
        bean.step = step
        EventBus.getDefault().post(bean)

    }
}
