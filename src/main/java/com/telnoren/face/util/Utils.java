/*
 * Input checks for ID numbers, Chinese names and phone numbers, a px-to-dp conversion, and
 * keyboard hiding through a cached InputMethodManager.
 */
package com.telnoren.face.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
	private static InputMethodManager mInputMethodManager;
	public static boolean isIDCard(String id) {
		// The whole string must be 15 digits, or 17 digits followed by a digit or x/X. Only the
		// format is checked, and a null id throws.
		String reg = "([0-9]{15})|([0-9]{17}[0-9xX])";

		Pattern pattern = Pattern.compile(reg);
		Matcher matcher = pattern.matcher(id);
		if (matcher.matches()) {
			return true;
		}else{
			return false;
		}

	}

	public static boolean isChs(String name) {
		//只允许中文和·输入
		String reg = "^[\\u4E00-\\u9FA5·]+$";
		Pattern pattern = Pattern.compile(reg);
		Matcher matcher = pattern.matcher(name);
		if (matcher.matches()) {
			return true;
		}else{
			return false;
		}
	}

	public static boolean isMobile (String phone) {
		// Only the length is checked, so any 11 characters pass, and a null phone throws.
		return phone.length() == 11;
	}

	public static int px2dp(Context context,int pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds the result. For example, 45 px at density 2.0 gives
		// 22.5 + 0.5, which becomes 23.
		return (int) (pxValue / scale + 0.5f);
	}


	/**
	 * 隐藏虚拟键盘
	 */
	public static boolean hideSoftKeyboard(Activity act){
		// The first caller's service is cached in a static field that both overloads share.
		if(mInputMethodManager==null){
			mInputMethodManager= (InputMethodManager)act.getSystemService(Context.INPUT_METHOD_SERVICE);;
		}
		if(mInputMethodManager.isActive()){
			try {
				// When no view has focus, getCurrentFocus returns null, and the exception that
				// follows is caught and reported as false.
				mInputMethodManager.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				return true;
			}catch (Exception e){
				return false;
			}
		}

		return false;
	}

	public static boolean hideSoftKeyboard(View et){
		if(mInputMethodManager==null){
			mInputMethodManager= (InputMethodManager)et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);;
		}
		if(mInputMethodManager.isActive()){
			try {
				// Hides the keyboard for the given view's window; false means the input method was
				// inactive or the call threw.
				mInputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				return true;
			}catch (Exception e){
				return false;
			}
		}

		return false;
	}
}
