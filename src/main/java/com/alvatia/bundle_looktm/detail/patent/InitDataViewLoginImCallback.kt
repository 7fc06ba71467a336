/*
 * Builds the same IM request as InitDataViewImCallback, with the same scene scean_11_2142_840.
 * InitDataViewLoginListener hands it to fetChanceId after login. It reads the view model's mainId
 * and detail bean, packs them into nested JSON, and passes the map to QQUtils.requestUserIm.
 */
package com.alvatia.bundle_looktm.detail.patent

import com.google.gson.Gson
import com.telnoren.base.ext.string
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

class InitDataViewLoginImCallback(private val activity: PatentDetailActivity) :
    (String?, String?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?) {
        // With no user ID there is nothing to open, so the call returns at once. A missing chance
        // ID is sent as an empty string further on.
        if (userId == null) {
            return
        }
        val scean = FasterIMSceanUtils().scean_11_2142_840
        val paramsQq: HashMap<String, String?> = HashMap()
        paramsQq[QQUtils.KEY_USERID] = userId
        paramsQq[QQUtils.KEY_CHANCEID] = chanceId ?: ""
        // Takes the first element of homePremiumList, which throws if that list is empty.
        paramsQq[QQUtils.KEY_QWFORM] = LogicValueUtils.homePremiumList[0]
        paramsQq[QQUtils.KEY_NAME] = ""
        val imBean = IMCloudDataMsgBean()
        imBean.setRandom(System.currentTimeMillis())
        imBean.setScene(scean[0].string())
        imBean.setSubScene(ImTranscodeUtil.transcode(scean[1]))
        imBean.setExtScene(scean[2].string())
        // mainId is set both on the outer bean and on the nested data bean.
        imBean.dataId = activity.viewModel.mainId

        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.setDataId(activity.viewModel.mainId)
        dataBean.setName(
            activity.viewModel.detailBean.value?.tradeName.string()
        )
        // The data bean is serialized first so it can sit as a string inside the IM bean. The IM
        // bean is then serialized under KEY_SCENE_DATA.
        imBean.setData(Gson().toJson(dataBean))
        paramsQq[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imBean)

        QQUtils(activity).requestUserIm(paramsQq, scean[2], false)
    }

}
