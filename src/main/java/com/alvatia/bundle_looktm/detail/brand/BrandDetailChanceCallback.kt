/*
 * Builds and sends an IM request for the trademark detail screen from a user id and chance id. It
 * fills a string map with the user, chance, a form value and an empty name, then adds a JSON
 * message bean carrying scene ids plus the detail's main id and trademark name, and passes both to
 * QQUtils.requestUserIm.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.google.gson.Gson
import com.telnoren.base.ext.string
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

/**
 * 在线问
 */
class BrandDetailChanceCallback(private val activity: BrandDetailActivity) : (String?, String?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?) {
        // Without a user id nothing is sent, while a null chance id is sent as an empty string.
        if (userId == null) {
            return
        }
        // The scene list needs at least three entries: index 0 is the scene, index 1 is transcoded
        // into subScene, and index 2 is the extScene and also goes to requestUserIm.
        val sceanIds = FasterIMSceanUtils().scean_11_2140_840
        val map = hashMapOf<String, String?>()
        map[QQUtils.KEY_USERID] = userId
        map[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        map[QQUtils.KEY_QWFORM] = LogicValueUtils.homePremiumList[0]
        map[QQUtils.KEY_NAME] = ""

        val mBean = IMCloudDataMsgBean().apply {
            this.random = System.currentTimeMillis()
            scene = sceanIds[0].string()
            subScene = ImTranscodeUtil.transcode(sceanIds[1])
            extScene = sceanIds[2].string()
            dataId = activity.viewModel.mainId
        }
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.dataId = activity.viewModel.mainId
        dataBean.name =
            activity.viewModel.detailBean.value?.data?.trademarkDetailDTO?.trademarkName.string()
        // The data bean is serialized into the message bean first, so the scene data JSON holds it
        // as a nested string.
        mBean?.data = Gson().toJson(dataBean)
        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(mBean)
        QQUtils(activity).requestUserIm(
            map, sceanIds[2], false
        )
    }
}
