/*
 * Binds each VerificationVo of one verification table into a row with its title and verification
 * status; CertifyCheckAdapter creates one instance per table row.
 */
package com.alvatia.widget

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.widget.model.CheckResponse

/**
 * function ：实名认证信息adapter
 */

class CertifyCheckChildAdapter(var mContext: Context) : BaseQuickAdapter<CheckResponse.VerificationVo, BaseViewHolder>(R.layout.item_certify_check_child) {

    override fun convert(helper: BaseViewHolder?, item: CheckResponse.VerificationVo?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        // This id is taken from the com.telnoren.base resources, not from this module's R.
        val tvTitle : TextView = helper.getView(com.telnoren.base.R.id.tvTitle)
        tvTitle.text = item.title?:""
        // verifyStatus is passed straight to setText, with no empty-string fallback like the title
        // has.
        helper.setText(R.id.butIsCheck,item.verifyStatus)
    }
}
