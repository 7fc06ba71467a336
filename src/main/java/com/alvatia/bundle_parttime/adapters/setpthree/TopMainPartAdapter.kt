/*
 * Lists option items as tappable titles. The item whose itemId equals topSelectedId is drawn
 * disabled to mark it as the current choice. A tap records that item's id and reports it through
 * topMainPartClickListener. The click handler does not refresh any rows itself.
 */
package com.alvatia.bundle_parttime.adapters.setpthree

import android.content.Context
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.model.EditTaskConfigResponse

class TopMainPartAdapter constructor(context: Context, topDatas: MutableList<EditTaskConfigResponse.EditTaskConfigItem>) :
    BaseRecyclerAdapter<EditTaskConfigResponse.EditTaskConfigItem>(context, topDatas) {

    var topSelectedId: String? = null
    var topMainPartClickListener: TopMainPartClickListener? = null


    override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfigResponse.EditTaskConfigItem) {
        val title: TextView = holder.getTextView(R.id.top_item_title)
        title.text = item.itemName

        // Kotlin's equals on a null receiver is true only for null, so a null topSelectedId
        // disables only items whose itemId is also null.
        title.isEnabled = !topSelectedId.equals(item.itemId)
        title.setOnClickListener {
            // A null itemId is stored as "", so the !! on the next line never meets null.
            topSelectedId = item.itemId?:""
            topMainPartClickListener?.getTopMainPartItemId(topSelectedId!!)
        }
    }

    interface TopMainPartClickListener {
        fun getTopMainPartItemId(itemId: String)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_public_step_view_3_top_item
    }
}
