/*
 * First step of binding a bank card: it collects the cardholder name, card number and ID number,
 * then asks the presenter to look up the card's bank. initView prefills the name and a masked ID
 * from UserCache and wires one shared watcher to all three fields, so the submit button is enabled
 * only while none is empty. Pressing submit runs doCheckNameAndCardId, which calls
 * presenter.getBankCardInfo. The presenter answers through updateCardId or requestFailed.
 * updateCardId packs bank, card number, name and real ID into a BankAndCard and opens step two
 * with it.
 */
package com.telnoren.finance.wallet.activity.bindCard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.bindCard.presenter.StepAddCardInfoPresenter;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.config.Bank;
import com.telnoren.finance.wallet.model.AddCardConvertModel;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.model.BankInfo;
import com.telnoren.finance.wallet.utils.ToastUtils;
import com.telnoren.finance.wallet.utils.WAUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;

/**
 * 第一步,填写银行卡信息页.
 */
public class StepAddCardInfoActivity extends BaseStepAddCardActivity implements StepAddCardInfoPresenter.View {

	private TextView mTypeEdit = null;
	private EditText mUserNameEdit = null;
	private EditText mNumberEdit = null;
	private EditText mIdentityEdit;

	private StepAddCardInfoPresenter presenter = null;
	private BankAndCard data = null;

	/**
	 * One watcher is shared by the three inputs, so any edit re-runs the same all-fields check.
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
	 * Enables submit only when name, space-stripped card number and ID are all non-empty; a card
	 * number made only of spaces counts as empty.
	 */
	private void checkCanSubmit() {
		String user = mUserNameEdit.getText().toString();
		String cardNo = getInputCardId();
		String idcardNo = mIdentityEdit.getText().toString();
		if (TextUtils.isEmpty(user) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(idcardNo)) {
			mSubBtn.setEnabled(false);
		} else {
			mSubBtn.setEnabled(true);
		}
	}

	@Override
	protected void initView() {
		View root = View.inflate(this, R.layout.wallet_addcard_user_table, null);
		mTableLayout.addView(root);
		presenter = new StepAddCardInfoPresenter(this);

		ZbjClickManager.getInstance().changePageView("MWAddBankCardFirstPage", null);
		setStep(1);

		mTypeEdit = (TextView) root.findViewById(R.id.bankcard_type_edit);
		mUserNameEdit = (EditText) root.findViewById(R.id.bankcard_username_edit);
		mNumberEdit = (EditText) root.findViewById(R.id.bankcard_number_edit);
		mIdentityEdit = (EditText) root.findViewById(R.id.identity_card_edit);

		// 自动填充姓名和身份证号字段
		mUserNameEdit.setText(UserCache.getInstance().getUserInfo().getRealName());
		String idcard = UserCache.getInstance().getUserInfo().getIdCard();
		//身份证
		if (!TextUtils.isEmpty(idcard)) {
			// Keeps the first 6 and last 4 characters around six asterisks, e.g.
			// "123456789012345678" becomes "123456******5678"; updateCardId later swaps this
			// masked text for the cached ID.
			idcard = idcard.substring(0, 6) + "******" + idcard.substring(idcard.length() - 4, idcard.length());
			mIdentityEdit.setText(idcard);
		}
		// Starts disabled; setting the prefilled text above happens before the watchers are
		// attached, so no check has run yet.
		mSubBtn.setEnabled(false);
		mNumberEdit.addTextChangedListener(watcher);
		mIdentityEdit.addTextChangedListener(watcher);
		mUserNameEdit.addTextChangedListener(watcher);
		mSubBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doCheckNameAndCardId();
			}
		});
	}

	/**
	 * Returns the card number with every space removed, e.g. "1234 5678 9012" becomes
	 * "123456789012"; empty input is returned unchanged.
	 */
	private String getInputCardId() {
		String cardId = mNumberEdit.getText().toString();
		if (TextUtils.isEmpty(cardId))
			return cardId;
		return cardId.contains(" ") ? cardId.replaceAll(" ", "") : cardId;
	}

	/**
	 * Re-checks the three fields with a specific toast for each, since the button state alone
	 * depends on the watcher.
	 */
	private void doCheckNameAndCardId() {
		String userName = mUserNameEdit.getText().toString();
		String cardId = getInputCardId();
		String idCard = mIdentityEdit.getText().toString();

		if (TextUtils.isEmpty(userName)) {
			ToastUtils.show(StepAddCardInfoActivity.this, "没有获取到开户人姓名, 请联系客服人员处理");
			return;
		}

		if (TextUtils.isEmpty(cardId)) {
			ToastUtils.show(StepAddCardInfoActivity.this, "请输入需要绑定的卡号");
			return;
		}

		if (TextUtils.isEmpty(idCard)) {
			ToastUtils.show(StepAddCardInfoActivity.this, "请输入身份证号");
			return;
		}

		showProgressDialog();
		// Disabled while the lookup runs so repeated taps send no extra requests; both
		// updateCardId and requestFailed re-enable it.
		mSubBtn.setEnabled(false);

		presenter.getBankCardInfo(userName, cardId);
	}

	@Override
	public void updateCardId(BankInfo info) {
		// 如果bankName为空,就做一下简单的bankcode到bankname的转化
		if (WAUtils.isEmptyString(info.getBankName())) {
			Bank bank = Bank.getBank(info.getBankCode());
			info.setBankName(bank.bankName());
		}

		data = new BankAndCard();
		data.setBank(info);
		BankCard card = new BankCard();
		card.setBankcardId(getInputCardId());
		data.setCard(card);

		String idcard = mIdentityEdit.getText().toString();
		// 如果输入框用户身份证号带*就用登记的
		if (idcard.contains("**")) {
			idcard = UserCache.getInstance().getUserInfo().getIdCard();
		}
		AddCardConvertModel model = new AddCardConvertModel();
		model.idCard = idcard;
		model.userName = mUserNameEdit.getText().toString();

		data.setConvertModel(model);

		hideProgressDialog();
		mSubBtn.setEnabled(true);
		Bundle bundle = new Bundle();
		// Step two reads "stepNo" and "bankCardInfo" from its intent, so these keys must match
		// there.
		bundle.putInt("stepNo", 2);
		bundle.putSerializable("bankCardInfo", data);
		ZbjContainer.getInstance().goBundle(StepAddCardInfoActivity.this, "wallet_add_bankcard_two", bundle);
	}

	@Override
	public void requestFailed(String error) {
		hideProgressDialog();
		mSubBtn.setEnabled(true);
		ZbjToast.show(StepAddCardInfoActivity.this, error);
	}
}
