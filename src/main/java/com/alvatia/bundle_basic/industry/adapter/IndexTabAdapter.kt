/*
 * Binds top tab items into item_index_tab rows and shows each tab either as a downloaded image or
 * as a title with an indicator line. BaseQuickAdapter inflates the layout and calls convert for
 * each bound item. convert uses item.checked to pick the selected image, text style and line
 * state. It then sets the row width to the content width plus 20 dp.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse

class IndexTabAdapter(data: List<ConfigureGlobalResponse.TopTabItemVO>?) :
    BaseQuickAdapter<ConfigureGlobalResponse.TopTabItemVO, BaseViewHolder>(R.layout.item_index_tab, data) {
    override fun convert(holder: BaseViewHolder, item: ConfigureGlobalResponse.TopTabItemVO?) {
        if (item == null) {
            return
        }
        val tvTitle: TextView = holder.getView(com.telnoren.base.R.id.tv_title)
        val ivLine: ImageView = holder.getView(com.telnoren.parttime.R.id.iv_line)
        val image: ImageView = holder.getView(R.id.imageView)
        // Only a tabType of exactly "2" takes the image path; null or any other value takes the
        // text path.
        if (item.tabType == "2") {
            // aspectRatio is read as "W:H", and the width is 30 * W / H in integer math before
            // dip2px, so "3:2" gives 45 and "1:7" gives 4. Both parts must be positive, which also
            // keeps the division off zero, and any parts after the second are ignored.
            if (!item.aspectRatio.isNullOrEmpty() && item.aspectRatio!!.contains(":")) {
                val widthR = ZbjStringUtils.parseInt(item.aspectRatio!!.split(":")[0])
                val heightR = ZbjStringUtils.parseInt(item.aspectRatio!!.split(":")[1])
                if (widthR > 0 && heightR > 0) {
                    image.layoutParams.width =
                        ZbjConvertUtils.dip2px(mContext, (30 * widthR / heightR).toFloat())
                }
            }
            //显示图片icon
            tvTitle.visibility = View.GONE
            // Each branch sets the visibility of all three views, because a reused holder may last
            // have shown the other kind of tab.
            ivLine.visibility = View.GONE
            image.visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImage(image,if (item.checked)item.tabSelectImg else item.tabImg,R.drawable.favorite_place_image)
            // The row width is dip2px(20f) plus the image's pixel width. For "3:2" that is
            // dip2px(20f) + dip2px(45f). Without a usable ratio, whatever width the image's layout
            // params already hold is used.
            holder.itemView.layoutParams.width =
                ZbjConvertUtils.dip2px(mContext, 20f) + image.layoutParams.width
        } else {
            //显示文字
            tvTitle.visibility = View.VISIBLE
            ivLine.visibility = View.VISIBLE
            image.visibility = View.GONE
            if (item.checked) {
                ivLine.visibility = View.VISIBLE
                tvTitle.text = item.title.string()
                tvTitle.setTextColor(
                    Color.parseColor(
                        if (item.specialTitleChecked) {
                            "#EBD4A2"
                        } else {
                            "#333333"
                        }
                    )
                )
                tvTitle.textSize = 16f
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                ivLine.visibility = View.GONE
                tvTitle.text = item.title.string()
                tvTitle.setTextColor(
                    Color.parseColor(
                        if (item.specialTitleChecked) {
                            "#FFFFFF"
                        } else {
                            "#666666"
                        }
                    )
                )
                tvTitle.textSize = 16f
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            // The text is measured after the size and typeface are set, so a bold selected title
            // is measured at its wider bold width before the 20 dp are added.
            holder.itemView.layoutParams.width = ZbjConvertUtils.dip2px(
                mContext,
                20f
            ) + tvTitle.paint.measureText(item.title.string()).toInt()
        }
    }
}
