/*
 * Opens a private chat with the card's creator. It logs the click, then builds a map holding the
 * creator id, a display name and a scene payload, and passes that map to QQUtils.requestUserIm.
 * The payload is nested JSON: DataBean is serialized into scene.data, and the whole
 * IMCloudDataMsgBean is then serialized again as a map value.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.view.View
import com.google.gson.Gson
import com.telnoren.base.ext.string
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils

internal class ShowCooperateImClick (val item: PlInfoDataResponse.PlInfoDataVO?,private val adapter: RecommendListAdapter): (View) -> Unit {
    override fun invoke(view: View) {
        //点击 事件 点击免费私信，进入im界面；
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_item_im", item?.creatorFormat?.creatorId.string()))
        val qqMap = HashMap<String, String>()
        // Kotlin's toString on a nullable value gives the text "null" when any link in the chain
        // is null.
        qqMap[QQUtils.KEY_USERID] = item?.creatorFormat?.creatorId.toString()
        qqMap[QQUtils.KEY_NAME] = item?.title.string("意向合作")
        val scene = IMCloudDataMsgBean()
        scene.random = System.currentTimeMillis()
        // scene, subScene and extScene come from indexes 0, 1 and 2 of scean_5_295_737, each read
        // from a fresh FasterIMSceanUtils instance. Index 2 is also passed unconverted to
        // requestUserIm below.
        scene.scene = FasterIMSceanUtils().scean_5_295_737[0].toInt().toString()
        scene.subScene = FasterIMSceanUtils().scean_5_295_737[1].toInt().toString()
        scene.extScene = FasterIMSceanUtils().scean_5_295_737[2].toInt().toString()
        scene.dataId = item?.uuid.toString()
        val data = IMCloudDataMsgBean.DataBean()
        data.dataId = item?.uuid.toString()
        data.name = item?.title.string("意向合作")
        scene.data = Gson().toJson(data)
        qqMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(scene)
        QQUtils(adapter.mContext).requestUserIm(qqMap, FasterIMSceanUtils().scean_5_295_737[2], false)
    }
}
