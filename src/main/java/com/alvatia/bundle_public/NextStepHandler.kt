/*
 * Handles a successful save of a publishing step and decides where the pager goes next. The step
 * value is the page offset added to the pager's current item.
 */
package com.alvatia.bundle_public

import android.os.Handler
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.widget.QMUIViewPagerZbj
import org.greenrobot.eventbus.EventBus

internal class NextStepHandler(
    private val step: Int,
    private val activity: PublicActivity
) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(it: SaveOrEditDemandResponse) {
        // With step 1 in mode 2, the cashier desk opens after 2000 ms with the order id read when
        // the delay ends. Nothing else runs.
        if (step == 1 && PublicActivity.selectedMode == 2) {
            activity.orderIdCashDesk
            val handler = Handler()
            handler.postDelayed({ activity.gotoCashierDesk(activity.orderIdCashDesk) }, 2000)
            return
        }

        // If the move would reach the page count and an edit mark exists, a confirm dialog posts
        // EditSuccessEvent and closes. For example, item 2 plus step 1 with 3 step views reaches
        // the count.
        if (activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem + step == activity.stepViews.size
            && activity.submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null
        ) {
            activity.showSureDialog {
                EventBus.getDefault().post(EditSuccessEvent())
                activity.finish()
            }
            return
        }

        // Steps 1 and 3 relabel the save button and advance the pager by step. Any other step
        // posts EditSuccessEvent and closes.
        if (step == 1 || step == 3) {
            activity.findViewById<TextView>(R.id.activity_public_edit_save).text = "确认提交"
            val vp = activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp)
            vp.currentItem = vp.currentItem + step
        } else {
            EventBus.getDefault().post(EditSuccessEvent())
            activity.finish()
        }
    }

}
