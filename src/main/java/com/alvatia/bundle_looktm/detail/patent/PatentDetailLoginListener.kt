/*
 * After a successful login, fetches a chance id for the current patent through the activity. It
 * then opens an adviser IM chat, building inline the same request that PatentDetailImRequest
 * builds. A failed login does nothing.
 */
package com.alvatia.bundle_looktm.detail.patent

import com.google.gson.Gson
import com.telnoren.base.ext.string
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.client.login.LoginMgr
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import java.util.HashMap

class PatentDetailLoginListener(private val activity: PatentDetailActivity) : LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        // fetChanceId receives the current detail bean, fixed ids, a label and the same scene that
        // is used below. Its callback gets back the adviser id and the chance id.
        activity.fetChanceId(activity.viewModel.detailBean.value, "4584", arrayListOf(1484, 1461, 1240), "APP数字市场专利详情进入时顶部顾问展示", FasterIMSceanUtils().scean_11_2141_840) { zbjId, chanceId ->
            zbjId ?: return@fetChanceId
            val scean = FasterIMSceanUtils().scean_11_2141_840
            val requestParam = HashMap<String, String?>()
            requestParam[QQUtils.KEY_USERID] = zbjId
            // A null chance id becomes an empty string.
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
            // The DataBean is turned into JSON here. The bean serialised below then holds it as a
            // nested JSON string.
            bean.data = Gson().toJson(data)

            requestParam[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
            QQUtils(activity).requestUserIm(requestParam, scean[2], false)
        }
    }

    override fun loginFailed(error: String) {
    }
}
