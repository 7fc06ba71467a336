/*
 * Process-wide singleton that reads and writes login and user data in the default MMKV store under
 * fixed string keys. It keeps no fields of its own, so each getter reads the store afresh and each
 * setter writes through at once. The user object is stored as JSON text and rebuilt on every
 * getUser call. init does nothing, so MMKV must be initialized before any accessor runs.
 */
package com.telnoren.platform.provider.usercache;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.telnoren.toolkit.ZbjJSONHelper;

import java.io.Serializable;

public class UserCache implements Serializable {

    /**
     * Private so the only instance is the one built in UserCacheHolder.
     */
    private UserCache() {
    }

    /**
     * The JVM creates the instance when UserCacheHolder is first loaded, which gives lazy,
     * thread-safe creation without locks.
     */
    public static UserCache getInstance() {
        return UserCacheHolder.instance;
    }


    public void init(Context c) {

    }

    public String getUserkey() {
        return MMKV.defaultMMKV().getString("user_key", null);
    }

    public void setUserkey(String userkey) {
        MMKV.defaultMMKV().encode("user_key", userkey);
    }

    public void setToken(String token) {
        MMKV.defaultMMKV().encode("token", token);
    }

    public String getToken() {
        return MMKV.defaultMMKV().getString("token", null);
    }

    public String getUserId() {
        return MMKV.defaultMMKV().getString("user_id", null);
    }

    public void setUserId(String uid) {
        MMKV.defaultMMKV().encode("user_id", uid);
    }

    /**
     * Returns null when nothing is stored or the stored text is empty. Otherwise it parses a new
     * UserInfo on each call, so edits to the returned object stay unsaved until setUser or
     * updateUser.
     */
    public UserInfo getUser() {
        String user = MMKV.defaultMMKV().getString("user", null);
        if (user == null || user.length() == 0) {
            return null;
        }
        UserInfo userInfo = ZbjJSONHelper.jsonToObject(user, UserInfo.class);
        return userInfo;
    }

    public void setUser(UserInfo obj) {
        // Null deletes the "user" entry instead of encoding it, so getUser then returns null.
        if (obj == null) {
            MMKV.defaultMMKV().remove("user");
            return;
        }

        MMKV.defaultMMKV().encode("user", ZbjJSONHelper.objToJson(obj));

    }

    /**
     * 更新用户Token
     *
     * @param token
     */
    public void updateUserToken(String token) {
        // Writes the same "token" key as setToken, so the two are interchangeable.
        MMKV.defaultMMKV().encode("token", token);

    }

    /**
     * 更新用户信息
     *
     * @param user
     */
    public void updateUser(UserInfo user) {
        // Unlike setUser, null is ignored here and the stored user stays in place.
        if (user == null) return;
        MMKV.defaultMMKV().encode("user", ZbjJSONHelper.objToJson(user));
    }


    /**
     * Resets only token, user_id and user; user_key, the oauth fields, open_id, both login flags
     * and user_name keep their values.
     */
    public void clear() {
        setToken(null);
        setUserId(null);
        setUser(null);
    }


    public void setOauth_token(String oauth_token) {
        MMKV.defaultMMKV().encode("oauth_token", oauth_token);
    }

    public String getOauth_token() {
        return MMKV.defaultMMKV().getString("oauth_token", null);
    }

    public void setOauth_type(String oauth_type) {
        MMKV.defaultMMKV().encode("oauth_type", oauth_type);
    }


    public String getOauth_type() {
        return MMKV.defaultMMKV().getString("oauth_type", null);
    }


    public void setOpenid(String openid) {
        MMKV.defaultMMKV().encode("open_id", openid);
    }


    public String getOpenid() {
        return MMKV.defaultMMKV().getString("open_id", null);
    }

    public void setIsThreeLogin(boolean is) {
        MMKV.defaultMMKV().encode("is_three_login", is);
    }


    public boolean isThreeLogin() {
        // Gives false when the key was never written.
        return MMKV.defaultMMKV().getBoolean("is_three_login", false);
    }


    public void setIsMainOpen(boolean is) {
        MMKV.defaultMMKV().encode("main_is_open", is);
    }

    public boolean isMainOpen() {
        // Gives false until setIsMainOpen has stored a value.
        return MMKV.defaultMMKV().getBoolean("main_is_open", false);
    }

    public void setUserName(String name) {
        MMKV.defaultMMKV().encode("user_name", name);
    }

    public String getUserName() {
        return MMKV.defaultMMKV().getString("user_name", null);
    }


    /**
     * Holder class whose static field creates the singleton on first access to getInstance.
     */
    private static class UserCacheHolder {
        private static final UserCache instance = new UserCache();
    }
}
