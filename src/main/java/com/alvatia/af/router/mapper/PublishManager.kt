/*
 * Turns a route URL into a bundle for the category-choice container page. The categoryId is stored
 * as the level-1, level-2 or level-3 id according to categoryLevel. A default publish sign is used
 * when the URL has none.
 */
package com.alvatia.af.router.mapper

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

object PublishManager {

    @JvmStatic
    fun toPage(context: Context, url: String?) {

        if (url.isNullOrEmpty()) {
            return
        }

        val publishSign = Uri.parse(url).getQueryParameter("sign")
        //拿到上一个页面传递过来的值
        val base1 = Uri.parse(url).getQueryParameter("categoryId")
        val level = Uri.parse(url).getQueryParameter("categoryLevel")
        val extraParamsObject = ExtraParamsObject()
        // Only the exact strings "1", "2" and "3" match. For example, categoryId=12 with
        // categoryLevel=2 sets only baseCategory2Id, to the parsed 12. Any other level sets none
        // of the three ids.
        if (level == "3") { //三级
            extraParamsObject.baseCategoryId = ZbjStringUtils.parseInt(base1)
        }
        if (level == "2") { //2级
            extraParamsObject.baseCategory2Id = ZbjStringUtils.parseInt(base1)
        }
        if (level == "1") { //1级
            extraParamsObject.baseCategory1Id = ZbjStringUtils.parseInt(base1)
        }
        // Replaced by the URL's sign whenever that key is present, even if its value is empty.
        var sign = "APP_DEMAND_NO_SCENE" //默认渠道，如果有业务需要，重传sign
        if (publishSign != null) {
            sign = publishSign
        }

        val zbjcontainer = ZbjContainer.getInstance()
        val bundle = Bundle()
        bundle.putBoolean(
            "isShowBottom",
            true
        )
        // Only non-null ids are written, so the container page reads just the level keys that were
        // set.
        extraParamsObject.baseCategory1Id?.let {
            bundle.putInt(
                "categoryLevel1ID",
                it
            )
        }
        extraParamsObject.baseCategory2Id?.let {
            bundle.putInt(
                "categoryLevel2ID",
                it
            )
        }
        extraParamsObject.baseCategoryId?.let {
            bundle.putInt(
                "categoryLevel3ID",
                it
            )
        }
        bundle.putString("publishSign", sign)
        // The page is looked up by this exact key string, with its spelling as shown.
        zbjcontainer.goBundle(
            context,
            "categroy_choice_config",
            bundle
        )


    }

}
