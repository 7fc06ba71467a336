/*
 * Builds and sends an IM consultation request for the trademark being viewed. It fills a map with
 * the user id, the chance id or "", the first homePremiumList entry and an empty name. It adds a
 * JSON scene object and passes everything to QQUtils.requestUserIm.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.google.gson.Gson
import com.telnoren.base.ext.string
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import java.util.HashMap

private class BrandDetailActivityTipsConsultImCallback2(private val activity: BrandDetailActivity) : (String?, String?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?) {
        // A null userId ends the call early, so no chat request is sent.
        if(userId == null) return
        val scean = FasterIMSceanUtils().scean_11_2139_840
        val map = HashMap<String, String?>()
        map[QQUtils.KEY_USERID] = userId
        map[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        map[QQUtils.KEY_QWFORM] = LogicValueUtils.homePremiumList[0]
        map[QQUtils.KEY_NAME] = ""
        val bean = IMCloudDataMsgBean()
        bean.random = System.currentTimeMillis()
        bean.scene = scean[0].string()
        // Only scene index 1 goes through ImTranscodeUtil; indexes 0 and 2 pass through .string().
        bean.subScene = ImTranscodeUtil.transcode(scean[1])
        bean.extScene = scean[2].string()
        bean.dataId = activity.viewModel.mainId
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = activity.viewModel.mainId
        dataBean.name = (activity.viewModel.detailBean.value?.data?.trademarkDetailDTO?.trademarkName).string()
        bean.data = Gson().toJson(dataBean)
        // Two Gson passes: the inner DataBean becomes a string in bean.data, and the outer bean
        // becomes the map value.
        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
        QQUtils(activity).requestUserIm(map, scean[2], false)
    }
}
