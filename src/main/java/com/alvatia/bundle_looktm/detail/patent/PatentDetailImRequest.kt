/*
 * Opens an IM chat with an adviser about the shown patent, using the adviser id and an optional
 * chance id. It fills a request map with the user, chance, form and an empty name. It adds scene
 * data built as JSON from the patent id and trade name, then sends the map through QQUtils with
 * the scene's third element.
 */
package com.alvatia.bundle_looktm.detail.patent

import com.google.gson.Gson
import com.telnoren.base.ext.string
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import java.util.HashMap

class PatentDetailImRequest(private val activity: PatentDetailActivity) : (String?, String?) -> Unit {

    override fun invoke(zbjId: String?, chanceId: String?) {
        // If there is no adviser id, no request is sent.
        zbjId ?: return
        val scean = FasterIMSceanUtils().scean_11_2141_840
        val requestParam = HashMap<String, String?>()
        requestParam[QQUtils.KEY_USERID] = zbjId
        // A missing chance id is sent as an empty string rather than as null.
        requestParam[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        requestParam[QQUtils.KEY_QWFORM] = LogicValueUtils.homePremiumList[0]
        requestParam[QQUtils.KEY_NAME] = ""

        val bean = IMCloudDataMsgBean()
        bean.random = System.currentTimeMillis()
        bean.scene = scean[0].string()
        bean.subScene = ImTranscodeUtil.transcode(scean[1])
        bean.extScene = scean[2].string()
        bean.dataId = activity.viewModel.mainId
        val data = IMCloudDataMsgBean.DataBean()
        data.dataId = activity.viewModel.mainId
        data.name = activity.viewModel.detailBean.value?.tradeName.string()
        // The inner data is serialised into bean.data first, so the scene data below carries it as
        // an embedded JSON string.
        bean.data = Gson().toJson(data)

        requestParam[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
        QQUtils(activity).requestUserIm(requestParam, scean[2], false)
    }
}
