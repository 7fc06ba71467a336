/*
 * Shows a new score level on the dialog's assessment view, records when it arrived, and picks the
 * content box background from it.
 */
package com.alvatia.publish_demand.v6.view

import com.telnoren.lite.R

internal class DemandDesV6DialogLevelListener(private val dialog: DemandDesV6Dialog) :
    (Int) -> Unit {
    override fun invoke(level: Int) {
        val assessmentUGCView =
            dialog.requireView().findViewById<AssessmentUGCView>(R.id.assessmentUGCViewDes)
        assessmentUGCView?.setLevelData(level)
        // The arrival time is stored on the dialog as currentTimeMillis.
        dialog.currentTimeMillis = System.currentTimeMillis()
        // For example, level 6 selects bg_ffffff_8_edf0f5_1, while level 5 selects
        // bg_ffffff_8_ffbcbb_1.
        if(level>5){
            dialog.ll_content.setBackgroundResource(R.drawable.bg_ffffff_8_edf0f5_1)
        }else{
            dialog.ll_content.setBackgroundResource(R.drawable.bg_ffffff_8_ffbcbb_1)
        }
    }
}
