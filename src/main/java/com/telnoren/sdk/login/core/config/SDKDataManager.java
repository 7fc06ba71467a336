/*
 * Persists the login state in one UserCache store per server environment. init picks the host from
 * the HostType, opens the store on the first call and records the app files directory. Every other
 * method dereferences the store, so all of them require init first. Session, user, sub-user and
 * device ids pass through LoginKeyStoreUtils with the files directory and their own key name. The
 * last user name and the account list, as a JSON array, are stored as plain strings.
 */
package com.telnoren.sdk.login.core.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telnoren.sdk.login.core.HostType;
import com.telnoren.sdk.login.core.cache.UserCache;
import com.telnoren.sdk.login.core.utils.LoginKeyStoreUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SDKDataManager {

    /**
     * Null until the first init, and assigned only once.
     */
    private static UserCache userCache ;

    //登陆成功后存放的用户名 key
    private static final String LAST_USER_NAME = "last_user_name";//存放上次登陆时候的账户

    private static final String USER_ACCOUNT_LIST = "userAccountList";//用于存放用户登陆时候存储的账户

    private static final String SESSION_ID = "sessionId"; //sessionId

    private static final String DEVICE_ID = "deviceId";//设备Id

    private static final String USER_ID = "userId";//用户ID

    private static final String SUB_USER_ID = "subUserId";//子用户ID

    private static String fileDir;


    /**
     * Calling equals on hostType throws NullPointerException when it is null.
     */
    public static void init(Context context,HostType hostType) {
        String hosts;
        if (hostType.equals(HostType.Test)) {
            hosts = CoreConfig.HOST_TEST;
        } else if (hostType.equals(HostType.MainTest)) {
            hosts = CoreConfig.HOST_MAIN_TEST;
        } else if (hostType.equals(HostType.Public)) {
            hosts = CoreConfig.HOST_PUB;
        } else {
            // Any HostType other than Test and MainTest, Public included, uses the production
            // host.
            hosts = CoreConfig.HOST_PUB;
        }

        // Later calls keep the first store: init(ctx, Test) followed by init(ctx, Public) still
        // uses the test-named store, while fileDir is refreshed on each call.
        if (userCache == null) {
            // The host URL prefixes the store name, so each environment keeps separate data.
            userCache = new UserCache(context, hosts + "zbj_login_sdk");
        }

        fileDir = context.getFilesDir().getAbsolutePath();
    }

    /**
     * 设置上次登录用户
     *
     * @param name 用户名
     */
    public static void setLastUserName(String name) {
        userCache.put(LAST_USER_NAME, name);
    }

    /**
     * 获取上次登录用户
     *
     * @return "" 为无登录用户
     */
    public static String getLastUserName() {
        return userCache.getString(LAST_USER_NAME, "");
    }

    /**
     * 设置sessionId
     *
     * @param str sessionId
     */
    public static void setSessionId(String str) {
        // The key name is also passed as the third argument to encrypt and decrypt, so each value
        // must be read back under the same name it was written with.
        String encodeSessionId = LoginKeyStoreUtils.encryptString(fileDir, str, SESSION_ID);
        userCache.put(SESSION_ID, encodeSessionId);
    }

    /**
     * 获取当前用户的sessionID
     */
    public static String getSessionId() {
        String encodeSessionId = userCache.getString(SESSION_ID, "");
        // With nothing stored, an empty string goes to decryptString, and the result is whatever
        // that method returns for it.
        return LoginKeyStoreUtils.decryptString(fileDir, encodeSessionId, SESSION_ID);
    }

    /**
     * 设置用户id
     *
     * @param userId 用户id
     */
    public static void setUserId(String userId) {
        String encodeUserId = LoginKeyStoreUtils.encryptString(fileDir, userId, USER_ID);
        userCache.put(USER_ID, encodeUserId);
    }

    /**
     * 获取用户id
     */
    public static String getUserId() {
        String userId = userCache.getString(USER_ID, "");
        return LoginKeyStoreUtils.decryptString(fileDir, userId, USER_ID);
    }

    /**
     * 子账号id
     *
     * @param subUserId 用户id
     */
    public static void setSubUserId(String subUserId) {
        String encodeSubUserId = LoginKeyStoreUtils.encryptString(fileDir, subUserId, SUB_USER_ID);
        userCache.put(SUB_USER_ID, encodeSubUserId);
    }

    /**
     * 获取子用户id
     */
    public static String getSubUserId() {
        String subUserId = userCache.getString(SUB_USER_ID, "");
        return LoginKeyStoreUtils.decryptString(fileDir, subUserId, SUB_USER_ID);
    }

    /**
     * 设置deviceId
     *
     * @param deviceId String
     */
    public static void setDeviceId(String deviceId) {
        String encodeDeviceId = LoginKeyStoreUtils.encryptString(fileDir, deviceId, DEVICE_ID);
        userCache.put(DEVICE_ID, encodeDeviceId);
    }

    /**
     * 获取 设备id
     *
     * @return String
     */
    public static String getDeviceId() {
        String deviceId = userCache.getString(DEVICE_ID, "");
        return LoginKeyStoreUtils.decryptString(fileDir, deviceId, DEVICE_ID);
    }

    public static void setUserAccountList(List<String> list) {
        // A null list, or a Gson failure, is stored as an empty string, which getUserAccountList
        // reads back as an empty list.
        String datasStr = "";
        try {
            if (list != null) {
                Gson gson = new Gson();
                // Gson writes a JSON array of strings, which the org.json parser in
                // getUserAccountList reads back.
                datasStr = gson.toJson(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            datasStr = "";
        }

        userCache.put(USER_ACCOUNT_LIST, datasStr);
    }

    public static List<String> getUserAccountList() {
        List<String> listToReturn = new ArrayList<>();
        String outputToJsonStr = userCache.getString(USER_ACCOUNT_LIST, "");
        if (!TextUtils.isEmpty(outputToJsonStr)) {
            try {
                // If parsing fails partway, the names added before the failure are kept and the
                // rest are dropped; a malformed string yields an empty list.
                JSONArray jsonArray = new JSONArray(outputToJsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String str = jsonArray.getString(i);
                    listToReturn.add(str);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Never null, and a new list on each call.
        return listToReturn;
    }


}
