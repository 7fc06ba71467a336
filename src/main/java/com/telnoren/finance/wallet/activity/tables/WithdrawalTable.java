/*
 * Drives the withdrawal tab: the constructor asks the presenter for the user's bank cards and
 * balance, and a progress dialog stays up until the card list arrives. The card-list callback
 * records the result type, chooses between the card picker and the add-card entry, and hands the
 * first card to the presenter as the selection. While the amount is typed it is trimmed to two
 * decimals and rid of leading zeros, and the activity's button is enabled only for a positive
 * amount no larger than the balance. Pressing that button opens either the confirm dialog or the
 * pay-password dialog, whose sure action validates the amount and calls the presenter's withdraw.
 * The presenter's success and failure callbacks hide the progress dialog and show a toast.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.OneTableActivity;
import com.telnoren.finance.wallet.activity.adapter.SimpleBankCardAdapter;
import com.telnoren.finance.wallet.activity.dialog.BankCardSelectDialog;
import com.telnoren.finance.wallet.activity.dialog.NeedBindCardDialog;
import com.telnoren.finance.wallet.activity.dialog.NeedConfirmCardDialog;
import com.telnoren.finance.wallet.activity.dialog.PayPassDialog;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.config.Bank;
import com.telnoren.finance.wallet.http.response.AccountBalanceResponse;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.presenter.WithdrawalPresenter;
import com.telnoren.finance.wallet.utils.WAUtils;
import com.telnoren.finance.wallet.view.PutMoneyDialog;
import com.telnoren.finance.wallet.view.WithDrawalView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：
 *      提现
 */


public class WithdrawalTable extends BaseTableLayout<BankCard> implements WithDrawalView {
    /**
     * Used only by the amount watcher to cap the fractional part at two digits.
     */
    private static final String DECIMAL_D = ".";
    private static final int DECIMAL_DIGITS = 2;
    /**
     * Host activity; this class toggles its progress dialog and its main button.
     */
    private OneTableActivity mActivity = null;
    /**
     * Created the first time showPayDialog passes its zero check; toWithdraw reads the password
     * from this dialog's view, so it needs the dialog to exist.
     */
    private PayPassDialog mPayDialog = null;
    /**
     * Created only when a non-empty list with result type 0 first arrives; the show and hide
     * methods do nothing while it is null.
     */
    private BankCardSelectDialog mBankCardDialog = null;
    private SimpleBankCardAdapter simpleBankCardadapter = null;
    private TextView mAddBankCardEdit;
    private TextView mBankCardEdit;
    private TextView mCanAmountEdit;
    private EditText mAmountEdit;
    private View mAllBtn;
    private PutMoneyDialog mPutMoneyDialog;
    private NeedConfirmCardDialog mConfirmCardDialog;
    private WithdrawalPresenter mPresenter = null;
    /**
     * Result type from the last card-list callback; the value 11 sends both the add-card entry and
     * the main button to the confirm dialog.
     */
    private int resType;
    /**
     * Null until onGetBalance runs; readers fall back to "0" while it is null.
     */
    private AccountBalanceResponse.AccountBalanceData mBanlanceData;

    /**
     * The presenter is created before initView and initData because initData calls it, and the
     * views must be bound before any presenter callback touches them.
     */
    public WithdrawalTable(OneTableActivity activity) {
        super(activity);
        mActivity = activity;
        mPresenter = new WithdrawalPresenter(this);
        ZbjClickManager.getInstance().changePageView("MWWithdrawTabPage",null);
        initView();
        initData();
    }

    /**
     * Every other progress-dialog call is in this class's callbacks, and getBankCardList is the
     * one that hides this one. In the constructor the balance is always null here, so both
     * requests are sent.
     */
    private void initData() {
        mActivity.showProgressDialog();
        mPresenter.getMyBankCardList();
        if (mBanlanceData == null) {
            mPresenter.requestBalance();
        }
    }

    @Override
    public int getResource() {
        return R.layout.wallet_withdrawal_table;
    }

    @Override
    public void initView() {
        mCanAmountEdit = (TextView) root.findViewById(R.id.can_withdrawal_amount_edit);
        mBankCardEdit = (TextView) root.findViewById(R.id.withdrawal_bankcard_edit);
        mAddBankCardEdit = (TextView) root.findViewById(R.id.add_bankcard_edit);
        mAmountEdit = (EditText) root.findViewById(R.id.withdrawal_amount_edit);
        mAllBtn = root.findViewById(R.id.withdrawal_all_btn);

        mBankCardEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBankCardListDialog();
            }
        });
        mAddBankCardEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resType == 11) {
                    showConfirmDialog();
                } else {
                    goAddBankCard();
                }
            }
        });

        mAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText fires the amount watcher, so filling in the full balance also updates
                // the button state.
                mAmountEdit.setText(mBanlanceData == null ? "0" : mBanlanceData.witdrawAvailBal);
            }
        });

        mAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "12.345" gives 3 digits after the dot, which is more than 2, so
                // the text becomes "12.34" with the cursor at the end; the setText call runs the
                // watcher again with the trimmed text.
                if (s.toString().contains(DECIMAL_D)) {
                    int decimalDigits = s.length() - 1 - s.toString().indexOf(DECIMAL_D);
                    if (decimalDigits > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0, s.toString().indexOf(DECIMAL_D) + DECIMAL_DIGITS + 1);
                        mAmountEdit.setText(s);
                        mAmountEdit.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the dot at position 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mAmountEdit.setText(s);
                    mAmountEdit.setSelection(2);
                }

                // A leading zero followed by anything but a dot is cut to the single "0": "05"
                // becomes "0", while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mAmountEdit.setText(s.subSequence(0, 1));
                        mAmountEdit.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // compareTo returns 1 only when the amount is greater than zero, so zero or
                // negative values keep the button disabled.
                if (s.length() < 0 || ZbjStringUtils.parseDouble(s.toString()).compareTo(0D) != 1) {
                    mActivity.enableButton(false);
                    return;
                }
                // compareTo returns -1 only when the balance is smaller, so an amount equal to the
                // balance is allowed; a larger one gets a toast with the current balance.
                if (getMyBalance().compareTo(ZbjStringUtils.parseDouble(s.toString())) == -1) {
                    ZbjToast.show(mActivity, "提现金额不能超过余额，你当前余额为：" + String.valueOf(getMyBalance()));
                    mActivity.enableButton(false);
                } else {
                    mActivity.enableButton(true);
                }
            }
        });

        // The button starts disabled until a valid amount is typed.
        mActivity.enableButton(false);
    }

    /**
     * With no balance data this returns 0, so no positive amount can enable the button; balance
     * text that fails to parse yields 999999, which becomes the cap in afterTextChanged.
     */
    private Double getMyBalance(){
        Double balance = 0D;
        try {
            balance = Double.valueOf(mBanlanceData == null ?"0":mBanlanceData.witdrawAvailBal);
        }catch (NumberFormatException e){
            balance = 999999D;
        }
        return balance;
    }
    /**
     * Built once and reused; its title and hint are set only when it is created.
     */
    private void showConfirmDialog() {
        if (mConfirmCardDialog == null) {
            mConfirmCardDialog = new NeedConfirmCardDialog(root.getContext());
            mConfirmCardDialog.setTitleAndHint("温馨提示", "请先确认银行卡状态，才能提现！");
        }

        mConfirmCardDialog.show();
    }

    /**
     * No-op until the balance arrives; it then shows the available amount followed by the "元"
     * suffix.
     */
    @Override
    public void bind() {
        if (mBanlanceData != null) {
            mCanAmountEdit.setText(mBanlanceData.witdrawAvailBal + "元");
        }
    }

    /**
     * The card argument is not used; the card list is requested again, and the result arrives
     * through getBankCardList.
     */
    @Override
    public void bindData(BankCard data) {
        mPresenter.getMyBankCardList();
    }

    @Override
    public void closeActivity(String text) {

    }

    @Override
    public void requestFailed(String msg) {

    }

    /**
     * Shows the raw available amount, without the suffix that bind adds.
     */
    @Override
    public void updateViewData(UserInfo user) {
        mCanAmountEdit.setText(mBanlanceData == null ? "0" : mBanlanceData.witdrawAvailBal);
    }

    /**
     * Hides the progress dialog opened in initData. datas must not be null, because size() is
     * called on it. For result type 13 the toast is shown and the add-card entry is displayed,
     * since only type 0 with at least one card shows the picker.
     */
    @Override
    public void getBankCardList(List<BankCard> datas, int resType) {
        mActivity.hideProgressDialog();

        this.resType = resType;
        if (resType == 13) {
            ZbjToast.show(root.getContext(), root.getContext().getString(R.string.bank_card_error));
        }
        if (datas.size() >0 && resType == 0) {
            mAddBankCardEdit.setVisibility(View.GONE);
            mBankCardEdit.setVisibility(View.VISIBLE);
            selectBankCardChanged(datas.get(0));
            // The adapter is created in initBankCardDialog, so it must run before
            // updateBankCardDialog.
            if (mBankCardDialog == null) {
                initBankCardDialog();
            }
            updateBankCardDialog(datas);
        } else {
            mAddBankCardEdit.setVisibility(View.VISIBLE);
            mBankCardEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the dialog only if it has been built and is not already showing.
     */
    @Override
    public void showBankCardListDialog() {
        if (mBankCardDialog != null) {
            if (!mBankCardDialog.isShowing()) {
                mBankCardDialog.show();
            }
        }
    }

    @Override
    public void hideBankCardDialog() {
        if (mBankCardDialog != null) {
            if (mBankCardDialog.isShowing()) {
                mBankCardDialog.dismiss();
            }
        }
    }

    /**
     * The bank icon id is icon_bank_item_00 plus the Bank enum ordinal, so ordinal 3 picks the id
     * three past icon_bank_item_00; this depends on the icon ids following the enum order. Both
     * icons are scaled to 9dp squares, null drawables are passed through unscaled, and the card is
     * then handed to the presenter as the selection.
     */
    @Override
    public void selectBankCardChanged(BankCard cardInfo) {
        TextView title = (TextView) root.findViewById(R.id.withdrawal_bankcard_edit);
        Integer bankId = Bank.getBank(cardInfo.getBankCode()).ordinal();
        Drawable rightDrawable = WAUtils.getDrawable(root.getContext(), R.mipmap.right_arrow);
        Drawable leftDrawable = WAUtils.getDrawable(root.getContext(), R.mipmap.icon_bank_item_00 + bankId);

        int drawDp = ZbjConvertUtils.dip2px(root.getContext(), 9);

        if (leftDrawable != null) {
            leftDrawable.setBounds(0, 0, drawDp, drawDp);
        }
        if (rightDrawable != null) {
            rightDrawable.setBounds(0, 0, drawDp, drawDp);
        }
        title.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        title.setTextColor(WAUtils.getColor(root.getContext(), R.color.black_text));
        title.setText(cardInfo.getBankName() + " " + cardInfo.getBankAccountNumMask());
        mPresenter.saveSelectCard(cardInfo);
    }

    @Override
    public void showBindCardDialog(final BankCard mAddBankCardResponse) {
        mActivity.hideProgressDialog();
        // A missing response, card id or request number gets a dialog asking the user to unbind
        // and bind again, and none of the rebinding bundle is built.
        if (mAddBankCardResponse == null || TextUtils.isEmpty(mAddBankCardResponse.getBankcardId()) || TextUtils.isEmpty(mAddBankCardResponse.getRequestNo())) {
            NeedBindCardDialog needBindCardDialog = new NeedBindCardDialog(mActivity);
            needBindCardDialog.setTitleAndHint("温馨提示", "由于平台优化了绑卡流程，请你将银行卡解绑了之后重新绑定");
            if (!mActivity.isFinishing()) {
                needBindCardDialog.show();
            }
            return;
        }
        final Bundle bundle = new Bundle();
        BankAndCard bankCardInfo = new BankAndCard();
        bankCardInfo.setCard(mAddBankCardResponse);
        bundle.putSerializable("bankCardInfo", bankCardInfo);
        // The dialog is built only once. Its listener is set on each call, so onSure uses the
        // bundle and card of this call.
        if (mPutMoneyDialog == null) {
            mPutMoneyDialog = new PutMoneyDialog(mActivity);
            mPutMoneyDialog.setTitleAndLabel("由于平台优化了绑卡流程，已经绑过的卡需要再次确认绑卡，确认后可提现", "");
            mPutMoneyDialog.setCancelText("关闭");
            mPutMoneyDialog.setSureText("重新确认绑定");
        }
        mPutMoneyDialog.setListener(new PutMoneyDialog.OnClickListener() {
            @Override
            public void onCancel() {
                mPutMoneyDialog.dismiss();
            }

            @Override
            public void onSure() {
                // stepNo is added only on tap. A verify type of "SMALL_AMT", in any case, opens
                // the amount-check step; any other type opens the SMS step, and both use request
                // code 1012.
                bundle.putInt("stepNo", 3);
                if ("SMALL_AMT".equalsIgnoreCase(mAddBankCardResponse.getVertifyType())) {
                    ZbjContainer.getInstance().goBundle(root.getContext(),"wallet_add_bankcard_three_amount", bundle, 1012);
                } else {
                    ZbjContainer.getInstance().goBundle(root.getContext(),"wallet_add_bankcard_three_sms", bundle, 1012);
                }
                mPutMoneyDialog.dismiss();
            }
        });
        // Added before show, so the bundle already holds the card when onSure reads it.
        bundle.putSerializable("bankCard", mAddBankCardResponse);
        // The dialog is shown only while the activity is not finishing.
        if (!mActivity.isFinishing()) {
            mPutMoneyDialog.show();
        }
    }

    @Override
    public void showPayDialog() {

        // Only the exact text "0" is rejected here; "0.00" passes and is caught by the numeric
        // check in toWithdraw.
        if ("0".equals(mAmountEdit.getText().toString())) {
            withdrawFaild(mActivity.getString(R.string.withdrawal_is_zero));
            return;
        }
        if (mPayDialog == null) {
            mPayDialog = new PayPassDialog(root.getContext(), R.style.bankcard_dialog);
            // The listener is set once, at creation; toWithdraw runs before dismiss, so the
            // password field is read while the dialog is still up.
            mPayDialog.setOnSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toWithdraw();
                    mPayDialog.dismiss();
                }
            });
        }
        mPayDialog.show();
    }

    /**
     * Stores the balance that the amount watcher and getMyBalance read, then refreshes the label.
     */
    @Override
    public void onGetBalance(AccountBalanceResponse.AccountBalanceData data) {
        mBanlanceData = data;
        bind();
    }

    /**
     * The amount is sent as the typed string. An empty or malformed amount throws
     * NumberFormatException and gets the enter-a-valid-price message. The progress dialog opens
     * only after validation and is hidden by withdrawSuccess or withdrawFaild.
     */
    @Override
    public void toWithdraw() {
        String pwdString = ((TextView) mPayDialog.findViewById(R.id.paypass_edit)).getText().toString();
        String amount = mAmountEdit.getText().toString();
        try {
            if (Double.valueOf(amount).doubleValue() == 0) {
                withdrawFaild(mActivity.getString(R.string.withdrawal_is_zero));
                return;
            }
        } catch (NumberFormatException e) {
            withdrawFaild(mActivity.getString(R.string.please_enter_true_price));
            return;
        }
        mActivity.showProgressDialog();
        mPresenter.doWithdraw(amount, pwdString);
    }

    /**
     * Opens the first add-card step with an empty bundle and request code 1010.
     */
    @Override
    public void goAddBankCard() {
        Bundle bundle = new Bundle();
        ZbjContainer.getInstance().goBundle(mActivity, "wallet_add_bankcard_one", bundle, 1010);
    }

    /**
     * On success the host activity is finished after the toast.
     */
    @Override
    public void withdrawSuccess() {
        mActivity.hideProgressDialog();
        ZbjToast.show(root.getContext(), "提现成功");
        mActivity.finish();
    }

    @Override
    public void withdrawFaild(String msg) {
        mActivity.hideProgressDialog();
        ZbjToast.show(root.getContext(), msg);
    }

    /**
     * Handles the main button, using the same result-type 11 check as the add-card entry.
     */
    @Override
    public void onClick(View view) {
        if (resType == 11){
            showConfirmDialog();
        } else {
            showPayDialog();
        }
    }

    /**
     * Builds the picker with an empty adapter that updateBankCardDialog fills later. A null item
     * click is treated as the add-card entry: the add-card flow opens and the picker closes.
     */
    private void initBankCardDialog() {
        mBankCardDialog = new BankCardSelectDialog(root.getContext(),R.style.bankcard_dialog);
        RecyclerView recyclerView = (RecyclerView) mBankCardDialog.findViewById(R.id.dialog_list);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(root.getContext());
        recyclerView.setLayoutManager(manager);
        simpleBankCardadapter = new SimpleBankCardAdapter(root.getContext(), new ArrayList<BankCard>());
        recyclerView.setAdapter(simpleBankCardadapter);
        simpleBankCardadapter.setOnItemClickListener(new SimpleBankCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(BankCard items) {
                if (items == null) {
                    goAddBankCard();
                    hideBankCardDialog();
                    return;
                }
                selectBankCardChanged(items);
                hideBankCardDialog();
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Expects initBankCardDialog to have run already, because the adapter is created there.
     */
    private void updateBankCardDialog(List<BankCard> datas) {
       simpleBankCardadapter.updateData(datas);
    }

}
