/*
 * Runs after a save succeeds partway through the flow and moves the pager forward. If the pager
 * position plus step equals the last step-view index and the edit data has a mark, a confirmation
 * dialog is shown. Confirming it posts EditSuccessEvent and closes the activity. Otherwise step
 * decides the advance: 3 relabels the save button to confirm-submit and jumps three pages. 2 does
 * the same jump, making the button visible, only when selectedMode is 2. Every other value moves
 * one page.
 */
package com.alvatia.bundle_public.newprocess

import android.view.View
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.widget.QMUIViewPagerZbj
import org.greenrobot.eventbus.EventBus

class SaveSuccessAdvanceCallback(
        private val activity: NewPublicActivity, 
        private val step: Int
): (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(data: SaveOrEditDemandResponse) {
        // 存在 mark 时，到达倒数第二步先弹出确认框，确认后通知编辑成功并关闭页面
        if (activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp).currentItem + step == activity.stepViews.size - 1 && activity.submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto?.mark != null) {
            activity.showSureDialog {
                EventBus.getDefault().post(EditSuccessEvent())
                activity.finish()
            }
            // Returning here keeps the pager where it is; closing happens only from the dialog's
            // confirm action.
            return
        }
        when (step) {
            3 -> {
                val editText2 = activity.findViewById<TextView>(R.id.activity_public_edit_save)
                editText2.setText("确认提交")
                val qmuiViewPagerZbj1 = activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp)
                qmuiViewPagerZbj1.setCurrentItem(qmuiViewPagerZbj1.currentItem + step)
            }
            2 -> {
                if (NewPublicActivity.selectedMode == 2) {
                    val editText1 = activity.findViewById<TextView>(R.id.activity_public_edit_save)
                    // The button may be hidden at this point, so it is made visible before being
                    // relabelled.
                    if (editText1.visibility != View.VISIBLE) {
                        editText1.visibility = View.VISIBLE
                    }
                    editText1.setText("确认提交")
                    val qmuiViewPagerZbj1 =
                            activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp)
                    qmuiViewPagerZbj1.currentItem = qmuiViewPagerZbj1.currentItem + step
                } else {
                    val qmuiViewPagerZbj1 =
                            activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp)
                    // Outside mode 2, a step of 2 still advances only one page.
                    qmuiViewPagerZbj1.currentItem = qmuiViewPagerZbj1.currentItem + 1
                }
            }
            else -> {
                val qmuiViewPagerZbj1 = activity.findViewById<QMUIViewPagerZbj>(R.id.activity_public_vp)
                qmuiViewPagerZbj1.currentItem = qmuiViewPagerZbj1.currentItem + 1
            }
        }
    }
}
