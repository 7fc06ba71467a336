/*
 * Builds a horizontally scrolling grid of channel icons. Each portal in the list becomes a
 * vertical column of square icon cells, and each cell logs its position and then opens its link in
 * the "web" bundle. createView fills the columns, then initIndicate uses the column count to
 * decide whether to show a scroll indicator and, if so, moves it in step with the scroll. Any
 * exception while building hides the whole view instead of propagating.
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
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

class ChannelLineIconsView {
    fun createView(
        context: Context,
        list: List<GetClassifyChannelResponse.ClassifyChannelSkuPortal>,
    ): View {
        val view = View.inflate(context, R.layout.puzzle_official_line_icons, null)
        val rlMain = view.findViewById<View>(R.id.rl_root)
        rlMain.setBackgroundResource(R.drawable.shape_bg_white_8dp)
        val popularLinearLayout = view.findViewById<ViewGroup>(R.id.view_popular_main)
        popularLinearLayout.removeAllViews()
        var maxLineSize = 0
        try {
            list.forEachIndexed lit@{ index1, sex ->
                val iconList: List<GetClassifyChannelResponse.ClassifyBase>? = sex.list
                val linearLayout = LinearLayout(context)
                linearLayout.orientation = LinearLayout.VERTICAL
                popularLinearLayout.addView(linearLayout)
                // A portal whose list is null throws here, and the catch below then hides the
                // whole view.
                iconList!!.forEachIndexed lit2@{ index2, baseChannel2 ->
                    val iconItem = View.inflate(context, R.layout.item_line_icon, null)
                    val icon =
                        iconItem.findViewById<ImageView>(butterknife.R.id.icon)
                    val title =
                        iconItem.findViewById<TextView>(butterknife.R.id.title)
                    GlideUtils.showImage(icon, baseChannel2.imgUrl, R.drawable.lib_adver_bundle_gray)
                    title.text = baseChannel2.title
                    title.textSize = 12f
                    iconItem.setOnClickListener {
                        // The label is column-row-title, with both indices counted from 1; for
                        // example, the third icon of the second column titled Design logs
                        // "2-3-Design".
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "channel",
                                "${index1.plus(1)}-${index2.plus(1)}-${baseChannel2.title}"
                            ) as ZbjClickElement
                        )
                        val bundle = Bundle()
                        bundle.putString("url", baseChannel2.linkUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                    //左右15  中间2个间距摊平
                    val widthLayout =
                        ((ZbjBaseApplication.WIDTH - 35f.dp2px().toInt()) / 5)
                    val heightLayout =
                        ((ZbjBaseApplication.WIDTH - 35f.dp2px().toInt()) / 5)
                    // Width and height use the same formula, so each cell is square. With WIDTH
                    // 1080 and the 35f.dp2px() margin at 105 px, each side is 975 / 5 = 195 px.
                    linearLayout.addView(iconItem, LinearLayout.LayoutParams(widthLayout, heightLayout))
                }
                // maxLineSize ends as the count of non-empty portal columns and decides whether
                // the indicator is shown.
                if (iconList.isNotEmpty()) {
                    maxLineSize++
                }
            }
            view.visibility = View.VISIBLE
        } catch (e: Exception) {
            view.visibility = View.GONE
        }
        // Runs even after a failure, using the count of non-empty columns reached before the
        // exception.
        initIndicate(context, view, maxLineSize)
        return view
    }

    private fun initIndicate(context: Context, view: View, maxLineSize: Int) {
        val observer = view.findViewById<ObservableScrollView>(R.id.hsvMain)
        observer.setPadding(0, ZbjConvertUtils.dip2px(context, 10f), 0, 0)
        val indicateGroup: RelativeLayout = view.findViewById(R.id.layoutIndicator)
        val layoutMain: LinearLayout = view.findViewById(R.id.view_popular_main)
        // Five cells fill the width, so the indicator only appears when there are more portal
        // columns than fit.
        if (maxLineSize > 5) {
            indicateGroup.visibility = View.VISIBLE
            // The indicator's left padding tracks scrollX as a share of the scrollable distance,
            // in integer math. With content width 1500, WIDTH 1080 and 10 dp at 30 px, width is
            // 450, so scrollX 225 gives 30 * 225 / 450 = 15 px.
            observer.setScrollViewListener { view, x, y, oldx, oldy ->
                val scrollX: Int = view.scrollX //获取ScrollView每次滚动之后的x值
                val width: Int =
                    (layoutMain.measuredWidth - ZbjBaseApplication.WIDTH + ZbjConvertUtils.dip2px(context, 10f))
                // Skips the update when the content is not wider than the screen, which also
                // avoids dividing by zero.
                if (width > 0) {
                    indicateGroup.setPadding(ZbjConvertUtils.dip2px(context, 10f) * scrollX / width, 0, 0, 0)
                }
            }
        } else {
            indicateGroup.visibility = View.GONE
        }
    }
}
