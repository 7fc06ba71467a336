/*
 * Shows a fixed list of six selectable rows, each with a checkbox, and remembers which row
 * positions are ticked. Binding reads that remembered set to tick the checkbox, then installs a
 * listener that writes the set back whenever the box changes. Tapping anywhere on a row flips its
 * checkbox, which goes through the same listener. Selection state lives only in the adapter's set,
 * so recycled views always show the state of the position they are bound to.
 */
package com.alvatia.bundle_im.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R

/**
 * @desc    邀约适配器
 */
class ImPushViateApdater(val mContext: Context) :
    RecyclerView.Adapter<ImPushViateApdater.ChatPushViateViewHolder>() {

    /**
     * Positions currently ticked; a position is present only while its row's checkbox is checked.
     */
    private val checkedPositions = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatPushViateViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_im_push_viate, parent, false)
        return ChatPushViateViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatPushViateViewHolder, position: Int) {
        // Detach the old listener first, or setting isChecked on a recycled holder would fire the
        // previous binding's listener and change the set.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = checkedPositions.contains(position)
        // Uses the holder's current adapter position when the change happens, not the position
        // captured at bind time.
        holder.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checkedPositions.add(holder.adapterPosition)
            else checkedPositions.remove(holder.adapterPosition)
        }
        // A row tap only toggles the checkbox; the checkbox listener above then updates the set.
        holder.itemView.setOnClickListener {
            holder.checkbox.isChecked = !holder.checkbox.isChecked
        }
    }

    override fun getItemCount(): Int {
        // The row count does not depend on any data, so six rows are always shown.
        return 6
    }

    /**
     * Views are looked up once per holder; the ids come from three different R classes, and only
     * the checkbox is used during binding.
     */
    class ChatPushViateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var checkbox: CheckBox = itemView.findViewById(R.id.viate_checkbox)
        var tvTitle: TextView = itemView.findViewById(com.telnoren.base.R.id.tv_title)
        var tvLabelFirst: TextView = itemView.findViewById(R.id.tv_label_first)
        var tvLabelSecond: TextView = itemView.findViewById(R.id.tv_label_second)
        var tvLabelThird: TextView = itemView.findViewById(R.id.tv_label_third)
        var tvContent: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_content)
        var tvRole: TextView = itemView.findViewById(R.id.tv_role)
    }
}
