/*
 * Shows welfare categories, each with a title and a three-column grid of its subList options. The
 * grid is run by RecruitWelfareItemAdapter, which flips isChecked on those same objects. Selection
 * therefore lives in the data, and getCheckedItems gathers every checked option across all
 * categories.
 */
package com.alvatia.bundle_recruit.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_recruit.model.response.RecruitWelfareResponse

/**
 * 选择岗位页 - 福利筛选 - item
 *
 */
class RecruitWelfareAdapter(data: List<RecruitWelfareResponse.Data>?) :
    BaseQuickAdapter<RecruitWelfareResponse.Data, BaseViewHolder>(
        R.layout.item_recycler_welfare,
        data
    ) {


    //获取所有选中的数据
    fun getCheckedItems(): MutableList<RecruitWelfareResponse.Data> {
        val resultList = mutableListOf<RecruitWelfareResponse.Data>()
        data.forEach {
            if (!it.subList.isNullOrEmpty()) {
                // The isNullOrEmpty check above guarantees subList is non-null at this point.
                val temp = it.subList!!.filter { a -> a.isChecked }
                resultList.addAll(temp)
            }
        }
        return resultList
    }


    override fun convert(helper: BaseViewHolder, item: RecruitWelfareResponse.Data) {
        // Rows are never reused, so the GONE state set for an empty category cannot carry over
        // into another category's row.
        helper.setIsRecyclable(false)
        val rvItem = helper.itemView.findViewById<RecyclerView>(R.id.rv_item)


        val tvName = helper.itemView.findViewById<TextView>(R.id.tv_name)
        tvName.text = item.welfareName


        //没有子项的内容隐藏
        if (item.subList.isNullOrEmpty()) {
            // A category with no options hides both its title and its grid. A grid adapter is
            // still built below, with the null or empty list.
            tvName.visibility = View.GONE
            rvItem.visibility = View.GONE

        }

        val itemAdapter = RecruitWelfareItemAdapter(item.subList)

        rvItem.layoutManager = GridLayoutManager(mContext, 3)
        rvItem.adapter = itemAdapter
    }


}
