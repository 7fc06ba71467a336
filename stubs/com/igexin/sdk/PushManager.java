/* Stand-in for the Getui push SDK (com.igexin.sdk), not the real library: there is no push service here, so no client id is ever issued and no message arrives. */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    /** Receives the SDK's log lines. */
    public interface IUserLoggerInterface {
        void log(String message);
    }

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void initialize(Context context) {
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
    }

    public boolean setEmergencyPush(Context context, boolean enable) {
        return false;
    }

    public boolean setIndividuationPush(Context context, boolean enable) {
        return false;
    }

    public boolean setLinkMerge(Context context, boolean enable) {
        return false;
    }

    public void setMacEnable(Context context, boolean enable) {
    }

    public boolean setScenePush(Context context, boolean enable) {
        return false;
    }

    /** The id the push service gave this device: none, as no push service is reachable. */
    public String getClientid(Context context) {
        return null;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
