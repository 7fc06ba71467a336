/*
 * Handles a successful step save by moving the publishing pager forward, unless the last page of
 * an edit was reached.
 */
package com.alvatia.bundle_public

import android.view.View
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.widget.QMUIViewPagerZbj
import org.greenrobot.eventbus.EventBus

internal class StepSaveHandler(
    private val activity: PublicActivity,
    private val step: Int
) : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(it: SaveOrEditDemandResponse) {
        // Reaching the page count with an edit mark present shows a confirm dialog that posts
        // EditSuccessEvent and closes instead of moving. For example, item 1 plus step 2 with 3
        // step views reaches the count.
        if (activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem + step == activity.stepViews.size
            && activity.submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null
        ) {
            activity.showSureDialog {
                EventBus.getDefault().post(EditSuccessEvent())
                activity.finish()
            }
            return
        }

        // Step 3 relabels the save button, jumps three pages and, in mode 2, makes the button
        // visible. Any other step advances exactly one page, whatever its value.
        if (step == 3) {
            if (PublicActivity.selectedMode == 2) {
                if (activity.findViewById<TextView>(R.id.activity_public_edit_save).visibility != View.VISIBLE) {
                    activity.findViewById<TextView>(R.id.activity_public_edit_save).visibility = View.VISIBLE
                }
            }
            activity.findViewById<TextView>(R.id.activity_public_edit_save).text = "确认提交"
            val vp = activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp)
            vp.currentItem = vp.currentItem + step
        } else {
            val vp = activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp)
            vp.currentItem = vp.currentItem + 1
        }
    }

}
