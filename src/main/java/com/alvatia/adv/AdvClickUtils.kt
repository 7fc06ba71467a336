/*
 * Reports ad clicks in two ways: it sends click requests to the server through Tina, and it writes
 * click state into AdverCache and the click log. onDyAdClick sends the device id and formatted
 * install time, then records either the request or the error under the "ad_track" event.
 * onAdvClick sends the charging click request for one ad and only writes the outcome to the debug
 * log. The three onAd*Click methods share one body: they store the ad id, position and pdcode in
 * AdverCache, where UnionJsonUtils.getData later reads them, and then insert a click log entry
 * flagged by ad type.
 */
package com.alvatia.adv

import android.content.Context
import android.text.TextUtils
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.AdverCache
import com.alvatia.bundle_search.model.FAdDtoBean
import com.alvatia.bundle_search_tab.model.AdvClickV2Request
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import java.text.SimpleDateFormat

class AdvClickUtils {


    companion object{
        @JvmField var AD_LOCATION_ID_CLASSFICATION_SERVICE = 40            //分类业务icon下的tab之间（但是只有最后一个页面）
        @JvmField var AD_LOCATION_ID_RANK_SS_SERVICE = 1009                 //漫游服务榜单
        @JvmField var AD_LOCATION_ID_RANK_TO_SHOP = 2001                    //去店铺
        @JvmField var AD_LOCATION_ID_RANK_QR_SHOP = 2002                    //扫二维码
        @JvmField var AD_LOCATION_ID_RANK_BA_SHOP = 2003                    //分享好友
        @JvmField var AD_LOCATION_ID_RANK_SS_SHOP = 2004                    //漫游店铺榜单
        @JvmField var AD_LOCATION_ID_SEARCH_SERVICE  = 38                  //服务搜索关键词








        /**
         * 广告点击回传接口，结果写入点击日志
         */
        fun onDyAdClick(
            context: Context,
            type: String,
            oaid: String? = null
        ) {
            // This catch only covers exceptions thrown while the request is built and sent, such
            // as formatting errors. Server failures arrive through onFail instead.
            try {
                val request = DyAdvClickRequest()
                request.type = type
                // An explicit oaid takes priority. The device IMEI from ZbjClickManager is used
                // only when oaid is null.
                request.oaid = oaid
                    ?: ZbjClickManager.getInstance().getImei(context)
                // The stored install time is treated as seconds and multiplied by 1000, because
                // SimpleDateFormat.format expects milliseconds.
                request.installTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    (ZbjStringUtils.parseLong(
                        ZbjClickManager.getInstance().getInstallTime(context)
                    )) * 1000
                )
                // Tina reports the result through the callback object below, and the request is
                // only sent once request() is called at the end of the chain.
                Tina.build().call(
                    request
                ).callBack(object :
                    TinaSingleCallBack<AdvClickV2Response> {
                    // On success the log records the serialized request rather than the response,
                    // so the log shows what was sent.
                    override fun onSuccess(response: AdvClickV2Response) {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "ad_track",
                                ZbjJSONHelper.objToJson(request)
                            )
                        )
                    }

                    // A null errorMsg becomes an empty string, so a log entry is still written.
                    override fun onFail(e: TinaException) {
                        val exceptionInfo = e.errorMsg
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "ad_track",
                                exceptionInfo ?: ""
                            )
                        )
                    }
                }).request()
            } catch (exception: Exception) {
                // A null localizedMessage is logged as an empty string.
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "ad_track",
                        exception.localizedMessage ?: ""
                    )
                )
            }
        }



        /**
         * Returns without sending anything when adDto is null.
         */
        fun onAdvClick(adDto:FAdDtoBean?, locationName:String) {
            if(adDto==null){
                return
            }
            val json=JsonHelper.toJson(adDto)
            val adbean=JsonHelper.fromJson(json,FAdDtoBean.DataBean::class.java)
            val request=AdvClickV2Request()
            request.adId=adDto.adId
            // adType is sent only when it is a non-empty integer string other than "0". For
            // example, "2" is sent, while "0", "" and "abc" leave the request field unset.
            if(!adDto.adType.isNullOrEmpty()&&adDto.adType!="0"&&isNumeric(adDto.adType)){
                request.adType=adDto.adType
            }
            // channelPageId arrives as a string and is converted with ZbjStringUtils.parseInt
            // before it is sent.
            request.channelPageId=ZbjStringUtils.parseInt(adDto.channelPageId)
            request.appId=1
            request.data=adDto.data
            request.locationName=locationName
            // Neither outcome changes any state; success logs response.isData and failure logs the
            // error code and message.
            Tina.build().call(request).callBack(object : TinaSingleCallBack<AdvClickV2Response> {
                override fun onSuccess(response: AdvClickV2Response) {
                    ZbjLog.d("广告扣费接口掉成功了" + response.isData)
                }

                override fun onFail(e: TinaException) {
                    ZbjLog.d(
                        "广告扣费接口失败了,code:" + e.code + ",msg:" + e.errorMsg
                    )
                }
            }).request()
        }


        /**
         *判断是否是数字字符串
         */
        fun isNumeric(str:String):Boolean {
            // The value counts as numeric when Integer.parseInt accepts it. "-3" gives true, while
            // "1.5" and "99999999999" (out of Int range) give false.
            try {
                val int=Integer.parseInt(str)
            } catch (exception:NumberFormatException) {
                return false;
            }
            return true;
        }


        /**
         * PD_XDVERID tracks the latest click: a non-empty adId overwrites it and an empty one
         * removes it. PD_POSITION, however, is only overwritten when pst is non-empty, so an
         * earlier position can stay in the cache.
         */
        fun onAdCaseClick(context:Context, adDto:FAdDtoBean?, pdcode:String?, en:String, ec:String?,pst:String?) {
            if (!TextUtils.isEmpty(adDto?.adId)) {
                val putId=adDto?.adId
                AdverCache.getInstance(context).put(AdverCache.PD_XDVERID, putId)
            } else {
                AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
            }
            if(!TextUtils.isEmpty(pst)){
                val putId=pst
                AdverCache.getInstance(context).put(AdverCache.PD_POSITION,putId)
            }
            // Only a click with a pdcode is treated as an ad click. It stores PD_CODE and clears
            // PD_ID. The log then carries pdcode and adId, and the isAd flag is true only when
            // adType is a positive integer.
            if (pdcode != null) {
                AdverCache.getInstance(context).put(AdverCache.PD_CODE, pdcode)
                AdverCache.getInstance(context).put(AdverCache.PD_ID, null)
                // A null or non-integer adType counts as 0. For example, "3" gives 3 and isAd is
                // true, while "x" gives 0 and isAd is false.
                val adType:Int=if(adDto?.adType==null){
                    0
                }else{
                    adDto?.adType?.toIntOrNull() ?: 0
                }
                val isAd=if(adType>0){
                    true
                }else{
                    false
                }
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        en,
                        ec,
                        isAd,
                        pdcode,
                        null,pst,adDto?.adId))
            } else {
                // Without a pdcode the entry is logged as a non-ad click with no pdcode or ad id,
                // and the cached PD_CODE is left unchanged.
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        en,
                        ec,
                        false,
                        null,
                        null,pst,null
                    )
                )
            }
        }


        /**
         * Same cache and log steps as onAdCaseClick, used for service clicks.
         */
        fun onAdServiceClick(context:Context, adDto:FAdDtoBean?, pdcode:String?, en:String, ec:String?,pst:String?) {
            if (!TextUtils.isEmpty(adDto?.adId)) {
                val putId=adDto?.adId
                AdverCache.getInstance(context).put(AdverCache.PD_XDVERID, putId)
            } else {
                AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
            }
            if(!TextUtils.isEmpty(pst)){
                val putId=pst
                AdverCache.getInstance(context).put(AdverCache.PD_POSITION,putId)
            }
            if (pdcode != null) {
                AdverCache.getInstance(context).put(AdverCache.PD_CODE, pdcode)
                AdverCache.getInstance(context).put(AdverCache.PD_ID, null)
                val adType:Int=if(adDto?.adType==null){
                    0
                }else{
                    adDto?.adType?.toIntOrNull() ?: 0
                }
                val isAd=if(adType>0){
                    true
                }else{
                    false
                }
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        en,
                        ec,
                        isAd,
                        pdcode,
                        null,pst,adDto?.adId))
            } else {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        en,
                        ec,
                        false,
                        null,
                        null,pst,null
                    )
                )
            }
        }


        /**
         * Same cache and log steps as onAdCaseClick, used for shop clicks.
         */
        fun onAdShopClick(context:Context, adDto:FAdDtoBean?, pdcode:String?, en:String, ec:String?,pst:String?) {
            if (!TextUtils.isEmpty(adDto?.adId)) {
                val putId=adDto?.adId
                AdverCache.getInstance(context).put(AdverCache.PD_XDVERID, putId)
            } else {
                AdverCache.getInstance(context).remove(AdverCache.PD_XDVERID)
            }
            if(!TextUtils.isEmpty(pst)){
                val putId=pst
                AdverCache.getInstance(context).put(AdverCache.PD_POSITION,putId)
            }
            if (pdcode != null) {
                AdverCache.getInstance(context).put(AdverCache.PD_CODE, pdcode)
                AdverCache.getInstance(context).put(AdverCache.PD_ID, null)
                val adType:Int=if(adDto?.adType==null){
                    0
                }else{
                    adDto?.adType?.toIntOrNull() ?: 0
                }
                val isAd=if(adType>0){
                    true
                }else{
                    false
                }
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        en,
                        ec,
                        isAd,
                        pdcode,
                        null,pst,adDto?.adId))
            } else {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        en,
                        ec,
                        false,
                        null,
                        null,pst,null
                    )
                )
            }
        }




    }
}
