package com.alvatia.af.router;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import com.telnoren.finance.wallet.ZbjWallet;
import com.telnoren.finance.wallet.ZbjWalletAction;
import com.telnoren.platform.config.BuyerDeviceKey;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.Base64;
import com.alvatia.client.login.LoginMgr;

/**
 * Route "me/walletDetail": opens the wallet for the signed-in user (the wallet SDK checks its
 * activation and goes on to the wallet home), or the login when nobody is signed in. Shows nothing
 * itself.
 */
public class WalletActivityRouter extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserCache user = UserCache.getInstance();
        if (TextUtils.isEmpty(user.getUserkey())) {
            new LoginMgr().login(this);
        } else {
            // The device key goes to the wallet as Base64 of its UTF-8 bytes, as at login.
            ZbjWalletAction wallet = ZbjWallet.getInstance();
            wallet.useWallet(this, wallet.getAppId(), user.getUserkey(), user.getUserId(), "",
                    Base64.encodeBytes(BuyerDeviceKey.getInstance().getFinalValue().getBytes(StandardCharsets.UTF_8)), user.getToken());
        }
        finish();
    }
}
