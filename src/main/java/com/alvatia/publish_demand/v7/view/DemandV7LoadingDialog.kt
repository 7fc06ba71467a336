/*
 * A loading dialog that cannot be cancelled and is shown once a demand is submitted; setContent
 * picks its message by publish mode and returns the dialog itself, so calls can be chained.
 */
package com.alvatia.publish_demand.v7.view

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.telnoren.lite.R

class DemandV7LoadingDialog(var mContext: Context) : Dialog(mContext, R.style.dialog) {
    init {
        setCancelable(false)
        setContentView(R.layout.dialog_demand_v7_loading)
        initView()
    }

    private fun initView() {

    }

    fun setContent(publishMode: Int): DemandV7LoadingDialog {
        // Mode 2 announces the checkout next; any other value, 0 included, gets the demand-details
        // text.
        if (publishMode == 2) {
            findViewById<TextView>(R.id.tvLoadingContent).text =
                    "恭喜你，需求提交成功\n即将进入收银台…"
        } else {
            findViewById<TextView>(R.id.tvLoadingContent).text =
                    "恭喜你，需求提交成功\n即将进入需求详情…"
        }
        return this

    }
}
