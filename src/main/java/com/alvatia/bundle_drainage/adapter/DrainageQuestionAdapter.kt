/*
 * Binds each question string to the title view of a row, passing it through the string extension;
 * a null holder or item leaves the row unbound.
 */
package com.alvatia.bundle_drainage.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R

class DrainageQuestionAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drainage_question, data) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper == null){
            return
        }
        if (item == null){
            return
        }
        helper.getView<TextView>(R.id.tv_title).text = item.string()
    }
}
