/*
 * Lists skills by their skillName, one row per SkillPartTimeJobBean, and each row also holds a
 * close icon view. The adapter never changes the list itself, so the caller owns its contents and
 * any refresh.
 */
package com.alvatia.bundle_parttime.adapters.setptwo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean

class DisplayLanguageAdapter(private val mContext: Context, private val languageLists: List<SkillPartTimeJobBean>) : RecyclerView.Adapter<DisplayLanguageAdapter.LanguageViewHolder>() {
    interface DeleteHaveChosenListener {
        fun deleteHaveChosenLanguage(language: String)
    }

    var deleteHaveChosenListener: DeleteHaveChosenListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.recycler_language_display_item, parent, false)
        return LanguageViewHolder(view)
    }

    /**
     * Only the name text is set per bind; the row keeps no other state that recycling would need
     * to reset.
     */
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val bean = languageLists[position]
        holder.tvLanguage.text = bean.skillName
    }

    override fun getItemCount(): Int {
        return languageLists.size
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvLanguage: TextView
        /**
         * Looked up once per holder, so binding does not repeat the findViewById call.
         */
        var ivClose: ImageView

        init {
            tvLanguage = itemView.findViewById(R.id.tv_language_name)
            // The close icon id comes from com.telnoren.parttime.R, while the rest comes from
            // com.telnoren.lite.R. Both must resolve in the merged resources.
            ivClose = itemView.findViewById(com.telnoren.parttime.R.id.iv_close)
        }
    }
}
