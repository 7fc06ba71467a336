/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK and serves a small fixed shelf (see NovSdk). */
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.NovRewardAdResult;
import com.bytedance.sdk.nov.api.model.NovPage;
import com.bytedance.sdk.nov.api.model.NovStory;

public interface INovUnlockListener {

    enum UnlockErrorStatus {
        UNLOCK_ERROR,
        CANCEL,
        AD_FAILED
    }

    interface CustomAdCallback {
        void onRewardVerify(NovRewardAdResult result);

        void onShow(String cpm);
    }

    void onUnlockStart(NovStory story, NovPage page);

    void onUnlockEnd(boolean success, UnlockErrorStatus status, NovStory story, NovPage page);

    void onShowCustomAd(CustomAdCallback callback);
}
