/*
 * Runs once a user id is known and starts an IM consultation about one case. It builds a case
 * message card, a scene data bean and a string map of parameters, then hands the map to
 * QQUtils.requestUserIm with the adapter's context. The second argument is stored as the chance id
 * and the third as the demand flag.
 */
package com.alvatia.bundle_basic.recommend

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
 * 获取到用户后发送案例卡片并发起IM咨询的回调
 */
internal class ShowCaseCallback(private val item: FCaseVO, private val adapter: QrqmServiceCardAdapter) :
    (String?, String?, Boolean?) -> Unit {
    override fun invoke(userId: String?, fCaseName: String?, isDemond: Boolean?) {
        // Without a user id, no card or request is built.
        if (userId == null) {
            return
        } else {
            val card = MessageCard()
            card.type = "CustomCase"
            card.Id = item.id.toString()
            // When shopVO is null, calling toString on the null id gives the text "null".
            card.shopId = item.shopVO?.id.toString()
            val map: HashMap<String, String> = HashMap()
            map[QQUtils.KEY_NAME] = item.shopVO?.name ?: ""
            map[QQUtils.KEY_USERID] = userId
            //chanceId
            map[QQUtils.KEY_CHANCEID] = fCaseName ?: ""
            //来源渠道
            map[QQUtils.KEY_QWFORM] =
                LogicValueUtils.zbjAppCaseListZxzx.get(0)
            map[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)
            // A null flag becomes the string "null" here.
            map[QQUtils.KEY_DEMAND] = isDemond.toString()
            val bean = IMCloudDataMsgBean()
            bean.random = System.currentTimeMillis()
            // For shop type 1, the scene codes pass through ImTranscodeUtil, and the sub scene
            // also takes the demand flag. Other shop types use the first and second entries of the
            // list as plain number strings.
            if (item.shopVO?.shopType == 1) {
                bean.scene = ImTranscodeUtil.transcode(
                    FasterIMSceanUtils()
                        .scean_5_215_478.get(0).toInt()
                )
            } else {
                bean.scene =
                    FasterIMSceanUtils().scean_5_215_478.get(0).toInt().toString()
            }
            if (item.shopVO?.shopType == 1) {
                bean.subScene = ImTranscodeUtil
                    .transcode(
                        FasterIMSceanUtils().scean_5_215_478.get(1).toInt(),
                        isDemond
                    )
            } else {
                bean.subScene =
                    FasterIMSceanUtils().scean_5_215_478.get(1).toInt().toString()
            }
            // The third entry is used as the ext scene and is also passed to requestUserIm.
            bean.extScene =
                FasterIMSceanUtils().scean_5_215_478.get(2).toInt().toString()
            bean.dataId = item.id.toString()
            val dataBean = IMCloudDataMsgBean.DataBean()
            dataBean.dataId = item.id.toString()
            dataBean.name = item.name
            bean.data = Gson().toJson(dataBean)
            // The bean is serialized only after data is set, so the JSON includes the case id and
            // name.
            map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
            //发消息--》跳转
            QQUtils(adapter.context).requestUserIm(
                map,
                FasterIMSceanUtils().scean_5_215_478.get(2),
                false
            )
        }
    }
}
