/*
 * Decides whether an in-app route needs a signed-in user.
 */
package com.telnoren.platform.utils;

/**
 * 需要登录才能跳转的路由
 */
public class RouterLimiteUtils {

    public static boolean isLoginLimite(String url) {
        url = url.replace("zbjm://", "zbj://");
        return (url.startsWith("zbj://telnoren.com/pay"))
                || url.startsWith("zbj://telnoren.com/message/contact")
                || url.startsWith("zbj://telnoren.com/me/order/order")
                || (url.startsWith("zbj://telnoren.com/me") &&!url.startsWith("zbj://telnoren.com/me/feedback") && !url.startsWith("zbj://telnoren.com/me/talent"));

    }
}
