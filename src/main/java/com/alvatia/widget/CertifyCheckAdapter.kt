/*
 * Renders each VerificationTableVo as a titled section that holds its own vertical list. Convert
 * builds a nested RecyclerView with a fresh CertifyCheckChildAdapter and feeds it the table's
 * verificationList.
 */
package com.alvatia.widget

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.widget.model.CheckResponse

/**
 * function ：实名认证信息adapter
 */

class CertifyCheckAdapter(var mContext: Context) : BaseQuickAdapter<CheckResponse.VerificationTableVo, BaseViewHolder>(R.layout.item_certity_check) {

    override fun convert(helper: BaseViewHolder?, checkBean: CheckResponse.VerificationTableVo?) {
        // A null holder or item returns before any view is touched, so a recycled row keeps what
        // it showed before.
        if (helper == null) {
            return
        }
        if (checkBean == null) {
            return
        }
        val certifyCheckChildAdapter : RecyclerView = helper.getView(R.id.rlvCheckContent)
        certifyCheckChildAdapter.layoutManager = LinearLayoutManager(mContext)
        // A new layout manager and child adapter are made on every bind, so a recycled row drops
        // the previous table's list.
        val adapter = CertifyCheckChildAdapter(mContext)
        certifyCheckChildAdapter.adapter = adapter
        adapter.setNewData(checkBean.verificationList)
        // A null tableName becomes an empty title instead of leaving the old text.
        helper.getView<TextView>(R.id.tvCheckTitle).text = checkBean.tableName?:""
    }

}
