/*
 * Loads the main menu, the user's profile and the real-name status for a UserView, keeping the
 * results in the app's user and menu stores. Menus are shown from MenuCache first and then
 * refreshed from the server. Profile data is stamped with the caller's token and id and written to
 * both UserBiz and UserCache. The real-name status string is mapped to a number and stored through
 * UserBiz. Menu and status calls read the user id from UserCache, so a user must be stored there
 * first.
 */
package com.telnoren.finance.wallet.presenter;

import android.content.Context;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.biz.UserBiz;
import com.telnoren.finance.wallet.cache.MenuCache;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.request.CmsReadRequest;
import com.telnoren.finance.wallet.http.request.UserInfoRequest;
import com.telnoren.finance.wallet.http.request.VerifyRealNameRequest;
import com.telnoren.finance.wallet.http.response.CmsReadResponse;
import com.telnoren.finance.wallet.http.response.UserInfoResponse;
import com.telnoren.finance.wallet.http.response.VerifyRealNameResponse;
import com.telnoren.finance.wallet.model.MainMenu;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.view.UserView;

import java.util.List;

/**
 * <p>Description: 用户实现层</p>
 */
public class UserPresenterImpl extends BasePresenter implements UserPresenter {
	
	private UserView view = null;
	
	private UserBiz userBiz = null;

	public UserPresenterImpl(UserView view) {
		this.view = view;
		this.userBiz = UserBiz.getInstance();
	}

	@Override
	public void loadMainMenu(final Context context) {
		
		// A cached menu is shown at once and the request below still runs, so the view may be
		// updated twice.
		List<MainMenu> list = MenuCache.getInstance().getMenu(context);
		if (list != null) {
			view.updateMainMenu(list);
		}

		
		UserInfo user = UserCache.getInstance().getUserInfo();
		String userId = user.getUserId();
		
		CmsReadRequest request = new CmsReadRequest();
		request.setUserId(userId);
		
		super.request(10009, request, new TinaSingleCallBack<CmsReadResponse>() {

			@Override
			public void onSuccess(CmsReadResponse data) {
				// A rejected menu answer is not reported to the view; only transport failures
				// reach requestFailed.
				if (data.checkResponse()) {
					
					List<MainMenu> list = data.getData();
					MenuCache.getInstance().saveMenuData(context, list);
					
					view.updateMainMenu(list);
				}
			}

			@Override
			public void onFail(TinaException exp) {
				view.requestFailed(exp.getErrorMsg());
			}
		});
		
		
	}

	@Override
	public void loadUserInfo(final String token, final String userId) {
		
		// With no view, nothing is requested, since every outcome is delivered to it.
		if (view != null) {
			UserInfoRequest req = new UserInfoRequest();
			req.setUserId(userId);

			super.request(10009, req, new TinaSingleCallBack<UserInfoResponse>() {

				@Override
				public void onSuccess(UserInfoResponse resp) {

					String code = resp.getCode();
					String errMsg = resp.getErrMsg();
					UserInfo data = resp.getData();

					// The returned user info gets the caller's id and token before saving, so the
					// stored record carries the values passed in, whatever the server sent for
					// them.
					if (data != null) {
						data.setUserId(userId);
						data.setToken(token);
						
						userBiz.saveUserInfo(data);
						UserCache.getInstance().saveUserInfo(data);
					}

					// Called whether or not the code signals success. checkResponse is not used,
					// so the view judges code and errMsg.
					view.loadUserInfoSuccess(code, errMsg);

				}

				@Override
				public void onFail(TinaException exp) {
					view.loadUserInfoFail(exp.getErrorMsg());
				}
			});
		}
	}

	@Override
	public void getUserInfo() {
		UserInfo user = userBiz.getUserInfo();
		// UserBiz is preferred; UserCache is read only when it returns null.
		if(user == null){
			user = UserCache.getInstance().getUserInfo();
		}
		
		view.updateUserInfo(user);
	}

	@Override
	public void doCheckVerifyRealName() {
		UserInfo user = UserCache.getInstance().getUserInfo();
		String userId = user.getUserId();
		
		VerifyRealNameRequest request = new VerifyRealNameRequest();
		request.setUserId(userId);
		
		super.request(10009, request, new TinaSingleCallBack<VerifyRealNameResponse>() {

			@Override
			public void onSuccess(VerifyRealNameResponse data) {
				if (data.checkResponse()) {
					String status = data.getData();
					
					// Maps NORMAL_REAL to 1, FAST_REAL to 2, OVERDUE_REAL to 4 and NOT_REAL to 0.
					// Any other string leaves the stored status unchanged yet still counts as
					// success.
					if ("NORMAL_REAL".equals(status)) {
						setStrongVerifyFace(1);
					}else if("FAST_REAL".equals(status)){
						setStrongVerifyFace(2);
					}else if("OVERDUE_REAL".equals(status)){
						setStrongVerifyFace(4);
					}else if("NOT_REAL".equals(status)){
						setStrongVerifyFace(0);
					}
					
					view.checkVerifyRealNameSuccess();
				}else {
					view.checkVerifyRealNameFail();
				}
			}

			@Override
			public void onFail(TinaException exp) {
				
				view.requestFailed(exp.getErrorMsg());
			}
		});
	}

	@Override
	public void setStrongVerifyFace(int type) {
		
		userBiz.updateVerifyStatus(type);
	}

}
