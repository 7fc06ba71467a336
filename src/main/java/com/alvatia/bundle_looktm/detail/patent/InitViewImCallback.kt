/*
 * Opens an IM session for the current patent under scene scean_11_2143_840. It sets the user and
 * chance IDs in a map, builds an IM bean holding the three scene values and the view model's
 * mainId, and adds a JSON data bean with the trade name. The whole bean is stored as JSON, then
 * QQUtils.requestUserIm is called.
 */
package com.alvatia.bundle_looktm.detail.patent

import com.google.gson.Gson
import com.telnoren.base.ext.string
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

class InitViewImCallback(private val activity: PatentDetailActivity) :
    (String?, String?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?) {
        // A null user ID stops the request. A null chance ID becomes an empty string.
        if (userId == null) return
        val scean = FasterIMSceanUtils().scean_11_2143_840
        val paramsQq: HashMap<String, String?> = HashMap()
        paramsQq[QQUtils.KEY_USERID] = userId
        paramsQq[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        // Indexes homePremiumList at 0, which throws on an empty list.
        paramsQq[QQUtils.KEY_QWFORM] = LogicValueUtils.homePremiumList[0]
        paramsQq[QQUtils.KEY_NAME] = ""
        val imBean = IMCloudDataMsgBean()
        imBean.setRandom(System.currentTimeMillis())
        imBean.setScene(scean[0].string())
        imBean.setSubScene(ImTranscodeUtil.transcode(scean[1]))
        // Index 1 is transcoded for the sub-scene. Indexes 0 and 2 go through string(), and index
        // 2 is also passed to requestUserIm.
        imBean.setExtScene(scean[2].string())
        imBean.dataId = activity.viewModel.mainId

        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.setDataId(activity.viewModel.mainId)
        dataBean.setName(activity.viewModel.detailBean.value?.tradeName.string())
        // The data bean becomes a JSON string inside the IM bean, and that bean becomes the JSON
        // value for KEY_SCENE_DATA.
        imBean.setData(Gson().toJson(dataBean))
        paramsQq[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imBean)

        QQUtils(activity).requestUserIm(paramsQq, scean[2], false)
    }

}
