/*
 * Shows a list of demands in a dialog, where each row shows the title and publish time and can be
 * toggled between a marked orange style and an unmarked grey style. Data comes in through
 * setDemandListBean, and each tap flips the bean's mark flag and reports the new state to the
 * listener.
 */
package com.alvatia.bundle_shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_public.utils.toDate

class InviteDialogAdapter(val mContext: Context) : RecyclerView.Adapter<InviteDialogAdapter.InvitedViewHolder>() {

    /**
     * Null until setDemandListBean runs, and while null the list shows no rows.
     */
    var datas: List<DemandsResponse.DemandListBean>? = null
    /**
     * Optional, so taps still restyle the row and flip mark even when no listener is set.
     */
    var itemListener : InviteDialogAdapterItemListener?=null


    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitedViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_shop_invited, parent, false)
        return InvitedViewHolder(view)
    }

    
    override fun onBindViewHolder(holder: InvitedViewHolder, position: Int) {
        // A null list or a null element leaves the holder as it was, without rebinding or a click
        // handler.
        val data = datas?.get(position)
        data?.let { itemd->
            holder.tvTime.text=(itemd.pubTime*1000).toDate()
            holder.tvTitle.text=(itemd.title)
            // The stored mark decides the initial style, so a recycled holder always shows the
            // bean's current state.
            if (itemd.mark){
                holder.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color._ff6900))
                holder.linnerContainer.setBackgroundResource(R.drawable.bg_ff6900_1dp)
            }else{
                holder.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color._333333))
                holder.linnerContainer.setBackgroundResource(R.drawable.bg_e5e5e5_1dp)
            }
            holder.itemView.apply {
                // The click mutates the bound bean directly and restyles only this holder without
                // notifying the adapter, so mark stays the single source of truth the next time
                // this row is bound.
                setOnClickListener {
                    if (itemd.mark){
                        holder.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color._333333))
                        holder.linnerContainer.setBackgroundResource(R.drawable.bg_e5e5e5_1dp)
                        itemd.mark=false
                        itemListener?.callBackItem(itemd,false)
                    }else{
                        holder.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color._ff6900))
                        holder.linnerContainer.setBackgroundResource(R.drawable.bg_ff6900_1dp)
                        itemd.mark=true
                        itemListener?.callBackItem(itemd,true)
                    }
                }
            }
        }
    }

    
    override fun getItemCount(): Int {
        // Returns 0 while datas is null.
        return datas?.size ?:0
    }

    class InvitedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(com.telnoren.base.R.id.tv_title)
        var tvTime: TextView = itemView.findViewById(com.telnoren.base.R.id.tv_time)
        /**
         * The title and time ids come from the base module's R, while the container id comes from
         * this module's R.
         */
        var linnerContainer: LinearLayout = itemView.findViewById(R.id.ll_container_invite)
    }

    /**
     * Replaces the whole list with the given reference, not a copy, and rebinds every row.
     */
    fun setDemandListBean(demandList: List<DemandsResponse.DemandListBean>) {
        datas = demandList

        notifyDataSetChanged()
    }
    fun setInviteDialogAdapterItemListener(itemListener:InviteDialogAdapterItemListener){
        this.itemListener = itemListener
    }
    interface InviteDialogAdapterItemListener{

        /**
         * isAdd is the mark value after the toggle, true when the row has just been marked.
         */
        fun callBackItem(demandListBean:DemandsResponse.DemandListBean,isAdd:Boolean)

    }
}
