/* Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), not the real library: there is no Meizu push service here, so no push id is issued and no message arrives. */
package com.meizu.cloud.pushsdk.platform.message;

/** The push service's answer to a request: code "200" is success. */
public abstract class BasicPushStatus {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", message=" + message + "}";
    }
}
