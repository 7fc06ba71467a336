/*
 * Amount verification step: on open it asks the presenter to deposit money into the card passed in
 * the intent. The user then enters the received amount and a validation number, and submit stays
 * disabled until both are filled. Submit sends the amount, parsed to a double, together with the
 * validation number and the card info. Each requestNo returned by putMoney or the final callback
 * is written onto the card. A failed deposit opens PutMoneyDialog, whose buttons both lead to the
 * card list and close this page.
 */
package com.telnoren.finance.wallet.activity.bindCard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.bindCard.presenter.StepAddCardVertifyPresenter;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.view.PutMoneyDialog;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;

/**
 * 绑卡金额验证页
 */
public class StepAddCardVertifyActivity extends BaseStepAddCardActivity implements StepAddCardVertifyPresenter.View {

	private EditText mBankAmountEdit = null;
	private EditText mValidNoEdit;

	private StepAddCardVertifyPresenter bankCardPresenter = null;
	private BankAndCard mInfo;

	private PutMoneyDialog dialog;
	private OperListener operListener;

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

	@Override
	protected void initView() {
		View root = View.inflate(this, R.layout.wallet_addcard_amount_table, null);
		mTableLayout.addView(root);
		bankCardPresenter = new StepAddCardVertifyPresenter(this);

		setStep(getIntent().getIntExtra("stepNo", 0));
		try {
			mInfo = (BankAndCard) getIntent().getSerializableExtra("bankCardInfo");
		} catch (Exception e) {
			e.printStackTrace();
		}

		parseView(root);

		mSubBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showProgressDialog();
				// The progress dialog opened here is closed by finishBingBankCard or
				// requestFailed.
				bankCardPresenter.vertifyCardAmount(mInfo, ZbjStringUtils.parseDouble(mBankAmountEdit.getText().toString()), mValidNoEdit.getText().toString());
			}
		});

		initData();
	}

	/**
	 * Starts the deposit right after the views exist, since putMoney's failure path needs the
	 * dialog built in parseView.
	 */
	private void initData() {
		bankCardPresenter.putMoney(mInfo.getCard());
	}

	private void parseView(View root) {
		mBankAmountEdit = (EditText) root.findViewById(R.id.bankcard_amount_edit);
		mBankAmountEdit.addTextChangedListener(watcher);
		mValidNoEdit = (EditText) root.findViewById(R.id.valid_no_edit);
		mValidNoEdit.addTextChangedListener(watcher);
		mSubBtn.setEnabled(false);

		dialog = new PutMoneyDialog(StepAddCardVertifyActivity.this);
		// Confirm and cancel act the same way: when the deposit failed, this flow cannot go on, so
		// both leave for the card list and finish.
		dialog.setListener(new PutMoneyDialog.OnClickListener() {

			@Override
			public void onSure() {
				ZbjContainer.getInstance().goBundle(StepAddCardVertifyActivity.this, "wallet_my_bankcard");
				dialog.dismiss();
				finish();
			}

			@Override
			public void onCancel() {
				ZbjContainer.getInstance().goBundle(StepAddCardVertifyActivity.this, "wallet_my_bankcard");
				dialog.dismiss();
				finish();
			}
		});

	}

	private void checkCanSubmit() {
		String money = mBankAmountEdit.getText().toString();
		String validNo = mValidNoEdit.getText().toString();
		if (TextUtils.isEmpty(money) || TextUtils.isEmpty(validNo)) {
			mSubBtn.setEnabled(false);
		} else {
			mSubBtn.setEnabled(true);
		}
	}

	@Override
	public void putMoney(boolean success, String msg, String requestNo) {
		if (mInfo != null && mInfo.getCard() != null) {
			if (!TextUtils.isEmpty(requestNo)) {
				mInfo.getCard().setRequestNo(requestNo);
			}
		}
		// The server message is toasted whatever the outcome; only failure also opens the dialog.
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		if (!success) {
			dialog.setTitleAndLabel("余额发送", msg);
			// Skips showing the dialog when the activity is already finishing, since a dialog on a
			// closing window can throw.
			if (!this.isFinishing()) {
				dialog.show();
			}
		}
	}

	@Override
	public void finishBingBankCard(String requestNo, String bankCardId) {
		if (mInfo != null && mInfo.getCard() != null) {
			if (!TextUtils.isEmpty(requestNo)) {
				mInfo.getCard().setRequestNo(requestNo);
			}
			if (!TextUtils.isEmpty(bankCardId)) {
				mInfo.getCard().setBankcardId(bankCardId);
			}
		}
		hideProgressDialog();

		ZbjContainer.getInstance().goBundle(StepAddCardVertifyActivity.this, "wallet_my_bankcard");
		// Finishes so that back navigation from the card list does not return to this completed
		// step.
		finish();
	}

	@Override
	public void requestFailed(String error) {
		hideProgressDialog();
		ZbjToast.show(this, error);
	}

	public void setOperListener(OperListener operListener) {
		this.operListener = operListener;
	}

	public interface OperListener {
		void onPutMoneySended(boolean success, String msg);

	}
}
