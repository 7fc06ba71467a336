/* Stand-in for the vivo push SDK (com.vivo.push), not the real library: there is no vivo push service here, so no register id is issued and no message arrives. */
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer errorCode);
}
