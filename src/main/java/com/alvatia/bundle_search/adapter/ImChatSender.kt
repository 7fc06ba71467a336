/*
 * Once a user ID arrives, builds a service card from a search-result item and puts it in a string
 * map with the user and chance IDs, the shop name and the demand flag. It then adds scene data as
 * JSON and asks QQUtils to open an IM session with that map. The scene fields come from the first
 * three entries of scean_5_216_306, and the first two are transcoded when the shop has type 1.
 */
package com.alvatia.bundle_search.adapter

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

// 获取到用户 ID 后，组装服务卡片和场景数据并发起 IM 会话
internal class ImChatSender(private val item: SearchServicesNewResponse.InnerDataBean, private val adapter: ShowCaseAdapter) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?, isDemand: Boolean?) {
        // A null user ID stops the send before anything is built.
        if (userId == null) return

        val mesageCard = MessageCard()
        mesageCard.type = "CustomService"
        mesageCard.Id = item.id.toString()
        mesageCard.version = item.standardVersion
        // Without a shopVO this becomes the text "null", because toString on a null value returns
        // that string.
        mesageCard.shopId = item.shopVO?.id.toString()
        val map: HashMap<String, String?> = HashMap()
        map[QQUtils.KEY_USERID] = userId
        map[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        map[QQUtils.KEY_QWFORM] = LogicValueUtils.logicFastpublic[0]
        map[QQUtils.KEY_NAME] = (item.shopName ?: "")
        map[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(mesageCard)
        // A null demand flag is sent as the text "null".
        map[QQUtils.KEY_DEMAND] = isDemand.toString()
        //行为数据注入
        val scene_data = IMCloudDataMsgBean()
        scene_data.setRandom(System.currentTimeMillis())
        // Only shops of type 1 get transcoded scene values, and the sub-scene transcoding also
        // receives isDemand.
        scene_data.setScene((if (((item.shopVO != null) && (item.shopVO?.shopType == 1))) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306.get(0)) else FasterIMSceanUtils().scean_5_216_306.get(0)).toString())
        scene_data.setSubScene((if (((item.shopVO != null) && (item.shopVO?.shopType == 1))) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306.get(1), isDemand) else FasterIMSceanUtils().scean_5_216_306.get(1)).toString())
        // Both branches pick the third entry, so the extended scene is the same for every shop
        // type.
        scene_data.setExtScene((if (((item.shopVO != null) && (item.shopVO?.shopType == 1))) FasterIMSceanUtils().scean_5_216_306.get(2) else FasterIMSceanUtils().scean_5_216_306.get(2)).toString())
        scene_data.dataId = item.id.toString()
        //Data
        val data = IMCloudDataMsgBean.DataBean()
        data.setDataId(item.id.toString())
        data.setName(item.name)
        // The data bean is stored as a JSON string inside the scene bean, and that bean is then
        // serialized again as one map value.
        scene_data.setData(Gson().toJson(data))
        //SceneData
        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(scene_data)
        val qqUtils = QQUtils(adapter.mContext)
        // The same third entry is passed to requestUserIm, together with false.
        qqUtils.requestUserIm(map, if (((item.shopVO != null) && (item.shopVO?.shopType == 1))) FasterIMSceanUtils().scean_5_216_306.get(2) else FasterIMSceanUtils().scean_5_216_306.get(2), false)
    }
}
