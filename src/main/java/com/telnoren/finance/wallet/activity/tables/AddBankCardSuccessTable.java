/*
 * Final step of the add-card flow. It shows a success layout, and its click handler finishes the
 * hosting activity; initView and bind do nothing.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.app.Activity;
import android.view.View;

import com.telnoren.finance.wallet.R;

/**
 * <p>
 * TODO 添加银行卡成功FootView
 *
 */
public class AddBankCardSuccessTable extends BaseStepTableLayout {
	
	private Activity mActivity = null;
	public AddBankCardSuccessTable(Activity ac) {
		super(ac);
		this.mActivity = ac;
	}

	@Override
	public int getResource() {
		return R.layout.wallet_addcard_success_table;
	}

	@Override
	public void initView() {
		
	}

	@Override
	public void bind() {
	}

	@Override
	public void onClick(View v) {
		//点击银行卡绑定成功,完成页面
		mActivity.finish();
	}

}
