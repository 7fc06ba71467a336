/*
 * Sets up the bottom bar once the tab data has loaded and then refreshes the activity. A true flag
 * shows the bottom view and picks its subscribe label from the price of the first service tag; a
 * false flag shows or hides the other bottom view by preview mode and starts the IM guide bubble.
 * In both cases refreshView then runs with the model list and a TabIndicatorBinder, so the tab
 * indicator is bound last.
 */
package com.alvatia.bundle_server_new.ui

import android.view.View
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_server_new.model.ServiceModelListResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.widget.ServiceBottomViewV2
import com.alvatia.widget.ZuoMuLiaoServiceBottomView

class TabLoadedCallback(private val activity: ServiceDetailStandardActivity ,
                                 private val mResponse: ServiceStandardResponse.ServiceStData, private val response: ServiceModelListResponse): Function1<Boolean, Unit> {
    /**
     * The flag picks which bottom view is used; the two branches never touch the same view.
     */
    override fun invoke(p1: Boolean) {
        if (p1) {
            val zuoMuLiaoServiceBottomView =
                activity.findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)
            zuoMuLiaoServiceBottomView?.visibility = View.VISIBLE
            // A null or empty tag list falls back to the purchase label without reading any price.
            if (mResponse.serviceTagVO == null || mResponse.serviceTagVO!!.isEmpty()) {
                val zuoMuLiaoServiceBottomView =
                    activity.findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)
                zuoMuLiaoServiceBottomView?.setBtSubscribe("立即购买")
            } else {
                // a paid first version means "buy now", a free one means "book now"
                val amount: Double =
                    ZbjStringUtils.parseDouble(mResponse.serviceTagVO!![0].originalAmount)
                // Only a strictly positive amount gets the purchase label; for example an
                // originalAmount of "0.00" parses to 0.0 and gets the booking label.
                if (amount > 0) {
                    val zuoMuLiaoServiceBottomView =
                        activity.findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)
                    zuoMuLiaoServiceBottomView?.setBtSubscribe("立即购买")
                } else {
                    val zuoMuLiaoServiceBottomView =
                        activity.findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)
                    zuoMuLiaoServiceBottomView?.setBtSubscribe("立即预约")
                }
            }
        } else {
            // A null isPreview counts as not in preview, so the bottom view is shown.
            if (activity.isPreview != null && activity.isPreview!!) {
                activity.findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).visibility =
                    View.GONE
            } else {
                activity.findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).visibility =
                    View.VISIBLE
            }
            // The guide bubble starts only on the false branch, after the bottom view's visibility
            // is set.
            activity.guideImBubble()
        }
        // refreshView receives a new TabIndicatorBinder so that the tab indicator is bound with
        // the loaded models.
        activity!!.refreshView(response.data, mResponse!!, TabIndicatorBinder(activity))
    }


}
