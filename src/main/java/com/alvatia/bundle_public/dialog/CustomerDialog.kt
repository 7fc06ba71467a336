/*
 * Shows a bottom sheet that lists the given items and lets the user pick exactly one, then passes
 * that pick to callback when OK is tapped. The pick lives in selected, which starts as
 * selectedItem and changes whenever a row is clicked. Each click redraws the whole list so that
 * only the chosen row shows its check mark.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem

import kotlinx.android.synthetic.main.dialog_customer.*

open class CustomerDialog(
    var ctx: Context,
    var title: String,
    var selectedItem: EditTaskConfigItem?=null,
    var list: List<EditTaskConfigItem>,
    var callback: (item: EditTaskConfigItem)->Unit={}) :
    BottomDialog(ctx) {
    // Working choice; it is only handed to callback from the OK button, and stays null until a
    // preset or a row click fills it.
    var selected:EditTaskConfigItem?=null
    lateinit var adapter: BaseRecyclerAdapter<EditTaskConfigItem>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.telnoren.lite.R.layout.dialog_customer)
        dialog_title.text=title
        dialog_ok.setOnClickListener {
            // OK with no choice shows a toast and leaves the dialog open.
            if(selected==null){
                ZbjToast.show(ctx,"请选择")
                return@setOnClickListener
            }
            callback.invoke(selected!!)
            dismiss()
        }
        dialog_cancel.setOnClickListener {
            dismiss()
        }
        temp.setOnClickListener {
            dismiss()
        }
        selected=selectedItem
        adapter=object:BaseRecyclerAdapter<EditTaskConfigItem>(ctx,list){
            override fun getItemLayoutId(viewType: Int): Int {
                return com.telnoren.lite.R.layout.dialog_customer_item
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfigItem) {
                val tvTitle = holder.getTextView(com.telnoren.lite.R.id.customer_item_title)
                val ivChoice = holder.getImageView(com.telnoren.lite.R.id.iv_choice)
                tvTitle.text = item.itemName
                // Rows are matched by itemId, not by object identity, so a preset item from
                // another list instance still marks its row; with no choice yet, the block is
                // skipped.
                selected?.run {
                    tvTitle.isEnabled = !(selected!!.itemId==item.itemId)
                    ivChoice.visibility = if (selected!!.itemId==item.itemId) View.VISIBLE else View.GONE
                }
                // Clicking a row only records it; the choice is not confirmed until OK.
                holder.itemView.setOnClickListener {
                    selected=item
                    // refresh the list after the click has been handled
                    Handler(Looper.getMainLooper()).post{notifyDataSetChanged()}
                }
            }
        }
        customer_recycler.layoutManager=LinearLayoutManager(ctx)
        customer_recycler.adapter=adapter
    }

}
