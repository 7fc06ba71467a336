/*
 * Handles a tap on the second of two cards in a Q&A block. It reads card 1's h5Url, logs a
 * "qa_detail" click carrying it, and opens the "web" bundle with the URL under "url".
 */
package com.alvatia.bundle_basic.recommend

import android.os.Bundle
import android.widget.TextView
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement

internal class QaDetailSecondOfTwoClick(
    private val item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?,
    private val thisApply: TextView
) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        // A null item or card list gives a null URL, which is still logged and passed on. A
        // non-null list with fewer than two cards makes get(1) throw.
        val h5Url = if(item?.cardDataList?.get(1)?.appUrl.isNullOrEmpty()) {
        item?.cardDataList?.get(1)?.h5Url
        } else {
        item?.cardDataList?.get(1)?.h5Url
       }
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "qa_detail",
                h5Url
            )
        )
        //点击事件
        ZbjContainer.getInstance().goBundle(
            thisApply.context,
            "web",
            Bundle().apply {
                // The context comes from thisApply, not from the tapped view handed to invoke.
                putString("url", h5Url)
            }
        )
    }
}
