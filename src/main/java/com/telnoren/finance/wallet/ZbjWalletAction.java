/*
 * Contract for the wallet entry point: configure networking, store the caller's credentials,
 * optionally launch the wallet screen and read those values back. ZbjWallet implements it as a
 * single shared instance.
 */
package com.telnoren.finance.wallet;

import android.content.Context;

public interface ZbjWalletAction {


    void useWallet(Context context, String appId, String userkey, String userId, String fdpCode, String dk, String token);

    void initWallet(Context context, String appId, String userkey, String userId, String fdpCode, String dk, String token);

    void setCallBack(IWalletCallBack callback);

    void init(String host, boolean isDebug);

    String getAppId();

    String getUserKey();

    String getFdpCode();

    String getDk();

    String getToken();

    void setSkinType(String color);

    void setFaceBusinessId(int faceBusinessId);

    String getSkinType();

    String getUserId();
}
