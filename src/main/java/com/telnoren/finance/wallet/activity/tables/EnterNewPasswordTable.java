/*
 * Step that takes a new payment password twice and submits it, together with the old password from
 * bindData, to ChangePayPasswordPresenter. One watcher on both fields toggles the shared submit
 * button, and each eye button switches its own field between hidden and visible text. On success
 * it shows a toast, sets RESULT_OK and finishes the activity; on failure it closes the progress
 * dialog and shows the message. getTableTitle returns the title passed to the constructor.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.presenter.ChangePayPasswordPresenter;
import com.telnoren.finance.wallet.view.ChangedPassView;
import com.telnoren.toolkit.ZbjToast;

/**
 * <p> TODO 输入新密码FootView（设置支付密码时输入新密码FootView，修改支付密码时输入新密码FootView，找回支付密码时输入新密码FootView）
 *
 */
public class EnterNewPasswordTable extends BaseStepTableLayout<String,Object> implements ChangedPassView {
    private Activity mActivity = null;
    private TextView mNewPayPassEdit = null;   //新支付密码
    private TextView mRePayPassEdit = null;    //确认支付密码
    private ChangePayPasswordPresenter mPresenter = null;
    /**
     * Null until bindData runs, and passed to the presenter exactly as stored.
     */
    private String oldPass = null;
    private String mTableTitle = null;
    private StepTable tables = null;
    private Button mSubBtn = null;
    /**
     * 构造函数
     * @param ac --视图父级容器
     * @param title --标题
     * @param subBtn --提交按钮
     */
    public EnterNewPasswordTable(Activity ac,StepTable tables,String title,Button subBtn) {
        super(ac);
        this.mActivity = ac;
        this.mSubBtn = subBtn;
        this.mTableTitle = title;
        this.tables = tables;
        // The presenter reports back through the ChangedPassView callbacks of this class.
        mPresenter = new ChangePayPasswordPresenter(this);
        // Called after mSubBtn is set, since the watcher created in initView reads it.
        initView();
    }
    
    @Override
    public int getResource() {
        return R.layout.wallet_set_paypass_table;
    }

    /**
     * 视图初始化方法
     */
    @Override
    public void initView() {
        mNewPayPassEdit = (TextView) root.findViewById(R.id.new_paypass_edit);
        mRePayPassEdit = (TextView) root.findViewById(R.id.re_paypass_edit);
        root.findViewById(R.id.look_new_paypass_btn).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                showOrHidePassText(mNewPayPassEdit,v);

            }
        });
        root.findViewById(R.id.look_re_paypass_btn).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                showOrHidePassText(mRePayPassEdit,v);

            }
        });
        
        TextWatcher passwordWatcher = new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Enables submit only when both fields are non-empty, and disables it as soon as
                // either one becomes empty. For example, with new "123" and confirm "", typing "1"
                // into confirm enables it. The isEnabled checks skip redundant setEnabled calls.
                if(mNewPayPassEdit.getText().length() > 0 && mRePayPassEdit.getText().length() > 0 && mSubBtn.isEnabled() == false){
                    mSubBtn.setEnabled(true);
                }else if(mNewPayPassEdit.getText().length() == 0 && mSubBtn.isEnabled() == true){
                    mSubBtn.setEnabled(false);
                }else if(mRePayPassEdit.getText().length() == 0 && mSubBtn.isEnabled() == true){
                    mSubBtn.setEnabled(false);
                }
            }
        };
        mNewPayPassEdit.addTextChangedListener(passwordWatcher);
        mRePayPassEdit.addTextChangedListener(passwordWatcher);
    }
    
    @Override
    public void bind() {
        
    }
    @Override
    public void bindData(String oldPass) {
        this.oldPass = oldPass;
        // Each new old-password binding starts with submit disabled until the watcher sees both
        // fields filled.
        if(mSubBtn != null)
            mSubBtn.setEnabled(false);
    }
    
    /**
     * 对点击事件进行监听
     */
    @Override
    public void onClick(View v) {
        String newPayPass = mNewPayPassEdit.getText().toString();
        String rePayPass = mRePayPassEdit.getText().toString();
        // Both entries go to the presenter unchanged; this class does not compare them.
        mPresenter.changePayPassword(oldPass, newPayPass, rePayPass);
        // The dialog is closed by changedPayPassSuccess, changedPayPassFailed or requestFailed.
        tables.showProgressDialog();
    }

    public String getTableTitle(){
        return mTableTitle;
    }
    
    @Override
	public void checkPayPasswordSuccess() {
		
	}
    /**
     * 让用户输入的密码可见和不可见
     * @param edit --密码输入框
     * @param v  --控制按钮
     */
    private void showOrHidePassText(TextView edit,View v){
        ImageView btn = (ImageView) v;
        // Only an exact text-plus-password type switches to visible; any other input type,
        // including the visible one, is switched back to hidden.
        if ((InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT) == edit.getInputType()) {
            //显示
            btn.setImageResource(R.mipmap.icon_look);
            edit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            //隐藏
            btn.setImageResource(R.mipmap.icon_hidden);
            edit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
    }

	@Override
	public void changedPayPassSuccess() {
		tables.hideProgressDialog();
		ZbjToast.show(mActivity,mActivity.getString(R.string.change_pay_password_success));
		mActivity.setResult(Activity.RESULT_OK);
		// Ends the whole activity rather than calling nextStep.
		mActivity.finish();
	}

	@Override
	public void changedPayPassFailed(String msg) {
		tables.hideProgressDialog();
		ZbjToast.show(mActivity,msg);
	}

	@Override
	public void requestFailed(String msg) {
		tables.hideProgressDialog();
		ZbjToast.show(mActivity,msg);
	}
	
	@Override
	public void closeActivity(String msg) {
		
	}

}
