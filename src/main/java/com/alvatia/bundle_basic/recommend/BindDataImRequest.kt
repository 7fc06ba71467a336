/*
 * Builds and sends an IM chat request for one service item when called with a service ID, chance
 * ID and on/off flag. The item is packed as a JSON message card, and a scene bean is added beside
 * it; the map then goes to QQUtils.requestUserIm. Scene values come from the adapter's scean list
 * and pass through ImTranscodeUtil only when the shop's shopType is 1.
 */
package com.alvatia.bundle_basic.recommend

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import kotlin.jvm.internal.Ref

internal class BindDataImRequest(private val item: Ref.ObjectRef<FServiceVO>,
                        private val adapter: QrqmServiceListAdapterV2) : Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(serviceID: String?, uid: String?, offOrOn: Boolean?) {
        // A null service ID ends the call with no request. A null uid or live code is stored as an
        // empty string instead.
        if (serviceID == null) {
            return
        }
        val card = MessageCard()
        card.type = "CustomService"
        card.Id = item.element.id.toString()
        card.version = item.element.standardVersion
        card.shopId = item.element.shopVO?.id.toString()
        val map: HashMap<String, String> = HashMap<String, String>()
        map[QQUtils.KEY_USERID] = serviceID
        map[QQUtils.KEY_CHANCEID] = uid ?: ""
        map[QQUtils.KEY_QWFORM] = adapter.currentLiveCode ?: ""
        map[QQUtils.KEY_NAME] = item.element.shopName ?: ""
        map[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)
        // Stores "true" or "false", or "null" when the flag is null.
        map[QQUtils.KEY_DEMAND] = offOrOn.toString()
        val bean = IMCloudDataMsgBean()
        bean.random = System.currentTimeMillis()
        // For shopType 1 the first two scean entries are parsed to Int and transcoded, and the
        // second also uses offOrOn. Other shop types pass the raw entries through.
        bean.scene = ((if (item.element.shopVO.shopType == 1) ImTranscodeUtil.transcode(adapter.scean[0].toInt()) else adapter.scean[0])).toString()
        bean.subScene = ((if (item.element.shopVO.shopType == 1) ImTranscodeUtil.transcode(adapter.scean[1].toInt(), offOrOn) else adapter.scean[1])).toString()
        bean.extScene = ((if (item.element.shopVO.shopType == 1) adapter.scean[2] else adapter.scean[2])).toString()
        bean.dataId = item.element.id.toString()
        val bean1 = IMCloudDataMsgBean.DataBean()
        bean1.dataId = item.element.id.toString()
        bean1.name = item.element.name
        // The data bean becomes a JSON string nested inside the scene bean, which is then
        // serialized again into the map.
        bean.data = Gson().toJson(bean1)
        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
        QQUtils(adapter.mContext).requestUserIm(map, if (item.element.shopVO.shopType == 1) adapter.scean[2] else adapter.scean[2], false)
    }
}
