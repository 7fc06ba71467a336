/*
 * Builds a demand-publish request from an ExtraParamsObject and submits it through Tina, taking
 * one of two flows. When drillingCateFlag is set and is not "0", it shows a loading dialog,
 * fetches a live-code URL first if flowVersion is "v5", and saves the demand. After the save it
 * opens either the live-code page or a configured H5 page. Otherwise it saves the demand, opens it
 * if asked, and reports the demand id or null. submitData is shared state: initSubmitData must run
 * before any save, and each successful save writes the returned demandId back into it.
 */
package com.alvatia.utils

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.livecode.LiveCodeManager
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_public.model.ExtendAttributesBean
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v5.model.FacilitatorConfigV5Request
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.widget.DemandCircleLoadingDialog
import java.math.BigDecimal

class SaveOrEditDemandUtil {

    /**
     * Kept as a field so the asynchronous callbacks can dismiss it; each drilling-flow call
     * replaces it with a new dialog.
     */
    var circleLoadingDialog: DemandCircleLoadingDialog? = null

    /**
     * callBack is only invoked on the non-drilling path; the drilling path only dismisses the
     * dialog and never reports back to the caller.
     */
    fun publishDemandV6(
        currentSign: String?, extraParamsObject: ExtraParamsObject,
        isOpenDemand: Boolean = false,
        flowVersion: String? = null,
        callBack: (String?) -> Unit = {}
    ) {
        // 构建 submitData
        initSubmitData(currentSign, flowVersion, extraParamsObject)
        // Drilling flow only for a non-null value other than "0", e.g. "1"; null or "0" falls to
        // the plain save below.
        if (extraParamsObject.drillingCateFlag != null && extraParamsObject.drillingCateFlag != "0") {
            // 显示加载弹窗
            try {
                circleLoadingDialog =
                    DemandCircleLoadingDialog(ZbjContainer.getInstance().topActivity)
                circleLoadingDialog?.show()
            } catch (e: Exception) {
                // Failures creating or showing the dialog are swallowed, so the save still
                // proceeds without a dialog.
                e.toString()
            }
            if (flowVersion == "v5") {
                val value = LogicValueUtils.logicFastpublic[0]
                // On success the fetched URL is handed to saveLiveCodeUrlDemand; on failure
                // nothing is saved, a toast is shown and the dialog is closed.
                LiveCodeManager.getLiveCodeMoreV6(value, {
                    liveCodeUrl ->
                    saveLiveCodeUrlDemand(liveCodeUrl) {
                        try {// 关闭加载弹窗
                            circleLoadingDialog?.dismiss()
                        } catch (e: Exception) {
                            e.toString()
                        }
                    }
                }, {
                    ToastUtil.toastShortMessage("任务提交失败")
                    try {// 关闭加载弹窗
                        circleLoadingDialog?.dismiss()
                    } catch (e: Exception) {
                        e.toString()
                    }
                })
            } else {
                // Without a live-code URL the chance-id redirect in saveLiveCodeUrlDemand is
                // skipped, so only the facilitator-config branch can run.
                saveLiveCodeUrlDemand {
                    try {// 关闭加载弹窗
                        circleLoadingDialog?.dismiss()
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }

        }
        else {
            // 保存成功后的回调
            saveDemand(isOpenDemand) {
                callBack(it)
            }
        }
    }

    /**
     * 提交数据：初始化
     */
    lateinit var submitData: PublishReqDTOX
    /**
     * Fills submitData from the extra params; the drilling flag selects header step 3, editType 4,
     * edit step 3 and mark "1", versus step 1 and editType 1 otherwise.
     */
    private fun initSubmitData(
        currentSign: String?, currentVersion: String? = null,
        extraParamsObject: ExtraParamsObject,
    ) {
        // 构造提交参数
        val publishDemand = PublishReqDTOX()
        // Assigned before being populated so the lateinit field is initialized; the objects built
        // below are attached to this same instance.
        submitData = publishDemand
        val header = PublishReqDTOX.Header()

        // Null sign falls back to a fixed scene constant.
        header.sign = currentSign ?: "APP_DEMAND_NO_SCENE"
        header.step = if (extraParamsObject.drillingCateFlag != null && extraParamsObject.drillingCateFlag != "0") 3 else 1
        header.unionJson = UnionJsonUtils.getData()
        header.markCheck = 1
        // Null version defaults to "v7"; the v5 live-code flow passes "v5" here.
        header.version = currentVersion ?: "v7"
        publishDemand.header = header

        //  body
        val editReqDTO = PublishReqDTOX.EditReqDTO()
        val body = PublishReqDTOX.Body()
        val tradeCoreData = PublishReqDTOX.TradeCoreData()
        tradeCoreData.editReqDTO = editReqDTO
        tradeCoreData.publishType = 1
        body.tradeCoreData = tradeCoreData
        submitData.body = body
        editReqDTO.editType =if (extraParamsObject.drillingCateFlag != null && extraParamsObject.drillingCateFlag != "0") 4 else 1
        editReqDTO.step =if (extraParamsObject.drillingCateFlag != null && extraParamsObject.drillingCateFlag != "0") 3 else 1

        //设置 editBaseDto
        val editBaseDto = PublishReqDTOX.EditBaseDto()
        editReqDTO.editBaseDto = editBaseDto
        if (extraParamsObject.drillingCateFlag != null && extraParamsObject.drillingCateFlag != "0")
            editBaseDto.mark = "1"
        //判断是否有分类id
        if (extraParamsObject.baseCategory1Id != null) {
            editBaseDto.baseCategory1Id = extraParamsObject.baseCategory1Id
            editBaseDto.baseCategory1Name = extraParamsObject.baseCategory1Name
        }
        if (extraParamsObject.baseCategory2Id != null) {
            editBaseDto.baseCategory2Id = extraParamsObject.baseCategory2Id
            editBaseDto.baseCategory2Name = extraParamsObject.baseCategory2Name
        }
        if (extraParamsObject.baseCategoryId != null) {
            editBaseDto.baseCategoryId = extraParamsObject.baseCategoryId
            editBaseDto.baseCategoryName = extraParamsObject.baseCategoryName
        }
        //设置标题
        if (!TextUtils.isEmpty(extraParamsObject.demandTitle)) {
            editBaseDto.demandTitle = extraParamsObject.demandTitle
        }
        if (!TextUtils.isEmpty(extraParamsObject.content)) {
            editBaseDto.content = extraParamsObject.content
        }
        //设置价格
        extraParamsObject.price?.let { BigDecimal(it) }?.let { editBaseDto.price = it }
        extraParamsObject.priceMax?.let { BigDecimal(it) }?.let { editBaseDto.priceMax = it }
        extraParamsObject.priceMin?.let { BigDecimal(it) }?.let { editBaseDto.priceMin = it }
        if (extraParamsObject.priceType != null) {
            editBaseDto.priceType = extraParamsObject.priceType
        }
        if (extraParamsObject.priceText != null) {
            editBaseDto.priceText = extraParamsObject.priceText
        }
        if (extraParamsObject.drillingCateFlag != null) {
            editBaseDto.drillingCateFlag = extraParamsObject.drillingCateFlag
        }
        // Publish mode is set to 1 regardless of input.
        editBaseDto.publishMode = 1
    }

    /**
     * 保存需求
     *
     * @param isOpenDemand 是否打开公开
     */
    private fun saveDemand(isOpenDemand: Boolean = false, callBack: (String?) -> Unit = {}) {
        // A save counts as successful only when data is present and isSuccess is true. The
        // returned demandId is stored in submitData, which toPublicDemand reads. Because
        // toPublicDemand always reports true, the id is passed on whether or not the open step
        // succeeded.
        Tina.build().call(SaveOrEditDemandRequest(submitData))
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    if (response.data != null && response.data.isSuccess == true) {
                        submitData.demandId = response.data.demandId
                        if (isOpenDemand) {
                            toPublicDemand {
                                // 保存完了，再发布
                                callBack(response.data.demandId!!.toString())
                            }
                        } else {
                            // 直接返回
                            callBack(response.data.demandId!!.toString())
                        }

                    } else {
                        // Rejected saves report null, so callers treat null as failure.
                        callBack(null)
                    }
                }

                override fun onFail(exception: TinaException) {
                    // The caller is notified before the error message is toasted.
                    callBack(null)
                    ToastUtil.toastShortMessage(exception.errorMsg)
                }
            })
            .request()
    }

    /**
     *  带着直播码的进行保存需求
     *
     * @param liveCodeUrl 直播码H5链接
     */
    fun saveLiveCodeUrlDemand(liveCodeUrl: String? = null, callBack: (Boolean) -> Unit = {}) {
        // 带着直播码的进行保存需求
        submitData.body?.jsonExtendAttributes = Gson().toJson(ExtendAttributesBean())

        // The body first gets a JSON-serialized default ExtendAttributesBean. The saved id is then
        // stored for the URL substitution below.
        Tina.build().call(SaveOrEditDemandRequest(submitData))
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    if (response.data != null && response.data.isSuccess == true) {
                        // When both the live-code URL and bjsChanceId are non-empty, the literal
                        // token CHANCEID is replaced, e.g. "…?c=CHANCEID" with chance id "88"
                        // becomes "…?c=88".
                        submitData.demandId = response.data.demandId
                        // 进行跳转
                        if (!liveCodeUrl.isNullOrEmpty() && !response.data.bjsChanceId.isNullOrEmpty()) {
                            // 替换链接中的 CHANCEID
                            val toUrl =
                                liveCodeUrl!!.replace("CHANCEID", response.data.bjsChanceId!!)
                            // 进行跳转
                            ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity, "web", Bundle().apply {
                                putString("url", toUrl)
                            })
                            // Returns after navigating without invoking callBack.
                            return
                        }

                        // Otherwise it fetches the facilitator config. When the config has data,
                        // it opens the demand and then navigates to successVO.h5Url whether the
                        // open succeeds or fails.
                        Tina.build()
                            .call(FacilitatorConfigV5Request())
                            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse> {
                                override fun onSuccess(res1: FacilitatorConfigResponse) {
                                    if (res1.data != null) {
                                        // 走第二步  公开需求
                                        Tina.build()
                                            .call(DemandOpenRequest().apply { demandId = response.data.demandId.toString() })
                                            .callBack(object :
                                                TinaSingleCallBack<DemandOpenResponse> {
                                                override fun onSuccess(res: DemandOpenResponse?) {
                                                    // 确定进行跳转的位置

                                                    val h5Url = res1.data?.successVO?.h5Url
                                                    // The literal text "demandId" in the URL is replaced
                                                    // by the saved id, e.g. "…/detail?id=demandId" with
                                                    // id 123 becomes "…/detail?id=123". With no h5Url
                                                    // there is no navigation.
                                                    val toUrl =
                                                        h5Url?.replace("demandId", submitData.demandId.toString()) ?: return

                                                    // 进行跳转
                                                    ZbjContainer.getInstance()
                                                        .goBundle(ZbjContainer.getInstance().topActivity, "web", Bundle().apply {
                                                            putString("url", toUrl)
                                                        })
                                                }

                                                // Same navigation as on success, so a failed open
                                                // still leads to the result page.
                                                override fun onFail(exception: TinaException?) {
                                                    // 确定进行跳转的位置

                                                    val h5Url = res1.data?.successVO?.h5Url
                                                    val toUrl =
                                                        h5Url?.replace("demandId", submitData.demandId.toString()) ?: return

                                                    // 进行跳转
                                                    ZbjContainer.getInstance()
                                                        .goBundle(ZbjContainer.getInstance().topActivity, "web", Bundle().apply {
                                                            putString("url", toUrl)
                                                        })
                                                }
                                            }).request()
                                    }
                                    // Fires as soon as the open request is dispatched, before it
                                    // completes, and also when the config has no data.
                                    callBack(true)
                                }

                                override fun onFail(msg: TinaException) {
                                    // A config failure still reports true because the demand
                                    // itself was already saved.
                                    callBack(true)
                                }
                            }).request()
                    } else {
                        // A save the server rejected shows a generic failure toast and reports
                        // false.
                        ToastUtil.toastShortMessage("任务提交失败")
                        callBack(false)
                    }

                }

                override fun onFail(exception: TinaException) {
                    //异常处理
                    callBack(false)
                    // Network or request failures report false, then show the error message.
                    ToastUtil.toastShortMessage(exception.errorMsg)
                }
            })
            .request()
    }

    /**
     * 发布需求【第二步】
     *
     * @param callback 回调
     */
    private fun toPublicDemand(callback: (Boolean) -> Unit = {}) {
        // Relies on demandId having been stored by the preceding successful saveDemand.
        val demandId = submitData.demandId
        Tina.build()
            .call(DemandOpenRequest().apply {
                this.demandId = demandId.toString()
            })
            .callBack(object : TinaSingleCallBack<DemandOpenResponse> {
                override fun onSuccess(response: DemandOpenResponse?) {
                    // Both outcomes report true, so callers cannot tell whether the demand was
                    // actually opened.
                    callback(true)
                }

                override fun onFail(exception: TinaException) {
                    callback(true)
                }
            })
            .request()
    }
}
