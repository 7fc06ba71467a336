/*
 * Starts an IM chat about a service item once a company uid is known. It packs a "CustomService"
 * message card, the shop name, the adapter's live code, the needCount flag and JSON scene data
 * into one parameter map. That map goes to QQUtils.requestUserIm. The scene fields are read from
 * the adapter's scean list, and shop type 1 sends the first two through ImTranscodeUtil.
 */
package com.alvatia.bundle_basic.recommend

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

internal class ItemImClick(
    private val item: FServiceVO,
    private val adapter: QrqmServiceCardAdapter
) : (String?, String?, Boolean?) -> Unit {

    override fun invoke(companyUid: String?, uid: String?, needCount: Boolean?) {
        // Without a company uid no card is built and no request is sent.
        if (companyUid == null) return
        val card = MessageCard()
        card.type = "CustomService"
        card.Id = item.id.toString()
        card.version = item.standardVersion
        // When shopVO is null this stores the text "null".
        card.shopId = item.shopVO?.id.toString()
        val params = java.util.HashMap<String, String>()
        params[QQUtils.KEY_USERID] = companyUid
        params[QQUtils.KEY_CHANCEID] = uid ?: ""
        params[QQUtils.KEY_QWFORM] = adapter.currentLiveCode ?: ""

        params[QQUtils.KEY_NAME] = item.shopName ?: ""

        params[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)

        // needCount is sent as the string "true", "false" or "null".
        params[QQUtils.KEY_DEMAND] = needCount.toString()
        val imCloudDataMsgBean = IMCloudDataMsgBean()
        imCloudDataMsgBean.random = System.currentTimeMillis()//每次发起im请求的随机数
        // scean must hold at least three entries. For shop type 1 the first entry is parsed with
        // toInt, so it must be numeric text. Other shop types pass it through unchanged.
        val scene = if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(
            adapter.scean[0].toInt()
        ) else adapter.scean[0]
        imCloudDataMsgBean.scene = scene.toString()
        // Under shop type 1 the sub-scene is also parsed with toInt, and its transcoding depends
        // on needCount.
        imCloudDataMsgBean.subScene = (if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(
            adapter.scean[1].toInt(), needCount
        ) else adapter.scean[1]).toString()
        imCloudDataMsgBean.extScene = (if (item.shopVO.shopType == 1) adapter.scean[2] else adapter.scean[2]).toString()
        imCloudDataMsgBean.dataId = item.id.toString()
        val dataBean1 = IMCloudDataMsgBean.DataBean()
        dataBean1.dataId = item.id.toString() //详情Id
        dataBean1.name = item.name
        // The data bean is serialized to JSON first, and then the whole bean is serialized again,
        // so data sits inside as a nested JSON string.
        imCloudDataMsgBean.data = Gson().toJson(dataBean1)
        params[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
        QQUtils(
            adapter.mContext
        ).requestUserIm(
            params, if (item.shopVO.shopType == 1) adapter.scean[2] else adapter.scean[2], false
        )
    }
}
