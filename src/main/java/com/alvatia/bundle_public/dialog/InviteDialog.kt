/*
 * Shows a bottom dialog that lists the given demands with checkboxes and collects the ticked ones
 * in result. Each bind reads result to set its checkbox, and each checkbox or row tap updates
 * result and then refreshes the list. Confirming with nothing selected shows a toast; otherwise
 * the callback gets a list of the selection and the dialog closes. Cancel and temp log a click and
 * close the dialog without calling the callback.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.CheckBox

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_public.utils.toFullDate
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.dialog_invite.*

open class InviteDialog(
        var ctx: Context,
        var datas: List<DemandsResponse.DemandListBean>,
        var callback: (List<DemandsResponse.DemandListBean>) -> Unit = {}) : BottomDialog(ctx) {

    // Holds the current selection; as a hash set, an item is stored at most once, as decided by
    // the bean's equals and hashCode.
    var result = hashSetOf<DemandsResponse.DemandListBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_invite)
        dialog_title.text = "选择现有任务"
        dialog_ok.setOnClickListener {
            if (result.isEmpty()) {
                ZbjToast.show(ctx, "请选择任务")
            } else {
                // The list is built from the set, so its order follows set iteration rather than
                // the display order.
                callback(result.toMutableList())
                dismiss()
            }
        }
        dialog_cancel.setOnClickListener {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("existing", "cancel"))
            dismiss()
        }
        temp.setOnClickListener {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("existing", "determine"))
            dismiss()
        }
        dialog_invite_recycler.layoutManager = LinearLayoutManager(ctx)
        dialog_invite_recycler.adapter = object : BaseRecyclerAdapter<DemandsResponse.DemandListBean>(context, datas) {


            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_invite_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: DemandsResponse.DemandListBean) {
                holder.getTextView(R.id.dialog_invite_item_title).text = item.title
                holder.getTextView(R.id.dialog_invite_item_type).text = item.busMode?.format
                        ?: ""
                holder.getTextView(R.id.dialog_invite_item_mode).text = item.subBusMode?.format
                        ?: ""
                // pubTime is multiplied by 1000, so it is taken as seconds and turned into
                // milliseconds before formatting; for example, 5 becomes 5000.
                holder.getTextView(R.id.dialog_invite_item_time).text = (item.pubTime * 1000).toFullDate()
                val ck: CheckBox = holder.getView(R.id.dialog_invite_item_ck) as CheckBox
                // The checked state is reset from result on every bind, so a recycled view does
                // not keep the previous row's state.
                ck.isChecked = result.contains(item)
                ck.setOnClickListener { click(ck, item) }
                // Tapping the row toggles the checkbox as well
                holder.itemView.setOnClickListener {
                    // The box is flipped first so that click reads the new state.
                    ck.isChecked = !ck.isChecked
                    click(ck, item)
                }
            }

            private fun click(ck: CheckBox, item: DemandsResponse.DemandListBean) {
                if (ck.isChecked) {
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("existing", item.id))
                    result.add(item)
                } else {
                    result.remove(item)
                }
                // The refresh is posted to the main looper, so it runs after the current click
                // handling has finished.
                Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
            }
        }
    }
}
