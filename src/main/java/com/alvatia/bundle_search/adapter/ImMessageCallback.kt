/*
 * Requests an IM conversation with a shop when called with a non-null first argument. It builds a
 * map with the shop id and name, plus scene data that Gson serialises to JSON. The scene fields
 * come from a fixed three-element scene array.
 */
package com.alvatia.bundle_search.adapter

import com.google.gson.Gson
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.utils.QQUtils

/**
 * im对话返回
 * */
internal class ImMessageCallback(private val item: FShopVO, private val adapter: ProvidersItemBAdapter) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        // A null first argument stops here, and the other two arguments are never read.
        p1 ?: return
        val map = HashMap<String, String>()
        map[QQUtils.KEY_USERID] = item.id.toString()
        map[QQUtils.KEY_NAME] = item.name ?: ""
        val serverExtJson = IMCloudDataMsgBean()
        // The current time in milliseconds gives each request a different random value.
        serverExtJson.random = System.currentTimeMillis()
        val scean = FasterIMSceanUtils().scean_5_217_477
        // Elements 0, 1 and 2 of the scene array fill scene, subScene and extScene. Element 2 is
        // also passed to requestUserIm.
        serverExtJson.scene = scean[0].toString() + ""
        serverExtJson.subScene = scean[1].toString() + ""
        serverExtJson.extScene = scean[2].toString() + ""
        serverExtJson.dataId = item.id.toString()
        val jsonDataBean = IMCloudDataMsgBean.DataBean()
        jsonDataBean.dataId = item.id.toString()
        jsonDataBean.name = item.name ?: ""
        // data holds the DataBean as a JSON string, so the scene data nests one JSON text inside
        // another.
        serverExtJson.data = Gson().toJson(jsonDataBean)
        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(serverExtJson)
        QQUtils(adapter.mContext).requestUserIm(map, FasterIMSceanUtils().scean_5_217_477[2], false)
    }
}
