/*
 * Loading dialog shown in the dialog style with the circle-loading layout; it is not cancellable,
 * so the back key cannot dismiss it.
 */
package com.alvatia.widget

import android.app.Dialog
import android.content.Context

import com.telnoren.lite.R

class DemandCircleLoadingDialog(var mContext: Context) : Dialog(mContext, R.style.dialog) {
    init {
        setCancelable(false)
        setContentView(R.layout.dialog_demand_circle_loading)
        initView()
    }

    private fun initView() {
    }

}
