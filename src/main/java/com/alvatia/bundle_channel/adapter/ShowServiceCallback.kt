/*
 * Turns a chat request for one service item into an IM request. When invoked with a user id,
 * chance id and demand flag, it fills a MessageCard and an IMCloudDataMsgBean from the bound
 * FServiceVO. It packs both as JSON into a string map under QQUtils keys, then passes the map to
 * QQUtils.requestUserIm, built on the adapter's context.
 */
package com.alvatia.bundle_channel.adapter

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

internal class ShowServiceCallback (
   private val item: FServiceVO,
   private val adapter: ChannelCardAdapter
) : (String?, String?, Boolean?) -> Unit  {
    override fun invoke(
        userId: String?,
        chanceId: String?,
        isDemand: Boolean?
    ) {
       // A null userId stops the call before anything is built or requested.
       if (userId == null) {
           return
       }

        val card = MessageCard()
        card.type = "CustomService"
        card.Id = item.id.toString()
        card.version = item.standardVersion
        card.shopId = item.shopVO?.id.toString()

        val hashMap = HashMap<String, String?>()
        hashMap[QQUtils.KEY_USERID] = userId
        // A null chanceId is stored as an empty string, while isDemand below goes through
        // toString, so a null flag is stored as the text null.
        hashMap[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        hashMap[QQUtils.KEY_QWFORM] = LogicValueUtils.logicFastpublic[0]
        hashMap[QQUtils.KEY_NAME] = item?.shopName ?: ""
        hashMap[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)
        hashMap[QQUtils.KEY_DEMAND] = isDemand.toString()
        val mImSceanBean = IMCloudDataMsgBean()
        mImSceanBean.random = System.currentTimeMillis()
        // Elements 0, 1 and 2 of scean_5_216_306 feed scene, subScene and extScene; for shopType 1
        // the first two pass through ImTranscodeUtil.transcode, and subScene also receives
        // isDemand.
        mImSceanBean.scene = if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306[0]).toString() else FasterIMSceanUtils().scean_5_216_306[0].toString()
        mImSceanBean.subScene = if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306[1],isDemand).toString() else FasterIMSceanUtils().scean_5_216_306[1].toString()
        mImSceanBean.extScene = if (item?.shopVO?.shopType == 1) FasterIMSceanUtils().scean_5_216_306[2].toString() else FasterIMSceanUtils().scean_5_216_306[2].toString()
        mImSceanBean.dataId = item?.id.toString()
        val data = IMCloudDataMsgBean.DataBean()
        data.setDataId(item?.id.toString())
        data.setName(item?.name)
        // The data bean is stored as a JSON string, so the scene JSON written below holds it
        // doubly encoded.
        mImSceanBean.setData(Gson().toJson(data))

        hashMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(mImSceanBean)
        QQUtils(adapter.mContext).requestUserIm(hashMap,
            if (item?.shopVO?.shopType == 1) FasterIMSceanUtils().scean_5_216_306[2] else FasterIMSceanUtils().scean_5_216_306[2],false)


    }
}
