/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: once started it serves a small fixed
 * catalogue (DJXCatalogue) and builds plain widgets from it; episodes past the free ones stay locked until the app's
 * unlock flow ends with a reward (see DJXDetailFragment). */
package com.bytedance.sdk.djx;

import android.content.Context;

/**
 * The drama SDK. The app starts it with the ad SDK (SDKInit.initDrama); until then isStartSuccess() is false (the
 * callers check it first), service() answers every request with an error and factory() builds no widget.
 */
public final class DJXSdk {
    private static final IDJXService NOT_STARTED = new IDJXService() {
    };
    private static final IDJXWidgetFactory NO_WIDGETS = new IDJXWidgetFactory() {
    };
    private static volatile boolean started;
    private static volatile IDJXRouter router;

    private DJXSdk() {
    }

    /** Starts the SDK; it has no network of its own, so it always starts. */
    public static void start(Context context) {
        started = true;
    }

    /** The app's sign-in router, asked where the SDK needs a signed-in user (an unlock, see DJXDetailFragment). */
    public static void setRouter(IDJXRouter router) {
        DJXSdk.router = router;
    }

    static IDJXRouter router() {
        return router;
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDJXService service() {
        return started ? DJXCatalogue.SERVICE : NOT_STARTED;
    }

    public static IDJXWidgetFactory factory() {
        return started ? DJXCatalogue.FACTORY : NO_WIDGETS;
    }
}
