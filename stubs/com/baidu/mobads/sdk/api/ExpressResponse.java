/* Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk.api), not the real library: there is no ad network here, so every load reports "no ad" (an error code and message) through the listener the caller registered. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

/** One loaded template feed ad. The stand-in never loads one, so no instance is handed out. */
public interface ExpressResponse {

    interface ExpressInteractionListener {
        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String reason, int code);
    }

    interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    void render();

    void destroy();

    String getECPMLevel();

    boolean isReady(Context context);

    View getExpressAdView();

    void setInteractionListener(ExpressInteractionListener listener);

    void setAdDislikeListener(ExpressDislikeListener listener);
}
