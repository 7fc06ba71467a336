/*
 * Response for a third-party login whose Data payload holds the third-party profile URLs and
 * nickname, plus a token, a user id, a user key and a first-status flag. Each value is read and
 * written through plain accessors.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

public class ThreeLoginResponse extends JavaBaseResponse{
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}
	
	/**
	 * Plain holder whose accessors keep the underscored field names, for example
	 * getOpenthird_headurl, so the getter names match the field names.
	 */
	public static class Data {
		private String openthird_headurl;
		private String openthird_mainurl;
		private String openthird_nickname;
		private String openthird_tinyurl;
		/**
		 * The token, user id and user key are all kept as strings.
		 */
		private String token;
		private String userId;
		private String userkey;
		/**
		 * False unless setFirstStatus is called.
		 */
		private boolean firstStatus;
		
		public String getOpenthird_headurl() {
			return openthird_headurl;
		}
		public void setOpenthird_headurl(String openthird_headurl) {
			this.openthird_headurl = openthird_headurl;
		}
		public String getOpenthird_mainurl() {
			return openthird_mainurl;
		}
		public void setOpenthird_mainurl(String openthird_mainurl) {
			this.openthird_mainurl = openthird_mainurl;
		}
		public String getOpenthird_nickname() {
			return openthird_nickname;
		}
		public void setOpenthird_nickname(String openthird_nickname) {
			this.openthird_nickname = openthird_nickname;
		}
		public String getOpenthird_tinyurl() {
			return openthird_tinyurl;
		}
		public void setOpenthird_tinyurl(String openthird_tinyurl) {
			this.openthird_tinyurl = openthird_tinyurl;
		}
		public String getToken() {
			return token;
		}
		public void setToken(String token) {
			this.token = token;
		}
		public String getUserId() {
			return userId;
		}
		public void setUserId(String userId) {
			this.userId = userId;
		}
		public String getUserkey() {
			return userkey;
		}
		public void setUserkey(String userkey) {
			this.userkey = userkey;
		}
		public boolean isFirstStatus() {
			return firstStatus;
		}
		public void setFirstStatus(boolean firstStatus) {
			this.firstStatus = firstStatus;
		}
	}
}
