package com.telnoren.finance.wallet.presenter;

import android.content.Context;

/**
 * 
 * <p>Description: UserPresenter</p>
 */
public interface UserPresenter {

	/**
	 * 加载菜单
	 */
	public void loadMainMenu(Context context);
	
	/**
	 * 加载用户信息
	 * @param token
	 * @param userId
	 */
	public void loadUserInfo(String token, String userId);
	
	/**
	 * 获取用户信息
	 */
	public void getUserInfo();
	
	/**
	 * 检查是否认证
	 */
	public void doCheckVerifyRealName();
	
	/**
	 * 设置认证状态值(0未认证 1传统认证 2极速认证 4认证过期)
	 * @param verifyFace
	 */
	public void setStrongVerifyFace(int verifyFace);

}
