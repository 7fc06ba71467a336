/*
 * Opens an IM chat with a shop about a service item. It builds a service card and a map of chat
 * parameters, then a scene bean whose scene values depend on whether the shop type is 1. The map
 * is then handed to QQUtils.requestUserIm. A null user id stops the call before anything is built.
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
import kotlin.jvm.internal.Ref

class ShowCaseBAdapterSendImMessage(
    private val item: Ref.ObjectRef<FServiceVO>,
    private val adapter: ShowCaseBAdapter
): Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(
        userId: String?,
        fromChanceId: String?,
        isSkipInsertDemand: Boolean?
    ) {
        run {
            if (userId == null) {
                return
            }
            val card = MessageCard()
            card.type = "CustomService"
            card.Id = item.element.id.toString()
            card.version = item.element.standardVersion
            // When shopVO is missing, shopId becomes the text "null", because toString is called
            // on the nullable result.
            card.shopId = item.element.shopVO?.id.toString()
            val map: HashMap<String, String?> = HashMap()
            map[QQUtils.KEY_USERID] = userId
            // A null chance id or shop name is sent as an empty string.
            map[QQUtils.KEY_CHANCEID] = fromChanceId ?: ""
            map[QQUtils.KEY_QWFORM] = LogicValueUtils.logicFastpublic[0]
            map[QQUtils.KEY_NAME] = item.element.shopName ?: ""
            map[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)
            // A null flag is stored as the text "null".
            map[QQUtils.KEY_DEMAND] = isSkipInsertDemand.toString()
            val dataBean = IMCloudDataMsgBean()
            // The current time in milliseconds serves as the bean's random value.
            dataBean.random = System.currentTimeMillis()
            // For shop type 1, the scene and sub-scene numbers pass through
            // ImTranscodeUtil.transcode, and the sub-scene also takes the demand flag. Other shop
            // types use the raw list values.
            dataBean.scene = (if (item.element.shopVO?.shopType == 1) ImTranscodeUtil.transcode(
                FasterIMSceanUtils().scean_5_216_306[0].toInt()
            ) else FasterIMSceanUtils().scean_5_216_306[0]).toString()
            dataBean.subScene = (if (item.element.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306[1].toInt(), isSkipInsertDemand) else FasterIMSceanUtils().scean_5_216_306[1]).toString()
            dataBean.extScene = (if (item.element.shopVO?.shopType == 1) FasterIMSceanUtils().scean_5_216_306[2] else FasterIMSceanUtils().scean_5_216_306[2]).toString()
            dataBean.dataId = item.element.id.toString()
            val dataInfoBean = IMCloudDataMsgBean.DataBean()
            dataInfoBean.dataId = item.element.id.toString()
            dataInfoBean.name = item.element.name
            dataBean.data = Gson().toJson(dataInfoBean)
            map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(dataBean)
            QQUtils(adapter!!.mContext).requestUserIm(map, if (item.element.shopVO?.shopType == 1) FasterIMSceanUtils().scean_5_216_306[2] else FasterIMSceanUtils().scean_5_216_306[2], false)
        }
    }
}
