/*
 * Callbacks through which a step moves the flow, ends it, shows progress and reports clicks.
 */
package com.telnoren.finance.wallet.activity.tables;

public interface StepTable<T>{
	public boolean previousStep();
	public void nextStep();
	public void stepFinish();
	public void showProgressDialog();
	public void hideProgressDialog();
	public void clicked(T t);

}
