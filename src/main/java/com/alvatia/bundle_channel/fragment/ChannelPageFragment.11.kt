package com.alvatia.bundle_channel.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.IndexPubDialogActivity
import com.alvatia.bundle_basic.home.dialog.IndexPubDialog
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_channel.modle.ChannelIconItem
import com.alvatia.bundle_channel.modle.ChannelPubItem
import com.alvatia.bundle_channel.view.ChannelIconsNewView
import com.alvatia.config.Config
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

class ChannelPageFragment : BaseLazyFragment() {
    private var layoutAd: LinearLayout? = null

    companion object {
        // Click handler of the publish button; the target depends on the configured pub type.
        private fun createPubClick(channelPubItem: Ref.ObjectRef<ChannelPubItem>, it: ChannelPageFragment, view: View?) {
            // A null data, pubFloat or pubType, or a type other than 0–3, matches no branch, so
            // the click does nothing.
            when(channelPubItem.element.data?.pubFloat?.pubType) {
                0 -> {
                    if (BaseApplication.version == 1) {
                        // When version is 1, the dialog gets the configured sign; otherwise the
                        // activity is started with an empty sign.
                        IndexPubDialog(channelPubItem.element.data?.pubFloat?.sign).show(it.childFragmentManager, "pub")
                    } else {
                        it.startActivity(Intent(it.requireContext(), IndexPubDialogActivity::class.java).apply {
                            putExtra("sign", "")
                        })
                    }
                }

                1 -> {
                    if (channelPubItem.element.data?.pubFloat?.hasQueryParam == true) {
                        ZbjContainer.getInstance().goBundle(it.context, "web", Bundle().apply {
                            putString("url", "https://jdybossqw." + Config.HOST + "/manage-server/edit?scene=1&createScene=1&publishType=1&categoryId=${channelPubItem.element.data?.pubFloat?.categoryId}&categoryLevel=${channelPubItem.element.data?.pubFloat?.categoryLevel}")
                        })
                    } else {
                        ZbjContainer.getInstance().goBundle(it.context, "web", Bundle().apply {
                            putString("url", "https://jdybossqw." + Config.HOST + "/manage-server/edit?scene=1&createScene=1&publishType=1")
                        })
                    }
                }

                2 -> {
                    val selectSparring = DemandPublishModeUtil().setFromBottomDemand(true)
                    selectSparring.getRequestPublishVsersion(
                        it.requireActivity(),
                        channelPubItem.element.data?.pubFloat?.sign
                            ?: "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX", 1, null,
                        if (channelPubItem.element.data?.pubFloat?.hasQueryParam == true) channelPubItem.element.data?.pubFloat?.keyword else null
                    )
                }

                3 -> {
                    Routers.open(
                        it.requireContext(),
                        "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode("/pages/note/pub/index")
                    )
                }
            }
        }
    }

    private fun showLineIcon(item: ChannelIconItem.Data, style: ChannelIconItem.Style) {
        // Any exception while building the icon view is swallowed, so that item is left out
        // instead of failing the page.
        try {
            val createView = ChannelIconsNewView().createView(requireContext(), item, style)
            // Nothing is added while layoutAd is null.
            layoutAd?.addView(createView)
        } catch (e: Exception) {
        }
    }


}
