/*
 * Handles the consult button result by building a chat request for one service card item and
 * handing it to QQUtils. It packs a CustomService message card as JSON into a map with the chance
 * id, the adapter's current live code, the shop name and the half-leave flag. It then adds scene
 * data JSON built from the adapter's scene entries and the item's id and name. A null user id
 * stops it before anything is built.
 */
package com.alvatia.bundle_basic.recommend

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

// 咨询回调
internal class ConsultButtonCallback(private val adapter: FindServiceCardAdapterV2, private val item: SearchServicesNewResponse.InnerDataBean) : Function3<String?, String?, Boolean, Unit> {
    override fun invoke(userId: String?, chanceId: String?, isHalfLeave: Boolean){
        // Without a user id no chat request is made.
        if(userId == null) {
            return
        }

        userId.let {
            val messageCard = MessageCard()
            //格式
            //        type:    ‘CustomService’,
            //        Id:		服务ID        string
            //        version:‘’从接口返回
            //        shopId: 店铺ID
            messageCard.type = "CustomService"
            messageCard.Id = item.id.toString()
            messageCard.version = item.standardVersion
            messageCard.shopId = item.shopVO?.id.toString()
            val qwMap = hashMapOf(
                QQUtils.KEY_USERID to userId,
                QQUtils.KEY_CHANCEID to (chanceId ?: ""),
                QQUtils.KEY_QWFORM to (adapter.currentLiveCode ?: ""),
                QQUtils.KEY_NAME to (item.shopName ?: ""),
                QQUtils.KEY_CHAT_DATA to ZbjJSONHelper.objToJson(
                    messageCard as Any
                ),
                QQUtils.KEY_DEMAND to isHalfLeave.toString()
            )
            val imCloudDataMsgBean = IMCloudDataMsgBean()

            // The current time in milliseconds fills the random field.
            imCloudDataMsgBean.random = System.currentTimeMillis()
            // For shopType 1 the first two scene entries go through ImTranscodeUtil.transcode, and
            // the sub-scene also gets the half-leave flag; for other shop types they are used as
            // they are.
            val scene = (if (item.shopVO?.shopType == 1 ) ImTranscodeUtil.transcode(adapter.scean[0].toInt()) else adapter.scean[0]).toString()
            val subScene = (if (item.shopVO?.shopType == 1 )ImTranscodeUtil.transcode(adapter.scean[1].toInt(), isHalfLeave) else adapter.scean[1]).toString()
            // The third scene entry is turned into an Int and back into text.
            val extScene = (if (item.shopVO?.shopType == 1 )adapter.scean[2] else adapter.scean[2]).toInt().toString()
            imCloudDataMsgBean.scene = scene
            imCloudDataMsgBean.subScene = subScene
            imCloudDataMsgBean.extScene = extScene
            imCloudDataMsgBean.dataId = item.id.toString()

            val dataBean = IMCloudDataMsgBean.DataBean()
            dataBean.dataId = item.id.toString()
            dataBean.name = item.name
            // The data field holds the id-and-name bean as a JSON string nested inside the outer
            // bean, which is serialized again below.
            imCloudDataMsgBean.data = Gson().toJson(dataBean).toString()
            qwMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)

            // Sends the map with the third scene entry and false to request the chat.
            QQUtils(adapter.mContext).requestUserIm(qwMap, if (item.shopVO?.shopType == 1) adapter.scean[2] else adapter.scean[2], false)
        }
    }
}
