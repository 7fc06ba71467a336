/*
 * Base for the step views. The constructor logs a click-statistics entry, inflates the layout
 * named by getResource without a parent, and keeps it as root, where subclasses then look up their
 * views. The int constants identify which table flow is being shown.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telnoren.statistics.click.ZbjClickManager;

/**
 * <p>
 * TODO Table基类FootView
 *
 */
public abstract class BaseTableLayout<T> implements View.OnClickListener {
	
	/** 设置支付密码 **/
	public final static int TABLE_SET_PAYPASS          = 1001;
	/** 设置支付密码验证 **/
	public final static int TABLE_SET_PAYPASS_VERIFY   = 1002;
	/** 更改支付密码 **/
	public final static int TABLE_CHANGE_PAYPASS       = 1003;
	/** 提现 **/
	public final static int TABLE_WITH_DRAWAL          = 1004;
	/** 添加银行卡 **/
	public static final int TABLES_ADD_BANKCARD        = 1010;
	/** 忘记支付密码 **/
	public final static int TABLE_FORGET_PAYPASS	   = 1011;
	/** 绑定确认银行卡 **/
	public final static int TABLE_BIND_CONFIRM_BANKCARD  = 1012;


	protected View root = null;

	public BaseTableLayout(Context ac) {
        ZbjClickManager.getInstance().insertStarLog("icon");
		LayoutInflater inflater = (LayoutInflater) ac.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// getResource runs inside this super constructor before any subclass field is assigned, so
		// implementations return a constant layout id. root stays null when no inflater service is
		// available.
		root = (inflater == null) ? null : inflater.inflate(getResource(), null);
	}

	public View getRootView() {
		return root;
	}
	
	abstract public int getResource();

	abstract public void initView();

	abstract public void bind();
	
	public abstract void bindData(T data);
}
