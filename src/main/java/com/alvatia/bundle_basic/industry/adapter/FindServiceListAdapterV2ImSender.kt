/*
 * Starts an IM conversation about one service listing. It builds a service message card, then
 * packs the card with user, chance, shop and scene data into a string map. The map goes to
 * QQUtils.requestUserIm. Scene, sub-scene and ext-scene come from the adapter's scean array. For
 * shops of type 1, the first two are converted to Int and passed through ImTranscodeUtil.
 */
package com.alvatia.bundle_basic.industry.adapter

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

internal class FindServiceListAdapterV2ImSender(
    val item: SearchServicesNewResponse.InnerDataBean,
    val adapter: FindServiceListAdapterV2,
) : ((String?, String?, Boolean?) -> Unit) {

    override fun invoke(chancedId: String?, userId: String?, demand: Boolean?) {
        // Nothing is sent without the first argument, while userId and demand may be null.
        if(chancedId == null) return
        val card = MessageCard()
        card.type = "CustomService"
        card.Id = item.id.toString()
        card.version = item.standardVersion

        card.shopId = item.shopVO?.id.toString()
        val variables = hashMapOf<String, String>()
        variables[QQUtils.KEY_USERID] = chancedId
        // A null userId becomes an empty string.
        variables[QQUtils.KEY_CHANCEID] = userId ?: ""
        variables[QQUtils.KEY_QWFORM] = adapter.currentLiveCode.orEmpty()
        variables[QQUtils.KEY_NAME] = item.shopName ?: ""
        variables[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)
        // A null demand is sent as the text null.
        variables[QQUtils.KEY_DEMAND] = demand.toString()
        val sceneData = IMCloudDataMsgBean()
        sceneData.setRandom(System.currentTimeMillis())
        sceneData.setScene(
            (if (item.shopVO.shopType == 1) {
                // For type 1 shops the scene string is parsed to Int and transcoded, so a
                // non-numeric value throws NumberFormatException; otherwise it is sent as is.
                ImTranscodeUtil.transcode(adapter.scean[0].toInt())
            } else {
                adapter.scean[0]
            }).toString()
        )
        sceneData.setSubScene(
            (if (item.shopVO.shopType == 1) {
                ImTranscodeUtil.transcode(adapter.scean[1].toInt(), demand)
            } else {
                adapter.scean[1]
            }).toString()
        )
        // The ext scene is parsed to Int and back, so a value like 07 becomes 7 and a non-numeric
        // value throws NumberFormatException.
        sceneData.setExtScene(
            if (item.shopVO.shopType == 1) {
                adapter.scean[2]
            } else {
                adapter.scean[2]
            }.toInt().toString()
        )

        sceneData.dataId = item.id.toString()
        val data = IMCloudDataMsgBean.DataBean()
        data.setDataId(item.id.toString())
        data.setName(item.name)
        // The data bean carries only the listing id and name, and it is embedded as a JSON string
        // inside the scene JSON.
        sceneData.setData(Gson().toJson(data))

        variables[QQUtils.KEY_SCENE_DATA] = Gson().toJson(sceneData)
        QQUtils(adapter.mContext).requestUserIm(
            variables,
            if (item.shopVO.shopType == 1) adapter.scean[2] else adapter.scean[2],
            false
        )
    }



}
