/*
 * Builds and sends a chat request for a service item when called with a user id, a chance id and a
 * demand flag. It serializes a MessageCard to JSON and puts it with user fields into a string map.
 * It also builds a scene bean from the adapter's three-entry scean array and hands the map to
 * QQUtils.requestUserIm. For shops of type 1, the first two scene entries pass through
 * ImTranscodeUtil.transcode first.
 */
package com.alvatia.bundle_channel.adapter

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

internal class ChannelListServiceChatCallback(
  private val item: FServiceVO,
  private val adapter: ChannelListAdapter
) : Function3<String?, String?, Boolean?, Unit> {
  override fun invoke(
    userId: String?,
    chanceId: String?,
    isDemand: Boolean?
  ) {
    // A null user id ends the call with no request. A null chance id, live code or shop name
    // becomes an empty string instead.
    if (userId == null) return
    val mc = MessageCard()
    mc.type = "CustomService"
    mc.Id = "${item.id}"
    mc.version = item.standardVersion
    // If shopVO is null, the template yields the text "null" as the shop id.
    mc.shopId = "${item.shopVO?.id}"
    val userIm = HashMap<String, String>()
    userIm[QQUtils.KEY_USERID] = userId!!
    userIm[QQUtils.KEY_CHANCEID] = chanceId ?: ""
    userIm[QQUtils.KEY_QWFORM] = adapter.currentLiveCode ?: ""
    userIm[QQUtils.KEY_NAME] = item.shopName ?: ""
    userIm[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(mc)
    // The template turns isDemand into "true", "false" or "null".
    userIm[QQUtils.KEY_DEMAND] = "$isDemand"
    val mIMCloudDataMsgBean =
      IMCloudDataMsgBean()
    // The current time in milliseconds gives each request a fresh random value.
    mIMCloudDataMsgBean.random =
      System.currentTimeMillis()
    mIMCloudDataMsgBean.scene =
      (if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(
        adapter.scean[0]
      ) else adapter.scean[0]).toString()
    // Unlike scene, the subScene transcoding also receives isDemand.
    mIMCloudDataMsgBean.subScene =
      (if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(
        adapter.scean[1],
        isDemand
      ) else adapter.scean[1]).toString()
    mIMCloudDataMsgBean.extScene =
      "${if (item.shopVO?.shopType == 1) adapter.scean[2] else adapter.scean[2]}"
    mIMCloudDataMsgBean.dataId = "${item.id}"
    val mData =
      IMCloudDataMsgBean.DataBean()
    mData.dataId = "${item.id}"
    mData.name = item.name
    mIMCloudDataMsgBean.data = Gson().toJson(mData)
    // The data field already holds JSON text, so it is nested as an escaped string inside this
    // outer JSON.
    userIm[QQUtils.KEY_SCENE_DATA] = Gson().toJson(mIMCloudDataMsgBean)
    QQUtils(adapter.mContext)
            .requestUserIm(userIm, if (item.shopVO?.shopType == 1) adapter.scean[2] else adapter.scean[2], false)
  }
}
