/*
 * Handles a tap on the shop button. It logs a "toShop" click with the shop id and reports an ad
 * click when the item has an ad id. It then opens one of two bundles based on shop type. Type 5
 * opens "provider_v" with preview turned off. Every other case, including a null shopVO, opens
 * "shop_detail". Both bundles carry the shop id, pst and the ad object, but store the id under
 * different keys.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.os.Bundle
import android.view.View
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.AdvClickUtils
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.config.ClickElement
import java.io.Serializable

/**
 * 店铺按钮点击 handler。
 *
 * 比较特殊：handler 同时引用 item 和 holder.layoutAdver（取 context），所以需要同时持有两者。
 */
class ShopClickHandler(
    private val item: FServiceVO,
    private val holder: AUIVideoListViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("toShop", item.shopId.toString()))
        if (item.adDto != null && item.adDto.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        // A null shopVO fails this check and takes the shop_detail branch.
        if (item.shopVO != null && item.shopVO.shopType == 5) {
            ZbjContainer.getInstance().goBundle(
                holder.layoutAdver.context, "provider_v",
                Bundle().apply {
                    // This target takes the shop id under "userid", while shop_detail below uses
                    // "user_id".
                    putString("userid", item.shopId.toString())
                    putBoolean("isPreview", false)
                    putString("pst", item.pst)
                    // The nullable cast lets a missing adDto be stored as null under the same key.
                    putSerializable("adDto", item.adDto as Serializable?)
                }
            )
        } else {
            ZbjContainer.getInstance().goBundle(
                holder.layoutAdver.context, "shop_detail",
                Bundle().apply {
                    // shop_detail gets no preview flag, only the id, pst and ad object.
                    putString("user_id", item.shopId.toString())
                    putString("pst", item.pst)
                    putSerializable("adDto", item.adDto as Serializable?)
                }
            )
        }
    }
}
