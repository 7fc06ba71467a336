/*
 * Shows skills as toggle chips whose selected state is the mark flag on each Skill, with no limit
 * and no listener. Binding derives the colors from mark. A tap flips mark and recolors the chip in
 * place, so a later rebind shows the same state.
 */
package com.alvatia.bundle_parttime.adapters.setptwo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_public.model.SkillTaskConfigResponse

class SkillCategoryItemsAdapter(private val mContext: Context, private val skillLists: List<SkillTaskConfigResponse.Skill>?) : RecyclerView.Adapter<SkillCategoryItemsAdapter.LanguageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.categroy_skill_item, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // Captured by this bind's click listener, which replaces any listener from an earlier bind
        // of the holder, so taps act on the item now shown.
        var skillItem = skillLists!![position]
        if (null != skillItem) {
            val skillName = skillItem.skillName
            holder.tvSkillItem.text = skillName
            if (skillItem.mark) {
                holder.tvSkillItem.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
                holder.tvSkillItem.setBackgroundResource(R.drawable.bg_fcefe6_18_side_ff6900_1)
            } else {
                holder.tvSkillItem.setBackgroundResource(R.drawable.bg_f7f7f7_18)
                holder.tvSkillItem.setTextColor(ContextCompat.getColor(mContext, R.color._666666))
            }
            // No notify call follows because the view is updated directly; the two color pairs
            // here must match those in the bind branches above.
            holder.itemView.setOnClickListener {
                if (skillItem.mark) {
                    holder.tvSkillItem.setBackgroundResource(R.drawable.bg_f7f7f7_18)
                    holder.tvSkillItem.setTextColor(ContextCompat.getColor(mContext, R.color._666666))
                    skillItem.mark = false
                } else {
                    holder.tvSkillItem.setBackgroundResource(R.drawable.bg_fcefe6_18_side_ff6900_1)
                    holder.tvSkillItem.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
                    skillItem.mark = true
                }

            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so the null assertion in bind is never reached.
        return if (null != skillLists) skillLists.size else 0
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSkillItem: TextView

        init {
            tvSkillItem = itemView.findViewById(R.id.tv_language_name)

        }
    }
}
