/*
 * Adapter for a list of skill sorts where each row shows the sort name above its own horizontal
 * list of skills, built with SkillCategoryItemsAdapter. upData swaps in a new list and redraws
 * every row. The row divider is hidden on the last row only.
 */
package com.alvatia.bundle_parttime.adapters.setptwo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.SkillTaskConfigResponse

class SkillCategorySortsAdapter(private val mContext: Context) :
    RecyclerView.Adapter<SkillCategorySortsAdapter.LanguageViewHolder>() {
    /**
     * While this is null, getItemCount returns 0, so onBindViewHolder's non-null access does not
     * run.
     */
    var canchocieList: List<SkillTaskConfigResponse.SkillSort>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(
            R.layout.recycler_language_choice_item, parent, false
        )
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val sort = canchocieList!![position]
        holder.tvLanguageChocieTitle.text = sort.skillSortName
        // A null or empty skills list clears the child adapter, so a recycled row does not keep
        // showing the previous sort's skills.
        if ((sort.skills != null) && (sort.skills.size > 0)) {
            // Each bind creates a fresh horizontal layout manager and child adapter for the row.
            holder.recyclerChild.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            holder.recyclerChild.adapter = SkillCategoryItemsAdapter(mContext, sort.skills)
        } else {
            holder.recyclerChild.adapter = null
        }
        // With 3 sorts, only position 2 matches 3 - 1 and has its divider hidden.
        if (position == canchocieList?.size!! - 1) {
            //最后一个
            gone(holder.mLine)
        } else {
            visible(holder.mLine)
        }
    }

    override fun getItemCount(): Int {
        return if (canchocieList != null) canchocieList?.size!! else 0
    }

    /**
     * Calling with no argument sets the list to null, which empties the view.
     */
    fun upData(canchocieList: List<SkillTaskConfigResponse.SkillSort>? = null) {
        this.canchocieList = canchocieList
        notifyDataSetChanged()
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvLanguageChocieTitle: TextView
        var recyclerChild: RecyclerView
        var mLine: View

        init {
            tvLanguageChocieTitle = itemView.findViewById(R.id.tv_language_choice_title)
            recyclerChild = itemView.findViewById(R.id.recycler_child_language_choice)
            // This id comes from a different R class than the two views above.
            mLine = itemView.findViewById(com.telnoren.parttime.R.id.mLine)
        }
    }
}
