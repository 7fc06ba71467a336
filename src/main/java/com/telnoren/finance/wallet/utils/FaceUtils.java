package com.telnoren.finance.wallet.utils;

import android.content.Context;

import com.telnoren.face.IFaceCallBack;
import com.telnoren.face.ZBJFace;
import com.telnoren.finance.wallet.ZbjWallet;
import com.telnoren.finance.wallet.ZbjWalletAction;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.model.UserInfo;

/**
 * Starts the face SDK's real-name verification for the wallet's user (verifyFace) or its renewal
 * when it expired (updateFace), with the session the host app handed to the wallet.
 */
public class FaceUtils {

    public static void verifyFace(Context context, IFaceCallBack callBack) {
        ZbjWalletAction wallet = ZbjWallet.getInstance();
        ZBJFace.getInstance().verifyStart(context, wallet.getAppId(), wallet.getUserId(), wallet.getUserKey(),
                phone(), wallet.getFdpCode(), true, callBack);
    }

    public static void updateFace(Context context, IFaceCallBack callBack) {
        ZbjWalletAction wallet = ZbjWallet.getInstance();
        ZBJFace.getInstance().updateVerifyStart(context, wallet.getAppId(), wallet.getUserId(), wallet.getUserKey(),
                phone(), wallet.getFdpCode(), true, callBack);
    }

    private static String phone() {
        UserInfo user = UserCache.getInstance().getUserInfo();
        return user == null ? null : user.getPhone();
    }
}
