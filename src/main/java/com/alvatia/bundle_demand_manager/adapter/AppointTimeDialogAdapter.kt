/*
 * Shows appointment time options in a RecyclerView as a single-choice list. Each row tints its
 * title and shows a check icon when its bean's isClicked flag is set. setDataList appends or
 * replaces the beans and refreshes the list. A row tap clears the flag on every bean, sets it on
 * the tapped bean, redraws all rows and then passes that bean to the registered listener. The
 * selection is held in the isClicked flags of the bean objects the caller passed in.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.detail.AppointmentTimeDialogBean

class AppointTimeDialogAdapter (val mContext: Context) : RecyclerView.Adapter<AppointTimeDialogAdapter.AppointTimeViewHolder>() {

    /**
     * Backing list: without isClear, setDataList appends to it, so repeated calls keep growing it.
     */
    private var listStr = ArrayList<AppointmentTimeDialogBean>()

    private var itemClickListener: OnItemClickListener? = null

    class AppointTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(com.telnoren.base.R.id.tv_title)
        var ivClick: ImageView = itemView.findViewById(R.id.iv_click)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointTimeViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.appointtime_dialog_adapter_item, parent, false)
        return AppointTimeViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppointTimeViewHolder, position: Int) {
        val bean = listStr[position]
        bean.let {
            // A null content shows as empty text, so a recycled row never keeps an earlier title.
            holder.tvTitle.text = it.content ?: ""
        }
        //是不是选中
        if (bean.isClicked) {
            // Both branches set colour and visibility because holders are recycled; dropping
            // either would carry an earlier row's selected look onto this one.
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
            holder.ivClick.visibility = View.VISIBLE
        } else {
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._333333))
            holder.ivClick.visibility = View.GONE
        }
        // For example, tapping row 2 while row 0 is selected clears row 0's flag and sets row 2's.
        // The full refresh then redraws both rows before the listener gets row 2's bean.
        holder.itemView.setOnClickListener {
            listStr.forEach { bean ->
                bean.isClicked = false
            }
            holder.ivClick.visibility = View.VISIBLE
            bean.isClicked = true
            this.notifyDataSetChanged()
            itemClickListener?.itemCallBack(bean)
        }
    }

    override fun getItemCount(): Int {
        return listStr.size
    }

    /**
     * With isClear true the contents are replaced; with false they are appended, so 3 beans
     * followed by 2 more gives 5 rows.
     */
    fun setDataList(data: List<AppointmentTimeDialogBean>, isClear: Boolean) {
        if (isClear) {
            listStr.clear()
        }
        listStr.addAll(data)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun itemCallBack(bean: AppointmentTimeDialogBean)
    }

    fun setOnItemClickListener(itemClickListener: AppointTimeDialogAdapter.OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

}
