/*
 * Android form view for entering invoice details: it inflates its layout, binds its fields with
 * ButterKnife and casts its Context to InvoiceEditActivity, which it calls back to enable the next
 * button and to show tips. bindData stores the InvoiceInfoResponse, picks the enterprise or
 * personal radio, rebuilds one InvoiceSelectView per bill detail, fills the fields and validates.
 * The working invoice type comes from getInvoiceTypeCustomer: the radio choice kept in
 * typeInvoice, raised to the special type 3 when any bill detail has billType 2. Filling,
 * enabling, visibility and validation all switch on that type. Every text change, radio change,
 * switch toggle and bill-type change reruns checkData, and getInvoiceCommitRequest or
 * getInvoiceEditRequest later copy the field values into a BillVo.
 */
package com.alvatia.bundle_invoice.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.user.model.CityMode;
import com.alvatia.bundle_invoice.InvoiceEditActivity;
import com.alvatia.bundle_invoice.mode.InvoiceInfoCommitRequest;
import com.alvatia.bundle_invoice.mode.InvoiceInfoEditRequest;
import com.alvatia.bundle_invoice.mode.InvoiceInfoResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.UpperCaseTransform;

public class InvoiceDetailInfoEditView extends LinearLayout {

    /**
     * The constants share values in groups: APPLY_INVOICE, TYPE_INVOICE_PERSONAL and
     * PERSON_INVOICE are all 1; ENTERPRISE_INVOICE, CHANGE_INVOICE and
     * TYPE_INVOICE_ENTERPRISE_NOT_SPECIAL are 2; the two special constants are 3. Switch cases
     * written with different names therefore match the same int.
     */
    public static final int APPLY_INVOICE = 1;
    public static final int TYPE_INVOICE_PERSONAL = 1;  //个人发票
    public static final int PERSON_INVOICE = 1;    //个人发票 1
    public static final int ENTERPRISE_INVOICE = 2;  //企业发票 2
    public static final int CHANGE_INVOICE = 2;
    public static final int TYPE_INVOICE_ENTERPRISE_NOT_SPECIAL =2;  //非专票发票
    public static final int TYPE_INVOICE_ENTERPRISE_SPECIAL = 3;  //专票发票3
    public static final int ENTERPRISE_INVOICE_SPECIAL = 3;

    /**
     * Values for the BillVo editStatus, chosen by getSpecialTaxpayerVoType; they are not final, so
     * any code can reassign them.
     */
    public static int SPECIAL_TAXPAYER_TYPE_CREATE = 1;
    public static int SPECIAL_TAXPAYER_TYPE_UPDATE = 2;

    private Context mContext;
    /**
     * The same object as mContext, cast in init; it receives the updateNextBtStatu and showTip
     * calls.
     */
    private InvoiceEditActivity hostActivity;

    /**
     * Set only by bindData from the response state and read through getApplyType; it stays 1 until
     * bindData runs.
     */
    public int applyType = PERSON_INVOICE;

    @BindView(R.id.invoice_radio_person)
    RadioButton invoiceRadioPerson;
    @BindView(R.id.invoice_radio_enterprise)
    RadioButton invoiceRadioEnterprise;
    @BindView(R.id.invoice_edit_uphead)
    EditText invoiceEditUphead;
    @BindView(R.id.invoice_edit_id)
    EditText invoiceEditId;
    @BindView(R.id.invoice_edit_taxid_contain)
    LinearLayout invoiceEditTaxidContain;
    @BindView(R.id.invoice_edit_uphead_contain)
    LinearLayout invoiceEditUpheadContain;
    @BindView(R.id.invoice_edit_city)
    EditText invoiceEditCity;
    @BindView(R.id.invoice_edit_detail_area)
    EditText invoiceEditDetailArea;
    @BindView(R.id.invoice_edit_phone_number)
    EditText invoiceEditPhoneNumber;
    @BindView(R.id.invoice_edit_bank_type)
    EditText invoiceEditBankType;
    @BindView(R.id.invoice_edit_bank_id)
    EditText invoiceEditBankId;
    @BindView(R.id.invoice_edit_special_contain)
    LinearLayout invoiceEditSpecialContain;
    @BindView(R.id.invoice_join)
    LinearLayout invoiceJoin;
    @BindView(R.id.switch_show_more_detail)
    SwitchButton switchShowMoreDetail;
    @BindView(R.id.more_detail_switch_layout)
    LinearLayout moreDetailSwitchLayout;
    /**
     * Created in init after binding; it holds the province, city and area selection that setBean
     * reads when building requests.
     */
    private CitySelectView citySelectView;
    /**
     * Only ever 1 (personal) or 2 (enterprise), set by the enterprise radio's listener; the
     * special type 3 is derived and never stored here. It starts at 2 to match the enterprise
     * radio that initView checks.
     */
    int typeInvoice = ENTERPRISE_INVOICE;  //选择的是企业或者个人

    public InvoiceDetailInfoEditView(Context context) {
        super(context);
        init(context);
    }

    public InvoiceDetailInfoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Throws ClassCastException unless the view is created with an InvoiceEditActivity as its
        // context.
        hostActivity = (InvoiceEditActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_invoice_detail_edit, this);
        // Binding must follow inflation, and initView and initCityView use the bound fields, so
        // this order is required.
        ButterKnife.bind(this);
        initView();
        // citySelectView stays null until this runs; initView does not use it, so it can come
        // second.
        initCityView();
    }

    private void initCityView() {
        citySelectView = new CitySelectView(mContext);
        citySelectView.setCitySelectListener(new CitySelectView.OnCitySelectListener() {
            @Override
            public void onCitySelected(CityMode selectedProvince, CityMode selectedCity, CityMode selectedArea) {
                // Shows the picked region names in the city field; that setText also fires
                // DataWatcher and so reruns checkData.
                invoiceEditCity.setText(CitySelectView.getFormatShowCity(selectedProvince.getRegionName(), selectedCity.getRegionName(), selectedArea.getRegionName()));
            }
        });
    }

    private void initView() {

        // Checked before the listener below is registered, so startup logs no click and leaves
        // typeInvoice at its enterprise starting value.
        invoiceRadioEnterprise.setChecked(true);
        // One shared watcher on all seven edit fields, so any text change, including a
        // programmatic setText, revalidates the form.
        DataWatcher dataWatcher = new DataWatcher();
        invoiceEditUphead.addTextChangedListener(dataWatcher);
        invoiceEditId.addTextChangedListener(dataWatcher);
        invoiceEditCity.addTextChangedListener(dataWatcher);
        invoiceEditDetailArea.addTextChangedListener(dataWatcher);
        invoiceEditPhoneNumber.addTextChangedListener(dataWatcher);
        invoiceEditBankType.addTextChangedListener(dataWatcher);
        invoiceEditBankId.addTextChangedListener(dataWatcher);
        // A TransformationMethod changes only how the text is shown, not what getText returns, so
        // the request builders still upper-case the tax id themselves.
        invoiceEditId.setTransformationMethod(new UpperCaseTransform());

        // Only the enterprise radio has a listener; the personal state is read from the enterprise
        // radio being unchecked.
        invoiceRadioEnterprise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    typeInvoice = ENTERPRISE_INVOICE;
                    // Logs the choice for click statistics, labelled enterprise here and personal
                    // in the other branch.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice_type", "企业"));
                    // The chosen radio gets white text and the other gets orange.
                    invoiceRadioEnterprise.setTextColor(mContext.getResources().getColor(com.kwad.sdk.R.color.white));
                    invoiceRadioPerson.setTextColor(mContext.getResources().getColor(R.color.orange));
                } else {
                    typeInvoice = PERSON_INVOICE;
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice_type", "个人"));
                    invoiceRadioEnterprise.setTextColor(mContext.getResources().getColor(R.color.orange));
                    invoiceRadioPerson.setTextColor(mContext.getResources().getColor(com.kwad.sdk.R.color.white));
                }
                // Before bindData there is nothing to refill, so only the colours and typeInvoice
                // change.
                if (invocieInfoData == null || invocieInfoData.getData() == null) {
                    return;
                }
                // Rebuild, then refill, then validate; checkData reads the fields that
                // switchShowTaxpayerVo fills, so this order matters.
                initInvoiceJoin();
                switchShowTaxpayerVo();
                checkData();
            }
        });

        switchShowMoreDetail.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    // checkData below sets this visibility again for the plain enterprise case and
                    // overrides it for the special and personal cases.
                    invoiceEditSpecialContain.setVisibility(View.VISIBLE);
                } else {
                    invoiceEditSpecialContain.setVisibility(View.GONE);
                }
                checkData();
            }
        });

    }

    private void initInvoiceJoin() {
        if (invocieInfoData == null || invocieInfoData.getData() == null) {
            return;
        }
        // Clears the old rows so repeated calls, from bindData and from each radio change, do not
        // stack duplicates.
        invoiceJoin.removeAllViews();
        // getBillDetailVos must be non-null here; a null list would throw NullPointerException in
        // the for-each.
        for (final InvoiceInfoResponse.DataBean.BillDetailVosBean model : invocieInfoData.getData().getBillDetailVos()) {
            InvoiceSelectView invoiceSelectView = new InvoiceSelectView(mContext).buildWith(model);
            invoiceJoin.addView(invoiceSelectView);
            invoiceSelectView.setOnSelectStateChangedListener(new InvoiceSelectView.SelectStateChangedListener() {
                @Override
                public void onChanged(int billType) {
                    // Writes the new billType back into the shared model, which
                    // isHaveSpecialInvoice reads, so choosing billType 2 turns the form into the
                    // special type before the refill.
                    model.setBillType(billType);
                    switchShowTaxpayerVo();
                    checkData();
                }
            });
            invoiceSelectView.initTypeData(model);
        }
    }

    /*
     * 展示基本信息，同时保存数据到数据中
     * */
    InvoiceInfoResponse invocieInfoData;

    public void bindData(InvoiceInfoResponse invocieInfoData) {
        // Stored before any setChecked call so the radio listener, if it fires, finds the data and
        // refreshes.
        this.invocieInfoData = invocieInfoData;
        InvoiceInfoResponse.DataBean data = invocieInfoData.getData();
        // States 11, 5 and 3 give applyType 1; any other state gives 2 (CHANGE_INVOICE).
        if (data.getState() == 11 || data.getState() == 5 || data.getState() == 3) {
            applyType = PERSON_INVOICE;
        } else {
            applyType = CHANGE_INVOICE;
        }

        // Enterprise is chosen when the response has a tax id, any bill detail has billType 2, or
        // any detail has taxpayer 1 or 3.
        if ((!TextUtils.isEmpty(data.getTaxId())) || isHaveSpecialInvoice() || isEnterpriseTaxpayerType()) {
            //有税号或者专票
            invoiceRadioEnterprise.setChecked(true);
            invoiceRadioPerson.setChecked(false);
        } else {
            invoiceRadioEnterprise.setChecked(false);
            invoiceRadioPerson.setChecked(true);
        }
        // If the enterprise radio's checked state did not change, no listener fired, so these
        // calls are the only refresh. If it did change, the listener has already refreshed once
        // and this repeats the work.
        initInvoiceJoin();
        switchShowTaxpayerVo();
        checkData();
    }

    //设置专票信息是否可编辑，状态为2的专票只读显示
    private void  setEnableSpecial(InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean bean){
        // A null bean is replaced with a fresh one so getState can be called without a null check.
        if(bean == null){
            bean = new InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean();
        }
        if(getInvoiceTypeCustomer() == TYPE_INVOICE_ENTERPRISE_SPECIAL){
            // Only the special type with a taxpayer record in state 2 locks all seven fields.
            // Every other case re-enables them, which undoes an earlier lock after the type
            // changes.
            if(bean.getState() == 2){
                //只读
                invoiceEditUphead.setEnabled(false);
                invoiceEditId.setEnabled(false);
                invoiceEditPhoneNumber.setEnabled(false);
                invoiceEditBankType.setEnabled(false);
                invoiceEditBankId.setEnabled(false);
                invoiceEditDetailArea.setEnabled(false);
                invoiceEditCity.setEnabled(false);
            }else {
                invoiceEditUphead.setEnabled(true);
                invoiceEditId.setEnabled(true);
                invoiceEditPhoneNumber.setEnabled(true);
                invoiceEditBankType.setEnabled(true);
                invoiceEditBankId.setEnabled(true);
                invoiceEditDetailArea.setEnabled(true);
                invoiceEditCity.setEnabled(true);
            }
        } else {
            invoiceEditUphead.setEnabled(true);
            invoiceEditId.setEnabled(true);
            invoiceEditPhoneNumber.setEnabled(true);
            invoiceEditBankType.setEnabled(true);
            invoiceEditBankId.setEnabled(true);
            invoiceEditDetailArea.setEnabled(true);
            invoiceEditCity.setEnabled(true);
        }
    }

    private InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean getEnterpriseTaxpayerVO(){
        // Returns the first list element itself, so the request builders' setters change the
        // stored response. When the list is null, empty or starts with null, it returns a new bean
        // that is not attached to anything, so edits to it are not kept.
        if(invocieInfoData.getData().getGeneralTaxpayerList() == null ||
                invocieInfoData.getData().getGeneralTaxpayerList().isEmpty() ||
                invocieInfoData.getData().getGeneralTaxpayerList().get(0) == null){
            return new InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean();
        }
        return invocieInfoData.getData().getGeneralTaxpayerList().get(0);
    }

    /**
     * 0.专票信息generalTaxpayerVoZP 1.非专票信息generalTaxpayerVO 2.企业普票信息：规则根据taxId是否存在【优先级最低】
     */
    private void switchShowTaxpayerVo() {
        if (invocieInfoData == null || invocieInfoData.getData() == null) {
            return;
        }
        // Enabling is decided from the special taxpayer record before the switch below, whatever
        // the current type.
        setEnableSpecial(invocieInfoData.getData().getGeneralTaxpayerVoZP());
        switch (getInvoiceTypeCustomer()) {
            case TYPE_INVOICE_PERSONAL:
                // The personal case sets only the title. The tax id and other fields keep whatever
                // an earlier enterprise fill left, though checkData hides them.
                invoiceEditUphead.setText(invocieInfoData.getData().getTitle());
                break;
            case TYPE_INVOICE_ENTERPRISE_NOT_SPECIAL:
                InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean generalTaxpayerVoZPBean = getEnterpriseTaxpayerVO();
                // Falls back to the first general taxpayer only when the response has neither a
                // title nor a tax id. If either one is set, both come from the response, even if
                // the other is empty.
                if (TextUtils.isEmpty(invocieInfoData.getData().getTitle()) &&
                        TextUtils.isEmpty(invocieInfoData.getData().getTaxId())) {
                    invoiceEditUphead.setText(generalTaxpayerVoZPBean.getCompany());
                    invoiceEditId.setText(getUpperString(generalTaxpayerVoZPBean.getTaxId()));
                } else {
                    invoiceEditUphead.setText(invocieInfoData.getData().getTitle());
                    invoiceEditId.setText(getUpperString(invocieInfoData.getData().getTaxId()));
                }
                showTaxpayerVo(generalTaxpayerVoZPBean);
                break;
            case TYPE_INVOICE_ENTERPRISE_SPECIAL:
                if (invocieInfoData.getData().getGeneralTaxpayerVoZP() != null) {
                    invoiceEditUphead.setText(invocieInfoData.getData().getGeneralTaxpayerVoZP().getCompany());
                    invoiceEditId.setText(getUpperString(invocieInfoData.getData().getGeneralTaxpayerVoZP().getTaxId()));
                } else {
                    // Without a special record the title and tax id are cleared, and
                    // showTaxpayerVo below fills the rest from a fresh bean.
                    invoiceEditUphead.setText("");
                    invoiceEditId.setText("");
                }
                showTaxpayerVo(invocieInfoData.getData().getGeneralTaxpayerVoZP());
                break;
        }
    }

    //转为大写，空值返回空串
    private String getUpperString(String string){
        // Example: "91abc" becomes "91ABC", and null or "" becomes "", so setText never gets null
        // from here.
        return TextUtils.isEmpty(string)?"":string.toUpperCase();
    }

    private void showTaxpayerVo(InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean bean) {
        // A null bean is replaced so the getters below can be called safely on an object.
        if (bean == null) {
            bean = new InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean();
        }
        invoiceEditPhoneNumber.setText(bean.getTel());
        invoiceEditBankType.setText(bean.getBankName());
        invoiceEditBankId.setText(bean.getBankId());

        invoiceEditDetailArea.setText(bean.getAddress());
        // Each setText here fires DataWatcher, so checkData runs once for each field that is
        // filled.
        invoiceEditCity.setText(CitySelectView.getFormatShowCity(bean.getProvinceDoc(), bean.getCityDoc(), bean.getTownDoc()));
        // The selector is given the bean's province, city and town Doc values.
        citySelectView.setSelectedProvinceCode(bean.getProvinceDoc());
        citySelectView.setSelectedCityCode(bean.getCityDoc());
        citySelectView.setSelectedAreaCode(bean.getTownDoc());
    }


    /*
     * 判断是否有发票信息，并是否为 专用发票
     * */
    private boolean isHaveSpecialInvoice() {
        if (invocieInfoData == null || invocieInfoData.getData() == null) {
            return false;
        }
        // Returns on the first detail with billType 2, and null entries are skipped. Example: bill
        // types [1, 2] give true and [1, 1] give false.
        for (InvoiceInfoResponse.DataBean.BillDetailVosBean model : invocieInfoData.getData().getBillDetailVos()) {
            if (model != null && model.getBillType() == 2) {
                return true;
            }
        }
        return false;
    }

    private boolean isEnterpriseTaxpayerType() {
        if (invocieInfoData == null || invocieInfoData.getData() == null) {
            return false;
        }
        for (InvoiceInfoResponse.DataBean.BillDetailVosBean model : invocieInfoData.getData().getBillDetailVos()) {
            // A taxpayer value of 1 or 3 on any detail counts. For example, taxpayer values [0, 3]
            // give true.
            if (model != null && (model.getTaxpayer() == 1 || model.getTaxpayer() == 3)) {
                return true;
            }
        }
        return false;
    }

    /*
     * 判断是否可以下一步点击，根据当前状态判断
     * */
    public boolean checkData() {
        // Without data it returns false and leaves the host's next button as it was.
        if (invocieInfoData == null) {
            return false;
        }

        // Stays false only if no case matches, but getInvoiceTypeCustomer returns only 1, 2 or 3,
        // and each has a case.
        boolean ret = false;

        switch (getInvoiceTypeCustomer()) {
            // Special: the tax id and detail sections are shown, the optional-details switch is
            // hidden, and all seven fields are required.
            case ENTERPRISE_INVOICE_SPECIAL://专票
                invoiceEditTaxidContain.setVisibility(VISIBLE);
                moreDetailSwitchLayout.setVisibility(GONE);
                invoiceEditSpecialContain.setVisibility(VISIBLE);
                ret = checkSpecialInfoComplete();
                break;
            case ENTERPRISE_INVOICE:
                invoiceEditTaxidContain.setVisibility(VISIBLE);
                moreDetailSwitchLayout.setVisibility(VISIBLE);
                // For a plain enterprise invoice the switch decides whether the full set of fields
                // or only the title and tax id is required.
                if (switchShowMoreDetail.isChecked()) {
                    invoiceEditSpecialContain.setVisibility(View.VISIBLE);
                    ret = checkSpecialInfoComplete();
                } else {
                    invoiceEditSpecialContain.setVisibility(View.GONE);
                    ret = checkNotSpecialInfoComplete();
                }
                break;
            case PERSON_INVOICE:
                // Personal hides the tax id, the details and the switch; only the title is
                // required.
                invoiceEditTaxidContain.setVisibility(GONE);
                invoiceEditSpecialContain.setVisibility(GONE);
                moreDetailSwitchLayout.setVisibility(GONE);
                ret = checkPersonInfoComplete();
                break;
        }
        // Every call pushes the result to the host, which is how typing turns the next button on
        // or off.
        hostActivity.updateNextBtStatu(ret);
        return ret;
    }

    private boolean checkPersonInfoComplete() {
        // The title is not trimmed here, so a title of only spaces counts as filled, while
        // checkDataAndTip trims it and rejects it.
        if (TextUtils.isEmpty(invoiceEditUphead.getText().toString())) {
            return false;
        }

        return true;
    }

    private boolean checkSpecialInfoComplete() {
        // The phone check removes spaces instead of trimming, and the title is the only field that
        // is not trimmed.
        if (TextUtils.isEmpty(invoiceEditUphead.getText().toString())
                || TextUtils.isEmpty(invoiceEditId.getText().toString().trim())
                || TextUtils.isEmpty(invoiceEditCity.getText().toString().trim())
                || TextUtils.isEmpty(invoiceEditDetailArea.getText().toString().trim())
                || TextUtils.isEmpty(invoiceEditPhoneNumber.getText().toString().replaceAll(" ", ""))
                || TextUtils.isEmpty(invoiceEditBankType.getText().toString().trim())
                || TextUtils.isEmpty(invoiceEditBankId.getText().toString().trim())) {
            return false;
        }

        return true;
    }

    private boolean checkNotSpecialInfoComplete() {
        if (TextUtils.isEmpty(invoiceEditUphead.getText().toString())
                || TextUtils.isEmpty(invoiceEditId.getText().toString().trim())) {
            return false;
        }
        return true;
    }

    /**
     * Called on submit. Unlike checkData, it trims the title and, on the first empty field in form
     * order, shows a tip and returns false.
     */
    public boolean checkDataAndTip() {
        if (invocieInfoData == null) {
            return false;
        }

        boolean ret = false;

        // needCheckSepecialInfo matches exactly the cases where checkData requires all seven
        // fields.
        if (needCheckSepecialInfo()) {
            if (TextUtils.isEmpty(invoiceEditUphead.getText().toString().trim())) {
                hostActivity.showTip("发票抬头不能为空");
                return ret;
            }
            if (TextUtils.isEmpty(invoiceEditId.getText().toString().trim())) {
                hostActivity.showTip("税号不能为空");
                return ret;
            }
            if (TextUtils.isEmpty(invoiceEditCity.getText().toString().trim())) {
                hostActivity.showTip("公司地址不能为空");
                return ret;
            }
            if (TextUtils.isEmpty(invoiceEditDetailArea.getText().toString().trim())) {
                hostActivity.showTip("公司详细不能为空");
                return ret;
            }
            // Trimmed here but space-stripped in checkSpecialInfoComplete; both reject a phone
            // made only of spaces.
            if (TextUtils.isEmpty(invoiceEditPhoneNumber.getText().toString().trim())) {
                hostActivity.showTip("联系电话不能为空");
                return ret;
            }
            if (TextUtils.isEmpty(invoiceEditBankType.getText().toString().trim())) {
                hostActivity.showTip("开户银行不能为空");
                return ret;
            }
            if (TextUtils.isEmpty(invoiceEditBankId.getText().toString().trim())) {
                hostActivity.showTip("银行账号不能为空");
                return ret;
            }
        } else {
            // Reached for personal invoices and for plain enterprise invoices with the switch off.
            if (TextUtils.isEmpty(invoiceEditUphead.getText().toString().trim())) {
                hostActivity.showTip("发票抬头不能为空");
                return ret;
            }
            // Only the enterprise choice needs a tax id; when typeInvoice is 1, the title alone
            // passes.
            if (typeInvoice == ENTERPRISE_INVOICE && TextUtils.isEmpty(invoiceEditId.getText().toString().trim())) {
                hostActivity.showTip("税号不能为空");
                return ret;
            }
        }

        ret = true;
        return ret;
    }

    /**
     * Needs bindData to have run first, because invocieInfoData is dereferenced here without the
     * null check that getInvoiceEditRequest has.
     */
    public InvoiceInfoCommitRequest getInvoiceCommitRequest() {
        InvoiceInfoResponse.DataBean data = invocieInfoData.getData();
        InvoiceInfoCommitRequest request = new InvoiceInfoCommitRequest();

        InvoiceInfoCommitRequest.BillVo billVo = new InvoiceInfoCommitRequest.BillVo();
        billVo.setBillId(data.getBillId());
        InvoiceInfoCommitRequest.TaskVo taskVo = new InvoiceInfoCommitRequest.TaskVo();
        // A missing task leaves taskVo empty, but it is still attached, so the BillVo always
        // carries one.
        if (data.getTaskVo() != null) {
            taskVo.setTaskId(String.valueOf(data.getTaskVo().getTaskId()));
        }
        billVo.setTaskVo(taskVo);
        // Passes the response's own detail list, including the billType values changed through
        // InvoiceSelectView.
        billVo.setBillDetailVos(data.getBillDetailVos());
        switch (getInvoiceTypeCustomer()) {
            case TYPE_INVOICE_PERSONAL:
                billVo.setTitle(invoiceEditUphead.getText().toString());
                // Personal invoices always send an empty tax id, whatever the hidden field holds.
                billVo.setTaxId("");
                break;
            case TYPE_INVOICE_ENTERPRISE_NOT_SPECIAL:

                // With the switch off no taxpayer record is attached; only the title and tax id
                // are sent.
                if (switchShowMoreDetail.isChecked()) {
                    InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean generalTaxpayerVoBean = getEnterpriseTaxpayerVO();
                    generalTaxpayerVoBean.setTaxId(invoiceEditId.getText().toString().toUpperCase());
                    generalTaxpayerVoBean.setCompany(invoiceEditUphead.getText().toString());
                    // setBean copies the address, phone, bank and selected regions, and writes the
                    // company again with the same title.
                    setBean(generalTaxpayerVoBean);
                    billVo.setGeneralTaxpayerVo(generalTaxpayerVoBean);
                }
                billVo.setTaxId(invoiceEditId.getText().toString().toUpperCase());
                billVo.setTitle(invoiceEditUphead.getText().toString());
                break;
            case ENTERPRISE_INVOICE_SPECIAL:
                // The response's special record is changed in place, or a new one is made when
                // there is none.
                InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean generalTaxpayerVoZPBean = invocieInfoData.getData().getGeneralTaxpayerVoZP();
                if (generalTaxpayerVoZPBean == null) {
                    generalTaxpayerVoZPBean = new InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean();
                }
                // Here setBean runs first and the tax id and company are written after it; the
                // fields end up the same as in the plain enterprise case.
                setBean(generalTaxpayerVoZPBean);
                generalTaxpayerVoZPBean.setTaxId(invoiceEditId.getText().toString().toUpperCase());
                generalTaxpayerVoZPBean.setCompany(invoiceEditUphead.getText().toString());
                billVo.setGeneralTaxpayerVo(generalTaxpayerVoZPBean);
                billVo.setTaxId(invoiceEditId.getText().toString().toUpperCase());
                billVo.setTitle(invoiceEditUphead.getText().toString());
                // Only special invoices send an editStatus: 2 when the record already has an id,
                // otherwise 1.
                billVo.setEditStatus(getSpecialTaxpayerVoType());
                break;
        }
        // Sends the radio choice, 1 or 2, and never the derived special type 3; a special invoice
        // shows only through the bill details and editStatus.
        billVo.setInvoiceType(typeInvoice);
        request.setBillVo(billVo);
        return request;
    }

    private void setBean(InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean bean) {
        // Reads the selector's current province, city and area objects; each must be non-null, or
        // this throws NullPointerException.
        bean.setProvinceId(citySelectView.getSelectedProvince().getRegionId());
        bean.setProvinceDoc(citySelectView.getSelectedProvince().getRegionName());

        bean.setCityId(citySelectView.getSelectedCity().getRegionId());
        bean.setCityDoc(citySelectView.getSelectedCity().getRegionName());

        bean.setTownId(citySelectView.getSelectedArea().getRegionId());
        bean.setTownDoc(citySelectView.getSelectedArea().getRegionName());
        bean.setAddress(invoiceEditDetailArea.getText().toString());
        // Spaces are removed from the phone, so "123 456" is sent as "123456".
        bean.setTel(invoiceEditPhoneNumber.getText().toString().replaceAll(" ", ""));
        bean.setBankId(invoiceEditBankId.getText().toString());
        bean.setBankName(invoiceEditBankType.getText().toString());
        bean.setCompany(invoiceEditUphead.getText().toString());
    }

    private int getSpecialTaxpayerVoType() {
        // Example: a gtId of "57" gives UPDATE (2), while null, "" or "0" gives CREATE (1).
        if (invocieInfoData.getData().getGeneralTaxpayerVoZP() != null &&
                !TextUtils.isEmpty(invocieInfoData.getData().getGeneralTaxpayerVoZP().getGtId()) &&
                !("0".equals(invocieInfoData.getData().getGeneralTaxpayerVoZP().getGtId()))) {
            return SPECIAL_TAXPAYER_TYPE_UPDATE;
        } else {
            return SPECIAL_TAXPAYER_TYPE_CREATE;
        }
    }

    //获取目前的发票类型，先看是否有专票，再看所选票类
    private int getInvoiceTypeCustomer() {
        //选择的是个人票
        if (typeInvoice == PERSON_INVOICE) {
            // The personal choice wins regardless of the bill details.
            return PERSON_INVOICE;
        } else {
            //发票信息有专票
            if (isHaveSpecialInvoice()) {
                // Example: with enterprise chosen, bill types [1, 2] give 3 and bill types [1, 1]
                // give 2.
                return ENTERPRISE_INVOICE_SPECIAL;
            } else {
                //发票信息 无专票
                return ENTERPRISE_INVOICE;
            }
        }
    }

    /**
     * 是否需要检测专票信息
     * 判断是否检测专票信息
     */
    private boolean needCheckSepecialInfo() {
        // True for a special enterprise invoice. Otherwise true only for a non-special
        // enterprise invoice with the optional details switch on.
        return getInvoiceTypeCustomer() == TYPE_INVOICE_ENTERPRISE_SPECIAL ? true : (getInvoiceTypeCustomer() ==
                TYPE_INVOICE_ENTERPRISE_NOT_SPECIAL &&
                switchShowMoreDetail.isChecked()) ? true : false;
    }

    /**
     * Builds the same BillVo as getInvoiceCommitRequest, field for field, wrapped in an
     * InvoiceInfoEditRequest, and returns null before bindData. A change to one builder's cases
     * needs the same change in the other.
     */
    public InvoiceInfoEditRequest getInvoiceEditRequest() {
        if (invocieInfoData == null) {
            return null;
        }
        InvoiceInfoResponse.DataBean data = invocieInfoData.getData();
        InvoiceInfoEditRequest request = new InvoiceInfoEditRequest();

        InvoiceInfoCommitRequest.BillVo billVo = new InvoiceInfoCommitRequest.BillVo();
        billVo.setBillId(data.getBillId());
        InvoiceInfoCommitRequest.TaskVo taskVo = new InvoiceInfoCommitRequest.TaskVo();
        if (data.getTaskVo() != null) {
            taskVo.setTaskId(String.valueOf(data.getTaskVo().getTaskId()));
        }
        billVo.setTaskVo(taskVo);
        billVo.setBillDetailVos(data.getBillDetailVos());
        switch (getInvoiceTypeCustomer()) {
            case TYPE_INVOICE_PERSONAL:
                billVo.setTitle(invoiceEditUphead.getText().toString());
                billVo.setTaxId("");
                break;
            case TYPE_INVOICE_ENTERPRISE_NOT_SPECIAL:

                if (switchShowMoreDetail.isChecked()) {
                    InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean generalTaxpayerVoBean = getEnterpriseTaxpayerVO();
                    generalTaxpayerVoBean.setTaxId(invoiceEditId.getText().toString().toUpperCase());
                    generalTaxpayerVoBean.setCompany(invoiceEditUphead.getText().toString());
                    setBean(generalTaxpayerVoBean);
                    billVo.setGeneralTaxpayerVo(generalTaxpayerVoBean);
                }
                billVo.setTaxId(invoiceEditId.getText().toString().toUpperCase());
                billVo.setTitle(invoiceEditUphead.getText().toString());
                break;
            case ENTERPRISE_INVOICE_SPECIAL:
                InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean generalTaxpayerVoZPBean = invocieInfoData.getData().getGeneralTaxpayerVoZP();
                if (generalTaxpayerVoZPBean == null) {
                    generalTaxpayerVoZPBean = new InvoiceInfoResponse.DataBean.GeneralTaxpayerVoBean();
                }
                setBean(generalTaxpayerVoZPBean);
                generalTaxpayerVoZPBean.setTaxId(invoiceEditId.getText().toString().toUpperCase());
                generalTaxpayerVoZPBean.setCompany(invoiceEditUphead.getText().toString());
                billVo.setGeneralTaxpayerVo(generalTaxpayerVoZPBean);
                billVo.setTaxId(invoiceEditId.getText().toString().toUpperCase());
                billVo.setTitle(invoiceEditUphead.getText().toString());
                billVo.setEditStatus(getSpecialTaxpayerVoType());
                break;
        }
        billVo.setInvoiceType(typeInvoice);
        request.setBillVo(billVo);
        return request;
    }

    /**
     * Returns 1 or 2 only, as described for typeInvoice.
     */
    public int getTypeInvoice() {
        return typeInvoice;
    }

    public int getApplyType() {
        return applyType;
    }

    /**
     * ButterKnife binds this to clicks on the city field. It opens the region dialog, and the
     * result comes back through the listener set in initCityView.
     */
    @OnClick(R.id.invoice_edit_city)
    void selectCity() {
        citySelectView.showCityDialog();
    }


    /**
     * Only afterTextChanged does anything; the other two callbacks exist because TextWatcher
     * requires them.
     */
    public class DataWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, by the user or by code, so a refill triggers checkData many
            // times.
            checkData();
        }
    }

}
