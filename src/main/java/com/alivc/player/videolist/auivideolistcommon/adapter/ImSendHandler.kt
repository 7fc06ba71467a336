/*
 * Callback run with the result of fetChanceId. It builds a string map holding the user id, chance
 * id, a form value, the shop name, a JSON service card and a JSON scene payload, and passes the
 * map to QQUtils.requestUserIm. The third argument is never read. Scene, sub-scene and ext-scene
 * come from entries 0, 1 and 2 of scean_5_2113_788, and entry 2 is also passed as the scene
 * argument of requestUserIm.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.utils.QQUtils

/**
 * fetChanceId 的回调：拿到用户 ID 与 chanceId 后组装名片与场景数据，发起 IM 请求。
 */
class ImSendHandler(
    private val item: FServiceVO,
    private val holder: AUIVideoListViewHolder
) : (String?, String?, Boolean?) -> Unit {

    override fun invoke(userId: String?, chanceId: String?, extra: Boolean?) {
        // A null user id stops without sending anything. A null chance id, in contrast, is sent as
        // an empty string.
        if (userId == null) return

        // 卡片数据
        val messageCard = MessageCard().apply {
            type = "CustomService"
            Id = item.id.toString()
            version = item.standardVersion
            shopId = item.shopVO?.id.toString()
        }
        val bdActivationMap = HashMap<String, String?>()
        bdActivationMap[QQUtils.KEY_USERID] = userId
        bdActivationMap[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        bdActivationMap[QQUtils.KEY_QWFORM] = LogicValueUtils.logicFastpublic[0]
        // A missing shop name is sent as an empty string, so the map never holds null for this
        // key.
        bdActivationMap[QQUtils.KEY_NAME] = item.shopName ?: ""
        bdActivationMap[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(messageCard)
        bdActivationMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(
            IMCloudDataMsgBean().apply {
                // Current epoch milliseconds, so two sends of the same item produce different
                // payloads.
                random = System.currentTimeMillis()
                scene = FasterIMSceanUtils().scean_5_2113_788[0].toString()
                subScene = FasterIMSceanUtils().scean_5_2113_788[1].toString()
                extScene = FasterIMSceanUtils().scean_5_2113_788[2].toString()
                dataId = item.id.toString()
                // The inner data bean is turned into a JSON string first and then embedded in the
                // outer JSON, so it arrives escaped as a string value, not as a nested object.
                data = Gson().toJson(
                    IMCloudDataMsgBean.DataBean().apply {
                        dataId = item.id.toString()
                        name = item.name
                    }
                )
            }
        )
        QQUtils(holder.layoutAdver.context)
            .requestUserIm(bdActivationMap, FasterIMSceanUtils().scean_5_2113_788[2], false)
    }
}
