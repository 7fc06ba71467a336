/*
 * Second step of adding a bank card: a form for bank, province and city, branch, phone number,
 * verification way and agreement. The BankAndCard from the intent is carried through the step and
 * updated in place. Its convert model receives the phone and the verification type.
 * StepAddCardBranchPresenter loads addresses and branch lists and submits the card, then answers
 * through the View callbacks. Changing the bank or the city clears the chosen branch, because
 * branches are looked up per bank and city. checkCanSubmit re-checks the form after every change.
 * A successful bind forwards to step three, where the verification way picks the amount or SMS
 * page.
 */
package com.telnoren.finance.wallet.activity.bindCard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.BankInfoAdapter;
import com.telnoren.finance.wallet.activity.adapter.BranchAdapter;
import com.telnoren.finance.wallet.activity.adapter.IdentityWayAdapter;
import com.telnoren.finance.wallet.activity.bindCard.presenter.StepAddCardBranchPresenter;
import com.telnoren.finance.wallet.activity.dialog.BankBranchSelectDialog;
import com.telnoren.finance.wallet.activity.dialog.BankSelectDialog;
import com.telnoren.finance.wallet.activity.dialog.IdentityWaySelectDialog;
import com.telnoren.finance.wallet.activity.dialog.NeedBindCardDialog;
import com.telnoren.finance.wallet.activity.dialog.ProvinceCityDialog;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.config.Bank;
import com.telnoren.finance.wallet.model.AddCardConvertModel;
import com.telnoren.finance.wallet.model.Address;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankBranch;
import com.telnoren.finance.wallet.model.BankInfo;
import com.telnoren.finance.wallet.model.City;
import com.telnoren.finance.wallet.model.IdentityWay;
import com.telnoren.finance.wallet.model.Province;
import com.telnoren.finance.wallet.utils.WAUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;

import java.util.List;

public class StepAddCardBranchActivity extends BaseStepAddCardActivity implements StepAddCardBranchPresenter.View {

    /**
     * Number of trailing card digits shown after the bank name, e.g. id "6222020200112233" shows
     * "2233". An id of four or fewer characters shows nothing.
     */
    private final static int SHOW_CARD_SIZE = 4;
    //银行
    private TextView mBankNameEdit = null;
    //省
    private TextView mProvinceEdit = null;
    //银行支行
    private TextView mBranchNameEdit = null;
    //手机号
    private EditText mPhoneNumberEdit;

    private CheckBox mAgreementCheckBox;

    private BankSelectDialog mBankDialog = null;

    private ProvinceCityDialog mProvinceCityDialog = null;
    private BankBranchSelectDialog mBranchDialog = null;

    /**
     * Created in initView after parseView; the listeners set up in parseView read it only when
     * they fire.
     */
    private StepAddCardBranchPresenter bankCardPresenter = null;

    /**
     * Card and bank data received from the previous step; it is changed here and passed on to step
     * three.
     */
    private BankAndCard mInfo;

    /**
     * Chosen branch; reset to null whenever the bank or province/city changes, and passed to
     * addBankCard on submit.
     */
    private BankBranch mBranch = null;

    private TextView mIdentityWayText;
    private IdentityWaySelectDialog mIdentityWayDialog;
    /**
     * Set only by the verification-way dialog; its type fills vertifyType and picks the next page.
     */
    private IdentityWay mIdentityWay;

    @Override
    protected void initView() {
        // The step's form is inflated into the base layout's content frame.
        View v = View.inflate(this, R.layout.wallet_addcard_more_table, null);
        mTableLayout.addView(v);
        ZbjClickManager.getInstance().changePageView("MWAddBankCardSecondPage", null);
        // Step number sent by the previous screen, 0 when absent.
        int stepNo = getIntent().getIntExtra("stepNo", 0);
        setStep(stepNo);
        // If the extra is missing or of another type, mInfo stays null; setBankEditText then
        // leaves the bank field empty.
        try {
            mInfo = (BankAndCard) getIntent().getSerializableExtra("bankCardInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        parseView(v);
        // Must exist before bindData, because initData calls doGetAllAddress on it.
        bankCardPresenter = new StepAddCardBranchPresenter(this);
        bindData();

        // Submit writes the typed phone into the convert model and passes the branch and the
        // province and city names to the presenter. The progress dialog shown here is hidden by
        // finishBingBankCard or requestFailed.
        mSubBtn.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                final Address provinceAddress = mProvinceCityDialog.getAddress();
                final City city = mProvinceCityDialog.getCity();
                showProgressDialog();
                AddCardConvertModel addCardConvertModel = mInfo.getConvertModel();
                if (addCardConvertModel == null) {
                    addCardConvertModel = new AddCardConvertModel();
                }
                addCardConvertModel.mobilePhone = mPhoneNumberEdit.getText().toString();
                mInfo.setConvertModel(addCardConvertModel);
                bankCardPresenter.addBankCard(mInfo, mBranch, provinceAddress.getProvName(), city.getCityName());
            }
        });
        // At this point branch and verification way are still empty, so this call leaves the
        // button disabled.
        checkCanSubmit();
    }

    /**
     * Shows the bank and card tail, empties the province and branch fields, then starts loading
     * addresses.
     */
    private void bindData() {
        setBankEditText();
        mBranchNameEdit.setText("");
        mProvinceEdit.setText("");
        initData();
    }

    /**
     * Finds the form views and builds the province/city, bank, branch and verification-way dialogs
     * with their listeners. Each choice that makes a later one invalid clears that later choice
     * before the form is re-checked.
     */
    private void parseView(View v) {
        mBankNameEdit = (TextView) v.findViewById(R.id.select_bank_text);
        mProvinceEdit = (TextView) v.findViewById(R.id.select_province_text);
        mBranchNameEdit = (TextView) v.findViewById(R.id.select_subbranch_name_text);
        mPhoneNumberEdit = (EditText) v.findViewById(R.id.identity_card_edit);
        mIdentityWayText = (TextView) v.findViewById(R.id.select_indentity_way_text);
        mAgreementCheckBox = (CheckBox)v.findViewById(R.id.agreement_checkbox);
        mProvinceCityDialog = new ProvinceCityDialog(this, R.style.bankcard_dialog);
        mProvinceCityDialog.setSelectedListener(new ProvinceCityDialog.OnSelectedListener() {
            @Override
            public void onClick(String pro, String city) {
                // Shown as "province-city". The branch is cleared because branches are looked up
                // per city.
                mProvinceEdit.setText(pro + "-" + city);
                mBranch = null;
                mBranchNameEdit.setText("");
                checkCanSubmit();
            }
        });

        mBankDialog = new BankSelectDialog(v.getContext(), R.style.bankcard_dialog);
        RecyclerView rvList = (RecyclerView) mBankDialog.findViewById(R.id.dialog_list);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(v.getContext()));
        final BankInfoAdapter adapter = new BankInfoAdapter(v.getContext());
        rvList.setAdapter(adapter);

        // A new bank replaces mInfo's bank, taking its display name from bankName() and its code
        // from the enum constant's name(). The old branch belongs to the previous bank, so it is
        // cleared.
        adapter.setOnItemClickListener(new BankInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(Bank bank) {
                mBankDialog.dismiss();
                BankInfo bankInfo = new BankInfo();
                bankInfo.setBankName(bank.bankName());
                bankInfo.setBankCode(bank.name());
                mInfo.setBank(bankInfo);
                setBankEditText();
                mBranch = null;
                mBranchNameEdit.setText("");
                checkCanSubmit();
            }
        });
        rvList.setItemAnimator(new DefaultItemAnimator());

        //银行支行选择dialog
        mBranchDialog = new BankBranchSelectDialog(this, R.style.bankcard_dialog);
        mBranchDialog.setOnBranchClickListener(new BranchAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(BankBranch branch) {
                mBranch = branch;
                mBranchNameEdit.setText(branch.getBranchName());
                checkCanSubmit();
                mBranchDialog.dismiss();
            }
        });
        mBankNameEdit.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                if (!mBankDialog.isShowing()) {
                    mBankDialog.show();
                }
            }
        });

        // While hasData() is false the dialog isn't opened; the click instead calls
        // setCanShow(true) on it.
        mProvinceEdit.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                if (!mProvinceCityDialog.isShowing() && mProvinceCityDialog.hasData()) {
                    mProvinceCityDialog.show();
                } else {
                    mProvinceCityDialog.setCanShow(true);
                }
            }
        });
        // A branch lookup needs both a chosen city and mInfo's bank code. Its result comes back
        // through updateBankBranchList, which hides the progress dialog and opens the list.
        mBranchNameEdit.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                final Address provinceAddress = mProvinceCityDialog.getAddress();
                final City city = mProvinceCityDialog.getCity();
                if (provinceAddress != null && city != null) {
                    String cityId = city.getCityId();
                    if (mInfo != null && mInfo.getBank() != null) {
                        showProgressDialog();
                        bankCardPresenter.getBranchBankWithCity(mInfo.getBank().getBankCode(), cityId);
                    } else {
                        ZbjToast.show(StepAddCardBranchActivity.this, "信息错误");
                    }
                } else {
                    ZbjToast.show(StepAddCardBranchActivity.this, "请先选择城市后再选择支行");
                }
            }
        });

        // The watcher is attached before the phone is prefilled, so the prefill also runs
        // checkCanSubmit.
        mPhoneNumberEdit.addTextChangedListener(watcher);
        if (mInfo != null && mInfo.getConvertModel() != null
                    && !TextUtils.isEmpty(mInfo.getConvertModel().mobilePhone)) {
            mPhoneNumberEdit.setText(mInfo.getConvertModel().mobilePhone);
        }

        mIdentityWayDialog = new IdentityWaySelectDialog(this,R.style.bankcard_dialog);
        mIdentityWayDialog.setOnItemClickListener(new IdentityWayAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(IdentityWay way) {
                mIdentityWay = way;
                mIdentityWayText.setText(way.title);
                checkCanSubmit();
                mIdentityWayDialog.dismiss();
            }
        });
        mIdentityWayText.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                mIdentityWayDialog.show();
            }
        });
        // Each toggle, whether checking or unchecking, calls agreeWallet and then re-checks the
        // form.
        mAgreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                bankCardPresenter.agreeWallet();
                checkCanSubmit();
            }
        });
    }

    /**
     * Only afterTextChanged acts: every edit of the phone number re-checks the form.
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

    /**
     * Enables submit only when the bank, branch, phone and verification-way texts are non-empty
     * and the agreement is checked. The province isn't tested on its own, because a branch can
     * only be picked after a city. When the form is complete, it also copies the phone and the
     * verification type into the convert model. That way the model matches the form whenever the
     * button is enabled.
     */
    private void checkCanSubmit() {
        String bankName = mBankNameEdit.getText().toString();
        String selectBankText = mBankNameEdit.getText().toString();
        String branchName = mBranchNameEdit.getText().toString();
        String phoneNumberEdit = mPhoneNumberEdit.getText().toString();
        String indentityWay = mIdentityWayText.getText().toString();
        Boolean isChecked = mAgreementCheckBox.isChecked();
        if (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(selectBankText)
                || TextUtils.isEmpty(branchName) || TextUtils.isEmpty(phoneNumberEdit)
                || TextUtils.isEmpty(indentityWay)||!isChecked) {
            mSubBtn.setEnabled(false);
        } else {
            AddCardConvertModel addCardConvertModel = mInfo.getConvertModel();
            if (addCardConvertModel == null) {
                addCardConvertModel = new AddCardConvertModel();
                mInfo.setConvertModel(addCardConvertModel);
            }
            addCardConvertModel.mobilePhone = phoneNumberEdit;
            if (mIdentityWay != null) {
                addCardConvertModel.vertifyType = mIdentityWay.type;
            }
            mSubBtn.setEnabled(true);
        }

    }

    private void initData() {
        // The answer arrives through updateAddressDialog.
        bankCardPresenter.doGetAllAddress();
    }


    @Override
    public void updateProvinceDialog(List<Province> provinces) {

    }

    @Override
    public void updateCityDialog(List<City> cityList) {
        mProvinceCityDialog.updateCity(cityList);
    }

    @Override
    public void updateAddressDialog(List<Address> addressList) {
        // Hides the progress dialog and hands the address list to the province/city dialog; its
        // hasData() then decides whether a province click opens it.
        hideProgressDialog();
        mProvinceCityDialog.updateAddress(addressList);
    }

    /**
     * 设置银行卡选择信息
     */
    private void setBankEditText() {
        // Shows "bank name + card tail" with the bank icon on the left and an arrow on the right.
        // The icon id is R.mipmap.icon_bank_item_00 plus the bank's enum ordinal, so ordinal 3
        // uses the id three above icon_bank_item_00. This relies on the icon ids following the
        // enum order.
        if (mInfo == null) {
            return;
        }
        String bankcard = mInfo.getCard().getBankcardId();
        if (bankcard != null && bankcard.length() > SHOW_CARD_SIZE) {
            bankcard = bankcard.substring(bankcard.length() - SHOW_CARD_SIZE, bankcard.length());
        } else {
            bankcard = "";
        }
        mBankNameEdit.setText(new StringBuilder(mInfo.getBank().getBankName()).append(" ").append(bankcard));
        Integer idx = Bank.getBank(mInfo.getBank().getBankCode()).ordinal();
        Drawable left = WAUtils.getDrawable(StepAddCardBranchActivity.this, R.mipmap.icon_bank_item_00 + idx);
        // setCompoundDrawables draws with each drawable's bounds, so bounds are set to the
        // intrinsic minimum size first.
        if (left != null) {
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        }
        Drawable right = WAUtils.getDrawable(StepAddCardBranchActivity.this, R.mipmap.right_arrow);
        if (right != null) {
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        }
        mBankNameEdit.setCompoundDrawables(left, null, right, null);
    }

    /**
     * 绑定银行卡结果回调
     */
    @Override
    public void finishBingBankCard(String requestNo, String bankCardId) {
        // An empty requestNo or bankCardId stops the flow and shows a dialog asking the user to
        // unbind and rebind the card. The dialog is skipped if the activity is already finishing,
        // since a finishing window can't show it.
        if (TextUtils.isEmpty(bankCardId) || TextUtils.isEmpty(requestNo)) {
            hideProgressDialog();
            final NeedBindCardDialog dialog = new NeedBindCardDialog(StepAddCardBranchActivity.this);
            dialog.setTitleAndHint("温馨提示", "由于平台优化了绑卡流程，请你将银行卡解绑了之后重新绑定");
            if (!this.isFinishing()) {
                dialog.show();
            }
            return;
        }

        // The server's requestNo and card id are stored on the card so step three receives them.
        if (mInfo != null && mInfo.getCard() != null) {
            if (!TextUtils.isEmpty(requestNo)) {
                mInfo.getCard().setRequestNo(requestNo);
            }
            if (!TextUtils.isEmpty(bankCardId)) {
                mInfo.getCard().setBankcardId(bankCardId);
            }
        }
        hideProgressDialog();
        // Step three gets stepNo 3 and the updated mInfo. Verification type "SMALL_AMT" routes to
        // the amount page, and any other type routes to the SMS page.
        Bundle bundle = new Bundle();
        bundle.putInt("stepNo",3);
        bundle.putSerializable("bankCardInfo", mInfo);
        //绑定方式 : 验证金额， 手机短信
        if ("SMALL_AMT".equals(mIdentityWay.type)) {
            ZbjContainer.getInstance().goBundle(this, "wallet_add_bankcard_three_amount", bundle);
        } else {
            ZbjContainer.getInstance().goBundle(this, "wallet_add_bankcard_three_sms", bundle);
        }
    }

    @Override
    public void requestFailed(String msg) {
        // Every failed request ends the progress dialog and shows the message as a toast.
        hideProgressDialog();
        ZbjToast.show(this, msg);
    }

    @Override
    public void updateBankBranchList(List<BankBranch> branchs) {
        hideProgressDialog();
        // The dialog is opened only if it isn't showing yet, so a repeated lookup refreshes the
        // list in place.
        mBranchDialog.updateData(branchs);
        if (!mBranchDialog.isShowing()) {
            mBranchDialog.show();
        }
    }
}
