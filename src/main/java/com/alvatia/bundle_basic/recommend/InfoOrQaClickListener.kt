/*
 * Opens the web bundle for one news or Q&A entry when its text view is clicked, after logging the
 * click under the given element name with the target URL.
 */
package com.alvatia.bundle_basic.recommend

import android.os.Bundle
import android.widget.TextView
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement

// 资讯或问答跳转点击监听
internal class InfoOrQaClickListener(
    private val list: List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>,
    private val index: Int,
    private val clickElement: String,
    private val adapter: FindServiceCardAdapterV2
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // The app URL is preferred, and the H5 URL is used only when the app URL is null or empty;
        // index must lie inside the list.
        val url = if(list[index].appUrl.isNullOrEmpty()) list[index].h5Url else list[index].appUrl
        ZbjClickManager.getInstance().insertNormalLog(ClickElement(clickElement, url))
        ZbjContainer.getInstance().goBundle(adapter.context, "web", Bundle().apply {
            putString("url", url)
        })
    }

}
