/*
 * Logs a qa_detail click carrying the first card's H5 URL, then opens that URL in the container's
 * web bundle.
 */
package com.alvatia.bundle_basic.recommend

import android.os.Bundle
import android.widget.TextView

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement

internal class ShowQaFirstCardClick(
    private val item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?,
    private val thisApply: TextView
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Any null along the item, card list or card chain gives a null URL, which is still logged
        // and sent on.
        val h5Url = item?.cardDataList?.get(0)?.h5Url

        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "qa_detail",
                h5Url
            )
        )
        // Context comes from the TextView given to the constructor, not from the clicked view
        // argument.
        ZbjContainer.getInstance().goBundle(thisApply.context, "web", Bundle().apply {
            putString("url", h5Url)
        })
    }

}
