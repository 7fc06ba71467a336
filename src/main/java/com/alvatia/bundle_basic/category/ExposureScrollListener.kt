/*
 * Records which rows of an AbsListView are visible and reports exposures. onScroll stores the
 * first visible position and the visible count. When scrolling goes idle, after
 * AdvExposureControll.judgeTimeInterval, OperListener is told about each position visible both at
 * the stop and when the delay ends. uploadExposureItemService sends one service exposure per
 * position until clearExposureHis empties the history.
 */
package com.alvatia.bundle_basic.category

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.AbsListView
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.bundle_search.model.SearchServicesNewBResponse

class ExposureScrollListener(private val context : Context) : AbsListView.OnScrollListener {
    private val mHandler = Handler(Looper.getMainLooper())
    private var fristVisbleCount: Int = 0
    private var visibleCount: Int = 0

    /**
     * 已经发送过曝光的位置集合
     */
    var hasExposurePosList = mutableListOf<Int>()

    var operListener : OperListener? =null
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Example: first 3 with count 4 captures 3..6. If the range is 4..7 when the delay
            // ends, positions 4, 5 and 6 are reported.
            val startLastPos = fristVisbleCount + visibleCount - 1
            val startFirstPos = fristVisbleCount
            mHandler.postDelayed({
                // These values are read again when the runnable fires, so scrolling during the
                // delay changes the range.
                val nowLast = fristVisbleCount + visibleCount - 1
                for (i in fristVisbleCount..nowLast) {
                    if (i in startFirstPos..startLastPos) {
                        operListener?.onExposureUpload(i)
                    }

                }
            }, AdvExposureControll.judgeTimeInterval.toLong())
        }
    }

    /**
     * 主动上报指定位置的服务曝光，已上报过的位置不再重复上报
     */
    fun uploadExposureItemService(pos: Int, pst: String, serviceInfoList: List<SearchServicesNewBResponse.InnerDataBean>?) {
        // Repeats are skipped. The position is added before the null item check, so a null entry
        // still counts as reported.
        if (hasExposurePosList.contains(pos))
            return
        if (serviceInfoList == null || serviceInfoList.isEmpty() || pos < 0 || pos >= serviceInfoList.size){
            return
        }
        hasExposurePosList.add(pos)
        val dataBean = serviceInfoList[pos]
        if (dataBean != null)
            // The position suffix is 1-based: pos 0 with pst "x" gives "x1".
            AdvExposureUtils.onAdServiceExposure(context, AdvExposureUtils.TYPE_SERVICE, dataBean, pst + (pos + 1), "")

    }


    /**
     * After this, every position can be reported again.
     */
    fun clearExposureHis(){
        hasExposurePosList.clear()
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        fristVisbleCount = firstVisibleItem
        visibleCount = visibleItemCount
    }

    interface OperListener{
        fun onExposureUpload(pos:Int)
    }
}
