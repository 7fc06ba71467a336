/*
 * SMS verification step: it reads the BankAndCard passed from the previous step and requests a
 * code as soon as the page opens. Each send starts a countdown on the get-code button, which stays
 * disabled until the countdown ends or the send fails. Submit is enabled once any code is typed
 * and passes the card info plus the code to the presenter. Every requestNo returned by the
 * presenter is stored on the card, so the verify call carries the latest one. Success leads to the
 * card list and failure shows a toast.
 */
package com.telnoren.finance.wallet.activity.bindCard;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.bindCard.presenter.StepAddCardSmsPresenter;
import com.telnoren.finance.wallet.activity.tables.AddBankCardSmsTable;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;

/**
 * 绑卡短信验证页
 */
public class StepAddCardSmsActivity extends BaseStepAddCardActivity implements StepAddCardSmsPresenter.View {

	private StepAddCardSmsPresenter bankCardPresenter = null;
	private BankAndCard mInfo;
	private TextView mBankSmsEdit = null;
	private Button mGetSms;

	private AddBankCardSmsTable.OperListener operListener;

	@Override
	protected void initView() {
		View root = View.inflate(this, R.layout.wallet_addcard_sms_table, null);
		mTableLayout.addView(root);
		bankCardPresenter = new StepAddCardSmsPresenter(this);

		ZbjClickManager.getInstance().changePageView("MWAddBankCardThirdPage", null);
		// The previous step sends 2; a missing extra falls back to 0.
		setStep(getIntent().getIntExtra("stepNo", 0));
		try {
			// If the extra is missing or fails to cast, mInfo stays null and sendSms refuses to
			// send.
			mInfo = (BankAndCard) getIntent().getSerializableExtra("bankCardInfo");
		} catch (Exception e) {
			e.printStackTrace();
		}

		parseView(root);

		mSubBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showProgressDialog();
				bankCardPresenter.vertifyCardAmount(mInfo, mBankSmsEdit.getText().toString());
			}
		});

		sendSms();
	}

	/**
	 * Used both on open and from the get-code button; without card info it only toasts.
	 */
	private void sendSms() {
		if (mInfo == null || mInfo.getCard() == null) {
			ZbjToast.show(this, "信息错误，不能发送");
			return;
		}
		bankCardPresenter.sendSms(mInfo.getCard());

		// The countdown and button disabling run right after the request is issued, before the
		// result arrives; onSmsSended undoes them on failure.
		countDown(60);
		mGetSms.setEnabled(false);
	}

	private TextWatcher watcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Any non-empty code enables submit; length and format are left to the presenter or
			// server.
			if (s.length() > 0) {
				mSubBtn.setEnabled(true);
			} else {
				mSubBtn.setEnabled(false);
			}
		}
	};

	private void parseView(View root) {
		mBankSmsEdit = (TextView) root.findViewById(R.id.bankcard_sms_edit);
		mBankSmsEdit.addTextChangedListener(watcher);
		mGetSms = (Button) root.findViewById(R.id.tv_get_sms);
		mSubBtn.setEnabled(false);

		mGetSms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendSms();
			}
		});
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

		ZbjContainer.getInstance().goBundle(StepAddCardSmsActivity.this, "wallet_my_bankcard");
	}

	@Override
	public void requestFailed(String error) {
		hideProgressDialog();
		ZbjToast.show(this, error);
	}

	@Override
	public void onSmsSended(boolean success, String msg, String requestNo) {
		if (mInfo != null && mInfo.getCard() != null) {
			if (!TextUtils.isEmpty(requestNo)) {
				mInfo.getCard().setRequestNo(requestNo);
			}
		}
		if (!success) {
			// Removes the pending countdown tick so it cannot overwrite the reset text or disable
			// the button again.
			if (handler != null) {
				handler.removeCallbacksAndMessages(null);
			}
			mGetSms.setEnabled(true);
			mGetSms.setText("获取验证码");
			Toast.makeText(this, "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}

	private Handler handler;

	/**
	 * Each call posts one tick one second later that shows sec-1 and schedules the next, e.g.
	 * countDown(60) shows "59s" after 1 s and "0s" after 60 s, then countDown(0) computes -1 and
	 * re-enables the button after 61 s.
	 */
	private void countDown(final int sec) {
		if (handler == null) {
			handler = new Handler();
		}
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				int count = sec - 1;
				if (count < 0) {
					mGetSms.setEnabled(true);
					mGetSms.setText("获取验证码");
				} else {
					mGetSms.setText(count + "s");
					countDown(count);
				}
			}
		}, 1000);
	}

	@Override
	protected void onDestroy() {
		// Drops pending ticks so the countdown never touches views after the activity is gone.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

}
