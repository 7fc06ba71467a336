/*
 * Builds a paged carousel of image or text navigation icons from channel data. createView cuts the
 * icon list into PageLine pages using the rows-per-page counts in splitPageNumber and the column
 * count oneScreenImage. It hands those pages to a ConvenientBanner, whose AdHolderView lays each
 * page's icons into a float layout, and sizes the banner from the rows of the first page. On each
 * page change the height is recomputed from the selected page, with room for the indicator. Each
 * row's height comes from the aspect ratio of its first icon, so the builder and the holder must
 * use the same column count to agree.
 */
package com.alvatia.bundle_channel.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjBaseApplication
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_channel.modle.ChannelIconItem
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

/**
 * Holds no state of its own; each createView call builds an independent view tree.
 */
class ChannelIconsNewView {

    //表示要换页
    class PageLine {
        //这一页图标或者文本
        var icons: List<ChannelIconItem.IconItem>? = null

        //文本
        var isText = false

        /**
         * Container style passed into createView; the holder reads its text colour and margin from
         * it.
         */
        var style: ChannelIconItem.Style? = null

        //多少行
        var row = 1

        //几列
        var linecount = 4
    }


    fun createView(context: Context, data: ChannelIconItem.Data, style: ChannelIconItem.Style?): View {
        // Root view that is returned; the banner is added to it later and it receives the side
        // padding and background.
        val layout = View.inflate(context, R.layout.channel_line_icons, null) as LinearLayout
        // The icon list must be non-null here, or this throws.
        val imageTextList = data.imageTextList!!

        val creator =
                CBViewHolderCreator<Holder<PageLine>> {
                    // Each holder gets the column count so that its per-row height step lines up
                    // with the row boundaries used below.
                    AdHolderView().apply {
                        linecount = data.oneScreenImage
                    }
                }

        var banner = ConvenientBanner<Any>(context)
        var newList: MutableList<PageLine> = mutableListOf()

        //要分屏
        if (!data.splitPageNumber.isNullOrEmpty()) {
            // splitPageNumber is comma separated, each entry giving the rows on one page; a single
            // entry applies to every page.
            var page = data.splitPageNumber!!.split(",")
            //分一种
            if (page.size == 1) {
                // Page count is a ceiling division: 10 icons with "2" rows and 4 columns give 10/8
                // = 1, plus 1 for the remainder, so 2 pages.
                var plen = imageTextList.size / (ZbjStringUtils.parseInt(page[0]) * data.oneScreenImage)
                if (imageTextList.size % (ZbjStringUtils.parseInt(page[0]) * data.oneScreenImage) != 0) {
                    plen++
                }
                var startIndex = 0
                for (i in 0..plen - 1) {
                    var line = PageLine()
                    var sl = ZbjStringUtils.parseInt(page[0])
                    line.icons = imageTextList.subList(startIndex, minOf(startIndex + sl * data.oneScreenImage, imageTextList.size))
                    // templateStyle 2 makes text-only pages; null or any other value shows images.
                    line.isText = if (data.templateStyle != null) data.templateStyle == 2 else false
                    line.linecount = data.oneScreenImage
                    // A short last page gets only the rows it fills: the second page above holds
                    // icons 8 and 9, so row = 2/4 = 0, plus 1, giving 1.
                    if ((line.icons?.size ?: 0) < sl * data.oneScreenImage) {
                        line.row = (line.icons?.size ?: 0) / data.oneScreenImage
                        if ((line.icons?.size ?: 0) % data.oneScreenImage != 0) {
                            line.row += 1
                        }
                    } else
                        line.row = ZbjStringUtils.parseInt(page[0])
                    line.style = style

                    newList.add(line)
                    startIndex += sl * data.oneScreenImage
                }
            } else {
                var startIndex = 0
                // Each entry sizes one page; once the icons run out, later entries add nothing,
                // and icons beyond the total of all entries land on no page, e.g. "1,2" with 4
                // columns places at most 12 icons.
                page.forEachIndexed { index, s ->
                    if (startIndex < imageTextList.size) {
                        var line = PageLine()
                        line.isText = if (data.templateStyle != null) data.templateStyle == 2 else false
                        var sl = ZbjStringUtils.parseInt(page[index])
                        line.icons = imageTextList.subList(startIndex, minOf(startIndex + data.oneScreenImage * sl, imageTextList.size))
                        line.linecount = data.oneScreenImage

                        if ((line.icons?.size ?: 0) < sl * data.oneScreenImage) {
                            line.row = (line.icons?.size ?: 0) / data.oneScreenImage
                            if ((line.icons?.size ?: 0) % data.oneScreenImage != 0) {
                                line.row += 1
                            }
                        } else
                            line.row = ZbjStringUtils.parseInt(page[index])

                        line.style = style
                        newList.add(line)
                        startIndex += sl * data.oneScreenImage
                    }
                }
            }
        } else {
            //只有一页
            var line = PageLine()
            line.icons = imageTextList
            line.isText = if (data.templateStyle != null) data.templateStyle == 2 else false
            line.linecount = data.oneScreenImage
            // Rows are rounded up: 9 icons in 4 columns give 3 rows.
            line.row = (line.icons?.size ?: 0) / data.oneScreenImage
            if ((line.icons?.size ?: 0) % data.oneScreenImage != 0) {
                line.row += 1
            }
            line.style = style
            newList.add(line)
        }
        // 不分屏时只保留一页，放入全部图标
        if(data.screenSplit==false){
            banner.setCanLoop(false)
            newList = newList.subList(0,1)
            newList[0].icons = imageTextList
            newList[0].row = newList[0].icons!!.size / data.oneScreenImage
            if (newList[0].icons!!.size % data.oneScreenImage != 0) {
                newList[0].row += 1
            }
        }else{
            // A single page is not looped.
            if( newList.size == 1 )
                banner.setCanLoop(false)
        }
        banner.setPages(
                creator, newList.toList()
        ).setPageIndicator(intArrayOf(R.drawable.point_unselect2, R.drawable.point_select2))
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)

        // Margin is in dp and applied on each side.
        var margin = style?.containerStyles?.margin?:0
        //去掉左右边距后的宽度
        var w = ZbjBaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, margin * 2f)

        //计算banner高度
        var bigHeight = 0

        // Height is summed over the rows of the first page, each row measured by its first icon at
        // index j * linecount.
        for (j in 0..newList[0].row - 1) {
            var i = newList[0].icons!![j * newList[0].linecount + 0]
            if (data.templateStyle != null && data.templateStyle == 2) {
                bigHeight += ZbjConvertUtils.dip2px(context, 28f)

            } else {
                run {
                    if (i?.height ?: 0 > 0) {
                        if (i?.width ?: 0 > 0) {
                            // Row height is the column width scaled by that icon's height/width in
                            // integer math: w = 1080, 4 columns and an icon 100 wide and 50 high
                            // give 1080*50/100/4 = 135 px. A missing size falls back to a square
                            // column.
                            bigHeight += w * i?.height!! / i?.width!! / newList[0].linecount
                        } else
                            bigHeight += w / newList[0].linecount
                    } else
                        bigHeight += w / newList[0].linecount
                }
                // A titled icon adds 28dp for the text under it.
                if (!i?.title.isNullOrEmpty()) {
                    bigHeight += ZbjConvertUtils.dip2px(context, 28f)
                }
            }
        }
        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Skipped when the list holds at most one icon, keeping the initial height;
                // position indexes newList directly.
                if (imageTextList.size > 1) {
                    var bigHeight = 0
                    for (j in 0..newList[position].row - 1) {
                        var i = newList[position].icons!![j * newList[position].linecount + 0]
                        if (data.templateStyle != null && data.templateStyle == 2) {
                            bigHeight += ZbjConvertUtils.dip2px(context, 28f)

                        } else {
                            run {
                                if (i?.height ?: 0 > 0) {
                                    if (i?.width ?: 0 > 0) {
                                        bigHeight += w * i?.height!! / i?.width!! / newList[position].linecount
                                    } else
                                        bigHeight += w / newList[position].linecount
                                } else
                                    bigHeight += w / newList[position].linecount
                            }
                            if (!i?.title.isNullOrEmpty()) {
                                bigHeight += ZbjConvertUtils.dip2px(context, 28f)
                            }
                        }
                    }
                    // The 20dp extra matches the allowance added below whenever the indicator is
                    // shown.
                    banner.layoutParams.height = bigHeight + ZbjConvertUtils.dip2px(context, 20f)
                    layout.requestLayout()
                }
            }
        })

        //确定高度
        if (newList.size == 1) {
            // With one page the indicator is hidden and the height is exactly the rows.
            banner.setPointViewVisible(false)
            layout.addView(banner)
            //小计算高度
            banner.layoutParams.height = bigHeight
        } else {
            banner.setPointViewVisible(true)
            layout.addView(banner)
            //小计算高度
            banner.layoutParams.height = bigHeight + ZbjConvertUtils.dip2px(context, 20f)
        }

        var pl = ZbjConvertUtils.dip2px(context, margin * 1f)
        //左右边距
        layout.setPadding(pl, 0, pl, 0)
        // If parseColor throws, for a null or malformed colour, the background stays as inflated.
        try {
            var rgb = style?.containerStyles?.background
            with(layout) {
                this.setBackgroundColor(Color.parseColor(rgb))
            }
        } catch (e: Exception) {

        }

        return layout
    }


    /**
     * The banner calls createView once per holder, then UpdateUI for each page it binds.
     */
    class AdHolderView : Holder<PageLine> {
        private var qflMain: QMUIFloatLayout? = null

        /**
         * Carries the current row's image height from the row's first icon to the rest of that
         * row, and persists across UpdateUI calls.
         */
        var h = 0

        var linecount = 4


        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(
                    R.layout.item_channel_banner_item_v2, null,
                    false
            )
            qflMain = view.findViewById(R.id.qfl_main)
            return view

        }


        /**
         * A null page draws nothing.
         */
        override fun UpdateUI(context: Context, position: Int, data: PageLine?) {
            if (data == null) {
                return
            }

            data.icons?.forEachIndexed { index1, i ->
                var icon = View.inflate(context, R.layout.item_channel_icon, null)

                var img = icon.findViewById<ImageView>(R.id.icon)

                var tv = icon.findViewById<TextView>(R.id.title)
                try {
                    // A missing or malformed colour leaves the title's default colour.
                    tv.setTextColor(Color.parseColor(data.style?.containerStyles?.color))
                } catch (e: Exception) {

                }
                if (data.isText) {
                    img.visibility = View.GONE
                } else {
                    img.visibility = View.VISIBLE
                    GlideUtils.showImage(img, i.imgUrl, R.drawable.lib_adver_bundle_gray)
                }
                if (i.title.isNullOrEmpty()) {
                    tv.visibility = View.GONE
                } else {
                    tv.visibility = View.VISIBLE
                    tv.text = i.title
                }

                icon.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("image_text_navigation", i.title))
                    if (i.jumpUrl != null && i.jumpUrl!!.startsWith("zbj://")) {
                        Routers.open(context, i.jumpUrl)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", i.jumpUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }


                var margin = data.style?.containerStyles?.margin?:0

                // Width per icon is the padded screen width divided by the page's column count,
                // less one pixel.
                var w = (
                        ZbjBaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, margin * 2f)) / data.linecount - 1

                var lay = LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT)
                //主题2需要按照28配置高度
                if (data.isText) {
                    h = ZbjConvertUtils.dip2px(context, 28f)
                    lay.height = h
                } else {
                    // Height is taken only at row starts, using the holder's linecount, so every
                    // icon in a row shares its first icon's height, matching the sum in
                    // createView.
                    if (index1 % linecount == 0) {
                        h = if (i?.height ?: 0 > 0)
                            if (i?.width ?: 0 > 0) {
                                w * i?.height!! / i?.width!!
                            } else w
                        else
                            w
                    }
                    // Only the image height is set; the item itself wraps its content.
                    img.layoutParams.height = h
                }
                qflMain?.addView(icon, lay)

            }
        }

        companion object {
        }
    }
}
