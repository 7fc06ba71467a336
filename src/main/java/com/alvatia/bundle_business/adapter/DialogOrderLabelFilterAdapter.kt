/*
 * Shows order filter labels as toggle chips whose colours follow each item's mark flag. A tap
 * flips mark and restyles the view in place without notifying the adapter, so the marks on the
 * items passed in carry the selection. Unmarking the last marked label is refused with a toast.
 */
package com.alvatia.bundle_business.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_business.model.OrdersFilterLabel

class DialogOrderLabelFilterAdapter (
    data: List<OrdersFilterLabel>,
) : BaseQuickAdapter<OrdersFilterLabel, BaseViewHolder>(R.layout.dialog_item_label_filter, data) {

    override fun convert(helper: BaseViewHolder?, item: OrdersFilterLabel?) {
        if (helper == null) return
        if (item == null) return
        val labelName = helper.getView<TextView>(R.id.label_name)
        labelName.text = item.title
        if(item.mark == true) {
            labelName.setBackgroundResource(R.drawable.bg_2d68ea_50)
            labelName.setTextColor(ContextCompat.getColor(mContext, R.color._ffffff))
        }else {
            labelName.setBackgroundResource(R.drawable.bg_ffffff_50)
            labelName.setTextColor(ContextCompat.getColor(mContext, R.color._2D68EA))
        }
        labelName.setOnClickListener {
             if(item.mark == true){
                // A marked chip stays marked when it is the only one left.
                if (residueCountOne(item)) return@setOnClickListener
                labelName.setBackgroundResource(R.drawable.bg_ffffff_50)
                labelName.setTextColor(ContextCompat.getColor(mContext, R.color._2D68EA))
                item.mark = false
            }else{
                labelName.setBackgroundResource(R.drawable.bg_2d68ea_50)
                labelName.setTextColor(ContextCompat.getColor(mContext, R.color._ffffff))
                item.mark = true
            }
        }
    }

    /**
     * 是否只有一个标签被选中,且是点击标签的相同
     */
    private fun residueCountOne(item: OrdersFilterLabel?) : Boolean {
        // Looks up the marked label's title only when exactly one label is marked, and returns
        // true when it matches the clicked item's title. With two or more labels marked, or with a
        // differing title, the unmark goes ahead.
        val optional1 = mData?.count { it.mark == true }
        val count = optional1 ?: 0
        var markTitle = ""

        if(count == 1){
            mData?.forEach {
                if(it.mark == true){
                    markTitle = it.title ?: ""
                }
            }
        }
        if(count == 1 && item?.title == markTitle){
            ZbjToast.show(mContext, "最少要保留一个")
            return true
        }
        return false
    }

}
