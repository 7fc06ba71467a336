/*
 * Step-table page where the user types an amount to verify a bank card. The submit button stays
 * disabled until the amount field has text. A click shows a progress dialog and sends the parsed
 * amount, with the bound BankAndCard, to the presenter. The presenter answers through the
 * BankCardView callbacks: success records the returned request number and card id and moves the
 * flow on, while failure hides the dialog and shows the message. putMoney starts a separate
 * presenter request whose result is shown as a toast and forwarded to OperListener. bindData must
 * supply the card before either request is made.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.StepTableActivity;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.model.Address;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankBranch;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.model.BankInfo;
import com.telnoren.finance.wallet.model.BindedBankCard;
import com.telnoren.finance.wallet.model.City;
import com.telnoren.finance.wallet.model.Province;
import com.telnoren.finance.wallet.presenter.BankCardPresenter;
import com.telnoren.finance.wallet.presenter.BankCardPresenterImpl;
import com.telnoren.finance.wallet.view.AddBankCardMoreView;
import com.telnoren.finance.wallet.view.BankCardView;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;

import java.util.List;

public class AddBankCardAmountTable extends BaseStepTableLayout<BankAndCard, Object> implements BankCardView, AddBankCardMoreView {
    private TextView mBankAmountEdit = null;
    private StepTable tables = null;
    private Button mSubBtn = null;
    private Activity mActivity = null;
    private BankCardPresenter bankCardPresenter = null;

    private BankAndCard mInfo = null;

    private OperListener operListener;

    /**
     * The presenter gets this object as its view, so its results come back through the callback
     * methods below; initView runs after super(ac) and looks up its views under root.
     */
    public AddBankCardAmountTable(StepTableActivity ac, StepTable steps, Button subBtn){
        super(ac);
        tables = steps;
        mActivity = ac;
        mSubBtn = subBtn;
        bankCardPresenter = new BankCardPresenterImpl(this);
        initView();
    }

    @Override
    public int getResource() {
        return R.layout.wallet_addcard_amount_table;
    }

    @Override
    public void initView() {
        mBankAmountEdit = root.findViewById(R.id.bankcard_amount_edit);
        mBankAmountEdit.addTextChangedListener(watcher);
        // The button starts disabled; only the watcher enables it once the amount field has text.
        mSubBtn.setEnabled(false);
    }

    /**
     * Uses the card from bindData, so it must not be called before bindData; the outcome arrives
     * in putMoney(boolean, String, String).
     */
    public void putMoney(){
        bankCardPresenter.putMoney(mInfo.getCard());
    }

    private void initData() {

    }

    @Override
    public void bind() {
        // Disables submit whenever the step is bound; typing an amount enables it again.
        mSubBtn.setEnabled(false);
    }

    @Override
    public Object resultData() {
        return super.resultData();
    }

    @Override
    public void bindData(BankAndCard bankAndCard) {
        mInfo = bankAndCard;
        // Clearing the field also fires the watcher, which disables the submit button until a new
        // amount is typed.
        mBankAmountEdit.setText("");
        initData();
    }

    @Override
    public void updateBankCardList(List<BankCard> data) {

    }

    @Override
    public void finishBingBankCard(String requestNo, String bankCardId) {
        if(null != mInfo && null != mInfo.getCard()){
            if(!TextUtils.isEmpty(requestNo))
                mInfo.getCard().setRequestNo(requestNo);
            if(!TextUtils.isEmpty(bankCardId))
                mInfo.getCard().setBankcardId(bankCardId);
        }


        // Order matters: the progress dialog is hidden and RESULT_OK set before the step advances,
        // and then the bank card bundle is opened through ZbjContainer.
        tables.hideProgressDialog();
        mActivity.setResult(Activity.RESULT_OK);
        tables.nextStep();
        ZbjContainer.getInstance().goBundle(mActivity, "wallet_my_bankcard");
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

    }

    @Override
    public void updateBindedCardList(List<BindedBankCard> data) {

    }

    @Override
    public void updateCardId(BankInfo bankInfo) {

    }

    @Override
    public void onClick(View v) {
        tables.showProgressDialog();
        // The button is only enabled for non-empty text, so some text is always parsed here; mInfo
        // must already be bound.
        bankCardPresenter.vertifyCardAmount(mInfo, ZbjStringUtils.parseDouble(mBankAmountEdit.getText().toString()));
    }

    @Override
    public void onSmsSended(boolean sendStatus) {

    }

    @Override
    public void updateProvinceDialog(List<Province> list) {

    }

    @Override
    public void updateCityDialog(List<City> list) {

    }

    /**
     * Stores a non-empty request number on the bound card before reporting; the toast is shown
     * whether or not the request succeeded.
     */
    @Override
    public void putMoney(boolean isSuccess, String msg, String requestNo) {
        if(null != mInfo && null != mInfo.getCard() && !TextUtils.isEmpty(requestNo)){
            mInfo.getCard().setRequestNo(requestNo);
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // The listener is optional; without one, the toast is the only feedback.
        if(null != operListener){
            operListener.onPutMoneySended(isSuccess, msg);
        }
    }

    @Override
    public void updateAddressDialog(List<Address> list) {

    }

    public void setOperListener(OperListener listener){
        operListener = listener;
    }

    public interface  OperListener{
        void onPutMoneySended(boolean isSuccess, String msg);
    }

    /**
     * Enables submit for any non-empty text and disables it when the field is emptied; the content
     * itself is not checked here.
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
            if(s.length() > 0){
                mSubBtn.setEnabled(true);
            }else{
                mSubBtn.setEnabled(false);
            }
        }
    };
}
