/*
 * Handles a click that opens the case list. It logs a "more_case" click element keyed by the first
 * card's category id, then opens the case_list bundle.
 */
package com.alvatia.bundle_basic.recommend

import android.os.Bundle
import android.view.View
import com.telnoren.base.ext.string
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement

/**
 * 跳转到案例列表的点击
 */

class ShowCaseListClick(
    private val item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?,
    private val adapter: QrqmServiceCardAdapter
) : Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        ZbjClickManager.getInstance()
            .insertNormalLog(
                ClickElement(
                    "more_case",
                    item?.cardDataList?.get(0)?.categoryId.let {
                        it.string("-1")
                    }) as ZbjClickElement
            )
        ZbjContainer.getInstance().goBundle(
            adapter.context, "case_list",
            Bundle().apply {
                // categoryId is always sent as 2, and the first card's category id goes in as
                // type.
                putInt("categoryId", 2)
                putInt("type", item?.cardDataList?.get(0)?.categoryId.string("-1").toInt())
            })
    }
}
