/*
 * Builds and sends an IM request about one service item once it is called with a user id, a chance
 * id and a demand flag. A null user id ends the call at once. Otherwise a service message card is
 * serialized to JSON and put in a string map along with the ids, the shop name and the demand
 * flag. A scene bean, which holds the item's id and name as nested JSON, is added to the map, and
 * the map goes to QQUtils.requestUserIm. For shop type 1 the scene and sub-scene values are passed
 * through ImTranscodeUtil.transcode; for other shops the raw scean_5_216_306 entries are used.
 */
package com.alvatia.bundle_search.adapter

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

/**
 * Sends an IM request about the service in item once the user id and chance id arrive;
 * does nothing when the user id is null.
 */
internal class ServicesItemBAdapterConvertImSender(
    private val item: FServiceVO,
    private val adapter: ServicesItemBAdapter
) : Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(userId: String?, chanceId: String?, isDemand: Boolean?) {
        val uId = userId ?: return
        val vo = item
        val qwNov = LogicValueUtils.searchListRecommend[0]
        val card = MessageCard()
        card.type = "CustomService"
        card.Id = vo.id.toString()
        card.version = vo.standardVersion
        // Kotlin's toString on a null receiver yields the text "null", so an item without shopVO
        // sends shopId "null" rather than failing.
        card.shopId = vo.shopVO?.id.toString()

        val dataMap = HashMap<String, String?>()
        dataMap[QQUtils.KEY_USERID] = uId
        // A null chance id is stored as an empty string, while a null isDemand on the demand key
        // below becomes the text "null".
        dataMap[QQUtils.KEY_CHANCEID] = chanceId.orEmpty()
        dataMap[QQUtils.KEY_QWFORM] = qwNov
        dataMap[QQUtils.KEY_NAME] = vo.shopName ?: ""
        dataMap[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)
        dataMap[QQUtils.KEY_DEMAND] = isDemand.toString()


        val bean = IMCloudDataMsgBean().apply {
            this.random = System.currentTimeMillis()
            // Only shopType exactly 1 takes the transcoded branch; a missing shopVO gives a null
            // shopType and uses the raw first entry. Either result is stored as a string.
            this.scene =
                (if (vo.shopVO?.shopType == 1) ImTranscodeUtil.transcode(
                    FasterIMSceanUtils().scean_5_216_306[0].toInt()
                ) else FasterIMSceanUtils().scean_5_216_306[0]).toString()
            // Unlike the scene, the sub-scene transcoding also receives isDemand, so the demand
            // flag can change this value.
            this.subScene =
                (if (vo.shopVO?.shopType == 1) ImTranscodeUtil.transcode(
                    FasterIMSceanUtils().scean_5_216_306[1].toInt(),
                    isDemand
                ) else FasterIMSceanUtils().scean_5_216_306[1]).toString()
            this.extScene =
                if (vo.shopVO?.shopType == 1) {
                    FasterIMSceanUtils().scean_5_216_306[2]
                } else {
                    FasterIMSceanUtils().scean_5_216_306[2]
                }.toString()
            this.dataId = vo.id.toString()
        }
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = vo.id.toString()
        dataBean.name = vo.name
        // The data bean is embedded as a JSON string, and the whole bean is then serialized again
        // into the map, so its data field is JSON inside JSON.
        bean.data = Gson().toJson(dataBean)
        dataMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
        // The third scean_5_216_306 entry is passed alongside the map, together with false.
        QQUtils(adapter.mContext).requestUserIm(
            dataMap,
            if (vo.shopVO?.shopType == 1) FasterIMSceanUtils().scean_5_216_306[2] else FasterIMSceanUtils().scean_5_216_306[2],
            false
        )

    }

}
