/* Stand-in for the Chuanglan Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), not the real library: there is no SIM/operator gateway here, so one-key login reports that it is not available and signs nobody in. */
package com.chuanglan.shanyan_sdk.listener;

/** The result of a one-key login: code 1000 with a JSON result holding the token, or another code. */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
