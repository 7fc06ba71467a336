/*
 * Shows a service tip built from a JSON string: loadData puts the object's "data" field into
 * tvContent and gives btnCall a click listener. Every constructor inflates the layout into this
 * frame before any data can be loaded.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.tencent.qcloud.tim.uikit.R

import org.json.JSONException
import org.json.JSONObject

class MessageServiceTipView : FrameLayout {
    private var tvContent: TextView? = null
    private var btnCall: TextView? = null

    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val view: View = inflate(context, R.layout.item_employer_tip_dialog, this)
        tvContent = view.findViewById(R.id.tvContent)
        btnCall = view.findViewById(R.id.btnCall)
    }

    fun loadData(data: String) {
        try {
            // Malformed text makes JSONObject throw, which the catch below logs, leaving the
            // previous text in place.
            val `object` = JSONObject(data)
            // optString does not throw when the key is missing, and it turns a non-string value
            // into its string form.
            tvContent?.text = `object`.optString("data")
            // The button currently does nothing when clicked
            btnCall?.setOnClickListener(){
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
