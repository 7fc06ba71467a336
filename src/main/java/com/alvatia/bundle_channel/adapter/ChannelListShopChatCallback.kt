/*
 * Builds a chat request to a shop and passes it to QQUtils.requestUserIm. The map carries the
 * shop's id as the user id and its name. The scene bean's three scene fields come from
 * FasterIMSceanUtils().scean_5_217_477. None of the callback's three parameters are read.
 */
package com.alvatia.bundle_channel.adapter

import com.google.gson.Gson
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.utils.QQUtils

internal class ChannelListShopChatCallback(
  private val item: FShopVO,
  private val adapter: ChannelListAdapter
) : Function3<String?, String?, Boolean?, Unit> {
  override fun invoke(
    userId: String?,
    chanceId: String?,
    isDemand: Boolean?
  ) {
    val userIm = HashMap<String, String>()
    userIm[QQUtils.KEY_USERID] = "${item.id}"
    userIm[QQUtils.KEY_NAME] = item.name?:""
    val mIMCloudDataMsgBean =
      IMCloudDataMsgBean()
    mIMCloudDataMsgBean.random =
      System.currentTimeMillis()
    // Each entry is read from a newly created FasterIMSceanUtils. Index 2 is also passed to
    // requestUserIm as its second argument.
    mIMCloudDataMsgBean.scene =
      "${FasterIMSceanUtils().scean_5_217_477[0]}"
    mIMCloudDataMsgBean.subScene =
      "${FasterIMSceanUtils().scean_5_217_477[1]}"
    mIMCloudDataMsgBean.extScene =
      "${FasterIMSceanUtils().scean_5_217_477[2]}"
    mIMCloudDataMsgBean.dataId = "${item.id}"
    val mData =
      IMCloudDataMsgBean.DataBean()
    mData.dataId = "${item.id}"
    mData.name = item.name ?: ""
    mIMCloudDataMsgBean.data = Gson().toJson(mData)
    userIm[QQUtils.KEY_SCENE_DATA] =  Gson().toJson(mIMCloudDataMsgBean)
    QQUtils(adapter.mContext).requestUserIm(userIm,FasterIMSceanUtils().scean_5_217_477[2],false
      )
  }

}
