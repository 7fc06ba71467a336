/*
 * Shows a drop-down list of companies in a vertical RecyclerView and reports the tapped company to
 * a listener. The caller chains initPopwindow, setData, setOnClickListener and then show, each
 * returning the same popup. initPopwindow must come first, because it creates the adapter and list
 * that setData uses.
 */
package com.alvatia.bundle_enterprise.view

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.adapter.BindApplyCompanyAdapter
import com.alvatia.bundle_enterprise.mdel.BindApplyCompanyResponse

import io.selnorio.chart.BasePopwindow

class BindApplyPopwindow(val mContext: Context) : BasePopwindow() {

    //公司adapter
    private lateinit var companyAdapter: BindApplyCompanyAdapter

    //下拉公司列表
    private lateinit var companyRecyclerview: RecyclerView

    private var onItemClickListener:OnCompanyChoiceClickListener?=null

    /**
     * Inflates the base layout, turns off dismissal on outside touch and wires up the list. It
     * must run once before setData, or the lateinit adapter access throws.
     */
    fun initPopwindow(): BindApplyPopwindow {
        super.BasePopwindow(mContext, R.layout.popwindow_bindingapply_company_item)
        setOutsideTouchable(false)
        initView()
        return this
    }

    private fun initView() {
        companyAdapter= BindApplyCompanyAdapter(mContext)
        companyAdapter.setOnClickListener(object :BindApplyCompanyAdapter.OnCompanyClickListener{
            override fun onItemClicked(companyBean: BindApplyCompanyResponse.Data) {
                // Forwards the company and then dismisses the popup, so a tap closes the list even
                // when no listener was set.
                onItemClickListener?.onItemClicked(companyBean)
                dismiss()
            }
        })
        companyRecyclerview = mContentLayout.findViewById(R.id.company_recyclerview)
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        companyRecyclerview.layoutManager = manager
        companyRecyclerview.adapter = companyAdapter

    }

    fun setData(companyDatas: List<BindApplyCompanyResponse.Data>): BindApplyPopwindow {
        // Hands the whole list to the adapter, replacing any earlier data.
        companyAdapter.setCurrentList(companyDatas)
        return this
    }

    fun show(view: View) {
        showBaseDropDown(view)
    }

    fun setOnClickListener(onItemClickListener:OnCompanyChoiceClickListener):BindApplyPopwindow{
        this.onItemClickListener = onItemClickListener
        return this
    }

    interface OnCompanyChoiceClickListener{
        fun onItemClicked(companyResponse: BindApplyCompanyResponse.Data)
    }

}
