/*
 * Shows EditTaskConfigItem entries as checkable text rows whose checked state mirrors each item's
 * nativeMark flag. Tapping a row clears nativeMark on every item in the adapter's data and sets it
 * on the tapped item, which leaves exactly that item marked. It then redraws the whole list and
 * passes the item to the optional listener.
 */
package com.alvatia.publish_demand.v6.adapter

import android.widget.CheckedTextView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem

class DemandServiceCountAdapter(data: List<EditTaskConfigItem>) :
        BaseQuickAdapter<EditTaskConfigItem, BaseViewHolder>(R.layout.item_demand_service_count, data) {
    private var itemClickListener : OnItemClickListener? = null
    override fun convert(helper: BaseViewHolder?, item: EditTaskConfigItem?) {
        // Both parameters are nullable in this override, so a null holder or item skips binding
        // and leaves the recycled view as it was.
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        val serviceCount = helper.getView<CheckedTextView>(R.id.service_count)
        serviceCount.text = item.itemName
        // nativeMark is nullable, and only an explicit true checks the row, so null and false both
        // render unchecked.
        serviceCount.isChecked = (item.nativeMark==true)
        helper.getView<LinearLayout>(R.id.root)
                .setOnClickListener {
                    mData?.let {
                        it.forEach {
                            it.nativeMark = false
                        }
                    }
                    item.nativeMark = true
                    // A full refresh is needed because the previously checked row may sit anywhere
                    // in the list and must be rebound to appear unchecked.
                    notifyDataSetChanged()
                    itemClickListener?.onItemClicked(item)
                }
    }

    interface OnItemClickListener {
        fun onItemClicked(itemData: EditTaskConfigItem)
    }

    fun getItemClickListener(): OnItemClickListener? {
        return itemClickListener
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }
}
