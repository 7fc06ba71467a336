/*
 * A three-tab bar view that also shows counts in two labels and can be switched to a raised style.
 * Clicks go through setCurrentItem and then the optional listener. Once setElevation has set
 * isTop, each change of selection also writes a click log with the new position. isTop is never
 * cleared in this class.
 */
package com.alvatia.bundle_personnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

class PersonelBarViewV2(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var currentIndex = 0
    var listener: OnTabClickListener? = null

    companion object {
        val POS_JJ = 0
        val POS_XM = 1
        val POS_PJ = 2
    }

    /**
     * Set only by setElevation, and it gates the click logging in setCurrentItem.
     */
    private var isTop: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_personel_tab_bar_2, this)


        this.findViewById<RelativeLayout>(R.id.layout_jj).setOnClickListener {
            // Each tab selects itself and then notifies the listener. The listener still fires on
            // a repeat tap, since only setCurrentItem returns early.
            setCurrentItem(POS_JJ)
            listener?.onTabClicked(POS_JJ)
        }
        this.findViewById<RelativeLayout>(R.id.layout_xm).setOnClickListener {
            setCurrentItem(POS_XM)
            listener?.onTabClicked(POS_XM)
        }
        this.findViewById<RelativeLayout>(R.id.layout_pj).setOnClickListener {
            setCurrentItem(POS_PJ)
            listener?.onTabClicked(POS_PJ);
        }

    }

    ///个人中置顶后置顶显示
    fun setElevation() {
        isTop = true
        // Raises the mBg container and replaces its layout params outright. The unqualified
        // LayoutParams is LinearLayout.LayoutParams, with full width, a fixed 46dp height and a
        // 10dp bottom margin.
        findViewById<RelativeLayout>(R.id.mBg).elevation = 20F
        val param = LayoutParams(LayoutParams.MATCH_PARENT, 46F.dp2px().toInt())
        param.bottomMargin = 10F.dp2px().toInt()
        findViewById<RelativeLayout>(R.id.mBg).layoutParams = param
    }

    /**
     * 作品数量
     */
    fun setZpNum(xmNum: Int = 0) {
        // Writes the count into the tv_xm label. For example, setZpNum(12) shows 项目/作品(12), and
        // with no argument the label ends in (0).
        val n = "项目/作品($xmNum)"
        this.findViewById<TextView>(R.id.tv_xm).text = n
    }

    /**
     * 评价数量
     */
    fun setRecommendNum(pjNum: Int = 0) {
        // Same pattern for the tv_pj label: 5 gives 雇主评价(5).
        val n = "雇主评价($pjNum)"
        this.findViewById<TextView>(R.id.tv_pj).text = n
    }

    interface OnTabClickListener {
        fun onTabClicked(pos: Int)
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        this.listener = listener
    }

    public fun setCurrentItem(index: Int) {
        // The early return also skips the log below, so a repeat tap on the current tab is never
        // logged. Because currentIndex starts at 0, POS_JJ is not styled here until another tab
        // has been chosen.
        if (index == currentIndex) {
            return
        }

        currentIndex = index

        // All three tabs are reset to the inactive colour with their underlines hidden before the
        // chosen one is highlighted. An index other than 0 to 2 leaves none highlighted.
        this@PersonelBarViewV2.findViewById<TextView>(R.id.tv_jj).setTextColor(context.resources.getColor(R.color._666666))
        this@PersonelBarViewV2.findViewById<View>(R.id.line_jj).visibility = View.GONE

        this@PersonelBarViewV2.findViewById<TextView>(R.id.tv_xm).setTextColor(context.resources.getColor(R.color._666666))
        this@PersonelBarViewV2.findViewById<View>(R.id.line_xm).visibility = View.GONE

        this@PersonelBarViewV2.findViewById<TextView>(R.id.tv_pj).setTextColor(context.resources.getColor(R.color._666666))
        this@PersonelBarViewV2.findViewById<View>(R.id.line_pj).visibility = View.GONE

        when (index) {
            POS_JJ -> {
                //置顶悬浮后统计
                if (isTop) {
                    // Logs on any change of selection, whether from a click or a direct call, once
                    // isTop is set. The second ClickElement argument is the position as text.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", "0"))
                }

                this@PersonelBarViewV2.findViewById<TextView>(R.id.tv_jj).setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarViewV2.findViewById<View>(R.id.line_jj).visibility = View.VISIBLE
            }
            POS_XM -> {

                //置顶悬浮后统计
                if (isTop) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", "1"))
                }
                this@PersonelBarViewV2.findViewById<TextView>(R.id.tv_xm).setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarViewV2.findViewById<View>(R.id.line_xm).visibility = View.VISIBLE
            }
            POS_PJ -> {

                //置顶悬浮后统计
                if (isTop) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", "2"))
                }
                this@PersonelBarViewV2.findViewById<TextView>(R.id.tv_pj).setTextColor(context.resources.getColor(R.color.orange))
                this@PersonelBarViewV2.findViewById<View>(R.id.line_pj).visibility = View.VISIBLE
            }
        }


    }


}
