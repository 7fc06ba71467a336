/* Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk.api), not the real library: there is no ad network here, so every load reports "no ad" (an error code and message) through the listener the caller registered. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

/** Loads template feed ads for one ad place id. */
public class BaiduNativeManager {

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int errorCode, String errorMsg, ExpressResponse response);

        void onNativeFail(int errorCode, String errorMsg, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadExpressAd(RequestParameters parameters, final ExpressAdListener listener) {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAd(NoFill.CODE, NoFill.MESSAGE, null);
            }
        });
    }
}
