/*
 * Vertical white card that shows the postal address for paper invoices as label/value rows under
 * an inflated header layout. setDataBean checks the bill details. When any entry has bill type 1
 * or 2, the address block is mapped into up to four rows; otherwise the card is hidden. commonMap
 * builds the rows, skips empty values and uses hasRow to keep the card hidden until its first row
 * is added.
 */
package com.alvatia.bundle_invoice.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telnoren.lite.R;
import com.alvatia.bundle_invoice.mode.InvoiceInfoResponse;

import java.util.List;

public class InvoiceMailInfoView extends LinearLayout {
    private Context context;
    /**
     * Set once any row is added; after that an empty value no longer hides the card.
     */
    private boolean hasRow;

    public void setDataBean(InvoiceInfoResponse.DataBean data) {
        judgeIsPaper(data);
    }

    public InvoiceMailInfoView(Context context) {
        super(context);
        init(context);
    }

    public InvoiceMailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InvoiceMailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.layout_invoice_info_detail_mail_info, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 5dp above and below, converted to pixels for the screen density.
        layoutParams.setMargins(0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics()), 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics()));
        setLayoutParams(layoutParams);
    }
    private void judgeIsPaper(InvoiceInfoResponse.DataBean data) {
        boolean isPaper = false;
        List<InvoiceInfoResponse.DataBean.BillDetailVosBean> billDetailVosBeans = data.getBillDetailVos();
        // Bill types 1 and 2 both count as paper; [3, 1] is found paper at the second entry, while
        // [3, 3] hides the card.
        for (InvoiceInfoResponse.DataBean.BillDetailVosBean vosBean : billDetailVosBeans){
            if (1 == vosBean.getBillType() || 2 == vosBean.getBillType()){
                isPaper = true;
                break;
            }
        }
        InvoiceInfoResponse.DataBean.BillAddressVoBean billAddressVoBean = data.getBillAddressVo();
        if (isPaper) {
            // Visibility is then decided by commonMap, one call per row.
            mapping(billAddressVoBean);
        } else {
            setVisibility(GONE);
        }
    }

    private void mapping(InvoiceInfoResponse.DataBean.BillAddressVoBean billAddressVoBean){
        // The three area names are joined with two spaces into one row.
        commonMap(billAddressVoBean.getProvinceDoc() + "  " + billAddressVoBean.getCityDoc() + "  " + billAddressVoBean.getTownDoc(), "地        址");
        commonMap(billAddressVoBean.getAddress(), "详细地址");
        commonMap(billAddressVoBean.getReceivename(), "联  系  人");
        commonMap(billAddressVoBean.getTel(), "联系电话");
    }

    private void commonMap(String nameText, String titleText) {
        // Same rule as in InvoiceInfoView: an empty value adds nothing and hides the card only
        // while no row exists yet.
        if (!TextUtils.isEmpty(nameText)) {
            CompoundTextView compoundTextView = new CompoundTextView(context);
            compoundTextView.setHint(titleText);
            compoundTextView.setText(nameText);
            compoundTextView.setTextColorHint(Color.parseColor("#b0b0b0"));
            compoundTextView.setTextColor(Color.parseColor("#333333"));
            compoundTextView.setTextSizeHint(12);
            compoundTextView.setTextSize(14);
            addView(compoundTextView);
            hasRow = true;
            setVisibility(VISIBLE);
        } else if (!hasRow) {
            setVisibility(GONE);
        }
    }
}
