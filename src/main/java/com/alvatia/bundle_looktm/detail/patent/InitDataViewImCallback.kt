/*
 * Opens an IM session for the patent shown in PatentDetailActivity once a user ID is known. It
 * builds a parameter map, encodes a data bean as JSON inside an IM bean, encodes that bean as JSON
 * into the map, and passes the map to QQUtils.requestUserIm. Scene values come from
 * scean_11_2142_840 and are read by index 0, 1 and 2.
 */
package com.alvatia.bundle_looktm.detail.patent

import com.google.gson.Gson
import com.telnoren.base.ext.string
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

class InitDataViewImCallback(private val activity: PatentDetailActivity) :
    (String?, String?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?) {
        // A null user ID ends the call before any request. A null chance ID goes on as an empty
        // string instead.
        if (userId == null) return
        val scean = FasterIMSceanUtils().scean_11_2142_840
        val paramsQq: HashMap<String, String?> = HashMap()
        paramsQq[QQUtils.KEY_USERID] = userId
        paramsQq[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        // Reads index 0 of homePremiumList, so an empty list throws at this point.
        paramsQq[QQUtils.KEY_QWFORM] = LogicValueUtils.homePremiumList[0]
        paramsQq[QQUtils.KEY_NAME] = ""
        val imBean = IMCloudDataMsgBean()
        // Uses the current time in milliseconds, so each request gets a different random value.
        imBean.setRandom(System.currentTimeMillis())
        imBean.setScene(scean[0].string())
        imBean.setSubScene(ImTranscodeUtil.transcode(scean[1]))
        imBean.setExtScene(scean[2].string())
        imBean.dataId = activity.viewModel.mainId

        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.setDataId(activity.viewModel.mainId)
        dataBean.setName(
            activity.viewModel.detailBean.value?.tradeName.string()
        )
        // There are two layers of JSON: the data bean becomes a string inside the IM bean, and the
        // IM bean becomes the string stored under KEY_SCENE_DATA.
        imBean.setData(Gson().toJson(dataBean))
        paramsQq[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imBean)

        QQUtils(activity).requestUserIm(paramsQq, scean[2], false)
    }

}
