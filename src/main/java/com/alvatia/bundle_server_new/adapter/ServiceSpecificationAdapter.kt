/*
 * Binds each specification group row by hiding its title bar and filling a nested vertical list
 * with the group's childList through SpecificationChildTitleAdapter.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

/**
 * 服务规格的adapter
 */
class ServiceSpecificationAdapter(var mContext: Context) : BaseQuickAdapter<ServiceStandardResponse.ServTagGroupInfoVO, BaseViewHolder>(R.layout.item_service_specification) {

    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.ServTagGroupInfoVO?) {
        if (helper == null) return
        if (item == null) return

        val llType1Title = helper.getView<LinearLayout>(R.id.llType1Title)
        val vSpecLine = helper.getView<View>(R.id.v_spec_line)
        val rlContent = helper.getView<RecyclerView>(R.id.rlvSpecChild)
        val tvSpecName = helper.getView<TextView>(R.id.tvSpecName)
        val tvSpecPrice = helper.getView<TextView>(R.id.tvSpecPrice)

        // The title bar is hidden for every group, whatever the group contains.
        llType1Title.visibility = View.GONE
        // A fresh layout manager and child adapter are created on every bind, so a recycled row
        // never shows the previous group's children.
        rlContent.layoutManager = LinearLayoutManager(mContext)
        val adapter = SpecificationChildTitleAdapter()
        rlContent.adapter = adapter
        adapter.setNewData(item.childList)
    }
}
