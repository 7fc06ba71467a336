/* Stand-in for MobTech ShareSDK (cn.sharesdk), not the real library: no share client (WeChat, QQ) is installed here, so a share or user query reports onError to the PlatformActionListener. */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/** What a platform keeps about its signed-in user; empty while nobody is signed in. */
public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getToken() {
        return values.get("token");
    }

    public void removeAccount() {
        values.clear();
    }
}
