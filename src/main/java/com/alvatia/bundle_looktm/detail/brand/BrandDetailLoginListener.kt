/*
 * After a successful login, asks the detail activity for a chance id and then sends the same IM
 * request that BrandDetailChanceCallback builds. fetChanceId gets the current detail bean, a fixed
 * id string, a fixed list of ints, a label and the scene ids, and reports back with a user id and
 * chance id.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.google.gson.Gson
import com.telnoren.base.ext.string
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.client.login.LoginMgr
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

class BrandDetailLoginListener(private val activity: BrandDetailActivity) :
    LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        // The from, isNewUser and identity arguments are not read, and the request uses whatever
        // detail bean the view model holds when login finishes.
        activity.fetChanceId(
            activity.viewModel.detailBean.value,
            "4583",
            arrayListOf(1483, 1461, 1240),
            "APP数字市场商标详情底部在线问",
            FasterIMSceanUtils().scean_11_2140_840
        ) { userId, chanceId ->
            userId ?: return@fetChanceId
            // A fresh FasterIMSceanUtils instance supplies the scene ids, and the list needs at
            // least three entries, used as the scene, the transcoded subScene and the extScene.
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
            // The data bean is stored as JSON inside the message bean, which is then serialized
            // again into the map's scene data entry.
            mBean?.data = Gson().toJson(dataBean)
            map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(mBean)
            QQUtils(activity).requestUserIm(
                map, sceanIds[2], false
            )
        }
    }

    override fun loginFailed(error: String) {
    }
}
