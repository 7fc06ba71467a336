package com.alvatia.bundle_channel.fragment

import android.os.Bundle
import android.view.View
import com.alvatia.bundle_channel.modle.ChannelServiceItem
import com.alvatia.config.ClickElement
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import kotlin.jvm.internal.Ref

/**
 * The "more" link of a channel page's hot-service block: a zbj:// link goes through the router,
 * any other opens in the web page; no link does nothing.
 */
internal class ServiceMoreClickListener(
    private val item: Ref.ObjectRef<ChannelServiceItem?>,
    private val fragment: ChannelPageFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        val link = item.element?.data?.moreLink
        if (link.isNullOrEmpty()) return
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("serviceMore", link))
        if (link.startsWith("zbj://")) {
            Routers.open(fragment.context, link)
        } else {
            ZbjContainer.getInstance().goBundle(fragment.context, "web", Bundle().apply {
                putString("url", link)
            })
        }
    }
}
