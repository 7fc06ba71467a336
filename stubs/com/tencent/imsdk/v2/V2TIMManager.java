/* Stand-in for the Tencent IM SDK's V2TIMManager: sign-in and the entry to the other managers. There is no chat server here: users, conversations,
 * messages, unread counts and black lists live in this process's memory only (not the real library). */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_FILE_NOT_FOUND = 6004;
    static final int ERR_IN_BLACKLIST = 20007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Per user id: the user's conversations by peer id, in order of creation. */
    static final Map<String, LinkedHashMap<String, V2TIMConversation>> CONVERSATIONS = new HashMap<>();
    /** Per user id: the peers the user has black-listed. */
    static final Map<String, Set<String>> BLACK_LISTS = new HashMap<>();
    /** Per user id: receive option by peer id. */
    static final Map<String, Map<String, Integer>> RECEIVE_OPTS = new HashMap<>();

    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        loginUser = userID;
        succeed(callback);
        CONVERSATION_MANAGER.notifySynced();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        succeed(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        MESSAGE_MANAGER.markC2CMessageAsRead(userID, callback);
    }

    /** Callbacks reach the code on the main thread, as from the real SDK. */
    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    static void succeed(V2TIMCallback callback) {
        post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        post(() -> {
            if (callback != null) {
                callback.onSuccess(value);
            }
        });
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        post(() -> {
            if (callback != null) {
                callback.onError(code, desc);
            }
        });
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        post(() -> {
            if (callback != null) {
                callback.onError(code, desc);
            }
        });
    }

    /** The conversation of owner with peer, made when missing; call while holding the class lock. */
    static V2TIMConversation conversation(String owner, String peer) {
        LinkedHashMap<String, V2TIMConversation> map = CONVERSATIONS.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            CONVERSATIONS.put(owner, map);
        }
        V2TIMConversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new V2TIMConversation(peer);
            map.put(peer, conversation);
        }
        return conversation;
    }

    /** The conversation of owner with peer, null when there is none; call while holding the class lock. */
    static V2TIMConversation find(String owner, String peer) {
        LinkedHashMap<String, V2TIMConversation> map = CONVERSATIONS.get(owner);
        return map == null ? null : map.get(peer);
    }

    /** The conversations of owner; call while holding the class lock. */
    static List<V2TIMConversation> conversations(String owner) {
        LinkedHashMap<String, V2TIMConversation> map = CONVERSATIONS.get(owner);
        return map == null ? new ArrayList<>() : new ArrayList<>(map.values());
    }

    static Set<String> blackList(String owner) {
        Set<String> set = BLACK_LISTS.get(owner);
        if (set == null) {
            set = new LinkedHashSet<>();
            BLACK_LISTS.put(owner, set);
        }
        return set;
    }

    static Map<String, Integer> receiveOpts(String owner) {
        Map<String, Integer> map = RECEIVE_OPTS.get(owner);
        if (map == null) {
            map = new HashMap<>();
            RECEIVE_OPTS.put(owner, map);
        }
        return map;
    }

    /** A download copies the sender's local file to destPath. */
    static void copyFile(String source, String destPath, V2TIMDownloadCallback callback) {
        new Thread(() -> {
            File from = source == null ? null : new File(source);
            if (from == null || !from.isFile()) {
                post(() -> callback.onError(ERR_FILE_NOT_FOUND, "file not found: " + source));
                return;
            }
            long total = from.length();
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    final long current = done;
                    post(() -> callback.onProgress(new V2TIMElem.V2ProgressInfo(current, total)));
                }
            } catch (IOException e) {
                post(() -> callback.onError(ERR_FILE_NOT_FOUND, e.getMessage()));
                return;
            }
            post(callback::onSuccess);
        }).start();
    }
}
