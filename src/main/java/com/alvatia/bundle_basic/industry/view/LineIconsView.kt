/*
 * Builds a horizontally scrolling block of icon shortcuts from a CMS config list. Each outer entry
 * becomes one horizontal row, and each of its sub-items becomes an icon tile with an image, a
 * title, click logging and navigation to a web bundle. createView inflates the container, fills
 * the rows and tracks the longest row. It then passes that count to initIndicate, which decides
 * whether a scroll indicator is shown and ties the indicator to the scroll position. If filling
 * the rows throws, the whole view is hidden, but the indicator setup still runs.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjBaseApplication
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.config.ClickElement

class LineIconsView {

    fun createView(context: Context, list: MutableList<FindConfigResponse.IndexCmsSubV2VO>, hasActive: Boolean): View {
        val view = View.inflate(context, R.layout.puzzle_line_icons, null)
        val mainLayout = view.findViewById<ViewGroup>(R.id.view_popular_main)
        // Clears any children the layout brought with it, so that only the generated rows remain.
        mainLayout.removeAllViews()
        var maxSize = 0
        try {
            // The row and sub-item indices later form a 1-based click-log label; for example, the
            // third icon of the second row logs "2-3-<title>".
            list.withIndex().forEach {(index, vo) ->
                val subList = vo.subItems
                val linearLayout = LinearLayout(context)
                linearLayout.orientation = LinearLayout.HORIZONTAL
                mainLayout.addView(linearLayout)
                // A row whose subItems is null is still added, but it stays empty.
                subList?.withIndex()?.forEach {(subIndex, subVo) ->
                    val itemView = View.inflate(context, R.layout.item_line_icon, null)
                    val icon = itemView.findViewById<ImageView>(R.id.icon)
                    val title = itemView.findViewById<TextView>(R.id.title)

                    ZbjImageCache.getInstance().downloadImageBySize(
                            icon, subVo.imgUrl, 200, 200, R.drawable.lib_adver_bundle_gray)
                    title.text = subVo.mainTitle
                    // An imgType of "1" gives a 13sp title; any other value, including null, gives
                    // 12sp.
                    title.textSize = if (subVo.imgType == "1") 13f else 12f
                    itemView.setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("channel", "${index + 1}-${subIndex + 1}-${subVo.mainTitle}"))

                        ZbjContainer.getInstance().goBundle(context, "web",
                                Bundle().apply { putString("url", subVo.imgLinkUrl) })
                    }
                    // Each tile is a fifth of the screen width minus 35dp, and it is square
                    // because the height uses the same formula; for example, a 1080px screen at 3x
                    // density gives (1080 - 105) / 5 = 195px.
                    val iconWidth = (ZbjBaseApplication.WIDTH - 35f.dp2px().toInt()) / 5
                    val iconHeight = (ZbjBaseApplication.WIDTH - 35f.dp2px().toInt()) / 5
                    linearLayout.addView(itemView,
                            LinearLayout.LayoutParams(iconWidth, iconHeight))
                }
                // maxSize ends as the length of the longest row and decides whether the indicator
                // is needed.
                if (!subList.isNullOrEmpty() && subList.size > maxSize) {
                    maxSize = subList.size
                }
            }

            view.visibility = View.VISIBLE
        } catch (e: Exception) {
            // Rows added before the failure stay inside the hidden view.
            view.visibility = View.GONE
        }
        // Runs on both the success and the failure path.
        initIndicate(context, view, maxSize, hasActive)
        return view
    }

    /**
     * 初始化横向滚动指示条
     */
    private fun initIndicate(context: Context, view: View, maxSize: Int, hasActive: Boolean) {
        val hsvMain = view.findViewById<ObservableScrollView>(R.id.hsvMain)

        // The top padding is added only when hasActive is true; otherwise the layout's own padding
        // is kept.
        if (hasActive) {
            hsvMain.setPadding(0, ZbjConvertUtils.dip2px(context, 10f), 0, 0)
        }

        val layoutIndicator = view.findViewById<RelativeLayout>(R.id.layoutIndicator)

        //热门服务
        val mainLayout = view.findViewById<LinearLayout>(R.id.view_popular_main)

        // Tiles are a fifth of (screen width minus 35dp), so five of them fit on screen and no row
        // of five or fewer needs an indicator.
        if (maxSize <= 5) {
            layoutIndicator.visibility = View.GONE
        } else {
            layoutIndicator.visibility = View.VISIBLE
            //--------------------------------indicator---------------------------------
            hsvMain.setScrollViewListener { scrollView, x, y, oldx, oldy ->
                //滚动条距离左侧的X轴距离
                val endLine = mainLayout.measuredWidth - ZbjBaseApplication.WIDTH + ZbjConvertUtils.dip2px(context, 10f)
                // endLine is the scrollable distance plus 10dp, and the guard avoids dividing by
                // zero or by a negative when the content is not wider than the screen. With
                // content of 2000px, a screen of 1080px and 10dp = 30px, endLine is 950, and a
                // scrollX of 475 gives a left padding of 15px; integer division truncates the
                // result.
                if (endLine > 0) {
                    var left = ZbjConvertUtils.dip2px(context, 10f) * scrollView.scrollX / endLine
                    layoutIndicator.setPadding(left, 0, 0, 0)
                }
            }
            //--------------------------------indicator---------------------------------
        }
    }
}
