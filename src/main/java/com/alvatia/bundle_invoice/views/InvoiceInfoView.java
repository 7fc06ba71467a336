/*
 * Vertical white card that shows an invoice's buyer details as label/value rows under an inflated
 * header layout. setDataBean picks the rows: if any bill detail has bill type 2, the taxpayer
 * block supplies up to seven rows, otherwise only the invoice title is offered. commonMap builds
 * each row as a CompoundTextView and skips empty values. The hasRows flag keeps the card hidden
 * until its first row arrives.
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

public class InvoiceInfoView extends LinearLayout {
    private Context context;
    /**
     * Set once any row is added; from then on an empty value no longer hides the card.
     */
    private boolean hasRows;

    public void setDataBean(InvoiceInfoResponse.DataBean data) {
        mapping(data);
    }

    public InvoiceInfoView(Context context) {
        super(context);
        init(context);
    }

    public InvoiceInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InvoiceInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Attached to this view, so the header children come before any rows added later.
        LayoutInflater.from(context).inflate(R.layout.layout_invoice_info_detail_invoice_info, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 10dp above and 5dp below, converted to pixels for the screen density.
        layoutParams.setMargins(0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()), 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics()));
        setLayoutParams(layoutParams);
    }

    private void mapping(InvoiceInfoResponse.DataBean data) {
        boolean isSpecial = false;
        List<InvoiceInfoResponse.DataBean.BillDetailVosBean> billDetailVosBeans = data.getBillDetailVos();
        // Stops at the first entry of type 2, since one such entry switches the whole card to the
        // taxpayer rows; types [1, 2, 3] give special, types [1, 3] give the title row.
        for (InvoiceInfoResponse.DataBean.BillDetailVosBean vosBean : billDetailVosBeans){
            if (2 == vosBean.getBillType()){
                isSpecial = true;
                break;
            }
        }
        InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean generalTaxpayerVoZP = data.getGeneralTaxpayerVoZP();
        if (isSpecial){
            mappingSpecial(generalTaxpayerVoZP);
        } else {
            commonMap(data.getTitle(),"发票抬头");
        }
    }

    private void mappingSpecial(InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean generalTaxpayerVoZP) {
        // With no taxpayer block no row is added, and the card's visibility is left as it was.
        if (generalTaxpayerVoZP == null) return;
        commonMap(generalTaxpayerVoZP.getCompany(), "公司名称");
        commonMap(generalTaxpayerVoZP.getTaxId(), "税        号");
        // Province, city and town are joined with two spaces into a single row.
        String customAddress = generalTaxpayerVoZP.getProvinceDoc() + "  " + generalTaxpayerVoZP.getCityDoc() + "  " + generalTaxpayerVoZP.getTownDoc();
        commonMap(customAddress, "公司地址");
        String detailAddress = generalTaxpayerVoZP.getAddress();
        commonMap(detailAddress, "详细地址");
        String phoneNumer = generalTaxpayerVoZP.getTel();
        commonMap(phoneNumer,"联系电话");
        String bankName = generalTaxpayerVoZP.getBankName();
        commonMap(bankName,"开户银行");
        String bankId = generalTaxpayerVoZP.getBankId();
        commonMap(bankId,"银行账号");
    }

    private void commonMap(String nameText, String titleText) {
        // Worked case: an empty company hides the card, a tax id then adds a row and shows it, and
        // a later empty address leaves it visible because hasRows is already true.
        if (!TextUtils.isEmpty(nameText)) {
            CompoundTextView compoundTextView = new CompoundTextView(context);
            compoundTextView.setHint(titleText);
            compoundTextView.setText(nameText);
            // Colours and sizes are set here because a CompoundTextView built from a Context alone
            // reads no attributes and would keep zero values.
            compoundTextView.setTextColorHint(Color.parseColor("#b0b0b0"));
            compoundTextView.setTextColor(Color.parseColor("#333333"));
            compoundTextView.setTextSizeHint(12);
            compoundTextView.setTextSize(14);
            addView(compoundTextView);
            hasRows = true;
            setVisibility(VISIBLE);
        } else if (!hasRows) {
            setVisibility(GONE);
        }
    }
}
