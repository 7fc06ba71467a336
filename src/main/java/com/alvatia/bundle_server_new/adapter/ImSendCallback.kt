/*
 * Callback for the adapter's chance-id lookup: given a user id, it builds a service message card
 * and scene data as JSON and asks QQUtils to open an IM chat with them; a null user id ends the
 * call with nothing sent.
 */
package com.alvatia.bundle_server_new.adapter

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean
import com.alvatia.utils.QQUtils

internal class ImSendCallback(
    private val item: InnerDataBean,
    private val adapter: ServiceListAdapter
) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?, b: Boolean?) {
        if (userId == null) return
        //发送自定义消息
        val cardx = MessageCard()
        cardx.type = "CustomService"
        cardx.Id = item.id.toString()
        cardx.version = item.standardVersion
        cardx.shopId = item.shopVO?.id?.toString().orEmpty()
        val params = HashMap<String, String>()
        params[QQUtils.KEY_USERID] = userId
        // A missing chance id is sent as an empty string rather than left out.
        params[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        params[QQUtils.KEY_QWFORM] = LogicValueUtils.logicFastpublic.get(0)
        params[QQUtils.KEY_NAME] = item.shopName.orEmpty()
        params[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(cardx)


        val cloudDataMsgBean = IMCloudDataMsgBean()
        // The current time in milliseconds fills the random field.
        cloudDataMsgBean.random = System.currentTimeMillis()
        // Scene, sub-scene and ext scene are the first three entries of the same scene array, read
        // from a new FasterIMSceanUtils each time.
        cloudDataMsgBean.scene = FasterIMSceanUtils().scean_5_2113_788[0].toString()
        cloudDataMsgBean.subScene = FasterIMSceanUtils().scean_5_2113_788[1].toString()
        cloudDataMsgBean.extScene = FasterIMSceanUtils().scean_5_2113_788[2].toString()
        cloudDataMsgBean.dataId = item.id.toString()

        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = item.id.toString()
        dataBean.name = item.name
        // The inner bean is serialized and nested as a string in the outer bean, which is
        // serialized again, so the scene data holds JSON within JSON.
        cloudDataMsgBean.data = Gson().toJson(dataBean)
        params[QQUtils.KEY_SCENE_DATA] = Gson().toJson(cloudDataMsgBean)

        // The third scene entry is also passed to requestUserIm directly.
        QQUtils(adapter.mContext).requestUserIm(
            params,
            FasterIMSceanUtils().scean_5_2113_788[2],
            false
        )
    }

}
