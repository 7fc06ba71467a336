/*
 * BaseQuickAdapter calls convert once per second-level category. convert builds a fresh
 * Level3CategroyAdapter for that row's children and forwards its clicks to onItemClickListener.
 * That listener is set through setItemClickListener or by assigning the property directly.
 */
package com.alvatia.publish_demand.v6.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.publish_demand.v6.model.ChoiceCategoryResponse

/**
 * Right-hand list of the category page: one row per second-level category, its title above a grid
 * of its third-level categories. A tap on a third-level category goes to the item click listener.
 */
class RightCategroyAdapter(data: List<ChoiceCategoryResponse.Category>?) :
    BaseQuickAdapter<ChoiceCategoryResponse.Category, BaseViewHolder>(R.layout.right_categroy_listitem, data) {
    var onItemClickListener: OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: ChoiceCategoryResponse.Category) {
        val title = helper.getView<TextView>(R.id.second_category_title)
        val titleLayout = helper.getView<FrameLayout>(R.id.second_category_title_layout)
        title.text = item.name
        // A second-level category without a name hides its whole title area, leaving only its
        // grid.
        titleLayout.visibility = if (item.name.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A null child list gives an empty grid instead of a failure.
        val level3 = item.categoryVOList ?: emptyList()
        val level3Adapter = Level3CategroyAdapter(level3)
        // onItemClickListener is read at click time, so a listener set after binding is still
        // used.
        level3Adapter.setItemClickListener(object : Level3CategroyAdapter.OnItemClickListener {
            override fun clickCallBack(item: ChoiceCategoryResponse.Category) {
                onItemClickListener?.clickCallBack(item)
            }
        })
        val recyclerView = helper.getView<RecyclerView>(R.id.ry_categoey_level3)
        // The grid has three columns per row. Nested scrolling is turned off so scrolling is left
        // to the outer list.
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = level3Adapter
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener) {
        this.onItemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun clickCallBack(category: ChoiceCategoryResponse.Category)
    }
}
