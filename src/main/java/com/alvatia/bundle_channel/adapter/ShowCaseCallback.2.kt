package com.alvatia.bundle_channel.adapter

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

/**
 * Builds a case message card and scene data for item, then asks QQUtils to open the IM chat.
 */
internal class ShowCaseCallback(private val item: FCaseVO, private val adapter: ChannelListAdapter) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?, isNewDemand: Boolean?) {
        // No chat is requested without a user id.
        if (userId == null) return
        val msgCardCase = MessageCard()
        msgCardCase.type = "CustomCase"
        msgCardCase.Id = item.id.toString()
        // With no shop this is the string "null", since toString() on a null receiver returns
        // "null".
        msgCardCase.shopId = item.shopVO?.id.toString()
        val showCaseMap = HashMap<String, Any?>()
        showCaseMap[QQUtils.KEY_NAME] = item.shopVO?.name ?: ""
        showCaseMap[QQUtils.KEY_USERID] = userId
        // A null chance id is sent as an empty string, but a null isNewDemand is sent as "null".
        showCaseMap[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        showCaseMap[QQUtils.KEY_QWFORM] = LogicValueUtils.zbjAppCaseListZxzx[0]
        showCaseMap[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(msgCardCase)
        showCaseMap[QQUtils.KEY_DEMAND] = isNewDemand.toString()
        val cloudDataMsg = IMCloudDataMsgBean()
        // Current time in milliseconds is used as the random value.
        cloudDataMsg.random = System.currentTimeMillis()
        val shop = item.shopVO
        // Shops with shopType 1 get transcoded scene values; all others use the raw entries.
        cloudDataMsg.scene  = if(shop!=null && item.shopVO!!.shopType==1)
            ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[0])
        else FasterIMSceanUtils().scean_5_215_478[0].toString()
        cloudDataMsg.subScene = if(shop!=null && item.shopVO!!.shopType==1)
            ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[1], isNewDemand)
        else FasterIMSceanUtils().scean_5_215_478[1].toString()
        // Entry 2 is used both as extScene and as the requestUserIm argument.
        cloudDataMsg.extScene = FasterIMSceanUtils().scean_5_215_478[2].toString()
        cloudDataMsg.dataId = item.id.toString()
        val imCloudDataBean = IMCloudDataMsgBean.DataBean()
        imCloudDataBean.dataId = item.id.toString()
        imCloudDataBean.name = item.name
        cloudDataMsg.data = Gson().toJson(imCloudDataBean)
        showCaseMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(cloudDataMsg)
        QQUtils(adapter.mContext).requestUserIm(showCaseMap, FasterIMSceanUtils().scean_5_215_478[2], false)
    }
}
