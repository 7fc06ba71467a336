/*
 * Binds CheckResponse items into item_certity_base_info rows through BaseQuickAdapter; convert
 * writes nothing, so each row shows the layout as inflated.
 */
package com.alvatia.widget

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.widget.model.CheckResponse

/**
 * function ：实名认证基础信息adapter
 */

class CertifyBaseInfoAdapter(var mContext: Context) : BaseQuickAdapter<CheckResponse, BaseViewHolder>(R.layout.item_certity_base_info) {

    override fun convert(helper: BaseViewHolder?, item: CheckResponse?) {

    }
}
