/*
 * Receives the attraction score level, shows it in assessmentUGCViewDes and recolours the 1dp
 * border of the description container according to that level. The container's background is cast
 * to QMUIRoundButtonDrawable, so lldemandDesContainer must use that drawable or the cast throws.
 */
package com.alvatia.publish_demand.v6

import android.content.res.ColorStateList
import android.graphics.Color
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.alvatia.publish_demand.v6.view.AssessmentUGCView

class AssessmentLevelCallback(private val activity: NewReplenishDemandV6Activity):(Int) -> Unit{
    override fun invoke(p1: Int) {
        val assessmentUGCViewDes = activity.findViewById<AssessmentUGCView>(R.id.assessmentUGCViewDes)
        assessmentUGCViewDes?.setLevelData(p1)
        // Levels above 5 get the #EDF0F5 stroke, while 5 and below, such as 3, get #FFBCBB.
        if(p1 > 5){
            (activity.findViewById<QMUIRoundLinearLayout>(R.id.lldemandDesContainer).background as QMUIRoundButtonDrawable).setStrokeData(
                QMUIDisplayHelper.dp2px(activity,1),
                ColorStateList.valueOf(Color.parseColor("#EDF0F5")))
        }else{
            (activity.findViewById<QMUIRoundLinearLayout>(R.id.lldemandDesContainer).background as QMUIRoundButtonDrawable).setStrokeData(
                QMUIDisplayHelper.dp2px(activity,1),
                ColorStateList.valueOf(Color.parseColor("#FFBCBB"))
            )
        }
    }
}
