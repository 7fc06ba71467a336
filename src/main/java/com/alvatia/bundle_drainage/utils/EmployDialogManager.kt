/*
 * Asks the server through a Tina RetentionCheckRequest which retention popup fits the current
 * scene. The reply's popUpType then selects a dialog: "A" shows the no-prediction-category dialog,
 * "B" the shop-rest dialog and "C" the C fence dialog, while "D" is handed back to the caller's
 * callback. The popUpCon string from the reply is passed to the chosen dialog as its content. For
 * the C dialog, that content is parsed as JSON and its text fields are replaced by the cached
 * popup configuration before display. Callers share one instance through get().
 */
package com.alvatia.bundle_drainage.utils

import android.content.Context

import com.google.gson.Gson
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetRelationPopResponse
import com.alvatia.bundle_drainage.dialog.DrainageBDialog
import com.alvatia.bundle_drainage.dialog.DrainageCDialog
import com.alvatia.bundle_drainage.dialog.NoPredictCategoryDialog
import com.alvatia.bundle_drainage.dialog.ShopRestDialog
import com.alvatia.bundle_drainage.request.RetentionCheckRequest
import com.alvatia.bundle_drainage.response.DrainageCServiceResponse
import com.alvatia.bundle_drainage.response.RetentionCheckResponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.DialogManager

class EmployDialogManager {

    fun showDifferDialog(
        context: Context,
        type: Int,
        currentStayNoAct: Int? = null,
        shopId: String? = null,
        categoryId: String? = null,
        word: String? = null,
        callBack: (String) -> Unit = {}
    ) {
        // The literal string "null" for categoryId is sent as a real null.
        fetchRetentionDialog(
            type,
            currentStayNoAct,
            shopId,
            if (categoryId == "null") null else categoryId,
            word
        ) {
            // A null result means the request failed or the reply carried no popUpType, so nothing
            // is shown.
            if (it == null) return@fetchRetentionDialog
            // Scene type 1 always shows the C dialog, whatever type the server returned.
            if (type == 1) {
                it.popUpType = "C"
            }
            // Any other popUpType value is ignored. A missing popUpCon is passed on as an empty
            // string.
            when (it.popUpType) {
                "A" -> {
                    //无法预约品类
                    showNoPredictCategory(
                        context,
                        it.popUpCon ?: ""
                    )
                }
                "B" -> {
                    //店铺休息
                    showShopRest(
                        context,
                        it.popUpCon ?: ""
                    )
                }
                "C" -> {
                    //C类型围栏弹窗
                    showDrainageCDialog(
                        context,
                        it.popUpCon ?: ""
                    )
                }
                "D" -> {
                    //交由调用方处理
                    callBack.invoke("D")
                }
                else -> {}
            }
        }
    }

    /**
     * 无法预约品类弹窗
     */
    fun showNoPredictCategory(context: Context, config: String) {
        try {
            // If DialogManager.get() yields null, no dialog is queued, but dialogCount is still
            // set to 1 below. Dismissing the dialog resets the count to 0.
            DialogManager.get()?.apply {
                showDialog(NoPredictCategoryDialog(context, config).apply {
                    setOnDismissListener {
                        BaseApplication.dialogCount = 0
                    }
                })
            }
            // Any exception in this block is swallowed without logging.
            if (BaseApplication.dialogCount == 0) {
                BaseApplication.dialogCount = 1
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * 店铺休息弹窗
     */
    fun showShopRest(context: Context, config: String) {
        try {
            ShopRestDialog(context, config).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * B类型围栏弹窗
     */
    fun showDrainageBDialog(context: Context, config: String) {
        try {
            DrainageBDialog(context, config).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * C类型围栏弹窗
     */
    fun showDrainageCDialog(context: Context, config: String) {
        try {
            // The config string must be JSON for DrainageCServiceResponse.DataBean. A null bean or
            // an empty shop list returns without showing anything.
            val bean = Gson().fromJson(config, DrainageCServiceResponse.DataBean::class.java)
            if (bean?.shopList.isNullOrEmpty() || bean?.shopList!!.size <= 0) return
            // 取缓存的弹窗配置
            var cacheConfig =
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.RETENTION_POP_CONFIG)

            // 用缓存配置覆盖弹窗文案
            cacheConfig?.apply {
                // Only a cached GetRelationPopResponse.Data with a scene1 entry overrides the
                // server text. If num is null, count defaults to 3.
                if (this is GetRelationPopResponse.Data) {
                    scene1?.apply {
                        bean.title = title
                        bean.subTitle = subTitle
                        bean.count = num ?: 3
                        bean.styleType = styleType
                        bean.promptMsg = promptMsg
                        bean.inputText = inputText
                    }
                }
            }

            bean.type = 4
            DrainageCDialog(context).show(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetchRetentionDialog(
        sceneType: Int,
        currentStayNoAct: Int? = null,
        currentShopId: String? = null,
        currentCategoryId: String? = null,
        word: String? = null,
        callBack: (RetentionCheckResponse.Data?) -> Unit = {}
    ) {
        // A new Tina client is built for each request.
        val tina = Tina.build()

        tina.call(RetentionCheckRequest().apply {
            // reqType receives the same type value that showDifferDialog was called with.
            reqType = sceneType
            stayNoAct = currentStayNoAct
            shopId = currentShopId
            categoryId = currentCategoryId
            searchQuery = word
        }).callBack(object : TinaSingleCallBack<RetentionCheckResponse> {
            override fun onSuccess(response: RetentionCheckResponse) {
                // A reply without popUpType is reported as null, the same as a failure, so the
                // caller cannot tell the two apart.
                if (response.data?.popUpType != null) {
                    callBack.invoke(response.data!!)
                } else {
                    callBack.invoke(null)
                }
            }

            override fun onFail(msg: TinaException) {
                callBack.invoke(null)
            }
        }).request()
    }

    companion object {
        private var instance: EmployDialogManager? = null
        @Synchronized
        fun get(): EmployDialogManager {
            if (instance == null) {
                instance = EmployDialogManager()
            }
            return instance!!
        }
    }
}
