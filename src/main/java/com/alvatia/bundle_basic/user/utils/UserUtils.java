/*
 * Static helpers for the user module: a login gate that opens the login flow when no user is
 * cached, checks for digit strings, phone numbers and verify codes, width math based on
 * BaseApplication.WIDTH, and the display name picked from cached user info. It also decides
 * whether the new-user activity view should show, using a NewUserTipBean stored in Settings:
 * showNewActivityView records the first display time, and setNewActivityData records when the view
 * was closed.
 */
package com.alvatia.bundle_basic.user.utils;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.model.NewUserTipBean;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.Settings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserUtils {


    /**
     * Matches exactly 11 characters: a leading 1 followed by ten digits, with nothing before or
     * after.
     */
    private static final String PHONE_PATTERN = "^1\\d{10}$";

    /**
     * 检测用户是否登录
     *
     * @return
     */
    public static boolean checkUserLogin(Context context) {
        // With no cached user this starts the login flow as a side effect and returns false at
        // once; callers should stop their action rather than wait for the login result here.
        if (UserCache.getInstance().getUser() == null) {
            new LoginMgr().login(context);
            return false;
        }
        return true;
    }

    /**
     * 拼接金额和单位
     *
     * @param amoutWithoutUnit
     * @param unit
     * @return
     */
    public static String collspanPriceAndUnit(String amoutWithoutUnit, String unit) {

        if (!TextUtils.isEmpty(unit)) {

            // Example: amount "100" and unit "hour" give "100/hour"; a null or empty unit returns
            // the amount unchanged, and a null amount with a unit yields "null/hour".
            amoutWithoutUnit += ("/" + unit);
        }

        return amoutWithoutUnit;
    }

    public static int getWidth(Context context, int dpWithOut) {
        // Subtracts dpWithOut, converted from dp to pixels, from BaseApplication.WIDTH.
        return BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, dpWithOut);
    }

    public static int setViewWidth(double scaleValue) {
        // The cast truncates toward zero: with WIDTH 1080 and scale 0.33 the product 356.4 becomes
        // 356.
        return (int) (BaseApplication.WIDTH * scaleValue);
    }

    /**
     * 是否为数字
     *
     * @param value
     * @return
     */
    public static boolean isNumber(String value) {
        // Needs at least one ASCII digit and nothing else, so "", "-1" and "1.5" all give false;
        // null also gives false.
        return value != null && value.matches("^[0-9]+$");
    }

    public static boolean isPhoneNumber(String phone) {
        Pattern p = Pattern.compile(PHONE_PATTERN);
        // phone must be non-null: Pattern.matcher throws a NullPointerException on null, unlike
        // isNumber which returns false.
        Matcher m = p.matcher(phone);

        return m.matches();
    }

    public static boolean isRightVerifyCode(String verifyCode) {
        // Any non-empty all-digit string passes; length is not checked.
        if (TextUtils.isEmpty(verifyCode)) {
            return false;
        }

        return isNumber(verifyCode);
    }

    /**
     * 优先取品牌名,如果没有则取nickName
     *
     * @return
     */
    public static String getUserShowName() {

        UserInfo userInfo = UserCache.getInstance().getUser();

        if (userInfo == null) {
            // No cached user: the login/register label is returned in place of a name.
            return "登录/注册";
        }

        String userName = "";
        // Third-party logins fall back one step further, to the nickname saved in Settings, when
        // both brand name and nickname are empty.
        if (UserCache.getInstance().isThreeLogin()) {
            userName = userInfo.getBrandname();
            if (TextUtils.isEmpty(userName)) {
                userName = userInfo.getNickname();
            }
            if (TextUtils.isEmpty(userName)) {
                userName = Settings.getThreeLoginNick();
            }
        } else {
            // In this branch the result can still be empty or null when both names are missing.
            userName = userInfo.getBrandname();
            if (TextUtils.isEmpty(userName)) {
                userName = userInfo.getNickname();
            }
        }
        return userName;
    }


    public static boolean showNewActivityView() {

        NewUserTipBean newUserTipBean = Settings.getNewUserTipsBean();

        boolean isFirst = false;
        // First call ever: create the record with the current time as first show time and persist
        // it, so the 7-day window starts now.
        if (newUserTipBean == null) {
            newUserTipBean = new NewUserTipBean();
            newUserTipBean.setFirstShowTime(System.currentTimeMillis());
            Settings.setNewUserTipBean(newUserTipBean);
            isFirst = true;
        }
        long diff = 0;

        // 首次展示超过7天后不再展示
        diff = (System.currentTimeMillis() - newUserTipBean.getFirstShowTime()) / 1000 / 60 / 60;
        // diff is in whole hours, truncated, and 24 * 7 is 168. Example: first shown 8 days ago
        // gives 192, so the view no longer shows; isFirst is returned, which is false for a record
        // that already existed.
        if (diff >= 24 * 7) {
            return isFirst;
        }

        // 关闭后24小时内不展示
        if (newUserTipBean.getCloseTime() > 0) {
            // Reached only when a close time was recorded. Example: closed 23 h 59 min ago gives
            // diff 23, still under 24, so the view stays hidden.
            diff = (System.currentTimeMillis() - newUserTipBean.getCloseTime()) / 1000 / 60 / 60;
            if (diff < 24) {
                return isFirst;
            }
        }

        // Inside the 7-day window and not closed within the last 24 hours.
        return true;
    }

    /**
     * Records the close time read by showNewActivityView, which then hides the view for the next
     * 24 hours; call it when the user closes the view.
     */
    public static void setNewActivityData() {
        NewUserTipBean newUserTipBean = Settings.getNewUserTipsBean();
        if (newUserTipBean == null) {
            newUserTipBean = new NewUserTipBean();
        }
        newUserTipBean.setCloseTime(System.currentTimeMillis());
        Settings.setNewUserTipBean(newUserTipBean);
    }

}
