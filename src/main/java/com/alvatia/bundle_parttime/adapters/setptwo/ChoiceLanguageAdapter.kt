/*
 * Shows each skill category as a titled row that holds a three-column grid of its skills, and
 * applies one selection limit across all rows. Each row's KindsLanguageAdapter reports taps to an
 * anonymous listener here. That listener checks and updates the shared haveChosenLst, recolors the
 * tapped view through the child adapter, and forwards the change with the row's SkillSort to
 * haveChosenListener. Items bound with mark set join the list through addHaveChosenLst without the
 * limit check.
 */
package com.alvatia.bundle_parttime.adapters.setptwo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_public.model.SkillTaskConfigResponse

class ChoiceLanguageAdapter(private val mContext: Context, private val canchocieList: List<SkillTaskConfigResponse.SkillSort>) : RecyclerView.Adapter<ChoiceLanguageAdapter.LanguageViewHolder>() {
    interface HaveChosenListener {
        fun gethaveChosenLanguage(isRemove: Boolean, textView: TextView, skillItem: SkillTaskConfigResponse.Skill, skillSort: SkillTaskConfigResponse.SkillSort)
    }

    /**
     * Optional; while it is null, selections are still tracked and limited but not reported.
     */
    var haveChosenListener: HaveChosenListener? = null
    /**
     * Holds the selected views of every row together, so the limit of five counts across
     * categories; membership is by view reference, not by skill.
     */
    var haveChosenLst = ArrayList<TextView>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.recycler_language_choice_item, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val canchocieItem = canchocieList[position]
        holder.tvLanguageChocieTitle.text = canchocieList[position].skillSortName
        // A new child adapter and listener are built on every bind, and canchocieItem is captured
        // so forwarded events name this row's category.
        val adapter = KindsLanguageAdapter(mContext, canchocieList[position].skills, object : KindsLanguageAdapter.HaveChosenListener {
            override fun gethaveChosenLanguage(isRemove: Boolean, textView: TextView, skillItem: SkillTaskConfigResponse.Skill) {
                if (isRemove && haveChosenLst.contains(textView)) {
                    haveChosenLst.remove(textView)
                    (holder.recyclerChild.adapter as KindsLanguageAdapter).setOriginalColor(textView)
                    if (null != haveChosenListener) {
                        haveChosenListener!!.gethaveChosenLanguage(isRemove, textView, skillItem, canchocieItem)
                    }
                } else if (!isRemove && !haveChosenLst.contains(textView) && haveChosenLst.size < 5) {
                    (holder.recyclerChild.adapter as KindsLanguageAdapter).setChocieolor(textView)
                    haveChosenLst.add(textView)

                    if (null != haveChosenListener) {
                        haveChosenListener!!.gethaveChosenLanguage(isRemove, textView, skillItem, canchocieItem)
                    }
                } else if (haveChosenLst.size >= 5) {
                    Toast.makeText(mContext, "技能要求最多选择5个", Toast.LENGTH_SHORT).show()
                }
            }

            // Called for items bound with mark set. It adds the view with no cap check and skips
            // views already in the list.
            override fun addHaveChosenLst(textView: TextView) {
                if (!haveChosenLst.contains(textView)) {
                    haveChosenLst.add(textView)
                }
            }
        })
        holder.recyclerChild.layoutManager = GridLayoutManager(mContext, 3)
        holder.recyclerChild.adapter = adapter
    }

    override fun getItemCount(): Int {
        return canchocieList.size
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvLanguageChocieTitle: TextView
        var recyclerChild: RecyclerView

        init {
            tvLanguageChocieTitle = itemView.findViewById(R.id.tv_language_choice_title)
            recyclerChild = itemView.findViewById(R.id.recycler_child_language_choice)
        }
    }

    /**
     * Resets a view to its unselected look, stores false under its id tag so the child adapter's
     * next tap counts as a selection, and drops the view from the shared list.
     */
    fun setOriginalColor(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(mContext, R.color._666666))
        textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f7f7f7))
        textView.setTag(textView.id, false)
        if (haveChosenLst.contains(textView)) {
            haveChosenLst.remove(textView)
        }
    }
}
