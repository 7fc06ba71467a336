/*
 * Callback that starts an IM consultation about the current trademark. It receives a user id and
 * an optional chance id, builds the parameter map that QQUtils.requestUserIm expects, and embeds a
 * JSON scene payload naming the trademark.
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

class BrandDetailActivityTipsConsultImCallback(
    private val activity: BrandDetailActivity
) : (String?, String?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?) {
        // Without a user id no request is made; a null chanceId is sent as "".
        if(userId == null) return
        // Scene entries are read by index: 0 becomes scene, 1 is transcoded into subScene, and 2
        // is both extScene and the scene argument of requestUserIm.
        val scean = FasterIMSceanUtils().scean_11_2139_840
        val map = HashMap<String, String?>()
        map[QQUtils.KEY_USERID] = userId
        map[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        map[QQUtils.KEY_QWFORM] = LogicValueUtils.homePremiumList[0]
        map[QQUtils.KEY_NAME] = ""
        val bean = IMCloudDataMsgBean()
        bean.random = System.currentTimeMillis()
        bean.scene = scean[0].string()
        bean.subScene = ImTranscodeUtil.transcode(scean[1])
        bean.extScene = scean[2].string()
        bean.dataId = activity.viewModel.mainId
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = activity.viewModel.mainId
        dataBean.name = (activity.viewModel.detailBean.value?.data?.trademarkDetailDTO?.trademarkName).string()
        // The payload is nested: dataBean is serialised into bean.data, then bean into the
        // scene-data entry.
        bean.data = Gson().toJson(dataBean)
        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
        QQUtils(activity).requestUserIm(map, scean[2], false)
    }
}
