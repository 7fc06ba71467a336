/*
 * Passes the index chosen in a BidDialog unchanged to the activity's bid method.
 */
package com.alvatia.bundle_demand_manager

import com.alvatia.bundle_demand_manager.dialog.BidDialog

class BidDialogCheckListener(private val activity: DemandBidInfoActivity) : BidDialog.onMyCheckListener {

    override fun onClick(index: Int) {
        activity.bid(index)
    }
}
