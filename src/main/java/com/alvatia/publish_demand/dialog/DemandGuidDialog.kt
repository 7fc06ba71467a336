/*
 * Shows a bottom dialog listing keyword guidance items through DemandGuidAdapter, with a close
 * icon and an OK button labelled from the response data. In onCreate the list's scroll container
 * is sized to fit up to five rows. A caller can register a callback that runs after the dialog is
 * dismissed by OK.
 */
package com.alvatia.publish_demand.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.publish_demand.v7.model.DemandGuidResponse

/**
 * @Description 需求单引导
 */
class DemandGuidDialog(var ctx: Context, var data: DemandGuidResponse.Data) : BottomDialog(ctx) {
    /**
     * Stays null until setClickListenerCallBackListener is called; while it is null, OK only
     * dismisses the dialog.
     */
    private var clickListenerCallBack//回调接口
            : ClickListenerCallBack? = null

    interface ClickListenerCallBack {
        fun callBack()
    }

    /**
     * Returns this dialog for chaining; the callback only affects OK taps made after it is set.
     */
    fun setClickListenerCallBackListener(
        clickListenerCallBack: ClickListenerCallBack
    ): DemandGuidDialog {
        this.clickListenerCallBack = clickListenerCallBack
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_demand_guid)

        initView()
    }

    private fun initView() {

        findViewById<QMUIRoundButton>(R.id.bt_ok).text = data.submitText
        findViewById<QMUIRoundButton>(R.id.bt_ok).setOnClickListener {
            dismiss()
            clickListenerCallBack?.callBack()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv_main).layoutManager = LinearLayoutManager(context)
        val demandGuidAdapter = DemandGuidAdapter()
        findViewById<RecyclerView>(R.id.rv_main).adapter = demandGuidAdapter
        // The 10dp divider matches the 10dp gap counted in the height calculation below.
        findViewById<RecyclerView>(R.id.rv_main).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(0).size(ZbjConvertUtils.dip2px(context, 10f))
                .build()
        )
        demandGuidAdapter.setNewData(data.keywordGuidInfoList)

        // A null or empty list leaves the layout's own height. For n rows below five, the height
        // is n rows of 74dp plus n-1 gaps of 10dp, e.g. 3 rows give 222dp + 20dp = 242dp. Five or
        // more rows cap it at 5 × 84dp = 420dp, which equals five rows plus five gaps.
        data.keywordGuidInfoList?.size.let {
            it?.let {
                if (it > 0) {
                    if (it < 5) {
                        findViewById<NestedScrollView>(R.id.nsv).layoutParams.height =
                            ZbjConvertUtils.dip2px(context, 74f) * (it) + ZbjConvertUtils.dip2px(
                                context,
                                10f
                            ) * (it - 1)
                    } else {
                        findViewById<NestedScrollView>(R.id.nsv).layoutParams.height = ZbjConvertUtils.dip2px(context, 84f) * (5)
                    }
                }
            }
        }


    }
}
