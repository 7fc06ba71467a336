/*
 * Confirms identity in one step of a step-based flow: it shows the user's mobile number, requests
 * a verification code for it and submits the typed code for checking. It also holds an ID card
 * field whose edits re-run the same watcher, but the button's state depends only on the code
 * field. Requests go to a PayPasswordPresenterImpl, and results come back through the PayPassView
 * callbacks below, which hide the progress dialog and then advance or end the flow through the
 * StepTable. The submit button belongs to the caller.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.widget.TimeHandler;
import com.telnoren.finance.wallet.presenter.PayPasswordPresenter;
import com.telnoren.finance.wallet.presenter.PayPasswordPresenterImpl;
import com.telnoren.finance.wallet.utils.ToastUtils;
import com.telnoren.finance.wallet.utils.WAUtils;
import com.telnoren.finance.wallet.view.PayPassView;
import com.telnoren.toolkit.ZbjToast;

public class VertifyIdentityTable extends BaseStepTableLayout implements PayPassView {
	private Activity			mActivity		 = null;
	private StepTable			tables			 = null;
	/**
	 * Both are used only as TextViews, through setText, getText and text listeners.
	 */
	private TextView			mMobileEdit		 = null, mVerifyEdit = null;
	/**
	 * mSubBtn comes from the caller, so enabling or disabling it here changes the caller's button.
	 */
	private Button				mVerifyBtn		 = null, mSubBtn = null;

	private String				selfMobile		 = null;

	private TimeHandler			timeHander;

	private PayPasswordPresenter	presenter;

    private EditText           mCardIdEdit;

	public VertifyIdentityTable(Activity activity, StepTable table, String mobile, Button subBtn) {
		super(activity);
		mSubBtn = subBtn;
		mActivity = activity;
		tables = table;
		selfMobile = mobile;
		// Passing this lets the presenter report results through the PayPassView methods below.
		presenter = new PayPasswordPresenterImpl(this);
		// initView runs last because it reads mSubBtn, mActivity and selfMobile.
		initView();
	}

	@Override
	public int getResource() {
		return R.layout.wallet_vertify_identity_table;
	}

	@Override
	public void initView() {

		mMobileEdit = (TextView) root.findViewById(R.id.moblie_edit);
		mVerifyEdit = (TextView) root.findViewById(R.id.verifycode_edit);
		mVerifyBtn = (Button) root.findViewById(R.id.verifycode_send_btn);
        mCardIdEdit= (EditText) root.findViewById(R.id.idcard_edit);
		// Starts disabled until the code field holds text.
		mSubBtn.setEnabled(false);

		timeHander = new TimeHandler(mVerifyBtn, mActivity.getString(R.string.get_verification));
		// Requests send selfMobile rather than this field's text.
		mMobileEdit.setText(selfMobile);
		mVerifyBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hidden again by sendVerifyCodeSuccess, sendVerifyCodeFailed or requestFailed.
				tables.showProgressDialog();
				presenter.doGetVerifyCode(selfMobile);
			}
		});
		mVerifyEdit.addTextChangedListener(watcher);
        // Edits here re-run the watcher, which still decides from the code field alone.
        mCardIdEdit.addTextChangedListener(watcher);

	}

	@Override
	public void bind() {
		// Passes the code field's text, though the watcher reads mVerifyEdit itself, so the button
		// matches text that is already present.
		watcher.afterTextChanged(mVerifyEdit.getEditableText());

	}

	@Override
	public void setPayPassSuccess() {
		tables.hideProgressDialog();
		ZbjToast.show(root.getContext(), root.getResources().getString(R.string.set_pay_password_success));
		// RESULT_OK signals the launching activity before it finishes.
		mActivity.setResult(Activity.RESULT_OK);
		mActivity.finish();
	}

	@Override
	public void setPayPassFailed(String msg) {
		ZbjToast.show(root.getContext(), msg);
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
                                        // The decision uses the code field's text, whichever field
                                        // changed. The button changes only when
                                        // its state differs.
                                        int len = mVerifyEdit.getText().length();
                                        if (len > 0 && !mSubBtn.isEnabled()) {
                                            mSubBtn.setEnabled(true);
                                        } else if (len == 0 && mSubBtn.isEnabled()) {
                                            mSubBtn.setEnabled(false);
                                        }

                                    }
                                };

	@Override
	public void sendVerifyCodeSuccess() {
		tables.hideProgressDialog();
		// The resend countdown starts only after a code was sent.
		timeHander.beginVerifyTime();
		Toast.makeText(root.getContext(), getRootView().getResources().getString(R.string.send_verity_code_ok),
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void sendVerifyCodeFailed(String msg) {
		tables.hideProgressDialog();
		ZbjToast.show(root.getContext(), msg);
	}

	/**
	 * Returns false after a toast when WAUtils reports the code as empty, so no request is made.
	 */
	private boolean checkVerify(String pass) {
		if (WAUtils.isEmptyString(pass)) {
			ToastUtils.show(root.getContext(), "验证码不能为空！");
			return false;
		}

		return true;
	}

	@Override
	public void requestFailed(String msg) {
		tables.hideProgressDialog();
		ToastUtils.show(root.getContext(), msg);
	}

	@Override
	public void checkPhoneSuccess() {
		tables.hideProgressDialog();
		// A passed check advances to the next step.
		tables.nextStep();
	}

	@Override
	public void closeActivity(String msg) {
		ToastUtils.show(root.getContext(), msg);
		// Shows msg, then ends the whole flow.
		tables.stepFinish();
	}

	/**
	 * Submit handler: only the verification code is sent for checking, and an empty code stops at
	 * checkVerify's toast.
	 */
	@Override
	public void onClick(View v) {
		String verifyCode = mVerifyEdit.getText().toString();
		if (checkVerify(verifyCode)) {
			tables.showProgressDialog();
			presenter.doCheckVerifyPhone(verifyCode);
		}
	}

}
