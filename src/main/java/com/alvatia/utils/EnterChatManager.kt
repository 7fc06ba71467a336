/*
 * Decides what happens when a user asks to chat with a shop. It takes the category from the
 * caller, or looks up the shop's main category, then fetches a pop-up config for that category. If
 * a config comes back, it is shown as JSON in a DrainageBDialog; otherwise the demand publish flow
 * opens. Network calls go through Tina with callbacks, so each step runs only when the previous
 * response arrives. One shared instance comes from getInstance, and each clientOperation call also
 * sends a log request without waiting for the rest of the flow.
 */
package com.alvatia.utils

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_drainage.dialog.DrainageBDialog
import com.alvatia.bundle_drainage.model.ChatTextConfig
import com.alvatia.bundle_drainage.request.GetShopWorkingRequest
import com.alvatia.bundle_drainage.request.ShopCateRequest
import com.alvatia.bundle_drainage.request.ShopPopBRequest
import com.alvatia.bundle_drainage.request.ZxUploadRequest
import com.alvatia.bundle_drainage.response.GetShopWorkingResponse
import com.alvatia.bundle_drainage.response.ShopCateResponse
import com.alvatia.bundle_drainage.response.ShopPopBResponse
import com.alvatia.bundle_drainage.response.ZxUploadResponse

/**
 * Holds no state of its own; the private constructor leaves getInstance as the only way to get an
 * instance.
 */
class EnterChatManager private constructor() {
    companion object {
        @Volatile
        private var instance: EnterChatManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside synchronized keeps two threads from each creating one.
         */
        fun getInstance(): EnterChatManager {
            return instance ?: synchronized(this) {
                instance ?: EnterChatManager().also { instance = it }
            }
        }
    }

    /**
     * Reports true only when the response data is exactly true, and false for false or null data.
     * A failed request also reports true, so an error looks the same as a working shop.
     */
    @SuppressLint("CheckResult")
    fun isWorking(shopID:String,callBack:(Boolean)->Unit){
        Tina.build()
            .call(GetShopWorkingRequest().apply {
                this.id = shopID
            })
            .callBack(object : TinaSingleCallBack<GetShopWorkingResponse> {
                override fun onSuccess(response: GetShopWorkingResponse) {
                    if (response.data == true){
                        callBack(true)
                    }else{
                        callBack(false)
                    }
                }

                override fun onFail(msg: TinaException) {
                    callBack(true)
                }
            })
            .request()
    }
    /**
     * A null sign falls back to the scene key APP_DEMAND_NO_SCENE.
     */
    internal fun goDemand(context: Context,sign:String? = null) {
         DemandPublishModeUtil().getRequestPublishVsersion(context, sign?:"APP_DEMAND_NO_SCENE",1)
    }

    /**
     * Passes the shop's category data on, or null when the request fails or when both mainCategory
     * and categoryList are missing. Data with only one of the two present is still passed on.
     */
    @SuppressLint("CheckResult")
    private fun getCategroy(currentShopID:String, callBack:(ShopCateResponse.Data?)->Unit){
        Tina.build()
            .call(ShopCateRequest().apply {
                this.shopId = currentShopID
            })
            .callBack(object : TinaSingleCallBack<ShopCateResponse> {
                override fun onSuccess(response: ShopCateResponse) {
                    if (response.data?.mainCategory == null && response.data?.categoryList == null) {
                        callBack(null)
                    } else {
                        callBack(response.data!!)
                    }
                }

                override fun onFail(msg: TinaException) {
                    callBack(null)
                }
            })
            .request()

    }
    /**
     * Passes the config on only when popImgList has at least one entry. A missing or empty list
     * and a failed request both give null, which callers turn into the demand flow.
     */
    @SuppressLint("CheckResult")
    private fun getBCongfig(currentCategoryId:String?,currentReqType:Int? = null,callBack:(ChatTextConfig?)->Unit){
        Tina.build()
            .call(ShopPopBRequest().apply {
                this.categoryId = currentCategoryId
                // Type 3 is sent as 2, so types 2 and 3 get the same config; any other value, null
                // included, goes through unchanged.
                this.reqType = if (currentReqType == 3) 2 else currentReqType
            })
            .callBack(object : TinaSingleCallBack<ShopPopBResponse> {
                override fun onSuccess(response: ShopPopBResponse) {
                    if ((response.data?.popImgList == null || response.data?.popImgList?.size!! <= 0)){
                        callBack(null)
                    }else{
                        callBack(response.data)
                    }
                }

                override fun onFail(msg: TinaException) {
                    callBack(null)
                }
            })
            .request()

    }
    /**
     * Both callbacks are empty, so neither the result nor a failure of the log request reaches the
     * caller.
     */
    @SuppressLint("CheckResult")
    fun uploadLog(currentContentType:Int,currentSellerId:String,currentSign:String,currentCategoryId:String? = null,currentCategoryName:String? = null,currentTitle:String? = null,currentMsg:String? = null,currentPrice:String? = null){
        Tina.build()
            .call(ZxUploadRequest().apply {
                this.contentType = currentContentType
                this.sellerId = currentSellerId
                this.sign = currentSign
                this.categoryId = currentCategoryId
                this.categoryName = currentCategoryName
                this.title = currentTitle
                this.msg = currentMsg
                this.price = currentPrice
            })
            .callBack(object : TinaSingleCallBack<ZxUploadResponse> {
                override fun onSuccess(response: ZxUploadResponse) {
                }

                override fun onFail(msg: TinaException) {
                }
            })
            .request()

    }
    /**
     * A usable categoryID goes straight to the config fetch; otherwise the shop's main category is
     * looked up first. A missing category or config ends in goDemand on either path. The literal
     * string "null" counts as no category, and shopID must be non-null whenever no category is
     * given.
     */
    fun clientOperation(context:Context,shopID:String? = null,type:Int? = null,categoryID:String? = null,sign:String? = null,callBack: (Boolean) -> Unit = {}){

        if (categoryID != null && categoryID != "null"){
            getBCongfig(categoryID,type){
                if (it != null){
                    DrainageBDialog(context,Gson().toJson(it)).show()
                }else{
                    goDemand(context,sign)
                }
            }
        }else{
            getCategroy(shopID!!){
                if (it?.mainCategory?.categoryId.isNullOrEmpty()){
                    goDemand(context,sign)
                }else{
                    // Reached only when mainCategory.categoryId is non-empty, so both non-null
                    // assertions hold here.
                    getBCongfig(it?.mainCategory?.categoryId!!,type) {
                        if (it != null) {
                            DrainageBDialog(context, Gson().toJson(it)).show()
                        } else {
                            goDemand(context,sign)
                        }
                    }
                }
            }
        }
        // Runs as soon as the requests are started, not after they finish, so the log goes out
        // whatever the dialog flow does. Type defaults to 1 and missing ids to empty strings, and
        // only the category id is sent, not its name.
        uploadLog(type?:1,shopID?:"",sign?:"",categoryID)
    }
}
