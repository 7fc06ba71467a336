/* Stand-in for MobTech ShareSDK (cn.sharesdk), not the real library: no share client (WeChat, QQ) is installed here, so a share or user query reports onError to the PlatformActionListener. */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
