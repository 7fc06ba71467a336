/*
 * Shows the top category chips and disables the one whose id equals topSelectedId, which marks it
 * as chosen. A tap makes that item the selection and hides the research container. When the
 * activity's map has an entry for the id, the tap also switches to it and fills the employ info.
 * The rebind and the scroll to the bottom are then posted to the main looper.
 */
package com.alvatia.bundle_parttime.newprocess

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.dialog.DemandScrollview
import com.alvatia.bundle_public.model.EditTaskConfigResponse

class NewPartTimeTopItemAdapter(private val activity: NewPartTimeJobSetpOneActivity, list: List<EditTaskConfigResponse.EditTaskConfigItem>) : BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfigItem>(activity, list) {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfigResponse.EditTaskConfigItem) {
        with(holder.getTextView(R.id.top_item_title)) {
            this.text = item.itemName
            // The chip is disabled when its id equals the selected id; every other chip stays
            // clickable.
            this.isEnabled = !activity.topSelectedId.equals(item.itemId)
            this.setOnClickListener {
                // A null itemId is stored as an empty string.
                activity.topSelectedId = item.itemId ?: ""
                activity.findViewById<LinearLayout>(R.id.ll_research_container).visibility = View.GONE

                // switch and fillEmployInfo run only when the map holds an entry for this id;
                // otherwise only the selection and the hidden container change.
                if (item.itemId != null && activity.map[item.itemId!!] != null) {
                    activity.switch(item.itemId!!)
                    activity.fillEmployInfo(item.itemId!!)
                }

                // Posting waits until this click handler has returned before every chip is
                // rebound, so the old chip re-enables and the new one disables.
                Handler(Looper.getMainLooper()).post {
                    activity.topAdapter.notifyDataSetChanged()

                    // Scroll the page to its bottom after the layout has changed
                    activity.findViewById<DemandScrollview>(R.id.scroll_step_one).post{
                        activity.findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(0, activity.findViewById<DemandScrollview>(R.id.scroll_step_one).bottom)
                    }
                }
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_public_step_view_3_top_item
    }
}
