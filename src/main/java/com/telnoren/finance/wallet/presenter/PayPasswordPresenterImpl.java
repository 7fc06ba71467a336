/*
 * Sets the user's pay password and runs the SMS code steps around it, reporting each outcome to a
 * PayPassView. The user is taken from UserBiz once, at construction, and its id is sent with every
 * request. Failure uploads through CommonUtils read the id from UserCache instead. Setting the
 * password sends both entries plus a verify code when one is given.
 */
package com.telnoren.finance.wallet.presenter;

import android.text.TextUtils;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.biz.UserBiz;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.request.CheckPhoneRequest;
import com.telnoren.finance.wallet.http.request.SendSMSRequest;
import com.telnoren.finance.wallet.http.request.SetPayPassRequest;
import com.telnoren.finance.wallet.http.response.BaseResponse;
import com.telnoren.finance.wallet.http.response.CheckPhoneResponse;
import com.telnoren.finance.wallet.http.response.SendSMSResponse;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.utils.CommonUtils;
import com.telnoren.finance.wallet.view.PayPassView;

public class PayPasswordPresenterImpl extends BasePresenter implements PayPasswordPresenter{
	private PayPassView view = null;

	/**
	 * Never null after the constructor, since a new empty UserInfo is used when UserBiz returns
	 * null.
	 */
	private UserInfo user = null;

	public PayPasswordPresenterImpl(PayPassView view) {
		this.view = view;
		user = UserBiz.getInstance().getUserInfo();
		
		if(user == null){
			user = new UserInfo();
		}
		
	}

	@Override
	public void doSetPayPassword(String newPass, String reNewPass) {
		// A null code makes the three-argument form leave the verify code unset.
		doSetPayPassword(newPass, reNewPass, null);
		
	}
	
	@Override
	public void doSetPayPassword(String newPass, String reNewPass, String verifyCode) {
		SetPayPassRequest request = new SetPayPassRequest();
		request.setUserId(user.getUserId());
		request.setNewPayPwd(newPass);
		request.setRePayPwd(reNewPass);
		
		// TextUtils.isEmpty is true for both null and "", so either leaves the code off the
		// request.
		if (!TextUtils.isEmpty(verifyCode)) {
			request.setVerifyCode(verifyCode);
		}

		request(10009, request, new TinaSingleCallBack<BaseResponse>() {

			@Override
			public void onSuccess(BaseResponse resp) {
				// A rejected answer is shown and also uploaded with the server message and the
				// cached user id.
				if (resp.checkResponse()) {
					view.setPayPassSuccess();
				}else {
					view.setPayPassFailed(resp.getErrMsg());
					CommonUtils.uploadException("钱包异常[0x-8]:", resp.getErrMsg(), UserCache.getInstance().getUserInfo().getUserId());
				}
				
			}

			@Override
			public void onFail(TinaException exception) {
				// -257: connection timed out
				if (exception.getCode() == -257) {
					// The timeout case shows a fixed message and uploads under its own tag. Other
					// failures show the exception message and upload it under the same tag as a
					// server rejection.
					view.setPayPassFailed("网络连接超时，请重试!");
					CommonUtils.uploadException("钱包异常[0x-9]:", exception.getErrorMsg(), UserCache.getInstance().getUserInfo().getUserId());
				}else {
					view.setPayPassFailed(exception.getErrorMsg());
					CommonUtils.uploadException("钱包异常[0x-8]:", exception.getErrorMsg(), UserCache.getInstance().getUserInfo().getUserId());
				}
			}
		});
	}
	
	@Override
	public void doGetVerifyCode(String phone){
		SendSMSRequest request = new SendSMSRequest();
		request.setUserId(user.getUserId());
		request.setPhone(phone);
		// The business type marks this SMS as one for setting the pay password.
		request.setBizType("SET_PAYPASSWD");
		
		request(10009, request, new TinaSingleCallBack<SendSMSResponse>() {

			@Override
			public void onSuccess(SendSMSResponse resp) {
				if (resp.checkResponse()) {
					view.sendVerifyCodeSuccess();
				}else {
					// A server rejection goes to requestFailed, while a transport failure below
					// goes to sendVerifyCodeFailed.
					view.requestFailed(resp.getErrMsg());
				}
			}

			@Override
			public void onFail(TinaException exception) {
				view.sendVerifyCodeFailed(exception.getErrorMsg());
			}
		});
	}
	
	@Override
	public void doCheckVerifyPhone(String verifyCode){
		CheckPhoneRequest request = new CheckPhoneRequest();
		request.setUserId(user.getUserId());
		request.setVerifyCode(verifyCode);

		request(10009, request, new TinaSingleCallBack<CheckPhoneResponse>() {

			@Override
			public void onSuccess(CheckPhoneResponse resp) {
				if (resp.checkResponse()) {
					view.checkPhoneSuccess();
				}else {
					// Both a rejected code and a failed request are reported through
					// sendVerifyCodeFailed.
					view.sendVerifyCodeFailed(resp.getErrMsg());
				}
				
			}

			@Override
			public void onFail(TinaException exception) {
				view.sendVerifyCodeFailed(exception.getErrorMsg());
			}
		});
	}

}
