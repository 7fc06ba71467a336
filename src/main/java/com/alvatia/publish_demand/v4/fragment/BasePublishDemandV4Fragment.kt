/*
 * Base fragment for the steps of a demand-publishing flow hosted by PublishDemandV4Activity,
 * sharing one request object with that activity. When its view is created it takes the activity's
 * ViewPager, submit data and source flags, and caches the base, detail and employer sub-DTOs from
 * that data. Subclasses edit those cached DTOs, then call saveDemand, which writes them back into
 * the shared data, sends the save request and routes the result to callbacks, toasts or a step
 * event. Page views are reported by ViewPager position whenever the fragment becomes visible.
 */
package com.alvatia.publish_demand.v4.fragment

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
import com.alvatia.publish_demand.v4.PublishDemandV4Activity
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v4.model.PublicDemandStepBean

import org.greenrobot.eventbus.EventBus

open class BasePublishDemandV4Fragment : Fragment() {
    /**
     * viewpager
     */
    var viewPager: ViewPager? = null
    /**
     * 提交实体类
     */
    var submitData: PublishReqDTOX? = null

    // 动态表单, read from the activity by the steps that show or edit the description
    var contentTemplateVOS: List<ContentTemplateVOS>? = null
    /**
     * 基础信息
     */
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    /**
     * 详情信息
     */
    var submitDetailDto: PublishReqDTOX.EditDetailDto? = null
    /**
     * 雇主信息
     */
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    /**
     *  是否来自发布组件 true
     */
    var fromComponent: Boolean? = null
    /**
     *  是否来自草稿发布 true
     */
    var fromDraftPage: Boolean? = null
    /**
     * 是否来自详情 true
     */
    var fromDetailPage: Boolean? = null
    /**
     * 发布模式，默认为1
     */
    var currentPublishMode: Int? = null

    /**
     * 配置查询接口数据
     */
    var allConfigData: FacilitatorConfigResponse.Data? = null

    /**
     * 是否是投标状态
     */
    var isBid: Boolean? = null

    /**
     * 页面可见时按当前步骤重新打点
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // ViewPager adapters call this hint as pages are swiped in, so each step re-reports its
        // page view on every return, not only on first creation.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            againShow()
        }
    }

    /**
     * The page name is one-based from the ViewPager position, e.g. currentItem 2 gives
     * "publish_E_step3"; with no ViewPager yet it reports step 1.
     */
    open fun againShow() {
        ZbjClickManager.getInstance().changePageView(
            "publish_E_step" + if (viewPager != null) {
                (viewPager?.currentItem ?: 0) + 1
            } else {
                1
            }, null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        interactiveData()
    }

    /**
     * 与activity中数据交互
     */
    private fun interactiveData() {
        // The cast assumes the host is always PublishDemandV4Activity; fragments hold references
        // to the activity's objects, so edits made here change the activity's data too.
        viewPager = (requireActivity() as PublishDemandV4Activity).viewPager
        //子页面拿到数据实体并赋值
        submitData =
            (requireActivity() as PublishDemandV4Activity).submitData
        // The sub-DTOs are cached as separate fields; saveDemand copies them back before sending,
        // so a step may replace a whole DTO object and still have it saved.
        submitBaseDto = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        submitDetailDto = submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto
        submitEmployerDto = submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto

        fromComponent = (requireActivity() as PublishDemandV4Activity).fromComponent
        fromDraftPage = (requireActivity() as PublishDemandV4Activity).fromDraftPage

        // Falls back to mode 1 when any link in the chain or publishMode itself is null.
        currentPublishMode = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode
            ?: 1
    }

    /**
     * 通用toast
     */
    fun toast(msg: String) {
        ZbjToast.show(context, msg)
    }

    /**
     * 保存需求
     * showErrorMessage :是否需要错误提醒  true:需要提醒（弹出errorMsg） false：不需要提醒
     */
    fun saveDemand(
        onSuccess: (response: SaveOrEditDemandResponse) -> Unit = {},
        showErrorMessage: Boolean = true,
         onError: (errorMsg: String) -> Unit = {},
         tempContentTemplateVOS: List<ContentTemplateVOS>? = null,
         isRmendingDemandStep: Int? = null
    ) {
        // Write-back must happen before the request is built, because SaveOrEditDemandRequest
        // receives submitData as it stands at this point.
        submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
        submitData?.body?.tradeCoreData?.editReqDTO?.editDetailDto = submitDetailDto
        submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto = submitEmployerDto
        Tina.build()
            .startCallBack {
                //开始调用
                if (showErrorMessage) {
                    // showErrorMessage also decides whether the loading indicator appears;
                    // requireActivity throws if the fragment is detached, and the catch keeps the
                    // callback from crashing.
                    try {
                        (requireActivity() as PublishDemandV4Activity).showLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .endCallBack {
                //结束调用
                if (showErrorMessage) {
                    try {
                        (requireActivity() as PublishDemandV4Activity).hideLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .call(SaveOrEditDemandRequest(submitData!!).apply {
                // Overrides the request's template list only when a caller passes one; null leaves
                // the request's own value.
                if (tempContentTemplateVOS != null){
                    this.contentTemplateVOS = tempContentTemplateVOS
                }
            })
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    val demandData = response.data
                    // Both non-null data and isSuccess == true are needed; otherwise the failure
                    // toast shows even when showErrorMessage is false.
                    if (demandData != null && demandData.isSuccess == true) {//成功
                        if (demandData.demandId != null) {
                            // Storing the returned id on the shared data lets later saves and the
                            // routing below carry the same demand id.
                            submitData?.demandId = demandData.demandId
                        }
                        onSuccess(response)
                        //发布成功 更新项目
                        if (isRmendingDemandStep != null){
                            // The step event is posted only after onSuccess has run, and only when
                            // the caller passed a step.
                            updateDemand(isRmendingDemandStep)
                        }
                    } else {
                        toast("发布失败")
                    }
                }

                override fun onFail(exception: TinaException) {
                    // For code 501 the message goes to onError instead of a toast, and only when
                    // it is non-empty.
                    if (exception.code == 501) {
                        if (!TextUtils.isEmpty(exception.errorMsg)) {
                            onError.invoke(exception.errorMsg)
                        }
                    } else if (exception.code == 502 || exception.code == 503) {
                        val isFastBargain =
                            submitData?.body?.tradeCoreData?.editReqDTO?.editType?.let { editType ->
                                editType == 4
                            } ?: false

                        // When editType is 4, the user is routed elsewhere and the host activity
                        // is finished; if the fragment is already detached, nothing happens.
                        if (isFastBargain) {
                            val hostActivity = activity ?: return
                            Routers.open(
                                hostActivity,
                                "zbj://telnoren.com/pubmid?demandId=${submitData?.demandId}&publishType=${submitData?.body?.tradeCoreData?.publishType}&sellerId=${submitData?.body?.tradeCoreData?.editReqDTO?.sellerId}&flag=false"
                            )
                            hostActivity.finish()
                        } else {
                            // For codes 502 and 503 this toast ignores showErrorMessage.
                            toast(exception.errorMsg)
                        }
                    } else {
                        // Any other failure code is toasted only when errors are wanted.
                        if (showErrorMessage) {
                            toast(exception.errorMsg)
                        }
                    }
                }
            }).request()
    }

    /**
     * 更新发布项目步骤
     */
    private fun updateDemand(isRemendingDemandStep : Int){
        val submitStepBean = PublicDemandStepBean()
        submitStepBean.step = isRemendingDemandStep
        // Posted on the default EventBus, so only subscribers registered there receive the new
        // step.
        EventBus.getDefault().post(submitStepBean)


    }
    /**
     * 填充配置信息
     */
    open fun fillConfigInfo() {

    }

    /**
     * 键盘监听
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent) {

    }
}
