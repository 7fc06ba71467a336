/*
 * Click handler for a row's shop area: it logs a toShop click with the shop id, then opens a shop
 * page whose bundle and argument keys depend on the shop type.
 */
package com.alvatia.bundle_server_new.adapter

import android.os.Bundle
import android.view.View
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean
import com.alvatia.config.ClickElement
import java.io.Serializable

internal class ShopClickHandler(
    private val item: InnerDataBean,
    private val adapter: ServiceListAdapter
) : (View) -> Unit {
    override fun invoke(v: View) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "toShop",
                item.shopId.toString()
            )
        )
        // Shop type 5 opens provider_v with key userid and isPreview set to false; any other type,
        // or a null shopVO, opens shop_detail with key user_id. Both pass pst and the ad DTO.
        if (item.shopVO != null && item.shopVO?.shopType == 5) {
            ZbjContainer.getInstance().goBundle(
                adapter.mContext, "provider_v",
                Bundle().apply {
                    putString("userid", item.shopId.toString())
                    putBoolean("isPreview", false)
                    putString("pst", item.pst)
                    // A null adDto passes as null; a non-null one must be Serializable or the cast
                    // throws.
                    putSerializable("adDto", item.adDto as Serializable?)
                }
            )
        } else {
            ZbjContainer.getInstance().goBundle(
                adapter.mContext, "shop_detail",
                Bundle().apply {
                    putString("user_id", item.shopId.toString())
                    putString("pst", item.pst)
                    putSerializable("adDto", item.adDto as Serializable?)
                }
            )
        }
    }
}
