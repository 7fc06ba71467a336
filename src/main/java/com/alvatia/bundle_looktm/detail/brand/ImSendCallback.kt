/*
 * Starts an IM request about the trademark shown in BrandDetailActivity, using the user id and
 * chance id it is invoked with. It fills a string map with the ids, the first homePremiumList
 * entry and an empty name. It then JSON-encodes a DataBean holding viewModel.mainId and the
 * trademark name, and nests that text inside a JSON-encoded IMCloudDataMsgBean. That bean also
 * carries the three scene values from scean_11_2138_840. The map and the third scene value then go
 * to QQUtils.requestUserIm.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.google.gson.Gson
import com.telnoren.base.ext.string
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

internal class ImSendCallback(
    private val activity: BrandDetailActivity
): (String?, String?) -> Unit{
    override fun invoke(userId: String?, chanceId: String?) {
        if (userId == null) return
        val scean = FasterIMSceanUtils().scean_11_2138_840
        val params = hashMapOf<String, String?>()
        params[QQUtils.KEY_USERID] = userId
        // A null chance id is sent as an empty string, never as null.
        params[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        // Indexing [0] requires homePremiumList to hold at least one entry, or this line throws.
        params[QQUtils.KEY_QWFORM] = LogicValueUtils.homePremiumList[0]
        params[QQUtils.KEY_NAME] = ""
        var imCloudDataMsgBean = IMCloudDataMsgBean()
        imCloudDataMsgBean.random = System.currentTimeMillis()
        imCloudDataMsgBean.scene = scean[0].string()
        imCloudDataMsgBean.subScene = ImTranscodeUtil.transcode(scean[1])
        imCloudDataMsgBean.extScene = scean[2].string()
        imCloudDataMsgBean.dataId = activity.viewModel.mainId

        var dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = activity.viewModel.mainId
        dataBean.name =
            activity.viewModel.detailBean.value?.data?.trademarkDetailDTO?.trademarkName
                .string()
        imCloudDataMsgBean.data = Gson().toJson(dataBean)
        params[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
        val qqUtils = QQUtils(activity)
        qqUtils.requestUserIm(params, scean[2], false)
    }
}
