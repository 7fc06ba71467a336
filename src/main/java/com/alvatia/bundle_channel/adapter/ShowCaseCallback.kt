/*
 * Opens an IM chat about a case once a user id is known. It builds a case card and a map of
 * request values, wraps the scene data in an IMCloudDataMsgBean serialized with Gson, and passes
 * the map to QQUtils.requestUserIm.
 */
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

internal class ShowCaseCallback(private val item: FCaseVO,
                                private val adapter: ChannelCardAdapter) :Function3<String?, String?, Boolean?, Unit>{
    override fun invoke(userId: String?, chanceId: String?, demand: Boolean?) {
        // Without a user id, no request is made.
        if (userId == null) return
        val card = MessageCard ()
        card.type = "CustomCase"
        // Calling toString on a nullable value gives the string "null" when the id or shop id is
        // null.
        card.Id = item?.id.toString()
        card.shopId = item?.shopVO?.id.toString()
        val values = HashMap<String, String?>()
        values[QQUtils.KEY_NAME] = item?.shopVO?.name?:""
        values[QQUtils.KEY_USERID] = userId
        values[QQUtils.KEY_CHANCEID] =  chanceId?:""
        values[QQUtils.KEY_QWFORM] = LogicValueUtils.zbjAppCaseListZxzx[0]
        values[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)
        // The concatenation turns demand into "true", "false" or "null".
        values[QQUtils.KEY_DEMAND] = "" + demand
        val cloudDataMsgBean = IMCloudDataMsgBean()
        cloudDataMsgBean.random =   System.currentTimeMillis()
        // When the shop has shopType 1, scene and subScene are transcoded, and subScene also takes
        // demand. For any other shop, or no shop, they are the plain toString of the same entries.
        // extScene is never transcoded.
        cloudDataMsgBean.scene =  if (item?.shopVO!=null&&item?.shopVO?.shopType ==1) ImTranscodeUtil.transcode(
            FasterIMSceanUtils().scean_5_215_478[0])
            else    FasterIMSceanUtils().scean_5_215_478[0].toString();
        cloudDataMsgBean.subScene = if (item?.shopVO!=null&&item?.shopVO?.shopType ==1) ImTranscodeUtil.transcode(
            FasterIMSceanUtils().scean_5_215_478[1],demand)
        else FasterIMSceanUtils().scean_5_215_478[1].toString()
        cloudDataMsgBean.extScene =  FasterIMSceanUtils().scean_5_215_478[2].toString();
        cloudDataMsgBean.dataId =     item?.id.toString();
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.setDataId(item?.id.toString())
        dataBean.setName(item?.name)
        cloudDataMsgBean.data    =Gson().toJson(dataBean);
        values[QQUtils.KEY_SCENE_DATA] =  Gson().toJson(cloudDataMsgBean)
        QQUtils ( adapter.mContext).requestUserIm(values, FasterIMSceanUtils().scean_5_215_478[2], false)
    }
}
