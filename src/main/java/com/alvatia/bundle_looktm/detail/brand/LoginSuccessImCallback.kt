/*
 * Sends the same IM request shape as the brand detail send callback, for a user id and chance id
 * passed in. A null user id returns without any request. Otherwise the ids, the first
 * homePremiumList entry and an empty name go into a map. A JSON string of an IMCloudDataMsgBean
 * built from scean_11_2138_840 and viewModel.mainId is stored under KEY_SCENE_DATA before
 * QQUtils.requestUserIm is called.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.google.gson.Gson
import com.telnoren.base.ext.string
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

internal class LoginSuccessImCallback(
    private val activity: BrandDetailActivity,
) : (String?, String?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?) {
        if (userId == null) return
        val scean = FasterIMSceanUtils().scean_11_2138_840
        val params = hashMapOf<String, String?>()
        params[QQUtils.KEY_USERID] = userId
        params[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        // Throws if homePremiumList is empty, because the first element is read directly.
        params[QQUtils.KEY_QWFORM] = LogicValueUtils.homePremiumList[0]
        params[QQUtils.KEY_NAME] = ""
        var imCloudDataMsgBean = IMCloudDataMsgBean()
        imCloudDataMsgBean.random = System.currentTimeMillis()
        // Index 0 and 2 of the scene array are used as strings, while index 1 is passed through
        // ImTranscodeUtil.transcode.
        imCloudDataMsgBean.scene = scean[0].string()
        imCloudDataMsgBean.subScene = ImTranscodeUtil.transcode(scean[1])
        imCloudDataMsgBean.extScene = scean[2].string()
        imCloudDataMsgBean.dataId = activity.viewModel.mainId


        var dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = activity.viewModel.mainId
        // Any null along this chain reaches string(), so a missing detail still produces a name
        // value.
        dataBean.name =
            activity.viewModel.detailBean.value?.data?.trademarkDetailDTO?.trademarkName
                .string()
        imCloudDataMsgBean.data = Gson().toJson(dataBean)
        params[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
        val qqUtils = QQUtils(activity)
        qqUtils.requestUserIm(params, scean[2], false)
    }
}
