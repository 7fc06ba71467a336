/*
 * Response whose payload reports a follow state; the nested IsFavorite holds one flag.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

public class FavoriteIsShopResponse extends JavaBaseResponse {
	private IsFavorite data;
	public IsFavorite getData() {
		return data;
	}
	public void setData(IsFavorite data) {
		this.data = data;
	}
	public static class IsFavorite{
		/**
		 * Package-private and false until setFollow is called; the accessors are named isFollow
		 * and setFollow.
		 */
		boolean isFollow;

		public boolean isFollow() {
			return isFollow;
		}

		public void setFollow(boolean follow) {
			isFollow = follow;
		}
	}
}
