/*
 * Dialog with a give-up button and a continue-buying button. Each click reports to the listener
 * set through setOnCancelListener and then dismisses the dialog. Set the listener before showing
 * the dialog, since both clicks call it directly.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnoren.lite.R;

/**
 * 订金未付款提示dialog
 */
public class DepositTipsDialog extends Dialog implements View.OnClickListener{
	/** 继续购买按钮 */
	TextView buyTv;
    private onButtonClickListener onButtonClickListener;

    public DepositTipsDialog(Context context, int theme, int type) {
		super(context, theme);
		setContentView(R.layout.layout_service_deposit_tips_dialog);
		initView();
	}
	
	private void initView() {
		// 继续购买的点击事件
		buyTv = (TextView) findViewById(R.id.service_deposit_go_on_tv);
		buyTv.setOnClickListener(this);
        // 放弃购买
        findViewById(R.id.service_deposit_give_up_tv).setOnClickListener(this);
	}



	@Override
	public void onClick(View v){
		switch (v.getId()) {
            // 放弃购买
		case R.id.service_deposit_give_up_tv:
			// The callback runs before dismiss, while the dialog is still showing.
			onButtonClickListener.onGiveUpButtonClick();
			dismiss();
			break;
            // 继续购买
		case R.id.service_deposit_go_on_tv:
			onButtonClickListener.onGoOnBuyButtonClick();
			dismiss();
			break;
		default:
			break;
		}
	}

    //按钮点击接口
    public interface onButtonClickListener {
        void onGiveUpButtonClick();
        void onGoOnBuyButtonClick();
    }

    public void setOnCancelListener(onButtonClickListener onButtonClickListener) {
		this.onButtonClickListener = onButtonClickListener;
	}
}
