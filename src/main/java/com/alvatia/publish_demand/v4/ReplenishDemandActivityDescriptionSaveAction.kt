/*
 * Saves the demand description as edit step 1, then, in the callback given to saveDemand, shows
 * the saved content as HTML and shows or hides the attached file list.
 */
package com.alvatia.publish_demand.v4

import android.text.Html
import android.view.View
import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.bundle_public.utils.NoScrollRecyclerView

internal class ReplenishDemandActivityDescriptionSaveAction(private val activity: ReplenishDemandActivity) : Function0<Unit> {
    override fun invoke() {
        // The step and editType set here travel in submitData to saveDemand; a null anywhere in
        // the chain skips the assignment.
        activity.submitData.body?.tradeCoreData?.editReqDTO?.step = 1
        activity.submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
        activity.saveDemand({
            (activity.findViewById<View>(R.id.tv_des_content) as TextView).text = Html.fromHtml(
                activity.submitBaseDto?.content
            )
            // A non-empty file list shows the recycler, and the adapter's data is cleared so reset
            // does not add to old entries; an empty or null list hides it.
            if (activity.submitBaseDto?.fileList != null && activity.submitBaseDto?.fileList!!.size > 0) {
                activity.findViewById<NoScrollRecyclerView>(R.id.step_view_files_recycler).visibility =
                    View.VISIBLE
                activity.fileAdapter?.dataList?.clear()
                activity.fileAdapter?.reset(activity.submitBaseDto?.fileList)
            } else {
                activity.findViewById<NoScrollRecyclerView>(R.id.step_view_files_recycler).visibility =
                    View.GONE
            }
        }, false, {}, activity.contentTemplateVOS)
    }
}
