/*
 * Shows the task id and title of the order tied to an invoice, and logs a statistics click
 * carrying that task id when the row is tapped.
 */
package com.alvatia.bundle_invoice.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_invoice.mode.InvoiceInfoResponse;

/**
 * 用于发票关联订单展示组件
 *
 */
public class RelativeOrderView extends FrameLayout {
    private static final String TAG = "RelativeOrderView";

    public void setDataBean(InvoiceInfoResponse.DataBean dataBean) {
        mapping(dataBean);
    }

    public RelativeOrderView(Context context) {
        super(context);
        // All constructors inflate the same layout, so the view can be built in code or declared
        // in XML.
        init(context);
    }

    public RelativeOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RelativeOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_invoice_info_detail_relative_order, this, true);
    }

    private void mapping(final InvoiceInfoResponse.DataBean dataBean){
        // getTaskVo() must return a non-null object here and again in the click handler; the
        // numeric id is turned into text with String.valueOf.
        String number = String.valueOf(dataBean.getTaskVo().getTaskId());
        String title = dataBean.getTaskVo().getTaskTitle();
        ( (TextView) findViewById(R.id.activity_invoice_info_detail_relative_order_number) ).setText(number);
        ( (TextView) findViewById(R.id.activity_invoice_info_detail_relative_order_title) ).setText(title);

        //设置统计
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task id is read again at tap time from the captured bean, not from the text
                // shown.
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invoice_order",String.valueOf( dataBean.getTaskVo().getTaskId() ) ) );
            }
        });
    }
}
