/*
 * Callbacks through which user-profile results reach the screen: name and avatar or an error, menu
 * items, the real-name check outcome and full user info.
 */
package com.telnoren.finance.wallet.view;

import com.telnoren.finance.wallet.model.MainMenu;
import com.telnoren.finance.wallet.model.UserInfo;

import java.util.List;

public interface UserView extends BaseView {

    void loadUserInfoSuccess(String realname, String headimg);

    void loadUserInfoFail(String error);

    void updateMainMenu(List<MainMenu> menus);

    void checkVerifyRealNameSuccess();

    void checkVerifyRealNameFail();

    void updateUserInfo(UserInfo userInfo);
}
