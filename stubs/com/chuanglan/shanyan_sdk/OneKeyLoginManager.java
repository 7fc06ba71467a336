/* Stand-in for the Chuanglan Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), not the real library: there is no SIM/operator gateway here, so one-key login reports that it is not available and signs nobody in. */
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    /** The code of a login that cannot run: no SIM card or operator gateway. */
    public static final int CODE_NOT_AVAILABLE = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void loginAuth(OneKeyLoginListener listener) {
        if (listener == null) {
            return;
        }
        String result;
        try {
            result = new JSONObject()
                    .put("innerCode", CODE_NOT_AVAILABLE)
                    .put("innerDesc", "one-key login not available: no SIM card or operator gateway")
                    .toString();
        } catch (JSONException e) {
            result = "{}";
        }
        listener.getOneKeyLoginStatus(CODE_NOT_AVAILABLE, result);
    }
}
