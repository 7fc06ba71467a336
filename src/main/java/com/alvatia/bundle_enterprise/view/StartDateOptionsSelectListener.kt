/*
 * Handles a start date picked in a date wheel dialog for a FilterMoreView. It shows the date in
 * the start-date text view and drops any previously chosen creation-time option along with its
 * filter entry. It then rebuilds the view's single date filter item and puts it back into the
 * current query list. The item holds a range when an end date is already set and only the start
 * stamp otherwise. Last, it asks the view to refresh the result count when the start date comes
 * before the end date.
 */
package com.alvatia.bundle_enterprise.view

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.MoreFilterItem

class StartDateOptionsSelectListener constructor(val filterMoreView: FilterMoreView) : NewDateWheelDialog.OptionsSelectListener {
    override fun getCurrentItem(childItem: String) {
        filterMoreView.findViewById<TextView>(R.id.tv_start_date).text = childItem
        filterMoreView.findViewById<TextView>(R.id.tv_start_date).setTextColor(ContextCompat.getColor(filterMoreView.context, R.color._333333))
        // A chosen creation-time option gets its unselected colours back. Its filter entry is
        // found by matching showValue against the option's trimmed text and is then removed from
        // the query list.
        if (filterMoreView.choiceCreateTimeView != null) {
            //1、重置颜色
            filterMoreView.choiceCreateTimeView?.setBackgroundResource(R.drawable.bg_f7f7f7_3)
            filterMoreView.choiceCreateTimeView?.setTextColor(ContextCompat.getColor(filterMoreView.context, R.color._333333))
            //2、查找对应的筛选项
            var moreItem: MoreFilterItem? = null
            if (filterMoreView.currentQueryFilterList != null) {
                for (individualBean in filterMoreView.currentQueryFilterList!!) {
                    // No break: when several items share the same showValue, the last match is the
                    // one removed.
                    if (individualBean.showValue == filterMoreView.choiceCreateTimeView?.text?.trim()) {
                        moreItem = individualBean
                    }
                }
            }
            //3、重置选中的时间视图
            filterMoreView.choiceCreateTimeView = null
            // 3、移除已保存的moreItem
            if (moreItem != null) {
                (filterMoreView.currentQueryFilterList as ArrayList<MoreFilterItem>).remove(moreItem)
            }
        }

        //更新日期筛选项
        if (filterMoreView.dateMoreFilterItem == null) {
            filterMoreView.dateMoreFilterItem = MoreFilterItem()
        } else {
            (filterMoreView.currentQueryFilterList as ArrayList<MoreFilterItem>).remove(filterMoreView.dateMoreFilterItem)
        }
        filterMoreView.dateMoreFilterItem?.filterType = "3"
        // The end view still shows its placeholder text when no end was picked. positionDate 3
        // means a range with filterValue "startStamp-endStamp" and filterDateValue "start/end"; 1
        // means a start-only bound.
        if (!filterMoreView.findViewById<TextView>(R.id.tv_end_date).text.equals("结束日期")) {
            filterMoreView.dateMoreFilterItem?.positionDate = 3
            filterMoreView.dateMoreFilterItem?.filterDateValue = childItem + "/" + filterMoreView.findViewById<TextView>(R.id.tv_end_date).getText()
            filterMoreView.dateMoreFilterItem?.filterValue = filterMoreView.strToStamp(childItem).toString() + "-" + filterMoreView.strToStamp(filterMoreView.findViewById<TextView>(R.id.tv_end_date).getText().toString())
        } else {
            filterMoreView.dateMoreFilterItem?.positionDate = 1

            filterMoreView.dateMoreFilterItem?.filterValue = filterMoreView.strToStamp(childItem).toString()
            filterMoreView.dateMoreFilterItem?.filterDateValue = childItem
        }
        filterMoreView.dateMoreFilterItem?.showValue = childItem
        filterMoreView.dateMoreFilterItem?.localId = 6
        filterMoreView.dateMoreFilterItem?.mark = true
        (filterMoreView.currentQueryFilterList as ArrayList<MoreFilterItem>).add(filterMoreView.dateMoreFilterItem!!)

        // The count is refreshed only when the start stamp is strictly less than the end stamp; an
        // equal or later start leaves it alone.
        if (!TextUtils.isEmpty(filterMoreView.findViewById<TextView>(R.id.tv_end_date).getText().toString())) {
            val strToStamp = filterMoreView.strToStamp(childItem)
            val strToStamp1 = filterMoreView.strToStamp(filterMoreView.findViewById<TextView>(R.id.tv_end_date).getText().toString())

            if (strToStamp < strToStamp1) {
                filterMoreView.fetSearchResultCount()
            }
        }
    }

}
