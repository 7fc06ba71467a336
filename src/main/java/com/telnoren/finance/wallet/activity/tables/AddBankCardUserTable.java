/*
 * First step of adding a bank card. It shows the holder name and ID number prefilled from
 * UserCache, takes the card number, and builds the BankAndCard that resultData hands to the next
 * step. A watcher on the number and ID fields keeps the shared submit button enabled only while
 * all three fields are non-empty. A click validates the fields and asks the presenter for bank
 * info. updateCardId then builds the data and advances the StepTable, while requestFailed
 * re-checks the fields and shows the error.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.StepTableActivity;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.config.Bank;
import com.telnoren.finance.wallet.model.AddCardConvertModel;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankBranch;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.model.BankInfo;
import com.telnoren.finance.wallet.model.BindedBankCard;
import com.telnoren.finance.wallet.presenter.BankCardPresenter;
import com.telnoren.finance.wallet.presenter.BankCardPresenterImpl;
import com.telnoren.finance.wallet.utils.ToastUtils;
import com.telnoren.finance.wallet.utils.WAUtils;
import com.telnoren.finance.wallet.view.BankCardView;
import com.telnoren.toolkit.ZbjToast;

import java.util.List;

/**
 * <p> TODO 添加银行卡,个人信息FootView
 *
 */
public class AddBankCardUserTable extends BaseStepTableLayout<Object,BankAndCard> implements BankCardView {
	private TextView mTypeEdit = null;       //银行卡编码
	private TextView mUserNameEdit = null;   //持卡人姓名
	private TextView mNumberEdit = null;     //银行卡号
	private EditText mIdentityEdit;          //证件号码
	private StepTable tables = null;
	private StepTableActivity mActivity = null;
	private BankCardPresenter presenter = null;
	/**
	 * Null until updateCardId succeeds, so resultData returns null before that.
	 */
	private BankAndCard data = null;
	private Button mSubBtn;
	/**
	 * 构造函数
	 * @param ac 父级视图
	 */
	public AddBankCardUserTable(StepTableActivity ac,StepTable tables,Button subBtn) {
		super(ac);
		this.tables = tables;
		this.mActivity = ac;
		this.mSubBtn = subBtn;
		presenter = new BankCardPresenterImpl(this);
		// Called after mSubBtn is set because initView disables it.
		initView();
	}
	

	@Override
	public int getResource() {
		return R.layout.wallet_addcard_user_table;
	}

	/**
	 * 视图初始化方法
	 */
	@Override
	public void initView() {
		mTypeEdit = (TextView) root.findViewById(R.id.bankcard_type_edit);
		mUserNameEdit = (TextView) root.findViewById(R.id.bankcard_username_edit);
		mNumberEdit = (TextView)root.findViewById(R.id.bankcard_number_edit);
		mIdentityEdit = (EditText) root.findViewById(R.id.identity_card_edit);
		// The name field gets no watcher; its value is only read by the checks below.
		mUserNameEdit.setText(UserCache.getInstance().getUserInfo().getRealName());
		mIdentityEdit.setText(UserCache.getInstance().getUserInfo().getIdCard());
		mSubBtn.setEnabled(false);
		mNumberEdit.addTextChangedListener(watcher);
		// The watchers are attached after the prefill, so the setText calls above do not run
		// checkCanSubmit and the button stays disabled until an edit or bind.
		mIdentityEdit.addTextChangedListener(watcher);
	}
	
	
	//信息发生变化时调用
	@Override
	public void bind() {
		// The Editable argument is ignored because checkCanSubmit reads all three fields. For
		// example, returning to this step with everything filled re-enables submit.
		watcher.afterTextChanged(mNumberEdit.getEditableText());
	}

	/**
	 * 对点击事件进行监听
	 */
	@Override
	public void onClick(View v) {
		doCheckNameAndCardId();
	}
	
	private void doCheckNameAndCardId(){
		String userName = mUserNameEdit.getText().toString();
		String number = mNumberEdit.getText().toString();
		
		String idCard = mIdentityEdit.getText().toString();
		// The fields are checked in order, and the first empty one shows its own toast and stops
		// the request.
		if(TextUtils.isEmpty(userName)){
			ToastUtils.show(root.getContext(), "没有获取到开户人姓名, 请联系客服人员处理");
			return;
		}
		if(TextUtils.isEmpty(number)){
			ToastUtils.show(root.getContext(), "请输入需要绑定的卡号");
			return;
		}
		if(TextUtils.isEmpty(idCard)){
			ToastUtils.show(root.getContext(), "请输入身份证号");
			return;
		}
		tables.showProgressDialog();
		// Disabled while the lookup runs; requestFailed re-enables it through checkCanSubmit, and
		// updateCardId re-enables it directly.
		mSubBtn.setEnabled(false);
		// Only the name and card number are sent; the ID number is read later in updateCardId.
		presenter.getBankCardInfo(userName, number);
	}

	/**
	 * 监听是否可以提交信息
	 */
	private void checkCanSubmit(){
		String userName = mUserNameEdit.getText().toString();
		String number = mNumberEdit.getText().toString();
		String idCard = mIdentityEdit.getText().toString();
		if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(number) && !TextUtils.isEmpty(idCard))
			mSubBtn.setEnabled(true);
		else
			mSubBtn.setEnabled(false);
	}
	


	private TextWatcher watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			checkCanSubmit();
		}
	};
	
	public BankAndCard resultData(){
		return data;
	}

	//请求失败时收到的消息
	@Override
	public void requestFailed(String msg) {
		tables.hideProgressDialog();
		checkCanSubmit();
		ZbjToast.show(mActivity, msg);
	}

	/**
	 * 校验结果反馈(正确)
	 * @param bankInfo 银行卡相关信息
	 */
	@Override
	public void updateCardId(BankInfo bankInfo) {
		// When the response has no bank name, it is filled from the Bank entry for the returned
		// bank code.
		if(WAUtils.isEmptyString(bankInfo.getBankName()))
			bankInfo.setBankName(Bank.getBank(bankInfo.getBankCode()).bankName());
		data = new BankAndCard();
		data.setBank(bankInfo);
		BankCard card = new BankCard();
		// The card number is read from the field when the callback arrives, not when submit was
		// clicked.
		card.setBankcardId(mNumberEdit.getText().toString());
		data.setCard(card);
		//身份证号被掩码时使用缓存中的完整号码
		String editIdCard = mIdentityEdit.getText().toString();
		// A typed ID without "**" is kept exactly as entered.
		if(editIdCard.contains("**")){
			editIdCard = UserCache.getInstance().getUserInfo().getIdCard();
		}
		AddCardConvertModel convertModel = new AddCardConvertModel();
		convertModel.idCard = editIdCard;
		data.setConvertModel(convertModel);
		tables.hideProgressDialog();
		mSubBtn.setEnabled(true);
		// data is complete before nextStep, so resultData returns it from this point on.
		tables.nextStep();
	}
	
	@Override
	public void finishBingBankCard(String requestNo,String bankCardId) {
		
	}
	

	@Override
	public boolean delBankCard(BankCard bankCard) {
		return false;
	}

	@Override
	public void updateBankBranchList(List<BankBranch> datas) {
		
	}

	@Override
	public void updateBankCardList(List<BankCard> datas) {
		
	}

	@Override
	public void closeActivity(String msg) {
		
	}


	@Override
	public void setAsDefault(boolean success) {
		
	}


	@Override
	public void updateBindedCardList(List<BindedBankCard> datas) {
		
	}


	@Override
	public void putMoney(boolean success, String msg,String requestNo) {
		
	}


	@Override
	public void onSmsSended(boolean success) {
		
	}
	
	

}
