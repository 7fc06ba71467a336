/*
 * Step that checks the current payment password through ChangePayPasswordPresenter and, on
 * success, advances the StepTable. resultData returns the entered text so a later step can receive
 * it. The shared submit button is enabled only while the field is non-empty; failures close the
 * progress dialog and show the message.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.presenter.ChangePayPasswordPresenter;
import com.telnoren.finance.wallet.utils.ToastUtils;
import com.telnoren.finance.wallet.view.ChangedPassView;

/**
 * <p> TODO 输入旧密码FootView（修改支付密码时输入旧密码FootView，找回支付密码时输入旧密码FootView）
 *
 */
public class EnterOldPasswordTable extends BaseStepTableLayout<String,Object> implements ChangedPassView {
    private Activity mActivity = null;
    private TextView mOldPayPassEdit = null;
    private ChangePayPasswordPresenter mPresenter = null;
    private StepTable tables = null;
    private Button mSubBtn = null;
    /**
     * As a field initializer this runs before the constructor body, so the watcher exists when
     * initView attaches it.
     */
    private TextWatcher watcher = new TextWatcher() {
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
        }
        
        @Override
        public void afterTextChanged(Editable s) {
            // Enables on the first non-empty text and disables whenever the field becomes empty; a
            // null button is skipped.
            if(mSubBtn!= null && s.length() > 0 && mSubBtn.isEnabled() == false){
                mSubBtn.setEnabled(true);
            }else if(mSubBtn!= null && s.length() == 0){
                mSubBtn.setEnabled(false);
            }
        }
    };

    public EnterOldPasswordTable(Activity ac,StepTable tables,Button subBtn){
        super(ac);
        this.mActivity = ac;
        this.mSubBtn = subBtn;
        mPresenter = new ChangePayPasswordPresenter(this);
        this.tables = tables;
        initView();
    }

	@Override
	public int getResource() {
		return R.layout.wallet_enter_oldpaypass_table;
	}

	/**
	 * 视图初始化方法
	 */
	@Override
	public void initView() {
		if(mSubBtn != null)
		    mSubBtn.setEnabled(false);
		mOldPayPassEdit = (TextView) root.findViewById(R.id.old_paypass_edit);
		mOldPayPassEdit.addTextChangedListener(watcher);
	}
	
	@Override
	public void bind() {
		// Re-evaluates the current text, so returning with a password still typed re-enables
		// submit.
		watcher.afterTextChanged(mOldPayPassEdit.getEditableText());
	}
	
	public Object resultData(){
		// Returns the field text whether or not it has been verified yet.
		return mOldPayPassEdit.getText().toString();
	}
	
	/**
	 * 对点击事件进行监听
	 */
	@Override
	public void onClick(View v) {
		String oldPayPass = mOldPayPassEdit.getText().toString();
		mPresenter.checkOldPassword(oldPayPass);
		tables.showProgressDialog();
	}
	
	@Override
	public void checkPayPasswordSuccess() {
		tables.hideProgressDialog();
		// The dialog is closed before moving to the next step, which is reached only after a
		// successful check.
		tables.nextStep();
	}
	
	@Override
	public void changedPayPassSuccess() {
		
	}

	@Override
	public void changedPayPassFailed(String msg) {
		tables.hideProgressDialog();
	    ToastUtils.show(mActivity, msg);
	}
	@Override
	public void closeActivity(String msg) {

	}

    @Override
    public void requestFailed(String msg) {
        tables.hideProgressDialog();
        ToastUtils.show(mActivity, msg);
    }

}
