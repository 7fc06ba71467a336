/*
 * Logs a "circle" click with the circle's id, then opens a router URL for that circle's mini
 * program details page through the adapter's context.
 */
package com.alvatia.bundle_basic.recommend

import android.view.View
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement
import java.net.URLEncoder

private class CircleClickHandler(
    private val circle: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem,
    private val adapter: QrqmServiceCardAdapter
) : (View) -> Unit {
    override fun invoke(v: View) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement("circle", circle.id)
        )
        // The inner path is URL-encoded so its own ? and = stay inside the path parameter; id 42
        // gives %2Fpages%2Fcircle%2Fdetails%3Fid%3D42.
        val url = "app://host.example/miniprogram?id=YOUR_MINIPROGRAM_ID" +
                "&path=" + URLEncoder.encode("/pages/circle/details?id=${circle.id}")
        Routers.open(adapter.mContext, url)
    }
}
