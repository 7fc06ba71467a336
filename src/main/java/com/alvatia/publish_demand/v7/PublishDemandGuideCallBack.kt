/*
 * Runs when the guide dialog's button is pressed. Outside publish mode 2 it saves the demand at
 * once. In mode 2 the agreement checkbox must be ticked first, and when it is not,
 * BigaoAgreeDialog is shown so the user can tick it.
 */
package com.alvatia.publish_demand.v7

import android.widget.CheckedTextView
import com.telnoren.lite.R
import com.alvatia.publish_demand.dialog.DemandGuidDialog
import com.alvatia.publish_demand.v3.view.BigaoAgreeDialog

class PublishDemandGuideCallBack(
    private val activity: PublishDemandV7Activity,
    private val callback: (Boolean) -> Unit
) : DemandGuidDialog.ClickListenerCallBack {
    override fun callBack() {
        if (activity.submitBaseDto.publishMode == null || activity.submitBaseDto.publishMode != 2) {
            activity.saveDemand(false, callback)
        } else {
            if (!activity.findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked) {
                // Confirming only ticks the box, so saving waits for the next press.
                BigaoAgreeDialog(activity).showDialog {
                    activity.findViewById<CheckedTextView>(R.id.mAgreementCheckbox).isChecked = true
                }
            } else {
                activity.saveDemand(false, callback)
            }
        }
    }
}
