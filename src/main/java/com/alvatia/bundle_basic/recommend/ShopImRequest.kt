/*
 * Builds an IM chat request for a shop when called, ignoring all three callback arguments. The
 * shop ID serves as both user ID and data ID. Scene values come from the fixed scean_5_217_477
 * entries of FasterIMSceanUtils.
 */
package com.alvatia.bundle_basic.recommend

import com.google.gson.Gson
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.utils.QQUtils

internal class ShopImRequest(private val item: FShopVO, private val adapter: QrqmServiceListAdapterV2) : Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        val map: HashMap<String, String> = HashMap()
        map[QQUtils.KEY_USERID] = item.id.toString()
        map[QQUtils.KEY_NAME] = item.name ?: ""
        val bean = IMCloudDataMsgBean()
        bean.random = System.currentTimeMillis()
        // A new FasterIMSceanUtils is created for each entry read. The third entry is also passed
        // to requestUserIm.
        bean.scene = FasterIMSceanUtils().scean_5_217_477[0].toString()
        bean.subScene = FasterIMSceanUtils().scean_5_217_477[1].toString()
        bean.extScene = FasterIMSceanUtils().scean_5_217_477[2].toString()
        bean.dataId = item.id.toString()
        val bean1 = IMCloudDataMsgBean.DataBean()
        bean1.dataId = item.id.toString()
        bean1.name = item.name ?: ""
        bean.data = Gson().toJson(bean1)
        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
        QQUtils(adapter.mContext).requestUserIm(map, FasterIMSceanUtils().scean_5_217_477[2], false)
    }
}
