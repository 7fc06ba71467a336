/* Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: it loads no ad of its own; see TTAdSdk. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** What a loaded ad tells about the network that filled it. */
public class MediationBaseManager {
    private final boolean express;
    private final MediationAdEcpmInfo showEcpm;
    private final Runnable onDestroy;

    public MediationBaseManager(boolean express, MediationAdEcpmInfo showEcpm, Runnable onDestroy) {
        this.express = express;
        this.showEcpm = showEcpm;
        this.onDestroy = onDestroy;
    }

    /** Releases the network's ad. */
    public void destroy() {
        if (onDestroy != null) {
            onDestroy.run();
        }
    }

    public boolean isExpress() {
        return express;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
