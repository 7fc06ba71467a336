/*
 * Login verification response whose Data holds the user id, userkey and token behind accessors. It
 * also has public onSecurity, mobile and secureLoginSessionId fields that are read directly.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

public class VerificationResponse extends JavaBaseResponse{
	
	public Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Data mixes private accessor-backed fields with public ones. Callers need both styles to read
	 * everything.
	 */
	public static class Data{

		/**
		 *用户id
		 */
		private long userId;
		private String userkey;
		/**
		 *登录凭证
		 */
		private String token;
		
		/**
		 * The user id is a long and reads 0L if it was never set.
		 */
		public long getUserId() {
			return userId;
		}
		public void setUserId(long userId) {
			this.userId = userId;
		}
		public String getUserkey() {
			return userkey;
		}
		public void setUserkey(String userkey) {
			this.userkey = userkey;
		}
		public String getToken() {
			return token;
		}
		public void setToken(String token) {
			this.token = token;
		}

		//是否走实名验证流程
		public boolean onSecurity;
		//电话号码
		public String mobile;
		//登录会话
		public String secureLoginSessionId;
	}
}
