/*
 * Shows one invoice row (drawer name, amount and chosen invoice type) and lets the user change the
 * type through a wheel picker when more than one type applies. buildWith fills the row, builds the
 * list of allowed types from the host activity's getTypeInvoice() and the taxpayer kind, and wires
 * the click handler. initTypeData then shows the current type. Picker choices and the fallback in
 * initTypeData both go through selectOption, which updates the label and reports the type code to
 * the registered listener. The view must be created with an InvoiceEditActivity as its context.
 */
package com.alvatia.bundle_invoice.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.telnoren.lite.R;
import com.alvatia.bundle_invoice.InvoiceEditActivity;
import com.alvatia.bundle_invoice.mode.InvoiceInfoResponse;

import java.util.ArrayList;

public class InvoiceSelectView extends FrameLayout {
    public static final int INVOICE_COMMON = 1;//增值税普通发票
    public static final String INVOICE_COMMON_NAME = "增值税普通发票";
    public static final int INVOICE_SPECIAL = 2;//增值税专用发票
    public static final String INVOICE_SPECIAL_NAME = "增值税专用发票";
    public static final int INVOICE_NUMERICAL = 3;//增值税电子发票
    public static final String INVOICE_NUMERICAL_NAME = "增值税电子发票";
    @BindView(R.id.invoice_select_name)
    TextView invoiceSelectName;
    @BindView(R.id.invoice_select_price)
    TextView invoiceSelectPrice;
    @BindView(R.id.invoice_select_type)
    TextView invoiceSelectType;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    OptionsPickerView pickerView;
    /**
     * Types offered for the current taxpayer, in picker order; rebuilt by setOptionsData and read
     * by the picker, the click handler and selectOption.
     */
    private ArrayList<InvoiceTypeModel> lists;
    /**
     * Index of the last picked or matched entry in lists; it is kept between clicks, so it is
     * reused when the bill type matches no entry.
     */
    private int selectOptions = 0;
    private int taxpayer;//纳税人类型 1.一般纳税人，3.小规模纳税人
    /**
     * Read for getTypeInvoice(), which chooses between the two option tables in setOptionsData and
     * initTypeData.
     */
    InvoiceEditActivity hostActivity;
    /**
     * May stay null, in which case selectOption only updates the label.
     */
    SelectStateChangedListener listener;

    public InvoiceSelectView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_invoice_select, this, true);
        ButterKnife.bind(this);
        // The params are LinearLayout ones, so the row is meant to sit in a LinearLayout.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Throws ClassCastException unless the view is created from an InvoiceEditActivity
        // context.
        hostActivity = (InvoiceEditActivity) getContext();
    }

    public InvoiceSelectView buildWith(final InvoiceInfoResponse.DataBean.BillDetailVosBean model) {
        // Stored before setOptionsData runs, because setOptionsData switches on it.
        taxpayer = model.getTaxpayer();
        invoiceSelectName.setText(model.getDrawerName());
        // Prefixes the amount with the currency string resource.
        invoiceSelectPrice.setText(getContext().getResources().getString(R.string.rmb) + model.getBillAmount());
        setOptionsData();// 根据纳税人类型匹配有哪些发票
        // Creates the picker on first use and loads the list just built.
        initPickerView();
        setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With one type or none there is nothing to choose, so the picker is not
                        // opened.
                        if (lists.size() <= 1) {// 如果是一类型的就不需要跳转
                            return;
                        }
                        // Reloads lists into the picker so it holds the list from the latest
                        // setOptionsData call.
                        initPickerView();
                        // If several entries share the bill type, the last one wins; with no match
                        // the previous selectOptions is kept. Example: typeInvoice 2 with taxpayer
                        // 3 gives [special(2), common(1)], so bill type 1 opens the picker on
                        // index 1.
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).invoiceType == model.getBillType()) {
                                selectOptions = i;
                            }
                        }
                        pickerView.setSelectOptions(selectOptions);
                        pickerView.show();

                    }
                });
        return this;
    }

    /**
     * 根据发票开票类型显示发票类型名称
     *
     * @param model
     */
    public void initTypeData(final InvoiceInfoResponse.DataBean.BillDetailVosBean model) {
        //1：增值税普通发票 2：增值税专用发票 3：增值税电子发票
        if (hostActivity.getTypeInvoice() == 2) {
            // Known codes show their name without touching lists or the listener.
            switch (model.getBillType()) {
                case 3:
                    tvInvoiceType.setText(INVOICE_NUMERICAL_NAME);
                    break;
                case 2:
                    tvInvoiceType.setText(INVOICE_SPECIAL_NAME);
                    break;
                case 1:
                    tvInvoiceType.setText(INVOICE_COMMON_NAME);
                    break;
                default:
                    // Unknown codes fall back to the first allowed type, which also notifies the
                    // listener; if setOptionsData has not run yet, lists is null and the label is
                    // left unchanged.
                    if (null != lists && lists.size() > 0)
                        selectOption(0);
                    break;
            }
        } else {
            // Code 2 is shown as the electronic type and written back to the model as 3, so the
            // click handler later matches 3 against lists.
            switch (model.getBillType()) {
                case 3:
                    tvInvoiceType.setText(INVOICE_NUMERICAL_NAME);
                    break;
                case 2:
                    tvInvoiceType.setText(INVOICE_NUMERICAL_NAME);
                    model.setBillType(3);
                    break;
                case 1:
                    tvInvoiceType.setText(INVOICE_COMMON_NAME);
                    break;
                default:
                    if (null != lists && lists.size() > 0) {
                        selectOption(0);
                    }
                    break;
            }

        }
    }


    //-------PickerView---------
    private void initPickerView() {
        // Built once and reused; the listener forwards only the first-column index because the
        // list has a single level.
        if (pickerView == null) {
            pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    selectOption(options1);
                }
            }).setContentTextSize(18)
                    .setBackgroundId(0)
                    .build();
        }
        // Called again before each show, so the picker always holds the current lists object.
        pickerView.setPicker(lists);
    }

    /**
     * 选择发票类型
     *
     * @param options1
     */
    private void selectOption(int options1) {
        selectOptions = options1;
        // An index past the end of lists changes neither the label nor the listener.
        if (lists.size() > options1) {
            InvoiceTypeModel text = lists.get(options1);
            tvInvoiceType.setText(text.name);
            // The listener receives the type code (1, 2 or 3), not the picker index.
            if (null != listener)
                listener.onChanged(text.invoiceType);
        }
    }

    // 增值税纳税人 1:一般纳税人 3:小规模纳税人
    public void setOptionsData() {
        // A fresh list on each call; the picker sees it only when initPickerView runs again.
        lists = new ArrayList<>();
        // With typeInvoice 2, general taxpayers (1) get special and electronic, small-scale
        // taxpayers (3) get special and common, and any other value gets only common.
        if (hostActivity.getTypeInvoice() == 2) {
            switch (this.taxpayer) {
                case 1:// 一般纳税人
                    InvoiceTypeModel special = new InvoiceTypeModel(INVOICE_SPECIAL_NAME, INVOICE_SPECIAL);
                    InvoiceTypeModel numerical = new InvoiceTypeModel(INVOICE_NUMERICAL_NAME, INVOICE_NUMERICAL);
                    lists.add(special);
                    lists.add(numerical);
                    break;
                case 3://小规模纳税人
                    InvoiceTypeModel special1 = new InvoiceTypeModel(INVOICE_SPECIAL_NAME, INVOICE_SPECIAL);
                    InvoiceTypeModel common = new InvoiceTypeModel(INVOICE_COMMON_NAME, INVOICE_COMMON);
                    lists.add(special1);
                    lists.add(common);
                    break;
                default:
                    InvoiceTypeModel common_default = new InvoiceTypeModel(INVOICE_COMMON_NAME, INVOICE_COMMON);
                    lists.add(common_default);
                    break;
            }
        } else {
            // Any other typeInvoice allows a single type: electronic for taxpayer 1, common
            // otherwise.
            switch (this.taxpayer) {
                case 1:
                    InvoiceTypeModel numerical = new InvoiceTypeModel(INVOICE_NUMERICAL_NAME, INVOICE_NUMERICAL);
                    lists.add(numerical);
                    break;
                case 3:
                    InvoiceTypeModel common = new InvoiceTypeModel(INVOICE_COMMON_NAME, INVOICE_COMMON);
                    lists.add(common);
                    break;
                default:
                    InvoiceTypeModel common_default = new InvoiceTypeModel(INVOICE_COMMON_NAME, INVOICE_COMMON);
                    lists.add(common_default);
                    break;
            }
        }
        // Hides the arrow so a single-option row does not look tappable, matching the early return
        // in the click handler.
        if (lists.size() <= 1) {// 如果是一类型的就不需要显示跳转
            invoiceSelectType.setVisibility(GONE);
        } else {
            invoiceSelectType.setVisibility(VISIBLE);
        }
    }


    //-------Listener---------
    public void setOnSelectStateChangedListener(SelectStateChangedListener l) {
        this.listener = l;
    }

    /**
     * Receives the invoice type code whenever selectOption accepts an index.
     */
    public interface SelectStateChangedListener {
        void onChanged(int invoiceType);
    }

    //-------Model---------
    static class InvoiceTypeModel implements IPickerViewData {
        public String name;
        public int invoiceType;

        public InvoiceTypeModel(String name, int invoiceType) {
            this.name = name;
            this.invoiceType = invoiceType;
        }

        /**
         * The wheel shows the name, while invoiceType is what selectOption passes to the listener.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
