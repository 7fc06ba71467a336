/*
 * Builds a tappable card announcing how many providers have bid, with up to three provider
 * avatars. createView stores the context, inflates the card and binds the item in one pass, so
 * rootView is usable only after that call; a tap opens the item's H5 page through the container's
 * "web" bundle.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.config.ClickElement

class InOrderView {

    var context: Context? = null

    lateinit var rootView: QMUIRoundRelativeLayout

    fun createView(context: Context, item: FindConfigResponse.IndexCmsItemV2VO) : View {
        this.context = context
        // The cast requires the layout's root to be a QMUIRoundRelativeLayout.
        rootView = View.inflate(context, R.layout.layout_inorder, null) as QMUIRoundRelativeLayout
        initData(item)

        return rootView
    }

    private fun initData(item: FindConfigResponse.IndexCmsItemV2VO?) {
        if (item == null) {
            rootView.visibility = View.GONE
            return
        }

        // Logs a "trendsOrder" show event each time the card is bound.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("trendsOrder", "show"))

        // Null titles fall back to built-in default texts.
        rootView.findViewById<TextView>(R.id.tv_title).text = item.mainTitle?:"正在加速为你匹配适合的服务商"
        rootView.findViewById<TextView>(R.id.tv_tip).text = item.subTitle?:"TA们正在等待你的选择"

        // The bidder count is shown in orange markup and a null list counts as 0; for example
        // three items give "3个" followed by the rest of the sentence.
        rootView.findViewById<TextView>(R.id.tv_des).text = Html.fromHtml("<font color=\"#ff6900\">${item.items?.size?:0}个</font>服务商已投标")

        // Only indexes 0 to 2 fill the avatar slots iv_1 to iv_3 and make them visible, each
        // loaded at 100 by 100 with a default cover image; further items only add to the count.
        item.items?.forEachIndexed { index, vo ->
            if (index == 0) {
                val mIvHead = rootView.findViewById<ImageView>(R.id.iv_1)
                mIvHead.visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImageBySize(
                    mIvHead,
                    vo.icon,
                    100,
                    100,
                    R.drawable.default_cover_image
                )
            }

            if (index == 1) {
                val mIvHead = rootView.findViewById<ImageView>(R.id.iv_2)
                mIvHead.visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImageBySize(
                    mIvHead,
                    vo.icon,
                    100,
                    100,
                    R.drawable.default_cover_image
                )
            }

            if (index == 2) {
                val mIvHead = rootView.findViewById<ImageView>(R.id.iv_3)
                mIvHead.visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImageBySize(
                    mIvHead,
                    vo.icon,
                    100,
                    100,
                    R.drawable.default_cover_image
                )
            }
        }

        rootView.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("trendsOrder", "click"))
            val bundle = Bundle()
            bundle.putString("url", item.h5Url)
            // Navigates from the container's top activity rather than the stored context.
            ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity, "web", bundle)
        }
    }
}
