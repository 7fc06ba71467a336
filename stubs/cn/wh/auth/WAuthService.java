/* Stand-in for the WAuth identity SDK (cn.wh.auth), not the real library: its identity client app is not installed here, so every authorization answers C0412002 (client not installed) and signs nobody in. */
package cn.wh.auth;

import android.content.Context;

import cn.wh.auth.bean.Result;
import cn.wh.auth.bean.WParams;

public class WAuthService {
    /** The code when the identity client app is not installed. */
    public static final String CODE_CLIENT_NOT_INSTALLED = "C0412002";

    public interface WCallBack {
        void callBack(Result result);
    }

    private final Context context;
    private final WParams params;

    public WAuthService(Context context, WParams params) {
        this.context = context;
        this.params = params;
    }

    public void getAuthResult(WCallBack callBack) {
        if (callBack != null) {
            callBack.callBack(new Result(CODE_CLIENT_NOT_INSTALLED, "identity client app is not installed", null));
        }
    }
}
