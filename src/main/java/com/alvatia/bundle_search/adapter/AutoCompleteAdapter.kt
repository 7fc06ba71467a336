/*
 * Binds each suggestion string to a text row and passes the tapped string to the onItemClick
 * callback given at construction.
 */
package com.alvatia.bundle_search.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R

/**
 * 联想词adapter
 */
class AutoCompleteAdapter(data: MutableList<String>, val onItemClick: (String) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_autocomplete, data) {
    override fun convert(holder: BaseViewHolder?, item: String) {
        // The holder and the view lookup are both null-checked, so a missing holder or row view
        // leaves the row unbound and without a click handler.
        holder?.getView<TextView>(com.telnoren.parttime.R.id.tv_content)?.run {
            text=item
            setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
