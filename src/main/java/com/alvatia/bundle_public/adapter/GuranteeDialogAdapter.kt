/*
 * Shows a selectable list of labels in a dialog, where each label has a title and a short
 * explanation, and lets the user toggle labels on and off. Each label's isCLicked flag holds its
 * selected state. A tap flips the flag, updates that row's background and check mark at once
 * without a rebind, and reports the label and its new state to the registered ItemOnClickListener.
 * Null entries in dataList are drawn as blank, unselected rows that do not respond to taps. Only
 * the last row shows a bottom spacer.
 */
package com.alvatia.bundle_public.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.detail.EnsureLabelInfoItem

class GuranteeDialogAdapter(val mContext: Context, var dataList: MutableList<EnsureLabelInfoItem?>) : RecyclerView.Adapter<GuranteeDialogAdapter.GuranteeViewHolder>() {

    /**
     * Can be set directly or through setItemClickListener. While it is null, taps still toggle the
     * selection but nothing is reported.
     */
    var itemOnClickListener: ItemOnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuranteeViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.gurantee_dialog_adapter_item, parent, false)
        return GuranteeViewHolder(view)
    }

    override fun onBindViewHolder(holder: GuranteeViewHolder, position: Int) {
        var item = dataList[position]
        if (item != null) {
            holder.tvTitle.text = item.labelName ?: ""
            holder.tvSubTitle.text = item.brieflyExplain
            // Only an explicit true counts as selected, so a null isCLicked is drawn as
            // unselected.
            if (item.isCLicked == true){
                holder.llItem.setBackgroundResource(R.drawable.shape_corner_solid_ff6900_6)
                holder.ivClick.visibility = View.VISIBLE
            }else{
            holder.llItem.setBackgroundResource(R.drawable.shape_corner_solid_d8d8d8_6)
            holder.ivClick.visibility = View.GONE
            }
            // The listener keeps a reference to this row's item, so the flag it changes is the
            // same object stored in dataList, and a later rebind shows the new state.
            holder.llItem.setOnClickListener {
                if (item.isCLicked == true){
                    item.isCLicked = false
                    holder.llItem.setBackgroundResource(R.drawable.shape_corner_solid_d8d8d8_6)
                    holder.ivClick.visibility = View.GONE
                    // isAdd is false when a tap deselects the label and true when it selects it.
                    itemOnClickListener?.itemCallBack(item,false)
                }else{
                    item.isCLicked = true
                    holder.llItem.setBackgroundResource(R.drawable.shape_corner_solid_ff6900_6)
                    holder.ivClick.visibility = View.VISIBLE
                    itemOnClickListener?.itemCallBack(item,true)
                }
            }
        } else {
            holder.tvTitle.text = ""
            holder.tvSubTitle.text = ""
            holder.llItem.setBackgroundResource(R.drawable.shape_corner_solid_d8d8d8_6)
            holder.ivClick.visibility = View.GONE
            // The listener is cleared so that a recycled holder cannot keep the click handler of
            // an earlier non-null item.
            holder.llItem.setOnClickListener(null)
        }
        // The spacer is shown only when position is the last index. For example, with 3 items only
        // position 2 shows it.
        if (dataList.size == position + 1){
            holder.spaceButtomLine.visibility = View.VISIBLE
        }else{
            holder.spaceButtomLine.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class GuranteeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivClick: ImageView = itemView.findViewById(R.id.iv_click)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvSubTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
        var llItem: LinearLayout = itemView.findViewById(R.id.ll_item)
        var spaceButtomLine: View = itemView.findViewById(R.id.space_buttom_line)
    }

    fun setItemClickListener(itemOnClickListener: ItemOnClickListener){
        this.itemOnClickListener = itemOnClickListener
    }

    interface ItemOnClickListener{
        fun itemCallBack(guranteeTaskConfigItem: EnsureLabelInfoItem, isAdd:Boolean)
    }
}
