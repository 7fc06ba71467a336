/*
 * Bottom dialog with two receiver checkboxes whose states are kept in fields as they change. The
 * states go to the listener only when the close area is tapped, and then the dialog dismisses.
 * kindType is read in onCreate to choose the labels and which rows are visible, so setKindType
 * must be called before the dialog is first created.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.dialog.BottomDialog

class CommunicationFilterDialog(val ctx: Context) : BottomDialog(ctx) {
    private var checkedChangeListener: CheckedChangeListener? = null
    private var isReceiverOneChecked = false
    private var isReceiverTwoChecked = false
    private var kindType : String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_communication_filter)
        initView()
        initData()
    }

    private fun initData() {

    }

    private fun initView() {
        // The empty listeners make these containers clickable, so taps on them are consumed and do
        // nothing.
        findViewById<RelativeLayout>(R.id.rl_container)
                .setOnClickListener {
                    // do nothing
                }
        findViewById<LinearLayout>(R.id.ll_close)
                .setOnClickListener {
                    // This is the only path that reports the checkbox states. Dismissing the
                    // dialog another way sends no callback.
                    if (checkedChangeListener != null) {
                        checkedChangeListener!!.checkedCallBack(isReceiverOneChecked, isReceiverTwoChecked)

                    }
                    dismiss()
                }
        findViewById<LinearLayout>(R.id.ll_container)
                .setOnClickListener {
                    // do nothing
                }
        findViewById<CheckBox>(R.id.cb_receiver)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    isReceiverOneChecked = isChecked
                }

        findViewById<CheckBox>(R.id.cb_receiver_two)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    isReceiverTwoChecked = isChecked
                }

        // A null or "0" kindType shows one filter row and "1" shows both rows. Any other value
        // matches neither branch and leaves the layout's defaults.
        if (kindType == null || kindType =="0"){
            findViewById<TextView>(R.id.tv_remind_one).setText("只看参与需求的")
            findViewById<LinearLayout>(R.id.view_line_space_two).setVisibility(View.VISIBLE)
        }else if (kindType == "1"){
            findViewById<LinearLayout>(R.id.view_line_space).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.view_line_space_two).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_remind_container_two).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_remind_one).setText("只看未淘汰的人才")
            findViewById<TextView>(R.id.tv_remind_two).setText("只看有报价或项目计划的人")
        }
    }

    /**
     * Returns this so the setters can be chained before show.
     */
    fun setCheckedChangeListener(checkedChangeListener: CheckedChangeListener):CommunicationFilterDialog{
        this.checkedChangeListener = checkedChangeListener

        return this
    }

    fun setKindType(kindType : String) : CommunicationFilterDialog{
        this.kindType = kindType
        return this
    }

    interface CheckedChangeListener {
        fun checkedCallBack(isCheckedFirst: Boolean, isCheckedSecond: Boolean)
    }

}
