/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it is never started here, has no books and opens no reader; requests report an error through the callbacks. */
package com.bytedance.sdk.nov.api;

/** The novel SDK. Nothing starts it here: service() answers every request with an error, factory() opens nothing. */
public final class NovSdk {
    private static final INovService SERVICE = new INovService() {
    };
    private static final INovWidgetFactory FACTORY = new INovWidgetFactory() {
    };

    private NovSdk() {
    }

    public static INovService service() {
        return SERVICE;
    }

    public static INovWidgetFactory factory() {
        return FACTORY;
    }
}
