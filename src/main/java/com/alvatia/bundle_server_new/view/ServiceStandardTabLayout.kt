/*
 * Builds a horizontally scrolling row of tabs from the service models whose tabState is 1, spreads
 * them across the screen width, and keeps one tab highlighted. bindData inflates one child into
 * llStanTab for each visible model and records that model's moduleIdentify against its visible
 * index in serviceModelMap. selectItem and selectTop use that index to restyle the old and new
 * child through updateItem, which also scrolls the selected tab into view. The selected tab's line
 * background depends on ensureType, so setEnsureType must come before bindData if the first
 * styling is to use it.
 */
package com.alvatia.bundle_server_new.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_server_new.model.ServiceModelListResponse
import java.util.HashMap

class ServiceStandardTabLayout : HorizontalScrollView {
    /**
     * Index among visible tabs, not in the model list; bindData does not reset it, so after a
     * rebind the same position starts highlighted.
     */
    private var selectIndex = 0
    private var totalSize = 0
    /**
     * In updateItem only 1, 2 and 3 pick icon_service_tab_line; the default 4 and any other value
     * pick icon_zy_service_tab_line.
     */
    private var ensureType: Int? = 4
    /**
     * Maps moduleIdentify to visible index; if two models share an identifier, the later index
     * wins, though both tabs are still added.
     */
    private val serviceModelMap = HashMap<String?, Int>()

    var operListener: OperListener? = null

    interface OperListener {
        fun onItemSelect(item: ServiceModelListResponse.ServiceModel)
    }

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_service_standard_tab, this)
    }

    fun setEnsureType(mEnsureType: Int) {
        ensureType = mEnsureType
    }

    fun bindData(serviceModel: List<ServiceModelListResponse.ServiceModel>?) {
        if (serviceModel == null) return
        findViewById<LinearLayout>(R.id.llStanTab).removeAllViews()
        totalSize = 0
        serviceModelMap.clear()
        var gap = 17f.dp2px().toInt()
        val itemSize = serviceModel.count { it.tabState == 1 }
        try {
            val fixWidth = (if (itemSize == 7) {
                ZbjConvertUtils.dip2px(context, 80.0f)
            } else {
                ZbjConvertUtils.dip2px(context, 50.0f)
            })
            // Space left after reserving 30dp per visible tab and a fixed margin (80dp for exactly
            // seven tabs, otherwise 50dp) is split by integer division over the itemSize - 1 gaps.
            // For example, if the conversions returned their input unchanged, a width of 1080 with
            // 4 tabs gives 1080 - 120 - 50 = 910 and 910 / 3 = 303, which replaces the 17dp
            // minimum because it is larger.
            val width =
                BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 30.0f) * itemSize - fixWidth
            // With exactly one visible tab there is no gap to share, so the minimum is kept.
            val tempGap = if (itemSize != 1) width / (itemSize - 1) else 0
            gap = if (tempGap > gap) {
                tempGap
            } else {
                gap
            }
            var position=0
            serviceModel.forEach { itemVO ->
                if (itemVO.tabState == 1) {
                    serviceModelMap[itemVO.moduleIdentify] = totalSize
                    totalSize++

                    val inflate = View.inflate(
                            context,
                            R.layout.item_service_standard_tab, null
                    )
                    inflate.findViewById<TextView>(R.id.service_tab_button).text = itemVO.tabTitle
                    // Styled against the current selectIndex, so the tab at that position is
                    // highlighted as soon as it is built.
                    updateItem(inflate, totalSize - 1)
                    // The highlight is moved before the listener is told, so the listener runs
                    // with the new selection already shown.
                    inflate.setOnClickListener {
                        selectItem(itemVO.moduleIdentify)
                        operListener?.onItemSelect(itemVO)
                    }

                    val layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Every visible tab except the last gets the gap as its right margin, so no
                    // trailing space follows the row.
                    if (position<itemSize-1){
                        layoutParams.setMargins(0, 0, gap, 0)
                    }
                    findViewById<LinearLayout>(R.id.llStanTab).addView(inflate, layoutParams)
                    position++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateItem(itemView: View, pos: Int) {
        val serviceTabTextView: TextView = itemView.findViewById(R.id.service_tab_button)
        val lineView: View = itemView.findViewById(R.id.service_tab_line)
        if (selectIndex == pos) {
            serviceTabTextView.setTextColor(Color.parseColor("#333333"))
            serviceTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
            serviceTabTextView.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)  //android：textStyle = “bold”
            lineView.visibility = View.VISIBLE
            when (ensureType) {
                1 -> {
                    lineView.setBackgroundResource(R.drawable.icon_service_tab_line)
                }
                2 -> {
                    lineView.setBackgroundResource(R.drawable.icon_service_tab_line)
                }
                3 -> {
                    lineView.setBackgroundResource(R.drawable.icon_service_tab_line)
                }
                else -> {
                    lineView.setBackgroundResource(R.drawable.icon_zy_service_tab_line)
                }
            }

            // From the third tab on, the scroll target is this tab's x minus the previous child's
            // width, which keeps the tab before the selected one in view.
            if (pos > 1) {
                smoothScrollTo(itemView.x.toInt() - findViewById<LinearLayout>(R.id.llStanTab).getChildAt(pos - 1).width, 0)
            } else {
                smoothScrollTo(0, 0)
            }
        } else {
            serviceTabTextView.setTextColor(Color.parseColor("#999999"))
            serviceTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
            serviceTabTextView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            lineView.visibility = View.GONE
        }
    }

    fun selectItem(moduleIdentify: String?) {
        val tempSelectIndex = selectIndex
        try {
            // An identifier missing from the map makes !! throw, and the catch falls back to the
            // last visible tab; with no tabs bound this gives -1.
            selectIndex = serviceModelMap[moduleIdentify]!!
        } catch (e: Exception) {
            selectIndex = serviceModelMap.size - 1
        }

        val removeView = findViewById<LinearLayout>(R.id.llStanTab).getChildAt(tempSelectIndex)
        val addView = findViewById<LinearLayout>(R.id.llStanTab).getChildAt(selectIndex)
        // getChildAt returns null for an index out of range, and any failure in updateItem is
        // swallowed here, which leaves selectIndex changed without a restyle.
        try {
            updateItem(removeView, tempSelectIndex)
            updateItem(addView, selectIndex)
        } catch (e: Exception) {
        }
    }

    /**
     * Same restyling as selectItem, but for index 0 and with no exception handling, so at least
     * one tab must be bound first.
     */
    fun selectTop() {
        val tempSelectIndex = selectIndex
        selectIndex = 0

        val removeView = findViewById<LinearLayout>(R.id.llStanTab).getChildAt(tempSelectIndex)
        val addView = findViewById<LinearLayout>(R.id.llStanTab).getChildAt(0)

        updateItem(removeView, tempSelectIndex)
        updateItem(addView, 0)
    }
}
