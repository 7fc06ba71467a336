package com.alvatia.af;

import com.alvatia.client.login.LoginMgr;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.telnoren.platform.provider.usercache.UserCache;

import server.AccountArea;
import server.Store;

/**
 * Signs a user in as the login SDK leaves it (an account of the server stand-in and its session), then runs the app's
 * own chain after sign-in (LoginMgr.getUserBaseInfo: token, user cache, chat sign-in, wallet, ban check). For job tests
 * that need a given user id; the SMS sign-in itself is walked by the account tests.
 */
public final class SignIn {
    private SignIn() {
    }

    public static void as(Walk walk, String userId, String nickname) {
        AccountArea accounts = walk.server().area(AccountArea.class);
        Store users = accounts.users;
        JsonObject user = users.get(userId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", userId);
            user.addProperty("nickname", nickname);
            user.addProperty("username", nickname);
            user.addProperty("mobile", "139000" + userId);
            users.add(user);
        }
        TUIKit.logout(null);
        UserCache.getInstance().clear();
        new LoginMgr().getUserBaseInfo(walk.top(), accounts.signIn(user), userId, false, () -> kotlin.Unit.INSTANCE, error -> kotlin.Unit.INSTANCE);
        walk.waitFor(500);
    }
}
