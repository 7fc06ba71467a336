/*
 * Opens the case list bundle from a showcase card and logs a more_case click with the category id
 * of the card's first data entry.
 */
package com.alvatia.bundle_basic.recommend

import android.os.Bundle
import android.view.View
import com.telnoren.base.ext.string
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement

// 作品点击监听
internal class ShowCaseClickListener(
    private val item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?,
    private val adapter: FindServiceCardAdapterV2
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The category id is taken from the first card data entry and converted with the string
        // extension given "-1", and it is used again below.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_case", item?.cardDataList?.get(0)?.categoryId.string("-1")))
        ZbjContainer.getInstance().goBundle(adapter.context, "case_list", Bundle().apply {
            putInt("categoryId", 2)
            // categoryId is fixed at 2, while type carries the first entry's category id parsed as
            // an Int.
            putInt("type", item?.cardDataList?.get(0)?.categoryId.string("-1").toInt())
        })
    }

}
