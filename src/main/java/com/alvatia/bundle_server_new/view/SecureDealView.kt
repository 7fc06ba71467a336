/*
 * A LinearLayout that inflates item_secure_deal into itself from either constructor, so it can be
 * built in code or declared in XML.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class SecureDealView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.item_secure_deal, this)
    }

    fun updateView(serviceQuestions: List<ServiceStandardResponse.ServiceQuestions>?) {

    }
}
