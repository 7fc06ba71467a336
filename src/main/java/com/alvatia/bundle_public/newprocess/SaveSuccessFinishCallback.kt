/*
 * Runs after the final save and mostly ends the flow. In mode 2 with step 1, it opens the cashier
 * desk for the activity's order after 2000 ms. If the pager position plus step equals the
 * step-view count and a mark exists, it asks for confirmation first, then posts EditSuccessEvent
 * and finishes. Step 3 relabels the button and jumps three pages. Any other step posts the event
 * and finishes at once.
 */
package com.alvatia.bundle_public.newprocess

import android.os.Handler
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.widget.QMUIViewPagerZbj
import org.greenrobot.eventbus.EventBus

/**
 * Runs after the final save; unlike [SaveSuccessAdvanceCallback], most steps close the page here.
 */
class SaveSuccessFinishCallback(
        private val step: Int,
        private val activity: NewPublicActivity
): (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(data: SaveOrEditDemandResponse) {
        if (step == 1 && NewPublicActivity.selectedMode == 2) {
            activity.orderIdCashDesk
            // Handler() uses the calling thread's Looper, so this must run on a looper thread such
            // as the main one. The order ID is read only when the delay expires.
            Handler().postDelayed({ activity.gotoCashierDesk(activity.orderIdCashDesk) }, 2000)
            return
        }
        // 存在 mark 时，到达最后一步先弹出确认框，确认后通知编辑成功并关闭页面
        if (activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem + step == activity.stepViews.size && activity.submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
            activity.showSureDialog {
                EventBus.getDefault().post(EditSuccessEvent())
                activity.finish()
            }
            return
        }
        when (step) {
            3 -> {
                val editText2 = activity.findViewById<TextView>(R.id.activity_public_edit_save)
                editText2.setText("确认提交")
                val qmuiViewPagerZbj1 = activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp)
                qmuiViewPagerZbj1.setCurrentItem(qmuiViewPagerZbj1.currentItem + step)
            }
            else -> {
                EventBus.getDefault().post(EditSuccessEvent())
                activity.finish()
            }
        }
    }
}
