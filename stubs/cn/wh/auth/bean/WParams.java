/* Stand-in for the WAuth identity SDK (cn.wh.auth), not the real library: its identity client app is not installed here, so every authorization answers C0412002 (client not installed) and signs nobody in. */
package cn.wh.auth.bean;

/** Who asks for an identity authorization. */
public class WParams {
    private final String clientId;
    private final String appId;
    private final String requestId;
    private final int type;

    public WParams(String clientId, String appId, String requestId, int type) {
        this.clientId = clientId;
        this.appId = appId;
        this.requestId = requestId;
        this.type = type;
    }

    public String getRequestId() {
        return requestId;
    }
}
