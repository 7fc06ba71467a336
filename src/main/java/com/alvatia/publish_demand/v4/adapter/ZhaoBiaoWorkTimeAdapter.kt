/*
 * Shows TimeVO entries as a single-choice list, each row showing the entry's name and a checked or
 * unchecked image picked from its mark flag. The selection state is the mark field on the TimeVO
 * objects themselves. Tapping a row clears the mark of other entries, toggles the tapped one,
 * reports it to the registered WorkTimeClickListener, and then redraws the whole list. setData
 * refills the shared timeList in place.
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
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse.TimeVO

class ZhaoBiaoWorkTimeAdapter(val mContext: Context) : RecyclerView.Adapter<ZhaoBiaoWorkTimeAdapter.WorkTimeViewHolder>() {

    /**
     * setData casts this list to ArrayList, so any list assigned here directly must be an
     * ArrayList.
     */
    var timeList : List<TimeVO> = ArrayList()
    private var onClickListener : WorkTimeClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkTimeViewHolder {
        return WorkTimeViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_zhaobiao_worktime, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WorkTimeViewHolder, position: Int) {
        val timeVO = timeList[position]
        timeVO?.let {

            // mark is nullable, and both null and false draw the unchecked image.
            if (it.mark == true){
                val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_choice)
                bitmap?.let {
                    holder.ivChoice.setImageBitmap(bitmap)
                }
            }else{
                val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_nochoice)
                bitmap?.let {
                    holder.ivChoice.setImageBitmap(bitmap)
                }
            }

            holder.tvContent.text = timeVO.name
            holder.itemView.setOnClickListener{
                // single choice: clear the mark of every other item
                for (vo in timeList){
                    // Entries are matched by id, so an entry that shares the tapped entry's id
                    // keeps its mark.
                    if (vo.id != timeVO.id){
                        vo.mark = false
                    }
                }

                // Tapping an already checked row unchecks it, which leaves no entry selected.
                if (timeVO.mark == true){
                    timeVO.mark = false
                    val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_nochoice)
                    bitmap?.let {
                        holder.ivChoice.setImageBitmap(bitmap)
                    }
                }else{
                    timeVO.mark = true
                    val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_choice)
                    bitmap?.let {
                        holder.ivChoice.setImageBitmap(bitmap)
                    }
                }
                // The listener is called after mark has changed, so timeVO.mark tells it whether
                // the row was just selected or cleared.
                onClickListener?.onItemClicked(timeVO)
                // A full refresh is needed so that rows whose mark was cleared in the loop above
                // are drawn again unchecked.
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int {
        return timeList.size
    }

    fun setOnItemClickListener(onClickListener: WorkTimeClickListener) {
        this.onClickListener = onClickListener
    }

    fun setData(timeList: List<TimeVO>? = null) {
        // A null or empty argument leaves the current entries and the display unchanged.
        if (timeList != null && timeList.size > 0) {
            (this.timeList as ArrayList<TimeVO>).clear()
            (this.timeList as ArrayList<TimeVO>).addAll(timeList)
            notifyDataSetChanged()
        }
    }


    inner class WorkTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvContent : TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_content)
        var ivChoice : ImageView = itemView.findViewById(R.id.iv_choice_status)

    }

    interface WorkTimeClickListener{
        fun onItemClicked(
            timeVO : TimeVO
        )
    }
}
