/*
 * Shows a bottom dialog that lists deadline options, lets the user pick one, and reports the pick
 * through callback when OK is tapped. The current pick lives in selected, which onCreate seeds
 * from selectedItem. Each row click replaces the pick, resets the mark flags on list, and redraws
 * the rows so that bindData highlights the one whose name matches. OK, cancel and temp all close
 * the dialog, but only OK with a named pick invokes callback.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.telnoren.lite.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import kotlinx.android.synthetic.main.dialog_date.*

class DateDialog(var ctx : Context, var title : String, var selectedItem : FacilitatorConfigResponse.Deadline? = null, var list : List<FacilitatorConfigResponse.Deadline>? = null,
                 var callback : (item: FacilitatorConfigResponse.Deadline) -> Unit = {}
) : BottomDialog(ctx) {

    // Rows are matched against this by name, not identity, so two deadlines sharing a name are
    // both highlighted.
    var selected : FacilitatorConfigResponse.Deadline? = null
    lateinit var adapter : BaseRecyclerAdapter<FacilitatorConfigResponse.Deadline>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_date)
        dialog_title.text = title
        dialog_ok.setOnClickListener {
            // A null pick, or one whose name is null or empty, skips the callback, but the dialog
            // still closes.
            if (!selected?.name.isNullOrEmpty()) {
                callback(selected!!)
            }
            dismiss()
        }
        dialog_cancel.setOnClickListener { dismiss() }
        temp.setOnClickListener { dismiss() }

        // This is set before the adapter exists, so the first bind already highlights the
        // preselected row.
        selected = selectedItem

        adapter = object : BaseRecyclerAdapter<FacilitatorConfigResponse.Deadline>(ctx, list) {

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_customer_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: FacilitatorConfigResponse.Deadline) {
                val tvName = holder.getTextView(R.id.customer_item_title)
                val ivChoice = holder.getImageView(R.id.iv_choice)
                if (item.name == selected?.name) {
                    ivChoice.visibility = View.VISIBLE
                    tvName.setTextColor(ContextCompat.getColor(ctx, R.color._ff6900))
                } else {
                    ivChoice.visibility = View.GONE
                    tvName.setTextColor(ContextCompat.getColor(ctx, R.color._666666))
                }
                tvName.text = item.name
                holder.itemView.setOnClickListener {
                    // All flags are cleared before the clicked item's flag is set, so at most one
                    // entry in list stays marked.
                    list?.forEach { tag -> tag.mark = false }
                    selected = item
                    item.mark = true
                    // The full redraw is posted to the main looper and runs after this click
                    // handler returns. It moves the highlight from the old row to the new one.
                    Handler(Looper.getMainLooper()).post {
                        notifyDataSetChanged()
                    }
                }
            }
        }

        customer_recycler.layoutManager = LinearLayoutManager(ctx)
        customer_recycler.adapter = adapter
    }
}
