/*
 * Sends an IM request for one search result item when invoked with a user id, chance id and
 * travel-sheet flag. It puts a custom service card and a scene bean, both as JSON, into a params
 * map, then hands that map to QQUtils.requestUserIm. The scene values come from
 * FasterIMSceanUtils().scean_5_216_306 and are transcoded only when the item's shop type is 1.
 */
package com.alvatia.bundle_search.adapter

import android.content.Context
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

/**
 * IM 发送回调：执行 QQUtils.requestUserIm 请求
 */
internal class ImSendCallback(
    private val item: SearchServicesNewResponse.InnerDataBean,
    private val context: Context
) : (String?, String?, Boolean?) -> Unit {

    override fun invoke(userId: String?, chanceId: String?, isShowTravelSheet: Boolean?) {
        // Without a user id no card, bean or request is built.
        if (userId == null) {
            return
        }

        // A missing shop or shop id gives an empty shopId.
        val card = MessageCard()
        card.type = "CustomService"
        card.Id = item.id.toString()
        card.version = item.standardVersion
        card.shopId = item.shopVO?.id?.toString().orEmpty()

        val params = HashMap<String, String?>()
        params[QQUtils.KEY_USERID] = userId
        params[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        params[QQUtils.KEY_QWFORM] = LogicValueUtils.searchListRecommend[0]
        params[QQUtils.KEY_NAME] = item.shopName ?: ""
        params[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)
        // A null flag is sent as the text "null", since Kotlin's nullable toString yields that.
        params[QQUtils.KEY_DEMAND] = isShowTravelSheet.toString()
        val bean = IMCloudDataMsgBean()
        // The value is read from the clock on every call.
        bean.random = System.currentTimeMillis()
        // Entry 0 is the scene and entry 1 the sub-scene. For shop type 1 each entry is parsed to
        // Int and transcoded, and the sub-scene also uses the travel-sheet flag. Otherwise the raw
        // entries are used.
        bean.scene = (
            if (item.shopVO != null && item.shopVO!!.shopType == 1) {
                ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306[0].toInt())
            } else {
                FasterIMSceanUtils().scean_5_216_306[0]
            }).toString()
        bean.subScene = (
            if (item.shopVO != null && item.shopVO!!.shopType == 1) {
                ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306[1].toInt(), isShowTravelSheet)
            } else {
                FasterIMSceanUtils().scean_5_216_306[1]
            }).toString()
        bean.extScene = (
            if (item.shopVO != null && item.shopVO!!.shopType == 1) {
                FasterIMSceanUtils().scean_5_216_306[2]
            } else {
                FasterIMSceanUtils().scean_5_216_306[2]
            }).toInt().toString()
        bean.dataId = item.id.toString()
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = item.id.toString()
        dataBean.name = item.name
        // The data bean is stored inside the scene bean as a JSON string, and the scene bean is
        // itself JSON-encoded into the params.
        bean.data = Gson().toJson(dataBean)
        
        params[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)

        // Entry 2 of the scene array is passed with the params, alongside false.
        QQUtils(context).requestUserIm(
            params,
            if (item.shopVO != null && item.shopVO!!.shopType == 1) {
                FasterIMSceanUtils().scean_5_216_306[2]
            } else {
                FasterIMSceanUtils().scean_5_216_306[2]
            },
            false
        )
    }
}
