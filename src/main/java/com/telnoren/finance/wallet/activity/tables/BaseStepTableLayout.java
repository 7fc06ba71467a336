/*
 * Extends BaseTableLayout with a result type V that a step hands on, empty defaults for bindData
 * and bind, and a null default title. getContext is taken from the inflated root and is null when
 * no root was inflated.
 */
package com.telnoren.finance.wallet.activity.tables;

import android.content.Context;
import android.view.View;

/**
 * <p>
 * TODO 公用的表结构FootView
 *
 */

public abstract class BaseStepTableLayout<T,V>  extends BaseTableLayout<T> implements View.OnClickListener{

	BaseStepTableLayout(Context ac) {
		super(ac);
	}
	
	public V resultData(){
		return null;
	}
	
	@Override
	public void bindData(T data) {
		
	}

	@Override
	public void bind() {
		
	}
	
	public Context getContext(){
		return root == null ? null : root.getContext();
	}
	
	public String getTableTitle(){
		return null;
	}
}
