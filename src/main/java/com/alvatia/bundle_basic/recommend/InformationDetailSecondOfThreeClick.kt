/*
 * Handles a tap on the second card of a three-card group by reading entry 1 of cardDataList,
 * logging an "information_detail" click that carries the card's H5 address, and opening that
 * address in the "web" container page from the anchor view's context.
 */
package com.alvatia.bundle_basic.recommend

import android.os.Bundle
import android.widget.TextView
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement

internal class InformationDetailSecondOfThreeClick(
    private val item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?,
    private val anchor: TextView
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        // get(1) expects a non-null cardDataList to hold at least two cards; a null item or list
        // leaves url null, and null is then logged and put in the bundle.
        var url = item?.cardDataList?.get(1)?.appUrl
        // Either way the H5 address is opened in the web container
        if (!url.isNullOrEmpty()) {
            url = item?.cardDataList?.get(1)?.h5Url
        } else {
            url = item?.cardDataList?.get(1)?.h5Url
        }
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement("information_detail", url)
        )
        ZbjContainer.getInstance().run {
            val bundle = Bundle().apply { putString("url", url) }
            goBundle(anchor.context, "web", bundle)
        }
    }
}
