/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it is never started here, has no dramas and hands out no widgets; requests report an error through the callbacks. */
package com.bytedance.sdk.djx;

/**
 * The drama SDK. Nothing starts it here, so isStartSuccess() stays false (the callers check it
 * first); service() answers every request with an error and factory() builds no widget.
 */
public final class DJXSdk {
    private static final IDJXService SERVICE = new IDJXService() {
    };
    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
    };

    private DJXSdk() {
    }

    public static boolean isStartSuccess() {
        return false;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
