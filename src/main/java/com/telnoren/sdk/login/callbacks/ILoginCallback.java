package com.telnoren.sdk.login.callbacks;

/**
 * Outcome of the login flow: the user either exits without logging in or logs in successfully.
 */
public interface ILoginCallback {
    // 用户退出登录
    void onUnLoginExit();

    /**
     *
     * @param userId 用户id
     * @param sessionId sessionId
     * @param terminal 终端类型
     * @param userName 用户名
     * @param isNewUser 是否是新用户
     * @param needBind 是否需要弹出绑定手机或邮箱
     * @param unBindPhoneNum 需要绑定手机的注册号码
     */
    void onLoginSuccess(String userId, String sessionId, int terminal, String userName, boolean isNewUser,boolean needBind , String unBindPhoneNum);//用户登录成功
}
