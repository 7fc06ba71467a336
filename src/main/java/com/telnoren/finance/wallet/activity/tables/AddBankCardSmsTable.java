/*
 * Second step of adding a bank card. It holds the BankAndCard from the previous step, lets the
 * user request an SMS code for that card, and submits the entered code through BankCardPresenter.
 * The submit button is shared with the activity and is enabled only while the code field is
 * non-empty. A successful SMS send starts a one-second countdown on the get-code button. The
 * bind-success callback copies the returned request number and card id into mInfo, advances the
 * StepTable and opens the bank-card bundle. Most other BankCardView callbacks are left empty here.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.app.Activity;
import android.os.Handler;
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

/**
 * <p>
 * TODO 添加银行卡,短信验证码FootView
 *
 */
public class AddBankCardSmsTable extends BaseStepTableLayout<BankAndCard,Object> implements BankCardView,AddBankCardMoreView{
	
	private TextView mBankSmsEdit = null;
	private StepTable tables = null;
	private Button mSubBtn = null;
	private Activity mActivity = null;
	private BankCardPresenter bankCardPresenter = null;
	/**
	 * Null until bindData runs. getSmsCode, finishBingBankCard and putMoney each check it and its
	 * card before using them.
	 */
	private BankAndCard mInfo = null;
	
	public AddBankCardSmsTable(StepTableActivity ac, StepTable tables,
			Button subBtn) {
		super(ac);
		this.tables = tables;
		mActivity = ac;
		mSubBtn = subBtn;
		// The presenter gets this object as its view, so request results come back through the
		// BankCardView callbacks below.
		bankCardPresenter = new BankCardPresenterImpl(this);
		// Runs after mSubBtn is assigned because initView disables that button; root was already
		// inflated by the base constructor.
		initView();
	}

	@Override
	public int getResource() {
		return R.layout.wallet_addcard_sms_table;
	}

	@Override
	public void initView() {
		mBankSmsEdit = (TextView) root.findViewById(R.id.bankcard_sms_edit);
		mBankSmsEdit.addTextChangedListener(watcher);
		mGetSms = (Button)root.findViewById(R.id.tv_get_sms);
		// Stays disabled until the watcher sees at least one character in the code field.
		mSubBtn.setEnabled(false);
	}
	
	private TextWatcher watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Only the length matters: typing "1" enables submit, and deleting it disables submit
			// again.
			if (s.length() > 0) {
				mSubBtn.setEnabled(true);
			} else {
				mSubBtn.setEnabled(false);
			}
		}
		
	};
	
	public void getSmsCode(){
		// Without a bound card nothing is sent and a toast tells the user instead.
		if(mInfo != null && mInfo.getCard() != null)
			bankCardPresenter.sendSms(mInfo.getCard().getBankcardId());
		else
			ZbjToast.show(mActivity, "信息错误，不能发送");
	}

	@Override
	public void bind() {
		//银行卡信息变化时保持银行卡绑定按钮禁用
		mSubBtn.setEnabled(false);
	}

	@Override
	public Object resultData() {
		return super.resultData();
	}

	/**
	 * 开启此段落初始化操作
	 * */
	@Override
	public void bindData(BankAndCard info) {
		mInfo = info;
		// Clearing the field fires the watcher, which disables submit again for the newly bound
		// card.
		mBankSmsEdit.setText("");
		initData();
	}
	
	private void initData(){
	}

	@Override
	public void finishBingBankCard(String requestNo,String bankCardId) {
		// An empty requestNo or bankCardId from the callback leaves the stored value unchanged.
		if(mInfo != null && mInfo.getCard() != null){
			if(!TextUtils.isEmpty(requestNo))
				mInfo.getCard().setRequestNo(requestNo);
			if(!TextUtils.isEmpty(bankCardId))
				mInfo.getCard().setBankcardId(bankCardId);
		}
		tables.hideProgressDialog();
		// Sets RESULT_OK so the launching screen receives success when this activity ends.
		mActivity.setResult(Activity.RESULT_OK);
		tables.nextStep();
		ZbjContainer.getInstance().goBundle(mActivity, "wallet_my_bankcard");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		tables.showProgressDialog();
		// The field text is parsed as a double. The progress dialog shown just above is closed by
		// requestFailed or finishBingBankCard.
		bankCardPresenter.vertifyCardAmount(mInfo,
				ZbjStringUtils.parseDouble(mBankSmsEdit.getText().toString()));
	}

	@Override
	public void requestFailed(String msg) {
		tables.hideProgressDialog();
		ZbjToast.show(mActivity, msg);
	}

	@Override
	public boolean delBankCard(BankCard bankCard) {
		return false;
	}

	@Override
	public void updateBankBranchList(List<BankBranch> datas) {
		
	}

	@Override
	public void closeActivity(String msg) {
		
	}

	@Override
	public void updateAddressDialog(List<Address> list) {
		
	}

	@Override
	public void updateProvinceDialog(List<Province> list) {
		
	}

	@Override
	public void updateCityDialog(List<City> list) {
		
	}
	
	@Override
	public void updateBankCardList(List<BankCard> datas) {
	}

	@Override
	public void setAsDefault(boolean success) {
		
	}

	@Override
	public void updateCardId(BankInfo bankInfo) {
	}

	@Override
	public void updateBindedCardList(List<BindedBankCard> datas) {
	}

	@Override
	public void putMoney(boolean success, String msg,String requestNo) {
		// The request number is stored only when it is non-empty. The toast and the listener run
		// in every case.
		if(mInfo != null && mInfo.getCard() != null && !TextUtils.isEmpty(requestNo)){
			mInfo.getCard().setRequestNo(requestNo);
		}
		Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
		// The listener is optional and is set through setOperListener.
		if(operListener != null)
			operListener.onPutMoneySended(success,msg);
		
	}
	
	private Handler handler;
	private Button mGetSms;
	/**
	 * 短信发送结果
	 * */
	@Override
	public void onSmsSended(boolean success) {
		// On failure only a toast appears and the get-code button is left as it is.
		if(success)
			countDown(60);
		else
			Toast.makeText(getContext(), "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Each run posts the next one a second later with sec-1. For countDown(60): after 1 s the
	 * button shows "59s", after 60 s it shows "0s", and after 61 s s is -1, so the label resets
	 * and the button is enabled. The Handler is created once and reused.
	 */
	private void countDown(final int sec){
		if(handler == null)
			handler = new Handler();
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				int s = sec-1;
				if(s < 0){
					mGetSms.setEnabled(true);
					mGetSms.setText("获取验证码");
				}else{
					mGetSms.setText(s + "s");
					countDown(s);
				}
			}
		}, 1000);
	}

	private OperListener operListener;
	
	public void setOperListener(OperListener listener){
		operListener = listener;
	}
	
	/**
	 * Lets the host react when putMoney reports its result.
	 */
	public interface OperListener{
		void onPutMoneySended(boolean success,String msg);
	}
	
}
