/*
 * Shows a vertically rolling list of pending report entries. bindData clears the holder and hides
 * itself for a null or empty list. Otherwise it builds a fresh rolling RecyclerView on the UI
 * thread, fills it through WaitDoReportAdapter and makes itself visible. The last built list is
 * kept in autoRecycler, which dispatchTouchEvent uses to pause rolling while a finger is down and
 * resume it on release.
 */
package com.alvatia.bundle_enterprise.company_main.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.adapter.WaitDoReportAdapter
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseDetailInfoResp
import com.alvatia.widget.AutoVerticalRollRecyclerView
import me.devilsen.czxing.thread.ExecutorUtil

class WaitDoReportView: LinearLayout {

    var autoRecycler: AutoVerticalRollRecyclerView? = null

    constructor(context: Context): super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.wait_do_report_view, this)
    }

    /**
     * The early empty check hides the view without starting the thread. The holder is cleared
     * first, so no stale rows remain while the view is hidden.
     */
    fun bindData(tradeList: List<EnterpriseDetailInfoResp.ScrollList>?, companyInfo: EnterpriseCardInfoResp.Data) {
        findViewById<QMUIRoundFrameLayout>(R.id.auto_roll_layout).removeAllViews()

        if (tradeList == null || tradeList.isEmpty()) {
            visibility = View.GONE
            return
        }

        // The thread only posts the build to the UI thread, where all view work is done. If
        // posting throws, the view is hidden there too.
        Thread {
            try {
                ExecutorUtil.runOnUiThread {
                    if (tradeList == null || tradeList.isEmpty())
                    {  visibility = View.GONE
                        return@runOnUiThread
                    }
                    autoRecycler = AutoVerticalRollRecyclerView(context)

                    // Rows are 60 high, the user may scroll, and rolling starts stopped with a
                    // roll time of 5000. A single entry turns circulation off, which also skips
                    // the touch handling below.
                    autoRecycler!!.setItemHeight(60f)
                    autoRecycler!!.setCanScrollByUser(true)
                    autoRecycler!!.stopRoll()
                    autoRecycler!!.setRollTime(5000)
                    if (tradeList.size == 1) {
                        autoRecycler!!.setCirculation(false)
                    }
                    autoRecycler!!.layoutManager = LinearLayoutManager(context)
                    autoRecycler!!.adapter = WaitDoReportAdapter(tradeList.toMutableList(), companyInfo)
                    autoRecycler!!.setNestedScrollingEnabled(false)
                    // Cleared again here because two quick bindData calls each post a block.
                    // Without this, both lists would be added to the holder.
                    findViewById<QMUIRoundFrameLayout>(R.id.auto_roll_layout).removeAllViews()
                    findViewById<QMUIRoundFrameLayout>(R.id.auto_roll_layout).addView(autoRecycler)
                    visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                ExecutorUtil.runOnUiThread {
                    visibility = View.GONE
                }
            }
        }.start()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Down pauses rolling, and up, cancel or outside resume it. The parent is asked not to
        // intercept, so drags stay with the list. The event is always passed on to the normal
        // dispatch.
        if (autoRecycler?.isCirculation() == true) {
            when (ev!!.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN  -> {
                    autoRecycler?.stopRoll()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    autoRecycler?.startRoll()
                }
            }
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
