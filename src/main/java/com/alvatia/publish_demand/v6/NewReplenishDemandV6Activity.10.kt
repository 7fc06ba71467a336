package com.alvatia.publish_demand.v6

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.android.hydra.doraemon.toast
import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.ModeTypeChangeRequest
import com.alvatia.publish_demand.v3.model.ModeTypeChangeResponse
import com.alvatia.publish_demand.v4.model.DemandPriorityModeRequest
import com.alvatia.publish_demand.v4.model.DemandPriorityModeResponse
import com.alvatia.publish_demand.v6.adapter.DemandServiceCountAdapter

class NewReplenishDemandV6Activity : BaseActivity() {

    var submitData: PublishReqDTOX = PublishReqDTOX()

    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var submitDetailDto: PublishReqDTOX.EditDetailDto? = null
    private var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null

    private var demandDetailH5Url: String? = null

    private var demandServiceCountAdapter: DemandServiceCountAdapter? = null
    private var serviceCountConfigList: List<EditTaskConfigResponse.EditTaskConfigItem>? = null

    private var busCategoryList: List<PublishReqDTOX.BusCategory>? = null

    /**
     * 获取预期服务商数量
     */
    private fun fetchEmployerInfo(callback: (Boolean) -> Unit) {
        // Without a publish mode no request is made, and the caller gets false straight away.
        if (submitBaseDto?.publishMode == null) {
            return callback.invoke(false)
        }
        // Maps publishMode to the model name the config request expects. Unknown modes fall back
        // to "bid".
        val mode = when (submitBaseDto?.publishMode) {
            1 -> "bid"
            2 -> "pitch"
            5 -> "agilityEmploy"
            else -> "bid"
        }
        Tina.build().call(
            EditTaskConfigRequest().also {
                it.categoryId = this.submitBaseDto?.baseCategoryId
            }.also {
                it.model = mode
            }
        ).callBack(object : TinaSingleCallBack<EditTaskConfigResponse>() {
            override fun onSuccess(editTaskConfigResponse: EditTaskConfigResponse) {
                if (editTaskConfigResponse.data != null && editTaskConfigResponse.data.list != null) {
                    val configs = editTaskConfigResponse.data.list
                    // An empty config list leaves the current service count options untouched.
                    if (configs != null && configs.size > 0) {
                        (serviceCountConfigList as ArrayList<EditTaskConfigResponse.EditTaskConfigItem>).clear()
                        for (item in configs) {
                            // Only the first config of type "11" supplies the options.
                            if (item.type == "11" && item.items != null) {
                                (serviceCountConfigList as ArrayList<EditTaskConfigResponse.EditTaskConfigItem>).addAll(item.items!!)
                                break
                            }
                        }
                        // The adapter is refreshed only when there is more than one option. The
                        // item with itemId "0" is flagged with nativeMark.
                        if (serviceCountConfigList != null && serviceCountConfigList!!.size > 1) {
                            serviceCountConfigList?.forEach {
                                if (it.itemId == "0") it.nativeMark = true
                            }
                            demandServiceCountAdapter?.replaceData(serviceCountConfigList!!)
                        }
                    }
                }
                // The callback reports true only when a non-empty busCategoryList arrived. The
                // service count options are updated independently of this result.
                if (editTaskConfigResponse.data != null && editTaskConfigResponse.data.busCategoryList != null) {
                    val bls = editTaskConfigResponse.data.busCategoryList
                    if (bls != null && bls.size > 0) {
                        busCategoryList = editTaskConfigResponse.data.busCategoryList
                        return callback.invoke(true)
                    }
                }
                callback.invoke(false)
            }

            override fun onFail(tinaException: TinaException) {
                // Failures show a toast only when the server message is non-empty. The callback
                // still gets false.
                tinaException.errorMsg?.let {
                    if (it.isNotEmpty()) {
                        ZbjToast.show(this@NewReplenishDemandV6Activity, it)
                    }
                }
                return callback.invoke(false)
            }
        }).request()
    }

    /**
     * showErrorMessage also decides whether the loading indicator appears. It has no effect on the
     * 501 and 502/503 branches.
     */
    fun saveDemand(
        onSuccess: (result: SaveOrEditDemandResponse) -> Unit = {},
        showErrorMessage: Boolean = true,
        onError: (result: String) -> Unit = {},
        tempContentTemplateVOS: List<ContentTemplateVOS>? = null,
        isRmendingDemandStep: Int? = null
    ) {
        // The three DTOs are copied into the request body before every save, so edits made since
        // the last call are sent. If any link of the body chain is null, the assignment is skipped
        // silently.
        submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
        submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto = submitDetailDto
        submitData.body?.tradeCoreData?.editReqDTO?.editEmployerDto = submitEmployerDto
        Tina.build()
            .startCallBack({
                if (showErrorMessage) {
                    // Exceptions from showing or hiding the loading view are printed and
                    // swallowed, so they don't stop the request.
                    try {
                        showLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            .endCallBack({
                if (showErrorMessage) {
                    try {
                        hideLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            .call(
                SaveOrEditDemandRequest(
                    submitData
                ).also {
                    if (tempContentTemplateVOS != null) it.contentTemplateVOS = tempContentTemplateVOS
                }
            )
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse>() {
                override fun onSuccess(response: SaveOrEditDemandResponse) {
                    // isSuccess must be exactly true; null counts as failure. On failure only a
                    // toast is shown and onSuccess is not called.
                    if (response.data == null || response.data.isSuccess != true) {
                        toast("发布失败")
                    } else {
                        //发单成功
                        if (response.data.demandId != null) {
                            // The returned id is kept so that later failures can route to the
                            // existing demand.
                            submitData.demandId = response.data.demandId
                        }
                        onSuccess.invoke(response)
                    }
                }

                override fun onFail(tinaException: TinaException) {
                    // A 501 carries the failed template ids in errorMsg. They go to onError only
                    // when non-empty, with no toast and without finishing.
                    if (tinaException.code == 501) {
                        val deliveredFailTempIds = tinaException.errorMsg
                        if (!TextUtils.isEmpty(deliveredFailTempIds)) {
                            onError.invoke(deliveredFailTempIds)
                        }
                        return
                    } else if (tinaException.code == 502 || tinaException.code == 503) {
                        if (submitData.demandId != null) {
                            if (submitData.body?.tradeCoreData?.editReqDTO?.editType == 4) {
                                Routers.open(
                                    this@NewReplenishDemandV6Activity,
                                    "zbj://telnoren.com/pubmid?demandId=" + submitData.demandId + "&publishType=" + submitData.body?.tradeCoreData?.publishType + "&sellerId=" + submitData.body?.tradeCoreData?.editReqDTO?.sellerId + "&flag=false"
                                )
                                finish()
                                return
                            }
                        }
                        toast(tinaException.errorMsg)
                        return
                    } else {
                        // For any other failure after a demand was already created, the H5 detail
                        // page opens with the "demandId" placeholder in the URL replaced by the
                        // id. The toast (if allowed), onError and finish follow either way.
                        if (submitData.demandId != null) {
                            // 打开需求详情H5页
                            ZbjContainer.getInstance()
                                .goBundle(
                                    this@NewReplenishDemandV6Activity, "web",
                                    Bundle().also {
                                        it.putString(
                                            "url",
                                            demandDetailH5Url!!.replace(
                                                "demandId",
                                                "" + submitData.demandId
                                            )
                                        )
                                    }
                                )
                        }
                    }
                    if (showErrorMessage) {
                        toast(tinaException.errorMsg)
                    }
                    onError.invoke(tinaException.errorMsg)
                    finish()
                }
            }).request()
    }

    /**
     * 按一级类目查询是否展示比稿推荐
     */
    private fun bigoPriorityRequest() {
        Tina.build().call(DemandPriorityModeRequest().also {
            // Queried by the first-level category, not baseCategoryId.
            it.categoryId = submitBaseDto?.baseCategory1Id
            it.mode = 0
            it.tagType = 1
        }).callBack(object : TinaSingleCallBack<DemandPriorityModeResponse>() {
            override fun onSuccess(demandPriorityModeResponse: DemandPriorityModeResponse) {
                // The recommend section is shown only when status is 1. A missing data object or a
                // failed request hides it.
                if (demandPriorityModeResponse.data != null && demandPriorityModeResponse.data!!
                        .status == 1
                ) {
                    val rlBigaoRecommend = findViewById<View>(R.id.rlBigaoRecommend) as RelativeLayout?
                    rlBigaoRecommend?.visibility = View.VISIBLE
                } else {
                    val rlBigaoRecommend = findViewById<View>(R.id.rlBigaoRecommend) as RelativeLayout?
                    rlBigaoRecommend?.visibility = View.GONE
                }
            }

            override fun onFail(tinaException: TinaException) {
                val rlBigaoRecommend = findViewById<View>(R.id.rlBigaoRecommend) as RelativeLayout?
                rlBigaoRecommend?.visibility = View.GONE
            }
        })
            .request()
    }


    /**
     * The callback reports only whether the call succeeded; the response body is not read.
     */
    private fun modeTypeChange(callBack: (Boolean) -> Unit = {}) {
        Tina.build().call(ModeTypeChangeRequest().also {
            it.categoryId = submitBaseDto?.baseCategoryId
            it.mode = 2
            it.publishType = submitData.body?.tradeCoreData?.publishType
        })
            .callBack(object : TinaSingleCallBack<ModeTypeChangeResponse>() {
                override fun onSuccess(response: ModeTypeChangeResponse) {
                    callBack.invoke(true)
                }

                override fun onFail(tinaException: TinaException) {
                    callBack.invoke(false)
                }
            })
            .request()
    }


}
