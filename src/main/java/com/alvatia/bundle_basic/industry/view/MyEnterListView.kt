/*
 * Shows the user's bound enterprises as a vertically auto-rolling list inside a rounded frame, or
 * hides itself when there are none. bindData clears the frame, builds a fresh
 * AutoVerticalRollRecyclerView and gives it an EnterAdapter. The adapter reports an effectively
 * endless count and wraps every position back onto the real list with a modulo, so the roll can
 * keep going. A single item is neither circulated nor repeated.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListResp
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.widget.AutoVerticalRollRecyclerView

import me.devilsen.czxing.thread.ExecutorUtil

class MyEnterListView : LinearLayout {
    /**
     * Holds the recycler from the latest non-empty bindData call; each such call replaces it with
     * a new instance.
     */
    var autoRecycler: AutoVerticalRollRecyclerView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Inflates with this view as the parent, so the rounded frame looked up in bindData is a child
     * of this layout.
     */
    private fun initView() {
        inflate(context, R.layout.find_enter_report_view, this)
    }


    /**
     * Clearing the frame first keeps repeated calls from stacking recyclers. A null or empty list
     * hides the view, so EnterAdapter is only ever built with a non-empty list.
     */
    fun bindData(tradeList: List<UserCenterEnterpriseListResp.CompanyCenterBindVO>?) {
        findViewById<QMUIRoundFrameLayout>(R.id.auto_roll_layout).removeAllViews()
        if (tradeList.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        // The recycler setup is posted back to the UI thread from a new thread; if posting throws,
        // the view is hidden instead.
        object : Thread() {
            override fun run() {
                try {
                    ExecutorUtil.runOnUiThread {
                        if (tradeList.isNullOrEmpty()) {
                            visibility = GONE
                        } else {
                            autoRecycler = AutoVerticalRollRecyclerView(context)
                            autoRecycler!!.setItemHeight(60f)
                            autoRecycler!!.setCanScrollByUser(true)
                            autoRecycler!!.stopRoll()
                            autoRecycler!!.setRollTime(5000)
                            // Matches getItemCount, which reports exactly one item in this case.
                            if (tradeList.size == 1) {
                                autoRecycler!!.setCirculation(false)
                            }

                            autoRecycler!!.layoutManager = LinearLayoutManager(context)
                            autoRecycler!!.adapter = EnterAdapter(tradeList)
                            autoRecycler!!.isNestedScrollingEnabled = false
                            findViewById<QMUIRoundFrameLayout>(R.id.auto_roll_layout).addView(autoRecycler)
                            visibility = VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    ExecutorUtil.runOnUiThread {
                        visibility = GONE
                    }
                }
            }
        }.start()

    }

    inner class EnterAdapter(data: List<UserCenterEnterpriseListResp.CompanyCenterBindVO>?) :
        BaseQuickAdapter<UserCenterEnterpriseListResp.CompanyCenterBindVO, BaseViewHolder>(
            R.layout.item_find_enter,
            data
        ) {

        /**
         * Wraps by header count plus list size, falling back to 1 so the modulo never divides by
         * zero. With no header and 3 items, position 7 takes the type of position 1.
         */
        override fun getItemViewType(position: Int): Int {
            val data = data
            var nextIndex =
                if (headerLayoutCount + data.size <= 0) 1 else headerLayoutCount + data.size
            return super.getItemViewType(position % nextIndex)
        }

        /**
         * Maps the endless position onto the real list: position 7 of 3 items gives index 1.
         */
        override fun getItem(position: Int): UserCenterEnterpriseListResp.CompanyCenterBindVO {
            var newPos = position % data.size
            return data.get(newPos)
        }

        override fun convert(helper: BaseViewHolder, item: UserCenterEnterpriseListResp.CompanyCenterBindVO?) {
            if(item == null)
                return
            helper.getView<LogoView>(com.telnoren.parttime.R.id.mLogoView).bindView(
                item.bindEnterpriseDto!!.companyLogoUrl ?: "",
                item.bindEnterpriseDto!!.companyLogo ?: "企",
                item.bindEnterpriseDto!!.companyLogoColor,
                floatArrayOf(14f, 12f, 8f, 10f)
            )
            helper.getView<TextView>(com.telnoren.parttime.R.id.mTvCompany).text =
                item.bindEnterpriseDto!!.companyName ?: ""
            val name = helper.getView<TextView>(com.telnoren.parttime.R.id.mTvName)
            if (item.statisticsDtos.isNullOrEmpty()) {
                name.text = "您的企业暂无待办/动态/风险"
            } else {
                // Adds one comma-prefixed HTML fragment per statistic whose quantity is above
                // zero, showing counts above 99 as 99+. trimIndent strips the raw string's blank
                // lines and indent, so each fragment starts with the comma.
                var sb = StringBuilder()
                for (index in 0 until item.statisticsDtos!!.size) {
                    val mdata = item.statisticsDtos!![index]
                    if (mdata.quantity ?: 0 > 0) {
                        sb.append("""
                        ,<font color="#ff6900">${if (mdata.quantity ?: 0 > 99) "99+" else mdata.quantity}个</font>${mdata.typeName}
                    """.trimIndent())
                    }

                }
                // Statistics whose quantities are all zero or missing fall back to the same
                // message as having none.
                if (sb.toString() == "") {
                    name.text = "您的企业暂无待办/动态/风险"
                } else {
                    var nick = sb.toString()
                    // Drops the leading comma. Quantities 3 and 150 for types A and B give
                    // "<font…>3个</font>A,<font…>99+个</font>B" before the prefix is added and the
                    // text is parsed as HTML.
                    nick = nick.substring(1)
                    name.text = Html.fromHtml("您的企业有$nick")
                }
            }

            // Opens this item's enterprise page by companyId, using the current top activity
            // rather than this view's context.
            helper.itemView.setOnClickListener {
                Routers.open(
                    ZbjContainer.getInstance().topActivity as Context?,
                    "zbj://portal.example/me/enterprise?companyId=${item.bindEnterpriseDto?.companyId}"
                )
            }
        }

        // Endless list for the vertical auto-roll, unless there is a single item; positions wrap in getItem
        override fun getItemCount(): Int {
            return if (data.size == 1) 1 else Int.MAX_VALUE
        }
    }

}
