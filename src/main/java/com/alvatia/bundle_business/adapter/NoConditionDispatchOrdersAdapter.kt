/*
 * Feeds a RecyclerView from a list of TaskItem rows, each showing a title, a subtitle and a
 * warning icon, with a button that opens the item's web address. setTaskList replaces the backing
 * list and redraws every row. onBindViewHolder then picks the icon and whether the button shows
 * from the item's executionState.
 */
package com.alvatia.bundle_business.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.model.TaskItem

/**
 * 不符合条件调度订单 适配器
 */
class NoConditionDispatchOrdersAdapter(val mContext: Context) : RecyclerView.Adapter<NoConditionDispatchOrdersAdapter.ConditionsViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; setTaskList replaces its contents only
     * when it is given a non-empty list.
     */
    var taskList: ArrayList<TaskItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionsViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_no_condition_order, parent, false)
        return ConditionsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConditionsViewHolder, position: Int) {
        val taskItem = taskList[position]
        if (taskItem != null) {

            // Null fields fall back to fixed Chinese defaults, so a row never shows stale text
            // from a recycled holder.
            holder.tvTitle.text = taskItem.name ?: "去发布任务"
            holder.tvSubTitle.text = taskItem.description ?: ""
            holder.tvGo.text = taskItem.buttonLabel ?: "去发布"
            // The listener captures this row's item; a tap with a null or empty wapJumpUrl does
            // nothing, otherwise it opens the "web" bundle with the address under the key "url".
            holder.tvGo.setOnClickListener {
                if (!TextUtils.isEmpty(taskItem.wapJumpUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", taskItem.wapJumpUrl)
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                }
            }

            // State 3 gets the other warning icon and hides the button, and every other state
            // shows it. Both branches set visibility because holders are reused, so a hidden
            // button would otherwise carry over to a row that needs it.
            if (taskItem.executionState==3){
                val pic1 = BitmapFactory.decodeResource(mContext.resources,R.drawable.condit_order_warming)
                if (pic1 != null) {
                    holder.iv.setImageBitmap(pic1)
                }
                holder.tvGo.visibility=View.GONE

            }else{
                val pic1 = BitmapFactory.decodeResource(mContext.resources,R.drawable.no_condit_order_warming)
                if (pic1 != null) {
                    holder.iv.setImageBitmap(pic1)
                }
                holder.tvGo.visibility=View.VISIBLE
            }

        }

    }

    override fun getItemCount(): Int {
        return taskList.size
    }


    fun setTaskList(tasks: List<TaskItem>) {
        // An empty list is ignored, so the rows already shown stay on screen.
        if (tasks.size > 0) {
            taskList.clear()
            taskList.addAll(tasks)
            notifyDataSetChanged()
        }
    }
    /**
     * Looks each view up once per holder; the !! makes creation throw if the inflated layout lacks
     * any of these ids.
     */
    class ConditionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)!!
        var tvSubTitle = itemView.findViewById<TextView>(R.id.tvSubTitle)!!
        var tvGo = itemView.findViewById<TextView>(R.id.tvGo)!!
        var iv = itemView.findViewById<ImageView>(R.id.iv)!!
    }
}
