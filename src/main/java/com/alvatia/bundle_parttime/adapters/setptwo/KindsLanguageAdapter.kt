/*
 * Shows one category's skills as tappable cells and keeps each cell's selected state as a Boolean
 * tag on its TextView, keyed by the view's own id. A tap flips that tag and hands the previous
 * value to the listener as isRemove, which leaves the decision and the recoloring to the listener.
 * Skills bound with mark set are selected on bind and registered through addHaveChosenLst.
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

class KindsLanguageAdapter(private val mContext: Context, private val kindsLanguageLists: List<SkillTaskConfigResponse.Skill>?, var haveChosenListener: KindsLanguageAdapter.HaveChosenListener) : RecyclerView.Adapter<KindsLanguageAdapter.LanguageViewHolder>() {

    interface HaveChosenListener {
        fun gethaveChosenLanguage(isRemove: Boolean, textView: TextView, skillItem: SkillTaskConfigResponse.Skill)
        fun addHaveChosenLst(textView: TextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.recycler_child_language_item, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {

        // The null assertion holds because getItemCount returns 0 for a null list, so no position
        // is bound then.
        val kindItem = kindsLanguageLists!![position]
        if (null != kindItem) {
            val kindname = kindsLanguageLists[position].skillName
            holder.tvLanguageName.text = kindname
            holder.itemView.setOnClickListener {
                // Example: the first tap finds no tag, so isremove is false and the tag becomes
                // true; a second tap reads true, sends isremove true and stores false.
                val isremove: Boolean = if (null == holder.tvLanguageName.getTag(holder.tvLanguageName.id)) {
                    false
                } else {
                    holder.tvLanguageName.getTag(holder.tvLanguageName.id) as Boolean
                }
                if (!isremove) {
                    holder.tvLanguageName.setTag(holder.tvLanguageName.id, true)
                } else {
                    holder.tvLanguageName.setTag(holder.tvLanguageName.id, false)
                }
                haveChosenListener.gethaveChosenLanguage(isremove, holder.tvLanguageName, kindsLanguageLists[position])
            }
            // mark is cleared after use, so a later rebind of this position does not register or
            // color the view again.
            if (kindItem.mark) {
                haveChosenListener.addHaveChosenLst(holder.tvLanguageName)
                holder.tvLanguageName.setTag(holder.tvLanguageName.id, true)
                setChocieolor(holder.tvLanguageName)
                kindItem.mark = false
            }
        }

    }

    override fun getItemCount(): Int {
        return if (null != kindsLanguageLists) kindsLanguageLists.size else 0
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvLanguageName: TextView

        init {
            tvLanguageName = itemView.findViewById(R.id.tv_language_name)
        }
    }

    /**
     * These two methods only change text color and background; the id tag is left as the click
     * handler or the caller set it.
     */
    fun setOriginalColor(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(mContext, R.color._666666))
        textView.setBackgroundResource(R.drawable.bg_f7f7f7_stroke_1)
    }

    fun setChocieolor(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
        textView.setBackgroundResource(R.drawable.bg_ff6900_1dp)
    }
}
