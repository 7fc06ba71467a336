/*
 * Singleton holding the current user in memory, falling back to UserCache when nothing has been
 * saved here.
 */
package com.telnoren.finance.wallet.biz;

import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.model.UserInfo;

public class UserBiz extends BaseBiz {

    private static UserBiz biz;
    private UserInfo userInfo = null;

    private UserBiz() {
    }

    public static synchronized UserBiz getInstance() {
        if (biz == null) {
            biz = new UserBiz();
        }
        return biz;
    }

    public void saveUserInfo(final UserInfo user) {
        userInfo = user;
    }

    /**
     * 获取用户信息
     *
     */
    public UserInfo getUserInfo() {
        // If saveUserInfo has not run, or was given null, this takes UserCache's user. UserCache
        // creates an empty UserInfo when it has none, so this never returns null.
        if (userInfo == null) {
            userInfo = UserCache.getInstance().getUserInfo();
        }
        return userInfo;
    }

    public void updateVerifyStatus(int faceStutas){
        // If the field was never set or read, it is null and the status update is dropped.
        if(userInfo!=null){
            userInfo.setStrongVerifyFace(faceStutas);
        }
    }
}
