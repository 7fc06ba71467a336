/*
 * Shows a vertically auto-rolling banner built from the list's scrollDataList, or hides itself
 * when there is nothing to show. bindData clears the roll container and either hides the banner or
 * posts work to the UI thread that builds a new roll view, configures it, stores it in
 * autoRecycler and adds it to that container. dispatchTouchEvent reads autoRecycler to pause
 * rolling while a finger is down and resume it when the gesture ends, so it has no effect until
 * bindData has built a roll view.
 */
package com.alvatia.bundle_basic.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnoren.lite.R
import com.alvatia.bundle_basic.home.adapter.MonitorBannerAdapter
import com.alvatia.bundle_basic.home.model.EnterpriseInfoResponse
import com.alvatia.widget.AutoVerticalRollRecyclerView

import me.devilsen.czxing.thread.ExecutorUtil

class MonitorBannerView : LinearLayout {
    /**
     * Null until bindData sees a non-empty list; each such call replaces it with a newly built
     * view.
     */
    var autoRecycler: AutoVerticalRollRecyclerView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(
        context,
        attrs,
    ) {
        initView()
    }

    /**
     * Passing this as the root attaches the layout's children to this LinearLayout, which is where
     * bindData later finds auto_roll_layout.
     */
    private fun initView() {
        inflate(context, R.layout.monitor_banner_view, this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The roll view only exists once bindData has populated the banner
        if (autoRecycler?.isCirculation() == true) {
            // Masking drops the pointer-index bits, so secondary-finger down and up events match
            // no branch and only the first touch and the gesture's end toggle rolling.
            when (ev!!.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN ->
                    autoRecycler?.stopRoll()

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE,
                MotionEvent.ACTION_UP,
                ->
                    autoRecycler?.startRoll()
            }
            // This is requested on every event of the gesture while circulating, so an enclosing
            // scrolling parent cannot take the drag away from the banner.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun bindData(
        tradeList: EnterpriseInfoResponse.IndexData?,
        companyId: String,
    ) {
        // Clearing before the emptiness check means an empty list leaves no old banner inside the
        // container.
        findViewById<FrameLayout>(R.id.auto_roll_layout).removeAllViews()

        if (tradeList?.scrollDataList.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            Thread {
                try {
                    ExecutorUtil.runOnUiThread {
                        // The list is checked again when the posted block runs, and visibility is
                        // decided by its contents at that moment.
                        if (tradeList?.scrollDataList != null && tradeList.scrollDataList?.isNotEmpty() == true) {
                            autoRecycler = AutoVerticalRollRecyclerView(context)
                            autoRecycler!!.setItemHeight(56f)
                            autoRecycler!!.setCanScrollByUser(true)
                            // Rolling is stopped while the view is set up; in this class only the
                            // touch handler calls startRoll.
                            autoRecycler!!.stopRoll()
                            autoRecycler!!.setRollTime(5000)
                            // For example, a list of exactly one entry turns circulation off, and
                            // the isCirculation check in dispatchTouchEvent then governs whether
                            // touch pausing applies.
                            if (tradeList.scrollDataList?.size == 1) {
                                autoRecycler!!.setCirculation(false)
                            }
                            autoRecycler!!.setLayoutManager(LinearLayoutManager(context))
                            autoRecycler!!.setAdapter(MonitorBannerAdapter(tradeList, companyId))
                            autoRecycler!!.setNestedScrollingEnabled(false)
                            // Cleared again right before adding, so the container holds only this
                            // new roll view.
                            findViewById<FrameLayout>(R.id.auto_roll_layout).removeAllViews()
                            findViewById<FrameLayout>(R.id.auto_roll_layout).addView(autoRecycler)
                            this@MonitorBannerView.visibility = View.VISIBLE
                        } else {
                            this@MonitorBannerView.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    // The failure path hides the banner from the UI thread, matching the success
                    // path.
                    ExecutorUtil.runOnUiThread {
                        this@MonitorBannerView.visibility = View.GONE
                    }
                }
            }.start()
        }
    }
}
