/*
 * Displays an invoice's state and its description in two TextViews of an inflated layout,
 * refreshing both on every setDataBean call.
 */
package com.alvatia.bundle_invoice.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.alvatia.bundle_invoice.mode.InvoiceInfoResponse;

/**
 * 用于发票状态展示组件
 *
 */
public class InvoiceStatusView extends FrameLayout {

    public void setDataBean(InvoiceInfoResponse.DataBean dataBean) {
        mapping(dataBean);
    }

    public InvoiceStatusView(Context context) {
        super(context);
        // Every constructor inflates the same layout, so the view works whether created in code or
        // from XML.
        init(context);
    }

    public InvoiceStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InvoiceStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_invoice_status, this, true);
    }

    private void mapping(InvoiceInfoResponse.DataBean dataBean){
        // dataBean must not be null; a null string only leaves the matching TextView empty.
        String status = dataBean.getStateDoc();
        String message = dataBean.getStateDesc();


        ((TextView) findViewById(R.id.activity_invoice_info_detail_status_value )).setText(status);
        ((TextView) findViewById(R.id.activity_invoice_info_detail_status_message)).setText(message);

    }
}
