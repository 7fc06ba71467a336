/*
 * Continues the activity's flow through extracted() when the guide dialog's click listener fires.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.publish_demand.dialog.DemandGuidDialog

class GuideDialogCallBack(private val activity: NewReplenishDemandV6Activity) : DemandGuidDialog.ClickListenerCallBack {

    override fun callBack() {
        activity.extracted()
    }
}
