/*
 * Collects a new payment password twice in one step of a step-based flow, checks it locally and
 * passes it to a PayPasswordPresenterImpl to set. Each field has its own eye button that switches
 * it between masked and visible text. One shared watcher keeps the caller's submit button enabled
 * only while both fields hold text. Results return through the PayPassView callbacks: success
 * closes the activity with RESULT_OK, and failures hide the progress dialog and show the message.
 * The phone and code callbacks are empty because this step sends only doSetPayPassword.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.presenter.PayPasswordPresenter;
import com.telnoren.finance.wallet.presenter.PayPasswordPresenterImpl;
import com.telnoren.finance.wallet.utils.ToastUtils;
import com.telnoren.finance.wallet.utils.WAUtils;
import com.telnoren.finance.wallet.view.PayPassView;
import com.telnoren.toolkit.ZbjToast;

public class PayPasswordTable extends BaseStepTableLayout implements PayPassView{
	private BaseActivity		mActivity		 = null;
	private EditText			mPayPassEdit	 = null, mRePayPassEdit = null;
	private StepTable			tables;
	/**
	 * Returned as-is by getTableTitle.
	 */
	private String		mTableTitle		 = null;
	private PayPasswordPresenter 	mPresenter 		 = null;
	/**
	 * Owned by the caller; this table only toggles its enabled state.
	 */
	private Button mSubBtn;

	public PayPasswordTable(BaseActivity activity, StepTable table, String tableTitle,Button button) {
		super(activity);
		mActivity = activity;
		this.tables = table;
		mPresenter = new PayPasswordPresenterImpl(this);
		mTableTitle = tableTitle;
		mSubBtn = button;
		initView();
	}

	@Override
	public int getResource() {
		return R.layout.wallet_set_paypass_table;
	}

	@Override
	public void initView() {
		mPayPassEdit = (EditText) root.findViewById(R.id.new_paypass_edit);
		mRePayPassEdit = (EditText) root.findViewById(R.id.re_paypass_edit);
		// Each eye button toggles only its own field; the cast relies on the clicked view being an
		// ImageView.
		root.findViewById(R.id.look_new_paypass_btn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changePassState((ImageView) v, mPayPassEdit);

			}
		});

		root.findViewById(R.id.look_re_paypass_btn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changePassState((ImageView) v, mRePayPassEdit);

			}
		});

		// One watcher serves both fields, so it re-reads both texts instead of the Editable it
		// receives.
		mPayPassEdit.addTextChangedListener(watcher);
		mRePayPassEdit.addTextChangedListener(watcher);
	}

	@Override
	public void bind() {
		// Each bind disables the button, and the watcher enables it again on the next edit that
		// leaves both fields non-empty.
		mSubBtn.setEnabled(false);
	}

	@Override
	public void onClick(View v) {
		String newPass = mPayPassEdit.getText().toString();
		String rePass = mRePayPassEdit.getText().toString();
		// checkPass shows its own toast on failure, so nothing else is needed on that path.
		if (checkPass(newPass, rePass)) {
			tables.showProgressDialog();
			mPresenter.doSetPayPassword(newPass,rePass);
		}

	}

	@Override
	public void setPayPassSuccess() {
		tables.hideProgressDialog();
		ZbjToast.show(root.getContext(), root.getResources().getString(R.string.set_pay_password_success));
		// RESULT_OK tells the launching activity the password was set.
		mActivity.setResult(Activity.RESULT_OK);
		mActivity.finish();
	}

	@Override
	public void setPayPassFailed(String msg) {
		tables.hideProgressDialog();
		ZbjToast.show(root.getContext(), msg);

	}

	/**
	 * Checks run in order and stop at the first failure: either field empty, then a mismatch, then
	 * WAUtils.isOnlyNumber on the new password; for example "abc" and "abd" pass the first check
	 * and fail the second.
	 */
	private boolean checkPass(String newPass, String rePass) {
		if (WAUtils.isEmptyString(newPass) || WAUtils.isEmptyString(rePass)) {
			ToastUtils.show(root.getContext(), "设置密码不能为空");
			return false;
		}

		if (!newPass.equals(rePass)) {
			ToastUtils.show(root.getContext(), "两次密码不一致！");
			return false;
		}

		if (WAUtils.isOnlyNumber(newPass)) {
			ToastUtils.show(root.getContext(), "密码不能是纯数字！");
			return false;
		}

		return true;
	}

	private TextWatcher	watcher	= new TextWatcher() {

									@Override
									public void onTextChanged(CharSequence s, int start, int before, int count) {

									}

									@Override
									public void beforeTextChanged(CharSequence s, int start, int count, int after) {

									}

									@Override
									public void afterTextChanged(Editable s) {
										// Only one branch runs per edit: with both fields "a" the
										// first enables the button, and clearing the second field
										// then reaches the third branch, which disables it.
										if (mPayPassEdit.getText().length() > 0 && mRePayPassEdit.getText().length() > 0 && !mSubBtn.isEnabled()) {
											mSubBtn.setEnabled(true);
										} else if (mPayPassEdit.getText().length() == 0 && mSubBtn.isEnabled()) {
											mSubBtn.setEnabled(false);
										}else if (mRePayPassEdit.getText().length() == 0 && mSubBtn.isEnabled()) {
											mSubBtn.setEnabled(false);
										}
									}
								};

	@Override
	public void requestFailed(String msg) {
		tables.hideProgressDialog();
		ToastUtils.show(root.getContext(), msg);

	}

	@Override
	public void closeActivity(String msg) {
		// Ends the flow through the StepTable; msg is not displayed here.
		tables.stepFinish();
	}

	@Override
	public void checkPhoneSuccess() {

	}

	@Override
	public void sendVerifyCodeSuccess() {

	}

	@Override
	public void sendVerifyCodeFailed(String msg) {

	}

	private void changePassState(ImageView mlookImage, EditText passEdit) {
		// A masked field switches to TYPE_TEXT_VARIATION_VISIBLE_PASSWORD alone (no class bits), which
		// shows the text. Any input type other than the masked one switches back to masked.
		if ((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) == passEdit.getInputType()) {
			mlookImage.setImageResource(R.mipmap.icon_look);
			passEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else {
			mlookImage.setImageResource(R.mipmap.icon_hidden);
			passEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}

	@Override
	public String getTableTitle() {

		// Supplied by the constructor.
		return mTableTitle;
	}

}
