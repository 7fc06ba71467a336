/*
 * Builds a drop-down list of five fixed sort options in a RecyclerView and reports the chosen
 * option's id to a listener. Calls go in this order: construct, initPopwindow to inflate the
 * layout and create the adapter, setData to fill the list with the current choice marked, then
 * show. setOnSortClickListener can be called any time before a click, because the adapter callback
 * reads the listener only when an item is clicked.
 */
package io.selnorio.chart

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.adapter.EnterpriseSearchSortAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSortBean

class SortPopwindow(val mContext: Context) : BasePopwindow() {

    private var searchSortAdapter: EnterpriseSearchSortAdapter? = null
    private var sortRecyclerview: RecyclerView? = null

    private var sortClickListener: OnSortClickListener? = null

    interface OnSortClickListener {
        fun onItemClicked(sortId: String)
    }

    fun initPopwindow(): SortPopwindow {
        // This runs the base setup method, which inflates the layout; initView needs
        // mContentLayout to exist.
        BasePopwindow(mContext, R.layout.enterprise_search_sort)
        initView()
        return this
    }

    private fun initView(): SortPopwindow {
        searchSortAdapter = EnterpriseSearchSortAdapter(mContext)
        searchSortAdapter?.setOnSortClickListener(object : EnterpriseSearchSortAdapter.OnSortClickListener {
            override fun onItemClicked(sortBean: EnterpriseSortBean?) {
                // A null bean is reported as "0", and a bean with a null sortId throws at the !!.
                // In either case the popup then closes with its animation.
                if (sortBean != null) {
                    sortClickListener?.onItemClicked(sortBean.sortId!!)
                } else {
                    sortClickListener?.onItemClicked("0")
                }
                dismiss()
            }
        })

        sortRecyclerview = mContentLayout.findViewById(R.id.sort_recyclerview)

        val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        sortRecyclerview?.layoutManager = linearLayoutManager
        sortRecyclerview?.adapter = searchSortAdapter

        return this
    }

    /**
     * If initPopwindow has not run yet, the adapter is null and the list is silently not set.
     */
    fun setData(choiceId: String? = null): SortPopwindow {
        val data = ArrayList<EnterpriseSortBean>()

        val bean0 = EnterpriseSortBean()
        bean0.content = "智能排序"
        bean0.mark = true
        bean0.sortId = "0"

        val bean1 = EnterpriseSortBean()
        bean1.content = "注册资本从高到低"
        bean1.mark = false
        bean1.sortId = "1"

        val bean2 = EnterpriseSortBean()
        bean2.content = "注册资本从低到高"
        bean2.mark = false
        bean2.sortId = "2"

        val bean3 = EnterpriseSortBean()
        bean3.content = "成立日期从早到晚"
        bean3.mark = false
        bean3.sortId = "3"

        val bean4 = EnterpriseSortBean()
        bean4.content = "成立日期从晚到早"
        bean4.mark = false
        bean4.sortId = "4"

        // bean0 is marked by default. A given choiceId clears that mark and marks the matching
        // bean instead. Example: "3" leaves only bean3 marked, while an id outside "0" to "4"
        // leaves no bean marked.
        if (choiceId != null) {
            bean0.mark = false
            when (choiceId) {
                "0" -> bean0.mark = true
                "1" -> bean1.mark = true
                "2" -> bean2.mark = true
                "3" -> bean3.mark = true
                "4" -> bean4.mark = true
            }
        }

        data.add(bean0)
        data.add(bean1)
        data.add(bean2)
        data.add(bean3)
        data.add(bean4)

        searchSortAdapter?.setCurrentSortList(data)

        return this
    }

    fun show(view: View) {
        // No currentHeight is passed, so the height is computed from the anchor's position.
        showBaseDropDown(view)
    }

    fun setOnSortClickListener(onSortClickListener: OnSortClickListener): SortPopwindow {
        this.sortClickListener = onSortClickListener
        return this
    }
}
