/*
 * Binds each draft demand to a row of the draft list and routes taps by publish type. Type "3"
 * opens the quick-recruit screen and closes the activity. Type "2" opens the part-time step-one
 * screen for a result, passing the draft id and the activity's sign. Any other type asks the
 * activity to load the draft's detail. The delete button defers to the activity's delete dialog.
 */
package com.alvatia.bundle_public

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.telnoren.lite.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity
import com.alvatia.bundle_public.utils.toDate
import com.alvatia.bundle_recruit.activity.QuickRecruitActivity

class DraftPanelAdapter(
    private val activity: PublicActivity,
    list: List<DemandsResponse.DemandListBean>
) : BaseRecyclerAdapter<DemandsResponse.DemandListBean>(activity, list) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: DemandsResponse.DemandListBean) {
        // An empty or null title falls back to a fixed placeholder label.
        holder.getTextView(R.id.draft_item_title)
            .text = if (TextUtils.isEmpty(item.title)) "草稿任务" else item.title
        holder.getTextView(R.id.draft_item_desc).text = ""
        // pubTime is multiplied by 1000 before toDate formats it, so 1700 becomes 1700000.
        holder.getTextView(R.id.draft_item_date).text = (item.pubTime * 1000).toDate()
        // Any publishType other than "2" or "3", null included, gets the default label.
        holder.getTextView(R.id.draft_item_type_name).text = when (item.publishType) {
            "2" -> "云员工"
            "3" -> "全职招聘"
            else -> "项目外包"
        }
        val delView = holder.getView<View>(R.id.draft_item_del)
        delView.setOnClickListener {
            activity.delDialog(item)
        }
        holder.itemView.setOnClickListener {
            if (item.publishType.equals("3")) {
                QuickRecruitActivity.start(activity)
                activity.finish()
            } else if (item.publishType.equals("2")) {
                val intent = Intent(activity, PartTimeJobSetpOneActivity::class.java)
                intent.putExtra("demandIdFromDraft", item.id)
                intent.putExtra("sign", activity.sign)
                activity.startActivityForResult(intent, 4665)
            } else {
                val demandId = item.id
                activity.getDraftDetail(demandId)
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_public_draft_item
    }
}
