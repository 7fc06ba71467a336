/*
 * Binds first-level categories into a selectable list. The row whose isNativeMark is set is
 * highlighted, and a group icon and divider appear where the category kind changes from the row
 * above. Tapping a row clears isNativeMark across all three levels of the category tree in the
 * adapter's data and marks the tapped item. It then refreshes the list and forwards the item to
 * the optional listener.
 */
package com.alvatia.publish_demand.v6.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.publish_demand.v6.model.ChoiceCategoryResponse

/**
 * Desc:一级类目界面适配器
 */
class LeftCategroyAdapter(data: List<ChoiceCategoryResponse.Category>) : BaseQuickAdapter<ChoiceCategoryResponse.Category, BaseViewHolder>(R.layout.view_chocie_category_listitem, data) {
    var onItemClickListener: OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: ChoiceCategoryResponse.Category) {

        val textView = helper.getView<View>(R.id.first_category_text) as TextView
        val ivLogo = helper.getView<View>(R.id.iv_tag) as ImageView
        val vLine = helper.getView<View>(R.id.v_line) as View
        // Selected rows get the highlight colour and a bold face; the else branch restores the
        // plain colour and face, which recycled views need.
        if (item.isNativeMark) {
            textView.setTextColor(Color.parseColor("#FF6900"))
            textView.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            textView.setTextColor(Color.parseColor("#333333"))
            textView.setTypeface(Typeface.DEFAULT)
        }
        // The first row never shows a group marker. Every later row is compared with the item one
        // position above it to decide whether a new group starts there.
        if (helper.getAdapterPosition() > 0) {
            val category = getItem(helper.adapterPosition - 1)
            // The checks run in order. A fun item after a non-fun one gets the fun icon, and a
            // life item after a non-life one gets the life icon. Otherwise, an item that is
            // neither fun nor life but has a non-null isJoin gets the work icon when the previous
            // item is fun, is life, or has a null isJoin. Example: a fun row followed by such an
            // item shows the work icon.
            if (item.isFun() && !category!!.isFun()) {
                ivLogo.setVisibility(View.VISIBLE)
                vLine.setVisibility(View.VISIBLE)
                ivLogo.setImageResource(R.drawable.ic_category_fun)
            } else if (item.isLife() && !category!!.isLife()) {
                ivLogo.setVisibility(View.VISIBLE)
                vLine.setVisibility(View.VISIBLE)
                ivLogo.setImageResource(R.drawable.ic_category_life)
            } else if ((item.isJoin != null && !item.isLife() && !item.isFun()) && (category!!.isFun() || category.isLife() || category.isJoin == null)) {
                ivLogo.setVisibility(View.VISIBLE)
                vLine.setVisibility(View.VISIBLE)
                ivLogo.setImageResource(R.drawable.ic_category_work)
            } else {
                // Rows that continue the same group hide both the icon and the line. Visibility is
                // set on every bind because rows are recycled.
                ivLogo.setVisibility(View.GONE)
                vLine.setVisibility(View.GONE)
            }
        } else {
            ivLogo.setVisibility(View.GONE)
            vLine.setVisibility(View.GONE)
        }
        textView.setText(item.name)
        // The clearing walks the first, second and third levels through categoryVOList, so a
        // selection made anywhere in the tree is reset before this item is marked.
        helper.itemView.setOnClickListener {
            mData?.let {
                for (first in it) {
                    first.isNativeMark = false
                    first.categoryVOList?.let {
                        for (second in it) {
                            second.isNativeMark = false
                            second.categoryVOList?.let {
                                for (third in it) {
                                    third.isNativeMark = false
                                }
                            }
                        }
                    }
                }
            }

            item.isNativeMark = true
            // The whole list is redrawn so the row that lost its mark is repainted, and only then
            // is the listener called.
            notifyDataSetChanged()
            if (onItemClickListener != null) {
                onItemClickListener!!.clickCallBack(item)
            }
        }
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener) {
        this.onItemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun clickCallBack(item: ChoiceCategoryResponse.Category)
    }
}
