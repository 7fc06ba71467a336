/* Stand-in for the Tencent IM SDK's V2TIMFriendshipManager: the signed-in user's black list, kept in memory; a black-listed user's messages are refused (not the real library). */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, false, callback);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendInfo> result = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            for (String userID : V2TIMManager.blackList(owner)) {
                // Only the user id is set here, unlike the SDK, whose friend info also carries the
                // user's profile.
                result.add(new V2TIMFriendInfo(userID));
            }
        }
        V2TIMManager.succeed(callback, result);
    }

    private void change(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null || userIDList == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            Set<String> blackList = V2TIMManager.blackList(owner);
            for (String userID : userIDList) {
                if (userID == null || userID.isEmpty()) {
                    results.add(new V2TIMFriendOperationResult(userID, V2TIMManager.ERR_INVALID_PARAMETERS, "empty user id"));
                } else {
                    if (add) {
                        blackList.add(userID);
                    } else {
                        blackList.remove(userID);
                    }
                    results.add(new V2TIMFriendOperationResult(userID, 0, ""));
                }
            }
        }
        V2TIMManager.succeed(callback, results);
    }
}
