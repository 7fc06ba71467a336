/*
 * Lists work-day options as rows with a check image and a name, letting the user pick one, with id
 * 0 treated as a custom entry. Each TimeVO holds its own selection in mark. A click clears the
 * others and either toggles the clicked option or, for id 0, always selects it. It then reports
 * the option to the WorkDayClickListener and rebinds every row. Clearing the custom entry also
 * resets its name and unit, so a value shown there only lasts while it stays selected.
 */
package com.alvatia.publish_demand.v4.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

/**
 * 工作日适配器
 */
class ZhaoBiaoWorkDayAdapter(val mContext: Context) :
    RecyclerView.Adapter<ZhaoBiaoWorkDayAdapter.WorkDayViewHolder>() {

    /**
     * Declared as List but always created as an ArrayList, which setData relies on when it casts
     * to clear and refill the list in place.
     */
    var workDayList: List<FacilitatorConfigResponse.TimeVO> = ArrayList()
    private var onClickListener: WorkDayClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkDayViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_zhaobiao_workday, parent, false)
        return WorkDayViewHolder(view)
    }

    /**
     * The row shows name as given; only a mark of exactly true draws the chosen image.
     */
    override fun onBindViewHolder(holder: WorkDayViewHolder, position: Int) {
        val timeVO = workDayList[position]

        if (timeVO != null) {
            if (timeVO.mark == true) {
                val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_choice)
                if (bitmap != null) {
                    holder.ivChoice.setImageBitmap(bitmap)
                }
            } else {
                val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_nochoice)
                if (bitmap != null) {
                    holder.ivChoice.setImageBitmap(bitmap)
                }
            }
            holder.tvContent.text = timeVO.name
            // Example: options id 0 (custom), 1 and 2, with 0 marked. Clicking 1 resets option 0
            // to the name "自定义" with an empty unit and unmarks it. It then marks option 1 and
            // passes it to the listener.
            holder.itemView.setOnClickListener {
                workDayList.forEach {
                    if (it.id != timeVO.id) {
                        // The custom entry is restored to its default label whenever another
                        // option is picked, so text placed in its name or unit does not linger on
                        // an unselected row.
                        if (it.id == 0) {
                            it.name = "自定义"
                            it.unit = ""
                        }
                        it.mark = false
                    }
                }

                // Clicking the custom entry never deselects it: it is marked, reported and the
                // list refreshed, and the toggle below is skipped.
                if (timeVO.id == 0) {
                    timeVO.mark = true
                    onClickListener?.onItemClicked(timeVO)
                    notifyDataSetChanged()
                    return@setOnClickListener
                }

                // For ordinary options a second click unmarks the option, so no work day is chosen
                // and the listener receives it with mark false.
                if (timeVO.mark == true) {
                    timeVO.mark = false
                    val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_nochoice)
                    if (bitmap != null) {
                        holder.ivChoice.setImageBitmap(bitmap)
                    }
                } else {
                    timeVO.mark = true
                    val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_choice)
                    if (bitmap != null) {
                        holder.ivChoice.setImageBitmap(bitmap)
                    }
                }

                onClickListener?.onItemClicked(timeVO)

                // Rebinding every row lets rows cleared by the loop, including a reset custom
                // entry, show their new image and name.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return workDayList.size
    }

    /**
     * Ignores null or empty input and keeps the current options. Otherwise the items are copied
     * into the existing list, and the objects stay shared with the caller.
     */
    fun setData(daysList: List<FacilitatorConfigResponse.TimeVO>? = null) {
        if (daysList != null && daysList.size > 0) {
            (workDayList as ArrayList).clear()
            (workDayList as ArrayList).addAll(daysList)
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(onClickListener: WorkDayClickListener) {
        this.onClickListener = onClickListener
    }

    inner class WorkDayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView
        var ivChoice: ImageView

        init {
            tvContent = itemView.findViewById(com.telnoren.parttime.R.id.tv_content)
            ivChoice = itemView.findViewById(R.id.iv_choice_status)
        }
    }

    interface WorkDayClickListener {
        fun onItemClicked(timeVO: FacilitatorConfigResponse.TimeVO)
    }
}
