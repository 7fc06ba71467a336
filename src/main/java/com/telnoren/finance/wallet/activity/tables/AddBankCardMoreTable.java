/*
 * Step-table page that gathers the remaining details for adding a bank card: bank, province and
 * city, branch, reserved phone number and identity method. Each dialog selection or phone edit
 * updates its label and calls checkCanSubmit. That method enables submit only when all five labels
 * have text, and then copies the phone number and verify type into the card's convert model.
 * bindData stores the shared BankAndCard, resets the labels and requests the address list that
 * fills the province-city dialog. Looking up a branch needs a chosen city and the bank code.
 * Submitting sends the card, branch, province and city to the presenter, whose success callback
 * advances the step.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.StepTableActivity;
import com.telnoren.finance.wallet.activity.adapter.BankInfoAdapter;
import com.telnoren.finance.wallet.activity.adapter.BranchAdapter;
import com.telnoren.finance.wallet.activity.adapter.IdentityWayAdapter;
import com.telnoren.finance.wallet.activity.dialog.BankBranchSelectDialog;
import com.telnoren.finance.wallet.activity.dialog.BankSelectDialog;
import com.telnoren.finance.wallet.activity.dialog.IdentityWaySelectDialog;
import com.telnoren.finance.wallet.activity.dialog.ProvinceCityDialog;
import com.telnoren.finance.wallet.config.Bank;
import com.telnoren.finance.wallet.model.AddCardConvertModel;
import com.telnoren.finance.wallet.model.Address;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankBranch;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.model.BankInfo;
import com.telnoren.finance.wallet.model.BindedBankCard;
import com.telnoren.finance.wallet.model.City;
import com.telnoren.finance.wallet.model.IdentityWay;
import com.telnoren.finance.wallet.model.Province;
import com.telnoren.finance.wallet.presenter.BankCardPresenter;
import com.telnoren.finance.wallet.presenter.BankCardPresenterImpl;
import com.telnoren.finance.wallet.presenter.LocationPresenter;
import com.telnoren.finance.wallet.presenter.LocationPresenterImpl;
import com.telnoren.finance.wallet.utils.WAUtils;
import com.telnoren.finance.wallet.view.AddBankCardMoreView;
import com.telnoren.finance.wallet.view.BankCardView;
import com.telnoren.toolkit.ZbjToast;

import java.util.List;

/**
 * 新增更多银行卡信息
 */

public class AddBankCardMoreTable extends BaseStepTableLayout<BankAndCard, Object> implements BankCardView, AddBankCardMoreView {
    /**
     * Number of trailing card digits shown after the bank name.
     */
    private static final int SHOW_CARD_SIZE = 4;        //显示银行卡后四位数字
    private TextView mBankNameEdit = null;
    private TextView mProvinceEdit = null;
    private TextView mBranchNameEdit = null;
    private TextView mIdentityWayText;                          //认证方式
    private EditText mPhoneNumverEdit;                          //预留手机号

    private StepTable tables = null;
    private BankSelectDialog mBankDialog = null;
    private ProvinceCityDialog mProvinceCityDialog = null;
    private BankBranchSelectDialog mBranchDialog = null;
    private IdentityWaySelectDialog mIdentityWayDialog = null;
    private Button mSubBtn = null;
    private Activity mActivity = null;
    private BankCardPresenter bankCardPresenter = null;
    private LocationPresenter locationPresenter = null;

    private BankAndCard mInfo = null;
    /**
     * Branch picked in the branch dialog; it is cleared whenever a different bank is chosen,
     * because the branch list is fetched per bank code.
     */
    private BankBranch mBranch = null;
    /**
     * Set by the identity method dialog; checkCanSubmit copies its type into the convert model.
     */
    private IdentityWay mIdentityWay = null;

    /**
     * Both presenters report back to this object through the view callbacks below; initView runs
     * here, before any bindData call.
     */
    public AddBankCardMoreTable(StepTableActivity ac, StepTable steps, Button subBtn){
        super(ac);
        tables = steps;
        mActivity = ac;
        mSubBtn = subBtn;
        bankCardPresenter = new BankCardPresenterImpl(this);
        locationPresenter = new LocationPresenterImpl(this);
        initView();
    }

    @Override
    public int getResource() {
        return R.layout.wallet_addcard_more_table;
    }

    @Override
    public void initView() {
        mBankNameEdit = root.findViewById(R.id.select_bank_text);
        mProvinceEdit = root.findViewById(R.id.select_province_text);
        mBranchNameEdit = root.findViewById(R.id.select_subbranch_name_text);
        mPhoneNumverEdit = root.findViewById(R.id.identity_card_edit);
        mIdentityWayText = root.findViewById(R.id.select_indentity_way_text);
        mProvinceCityDialog = new ProvinceCityDialog(mActivity, R.style.bankcard_dialog);
        mProvinceCityDialog.setSelectedListener(new ProvinceCityDialog.OnSelectedListener() {
            @Override
            public void onClick(String provName, String cityName) {
                // The label joins both names with a hyphen, e.g. "A" and "B" become "A-B"; a
                // non-empty label counts toward enabling submit.
                mProvinceEdit.setText(new StringBuilder().append(provName).append("-").append(cityName));
                checkCanSubmit();
            }
        });

        mBankDialog = new BankSelectDialog(root.getContext(), R.style.bankcard_dialog);
        // The bank list lives inside the dialog's own layout, so it is looked up through the
        // dialog rather than root.
        RecyclerView recyclerView = (RecyclerView) mBankDialog.findViewById(R.id.dialog_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        BankInfoAdapter adapter = new BankInfoAdapter(root.getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BankInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(Bank data) {
                mBankDialog.dismiss();
                BankInfo info = new BankInfo();
                info.setBankName(data.bankName());
                info.setBankCode(data.name());
                // Replaces the bank on the bound BankAndCard with the picked entry's display name
                // and the enum constant's name as code, so mInfo must already be bound.
                mInfo.setBank(info);
                setBankEditText();
                // Any earlier branch belonged to the old bank, so both the selection and its label
                // are cleared, which keeps submit disabled until a new branch is picked.
                mBranch = null;
                mBranchNameEdit.setText("");
                checkCanSubmit();
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        mBranchDialog = new BankBranchSelectDialog(mActivity, R.style.bankcard_dialog);
        mBranchDialog.setOnBranchClickListener(new BranchAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(BankBranch data) {
                // Store the branch before checkCanSubmit so that submit uses this branch.
                mBranch = data;
                mBranchNameEdit.setText(data.getBranchName());
                checkCanSubmit();
                mBranchDialog.dismiss();
            }
        });
        mBankNameEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(!mBankDialog.isShowing())
                    mBankDialog.show();
            }
        });

        mProvinceEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the dialog only if it is closed and already has data; otherwise it just
                // calls setCanShow(true) and leaves showing to the dialog.
                if(!mProvinceCityDialog.isShowing() && mProvinceCityDialog.hasData()){
                    mProvinceCityDialog.show();
                }else{
                    mProvinceCityDialog.setCanShow(true);
                }
            }
        });

        mBranchNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches are looked up by bank code plus the chosen city's id, so a city must be
                // chosen first.
                Address address = mProvinceCityDialog.getAddress();
                City city = mProvinceCityDialog.getCity();
                if(address == null || city == null){
                    ZbjToast.show(mActivity, "请先选择城市后再选择支行");
                    return;
                }
                String code = city.getCityId();
                // The progress dialog is hidden again by updateBankBranchList or requestFailed.
                tables.showProgressDialog();
                if(null != mInfo && null != mInfo.getBank()){
                    bankCardPresenter.getBranchBankWithCity(mInfo.getBank().getBankCode(), code);
                }else{
                    ZbjToast.show(mActivity, "信息错误");
                }
            }
        });

        mPhoneNumverEdit.addTextChangedListener(watcher);

        // Same phone prefill as in bindData, which repeats it once mInfo is set.
        if(null != mInfo && mInfo.getConvertModel() != null && !TextUtils.isEmpty(mInfo.getConvertModel().mobilePhone)){
            mPhoneNumverEdit.setText(mInfo.getConvertModel().mobilePhone);
        }

        mIdentityWayDialog = new IdentityWaySelectDialog(mActivity, R.style.bankcard_dialog);
        mIdentityWayDialog.setOnItemClickListener(new IdentityWayAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(IdentityWay identityWay) {
                mIdentityWay = identityWay;
                mIdentityWayText.setText(identityWay.title);
                checkCanSubmit();
                mIdentityWayDialog.dismiss();
            }
        });
        mIdentityWayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIdentityWayDialog.show();
            }
        });

    }

    /**
     * Note that bankNum holds the bank label text, not a card number.
     */
    private void checkCanSubmit(){
        String bankNum = mBankNameEdit.getText().toString();
        String provinceArea = mProvinceEdit.getText().toString();
        String branch = mBranchNameEdit.getText().toString();
        String mobilePhone = mPhoneNumverEdit.getText().toString();
        String identityWay = mIdentityWayText.getText().toString();
        // Each of the five labels must be non-empty; for example, a filled phone number with no
        // branch label keeps submit disabled and leaves the model unchanged.
        if(!TextUtils.isEmpty(bankNum) && !TextUtils.isEmpty(provinceArea) && !TextUtils.isEmpty(branch) && !TextUtils.isEmpty(mobilePhone) && !TextUtils.isEmpty(identityWay)){
            AddCardConvertModel model = mInfo.getConvertModel();
            model.mobilePhone = mobilePhone;
            // The verify type is only overwritten once an identity method has been picked in the
            // dialog.
            if(null != mIdentityWay){
                model.vertifyType = mIdentityWay.type;
            }
            mSubBtn.setEnabled(true);
        }else{
            mSubBtn.setEnabled(false);
        }
    }

    private void initData() {
        // The address list comes back in updateAddressDialog.
        locationPresenter.doGetAllAddress();
    }

    @Override
    public void bind() {
        // Submit starts disabled each time this step is bound.
        mSubBtn.setEnabled(false);
    }

    @Override
    public BankAndCard resultData() {
        // Returns the same BankAndCard object that bindData received and the dialogs have changed,
        // not a copy.
        return mInfo;
    }

    @Override
    public void bindData(BankAndCard bankAndCard) {
        // The province and branch labels are cleared, which keeps submit disabled until they are
        // chosen again; mBranch and the dialog's chosen address are not reset here.
        mInfo = bankAndCard;
        setBankEditText();
        mBranchNameEdit.setText("");
        mProvinceEdit.setText("");
        if(null != mInfo && mInfo.getConvertModel() != null && !TextUtils.isEmpty(mInfo.getConvertModel().mobilePhone)){
            mPhoneNumverEdit.setText(mInfo.getConvertModel().mobilePhone);
        }
        initData();
    }

    @Override
    public void updateBankCardList(List<BankCard> data) {

    }

    @Override
    public void finishBingBankCard(String requestNo, String bankCardId) {
        // Only non-empty values overwrite the card's request number and card id; then the progress
        // dialog is hidden, RESULT_OK is set and the step advances.
        if(null != mInfo && null != mInfo.getCard()){
            if(!TextUtils.isEmpty(requestNo))
                mInfo.getCard().setRequestNo(requestNo);
            if(!TextUtils.isEmpty(bankCardId))
                mInfo.getCard().setBankcardId(bankCardId);
        }
        tables.hideProgressDialog();
        mActivity.setResult(Activity.RESULT_OK);
        tables.nextStep();
    }

    @Override
    public void closeActivity(String msg) {

    }

    @Override
    public void requestFailed(String msg) {
        tables.hideProgressDialog();
        ZbjToast.show(mActivity, msg);
    }

    @Override
    public boolean delBankCard(BankCard card) {
        return false;
    }

    @Override
    public void setAsDefault(boolean isSetDefault) {

    }

    @Override
    public void updateBankBranchList(List<BankBranch> data) {
        // The dialog is filled first and opened only if it is not already on screen, so a repeated
        // lookup refreshes the open list.
        tables.hideProgressDialog();
        mBranchDialog.updateData(data);
        if(!mBranchDialog.isShowing()){
            mBranchDialog.show();
        }
    }

    @Override
    public void updateBindedCardList(List<BindedBankCard> data) {

    }

    @Override
    public void updateCardId(BankInfo bankInfo) {

    }

    @Override
    public void onClick(View v) {
        // Expects the dialog to hold both an address and a city; submit is only enabled once the
        // province label, which its selection listener sets, has text.
        Address address = mProvinceCityDialog.getAddress();
        City city = mProvinceCityDialog.getCity();
        tables.showProgressDialog();
        bankCardPresenter.addBankCard(mInfo,mBranch, address.getProvName(), city.getCityName());
    }

    @Override
    public void onSmsSended(boolean sendStatus) {

    }

    @Override
    public void updateProvinceDialog(List<Province> list) {

    }

    @Override
    public void updateCityDialog(List<City> list) {
        // City lists go straight to the province-city dialog.
        mProvinceCityDialog.updateCity(list);
    }

    @Override
    public void putMoney(boolean isSuccess, String msg, String orderCode) {

    }

    @Override
    public void updateAddressDialog(List<Address> data) {
        // Hides the progress dialog and hands the addresses to the province-city dialog, which
        // then has data to show.
        tables.hideProgressDialog();
        mProvinceCityDialog.updateAddress(data);
    }

    /**
     * Builds the bank label as the bank name plus the last SHOW_CARD_SIZE card digits, with the
     * bank icon on the left and an arrow on the right; it needs mInfo with both card and bank set.
     */
    private void setBankEditText(){
        if(null == mInfo)
            return;
        String bankNum = mInfo.getCard().getBankcardId();
        String showNum = "";
        if(null != bankNum && bankNum.length() > SHOW_CARD_SIZE)
            showNum = bankNum.substring(bankNum.length() - SHOW_CARD_SIZE, bankNum.length());
        mBankNameEdit.setText(new StringBuilder(mInfo.getBank().getBankName()).append(" ").append(showNum));

        // The icon is picked by adding the Bank enum's ordinal to the first bank icon id; for
        // example, ordinal 3 gives icon_bank_item_00 + 3, so the icon resources must follow enum
        // order.
        Integer count = Bank.getBank(mInfo.getBank().getBankCode()).ordinal();
        Drawable leftDrawable = WAUtils.getDrawable(mActivity,R.mipmap.icon_bank_item_00+count);
        if(null != leftDrawable){
            // setCompoundDrawables draws with the bounds already set, so each drawable is given
            // its minimum size here.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        }

        Drawable rightDrawable = WAUtils.getDrawable(mActivity, R.mipmap.right_arrow);
        if(null != rightDrawable){
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        }
        mBankNameEdit.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
    }


    /**
     * Re-checks the submit state after every change to the phone field.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkCanSubmit();
        }
    };
}
