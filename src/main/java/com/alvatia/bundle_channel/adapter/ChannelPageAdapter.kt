/*
 * Binds a list of channel tabs into rows that all share one layout, with a title, a second title,
 * a subtitle, an icon and four indicator views (circle, line, point, arc). Each bind shows, hides,
 * sizes and colors these views from four inputs: the adapter's style number, the isNavSticky flag,
 * the optional menuColor string, and the tab's own checked flag. Callers set those fields and then
 * call toggleActive, which marks one tab as checked and asks for the affected rows to be redrawn,
 * so convert runs again for them. Taps on a row or its title go to listener along with the row's
 * current adapter position.
 */
package com.alvatia.bundle_channel.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_channel.modle.ChannelTabItem
import com.alvatia.widget.QuarterCircleView

/**
 * The data list is the one the base adapter shows and that toggleActive changes in place. The
 * convert branches test style values 1 to 7; any other value takes their else branches.
 */
class ChannelPageAdapter(data: MutableList<ChannelTabItem.ChannelTab>, var style: Int) :
    BaseQuickAdapter<ChannelTabItem.ChannelTab, BaseViewHolder>(
        R.layout.item_channel_page_tab,
        data
    ) {
    /**
     * Passed to Color.parseColor wherever it is used. Null selects fixed fallback colors in most
     * branches. Where a parse is wrapped in try, a value that parseColor rejects leaves that view
     * with whatever color it already had.
     */
    var menuColor: String? = null
    /**
     * Picks one of the two layouts in convert. True gives the compact text-or-image layout. False
     * gives the title-and-subtitle layout with 8 dp top and 5 dp bottom content padding.
     */
    var isNavSticky = false
    /**
     * Optional; when it is null, taps on a row do nothing.
     */
    var listener: OnMyClickListener? = null

    /**
     * 1 when the tabs lie vertically; the channel page then leaves its search bar and header
     * background as they are while scrolling. Null (the default) is horizontal.
     */
    var isOrientale: Int? = null

    /**
     * Checks the tab at index only and redraws the rows from position on.
     */
    fun toggleActive(index: Int, position: Int) {
        // Every tab other than the one at index is set to unchecked. If index is outside the list,
        // no tab stays checked.
        data.forEachIndexed { i, tab -> tab.checked = i == index }
        // Only rows from position to the end are rebound. For example, with 10 tabs and position
        // 3, rows 3 to 9 are redrawn (7 rows). A row before position whose checked flag just
        // changed keeps its old look until something else rebinds it.
        notifyItemRangeChanged(position, data.size - position)
    }

    /**
     * Implemented by the owner of the adapter to learn which tab was tapped.
     */
    interface OnMyClickListener {
        fun onclick(position: Int, item: ChannelTabItem.ChannelTab)
    }


    /**
     * Recycled rows keep whatever view state an earlier bind gave them, so a branch that leaves a
     * view untouched shows that old state. A null item returns before any view is changed.
     */
    override fun convert(holder: BaseViewHolder, item: ChannelTabItem.ChannelTab?) {
        if (item == null) {
            return
        }
        // The title and the indicators are QMUIRoundButtons, so later code can cast their
        // backgrounds to QMUIRoundButtonDrawable and change the fill.
        val tvTitle = holder.getView<QMUIRoundButton>(R.id.tv_title)
        val tvTitle1 = holder.getView<TextView>(R.id.tv_title1)
        val tvSubtitle = holder.getView<QMUIRoundButton>(R.id.tv_subtitle)
        val ivCircle = holder.getView<QMUIRoundButton>(R.id.iv_circle)
        val ivLine = holder.getView<QMUIRoundButton>(R.id.iv_line)
        val ivPoint = holder.getView<QMUIRoundButton>(R.id.iv_point)
        val ivArc = holder.getView<QuarterCircleView>(R.id.iv_arc)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        // Style 2 gets 7.5 dp of vertical padding on the icon and every other style gets 9 dp.
        // dip2px converts these values to pixels for the context's screen.
        if (style == 2) {
            ivIcon.setPadding(
                0,
                ZbjConvertUtils.dip2px(mContext, 7.5f),
                0,
                ZbjConvertUtils.dip2px(mContext, 7.5f)
            )
        } else {
            ivIcon.setPadding(
                0,
                ZbjConvertUtils.dip2px(mContext, 9f),
                0,
                ZbjConvertUtils.dip2px(mContext, 9f)
            )
        }

        // menuColor may not be a valid color string
        try {
            // All four indicator colorings share one try block. A failure at any step, whether a
            // rejected color string or a failed drawable cast, skips the colorings after it. For
            // example, if menuColor is "abc", the circle, line, point and arc all keep their
            // previous colors.
            val ivCircleDrawable = ivCircle.background
                    as QMUIRoundButtonDrawable
            // When menuColor is null, each indicator uses its own fixed fallback. When it is set,
            // all four share menuColor.
            ivCircleDrawable.setBgData(
                ColorStateList.valueOf(Color.parseColor(if (menuColor == null) "#7948EA" else menuColor))
            )

            val ivLineDrawable = ivLine.background
                    as QMUIRoundButtonDrawable

            ivLineDrawable.setBgData(
                ColorStateList.valueOf(Color.parseColor(if (menuColor == null) "#7948EA" else menuColor))
            )

            val iPointDrawable = ivPoint.background
                    as QMUIRoundButtonDrawable
            iPointDrawable.setBgData(
                ColorStateList.valueOf(Color.parseColor(if (menuColor == null) "#FFD527" else menuColor))
            )

            ivArc.setArcColor(Color.parseColor(if (menuColor == null) "#18AAFF" else menuColor))
        } catch (e: Exception) {

        }
        // Sticky layout: only the title color, size and weight, the indicator visibility, and the
        // choice between text and image are set here.
        if (isNavSticky) {
            when (style) {
                // Styles 1, 3 and 7 color the checked title with menuColor. A value that
                // parseColor rejects is swallowed, and the title keeps its previous color.
                1 -> try { tvTitle.setTextColor(Color.parseColor(if (item.checked) menuColor else "#666666")) } catch (e: Exception) { }
                // Styles 2, 5, 6 and the else case use only fixed colors, so these calls need no
                // try.
                2 -> tvTitle.setTextColor(Color.parseColor(if (item.checked) "#000000" else "#666666"))
                3 -> try { tvTitle.setTextColor(Color.parseColor(if (item.checked) menuColor else "#666666")) } catch (e: Exception) { }
                5, 6 -> tvTitle.setTextColor(Color.parseColor(if (item.checked) "#000000" else "#666666"))

                7-> try { tvTitle.setTextColor(Color.parseColor(if (item.checked) menuColor else "#666666")) } catch (e: Exception) { }
                else -> tvTitle.setTextColor(Color.parseColor(if (item.checked) "#333333" else "#666666"))
            }
            // Only styles 5, 6 and 7 toggle an indicator in this layout, and each toggles just its
            // own view. Every other indicator keeps the visibility it had before.
            when (style) {
                5 -> {
                    if (item.checked) {
                        ivLine.visibility = View.VISIBLE
                    } else {
                        ivLine.visibility = View.GONE
                    }
                }
                6 -> {
                    if (item.checked) {
                        ivPoint.visibility = View.VISIBLE
                    } else {
                        ivPoint.visibility = View.GONE
                    }
                }
                7->{
                    if (item.checked){
                        ivArc.visibility=View.VISIBLE
                    }else{
                        ivArc.visibility=View.GONE
                    }
                }
            }

            when (style) {
                // Checked tabs grow by 1 sp in styles 1, 3 and 4, and by 2 sp in styles 5, 6 and
                // 7. Style 2 and any other style keep the current text size.
                1, 3, 4 -> tvTitle.textSize = if (item.checked) 14f else 13f
                5, 6,7 -> tvTitle.textSize = if (item.checked) 15f else 13f
            }
            // The bold-when-checked rule applies to every style, including styles 3 and 4, whose
            // tvTitle is hidden below.
            tvTitle.typeface = if (item.checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            when (style) {
                // These styles show only the text title. The subtitle and the icon are hidden.
                1, 2, 5, 6,7 -> {
                    tvSubtitle.visibility = View.GONE
                    tvTitle.visibility = View.VISIBLE
                    ivIcon.visibility = View.GONE
                    tvTitle.text = item.tabName
                }
                // Style 3 shows either the second title or the downloaded image, chosen by whether
                // img is empty. The text of tvTitle1 is set in both cases.
                3 -> {
                    tvSubtitle.visibility = View.GONE
                    tvTitle.visibility = View.GONE
                    if (item.img.isNullOrEmpty()) {
                        tvTitle1.visibility = View.VISIBLE
                        ivIcon.visibility = View.GONE
                    } else {
                        tvTitle1.visibility = View.GONE
                        ivIcon.visibility = View.VISIBLE
                        ZbjImageCache.getInstance().downloadImage(ivIcon, item.img, -1)
                    }
                    tvTitle1.text = item.tabName
                    // The checked color comes from menuColor, guarded because parseColor may
                    // reject it. Unchecked rows use a fixed color.
                    try {
                        tvTitle1.setTextColor(
                            Color.parseColor(
                                if (item.checked) menuColor
                                else "#333333")

                        )
                    } catch (e: Exception) {

                    }
                }
                // Style 4 uses a compact 5 dp vertical padding and hides the title, the subtitle
                // and all four indicators. What remains is the second title or the icon.
                4 -> {
                    holder.getView<LinearLayout>(R.id.rlContent).setPadding(
                        0,
                        ZbjConvertUtils.dip2px(mContext, 5f),
                        0,
                        ZbjConvertUtils.dip2px(mContext, 5f)
                    )
                    tvTitle.visibility = View.GONE
                    tvSubtitle.visibility = View.GONE
                    ivCircle.visibility = View.GONE
                    ivLine.visibility = View.GONE
                    ivPoint.visibility = View.GONE
                    ivArc.visibility=View.GONE
                    if (item.img.isNullOrEmpty()) {
                        tvTitle1.visibility = View.VISIBLE
                        ivIcon.visibility = View.GONE
                    } else {
                        tvTitle1.visibility = View.GONE
                        ivIcon.visibility = View.VISIBLE
                        ZbjImageCache.getInstance().downloadImage(ivIcon, item.img, -1)
                    }
                    tvTitle1.text = item.tabName
                    tvTitle1.typeface = if (item.checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    // Style 4 uses fixed colors for both states, so no parse can fail here.
                    tvTitle1.setTextColor(Color.parseColor(if (item.checked) "#333333" else "#666666"))
                }
            }
        } else {
            // Non-sticky layout. It resets the title and second-title visibility and the content
            // padding on every bind, so a row recycled from the sticky layout is restored.
            tvTitle.visibility = View.VISIBLE
            tvTitle1.visibility = View.GONE
            holder.getView<LinearLayout>(R.id.rlContent).setPadding(
                0,
                ZbjConvertUtils.dip2px(mContext, 8f),
                0,
                ZbjConvertUtils.dip2px(mContext, 5f)
            )
            // The subtitle is visible only when tabDesc has text.
            if (item.tabDesc.isNullOrEmpty()) {
                tvSubtitle.visibility = View.GONE
            } else {
                tvSubtitle.visibility = View.VISIBLE
            }
            // An image tab shows only the icon. It hides the title, the circle and the subtitle,
            // and it skips all checked styling below.
            if (!item.img.isNullOrEmpty()) {
                ivIcon.visibility = View.VISIBLE
                tvTitle.visibility = View.GONE
                ivCircle.visibility = View.GONE
                tvSubtitle.visibility = View.GONE
                ZbjImageCache.getInstance().downloadImage(ivIcon, item.img, -1)
            } else {
                ivIcon.visibility = View.GONE
                tvTitle.text = item.tabName
                tvSubtitle.text = item.tabDesc
                if (item.tabDesc.isNullOrEmpty()) {
                    tvSubtitle.visibility = View.GONE
                }
                // Checked styling for text tabs. Each style sets its own indicator, title size,
                // weight and colors.
                if (item.checked) {
                    when (style) {
                        // Style 2 shows the circle indicator under a 16 sp bold title with 6 dp of
                        // horizontal padding. The unchecked case keeps the same size and padding,
                        // so only the color, weight and circle change.
                        2 -> {
                            ivCircle.visibility = View.VISIBLE
                            tvTitle.setTextColor(mContext.getColor(R.color._333333))
                            tvTitle.textSize = 16f
                            tvTitle.typeface = Typeface.DEFAULT_BOLD
                            tvTitle.setPadding(ZbjConvertUtils.dip2px(mContext, 6f), 0, ZbjConvertUtils.dip2px(mContext, 6f), 0)
                        }
                        // Style 3 draws the title as a pill. With menuColor set, the pill is
                        // filled with it and the text is white. Otherwise the pill is white and
                        // the text uses the _ff6900 color resource.
                        3 -> {
                            if (isNavSticky) {
                                (tvTitle.background as QMUIRoundButtonDrawable).setBgData(
                                    ColorStateList.valueOf(
                                        Color.parseColor(
                                            "#ffffff"
                                        )
                                    )
                                )
                                tvTitle.setTextColor(mContext.getColor(R.color._ff6900))
                            } else {
                                if (menuColor != null){
                                    tvTitle.setTextColor(mContext.getColor(R.color.white))
                                    (tvTitle.background as QMUIRoundButtonDrawable).setBgData(
                                        ColorStateList.valueOf(
                                            Color.parseColor(
                                                menuColor
                                            )
                                        )
                                    )
                                } else {
                                    tvTitle.setTextColor(mContext.getColor(R.color._ff6900))

                                    (tvTitle.background as QMUIRoundButtonDrawable).setBgData(
                                        ColorStateList.valueOf(
                                            Color.parseColor(
                                                "#ffffff"
                                            )
                                        )
                                    )
                                }
                            }
                            tvTitle.textSize = 14f
                            tvTitle.typeface = Typeface.DEFAULT_BOLD
                            tvSubtitle.setTextColor(Color.parseColor("#333333"))
                        }
                        4 -> {
                            if (isNavSticky) {
                                if(menuColor != null) {
                                    tvTitle.setTextColor(mContext.getColor(R.color.white))
                                    (tvTitle.background as QMUIRoundButtonDrawable).setBgData(
                                        ColorStateList.valueOf(
                                            Color.parseColor(
                                                menuColor
                                            )
                                        ))
                                } else {
                                    tvTitle.setTextColor(mContext.getColor(R.color._ff6900))
                                    (tvTitle.background as QMUIRoundButtonDrawable).setBgData(
                                        ColorStateList.valueOf(
                                            Color.parseColor(
                                                "#ffffff"
                                            )
                                        )
                                    )
                                }
                            } else {
                                // The pill is filled with menuColor, or with a fixed fallback when
                                // it is null. The text is white in both cases.
                                if (menuColor != null) {
                                    (tvTitle.background as QMUIRoundButtonDrawable).setBgData(
                                        ColorStateList.valueOf(Color.parseColor(menuColor))
                                    )
                                    tvTitle.setTextColor(Color.WHITE)
                                } else {
                                    (tvTitle.background as QMUIRoundButtonDrawable).setBgData(
                                        ColorStateList.valueOf(Color.parseColor("#ff6900"))
                                    )
                                    tvTitle.setTextColor(Color.WHITE)
                                }
                            }
                            tvTitle.textSize = 13f
                            tvTitle.typeface = Typeface.DEFAULT_BOLD
                            tvSubtitle.setTextColor(Color.parseColor("#333333"))
                        }
                        // Styles 5, 6 and 7 share the size, weight and padding. Each shows its own
                        // indicator: line, point or arc.
                        5, 6,7 ->
                        {

                            when (style) {
                                5 -> ivLine.visibility = View.VISIBLE
                                6 -> ivPoint.visibility = View.VISIBLE
                                7->{
                                    ivArc.visibility=View.VISIBLE
                                    try { tvSubtitle.setTextColor(Color.parseColor(menuColor)) } catch (e: Exception) { }
                                }
                            }
                            // Only style 7 tints the title with menuColor, guarded against a
                            // rejected value. Styles 5 and 6 always use black.
                            if (style == 7){
                                try { tvTitle.setTextColor(Color.parseColor(menuColor)) } catch (e: Exception) { }
                            }else{
                                tvTitle.setTextColor(Color.BLACK)
                            }

                            tvTitle.textSize = 15f
                            tvTitle.typeface = Typeface.DEFAULT_BOLD
                            tvTitle.setPadding(ZbjConvertUtils.dip2px(mContext, 5f), 0, ZbjConvertUtils.dip2px(mContext, 5f), 0)
                            tvSubtitle.setTextColor(Color.parseColor("#000000"))
                        }
                        else -> {
                            // For style 1 and unlisted styles, the title uses menuColor, or a
                            // fixed fallback when it is null. The subtitle becomes a chip filled
                            // with menuColor and white text.
                            tvTitle.textSize = 14f
                            tvTitle.typeface = Typeface.DEFAULT_BOLD
                            try {
                                tvTitle.setTextColor(Color.parseColor(if (menuColor == null) "#ff6900" else menuColor))
                            } catch (e: Exception) {

                            }
                            // If parseColor rejects menuColor here, the chip keeps its previous
                            // fill but still gets the white text below.
                            try {
                                (tvSubtitle.background as QMUIRoundButtonDrawable).setBgData(
                                    ColorStateList.valueOf(
                                        Color.parseColor(
                                            menuColor
                                        )
                                    )
                                )
                            } catch (e: Exception) {

                            }
                            tvSubtitle.setTextColor(mContext.getColor(R.color.white))
                        }
                    }
                } else {
                    // All four indicators are hidden first, so a row that last showed a checked
                    // tab loses its indicator whatever the style.
                    ivCircle.visibility = View.GONE
                    ivLine.visibility = View.GONE
                    ivPoint.visibility = View.GONE
                    ivArc.visibility=View.GONE
                    when (style) {
                        2 -> {
                            tvTitle.setTextColor(mContext.getColor(R.color._666666))
                            tvTitle.textSize = 16f
                            tvTitle.typeface = Typeface.DEFAULT
                            tvTitle.setPadding(ZbjConvertUtils.dip2px(mContext, 6f), 0, ZbjConvertUtils.dip2px(mContext, 6f), 0)
                        }
                        // The "#00000000" fill has zero alpha, which clears the style 3 pill. The
                        // title shrinks to 12 sp.
                        3 -> {
                            (tvTitle.background as QMUIRoundButtonDrawable).setBgData(
                                ColorStateList.valueOf(
                                    Color.parseColor(
                                        "#00000000"
                                    )
                                )
                            )
                            tvTitle.textSize = 12f
                            tvTitle.typeface = Typeface.DEFAULT
                            tvTitle.setTextColor(Color.parseColor("#333333"))
                            tvSubtitle.setTextColor(Color.parseColor("#999999"))
                        }
                        // Style 4 unchecked tabs keep a white pill with grey text at 13 sp, the
                        // same size as when checked.
                        4 -> {
                            (tvTitle.background as QMUIRoundButtonDrawable).setBgData(
                                ColorStateList.valueOf(
                                    Color.parseColor(
                                        "#ffffff"
                                    )
                                )
                            )
                            tvTitle.textSize = 13f
                            tvTitle.typeface = Typeface.DEFAULT
                            tvTitle.setTextColor(Color.parseColor("#666666"))
                            tvSubtitle.setTextColor(Color.parseColor("#999999"))
                        }
                        // Unchecked titles in styles 5, 6 and 7 stay bold at 13 sp. Only the size,
                        // the color and the indicator differ from the checked state.
                        5, 6,7 -> {
                            tvTitle.setTextColor(mContext.getColor(R.color._666666))
                            tvTitle.textSize = 13f
                            tvTitle.typeface = Typeface.DEFAULT_BOLD
                            tvTitle.setPadding(ZbjConvertUtils.dip2px(mContext, 5f), 0, ZbjConvertUtils.dip2px(mContext, 5f), 0)
                            tvSubtitle.setTextColor(Color.parseColor("#999999"))
                        }
                        else -> {
                            // ColorStateList.valueOf(0) uses a color value of 0, which has zero
                            // alpha, so the subtitle chip fill from the checked state is cleared.
                            tvTitle.textSize = 13f
                            tvTitle.typeface = Typeface.DEFAULT
                            tvTitle.setTextColor(mContext.getColor(R.color._444860))
                            (tvSubtitle.background as QMUIRoundButtonDrawable).setBgData(
                                ColorStateList.valueOf(
                                    0
                                )
                            )
                            tvSubtitle.setTextColor(Color.parseColor("#999999"))
                        }
                    }
                }
            }

        }
        // The position is read from holder.adapterPosition at tap time, not at bind time, so it
        // follows the row after moves. RecyclerView reports NO_POSITION (-1) for a row that is
        // being removed.
        holder.itemView.setOnClickListener {
            listener?.onclick(holder.adapterPosition, item)
        }
        // The title gets the same handler, so a tap on the title reports the same position and
        // item as a tap elsewhere on the row.
        tvTitle.setOnClickListener {
            listener?.onclick(holder.adapterPosition, item)
        }
    }



}
