/*
 * Runs a login check before an action. If a cached user exists, the callback gets true at once.
 * Otherwise the callback is wrapped in a listener kept in this object's single shared slot, and
 * the login activity is opened. The activity result reaches the callback only through whatever
 * code reads the slot via getLoginCallBackListener.
 */
package com.alvatia.utils

import android.content.Context
import android.content.Intent
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_basic.home.DemandLoginActivity

object DemandLoginDialogUtil {
    private var loginCallBackListener :LoginStatusCallBackListener? = null

    fun getLoginCallBackListener(): LoginStatusCallBackListener? {
       return loginCallBackListener
    }

    fun setLoginCallBackListener(callBackListener :LoginStatusCallBackListener?){
        loginCallBackListener = callBackListener
    }

    fun showDemandLoginDialog(
        mContext: Context,
        callBack: (Boolean) -> Unit = {},
        type :Int = 1,
    ) {
        // On this path the slot is left unchanged.
        if (UserCache.getInstance().getUser() != null) {
            callBack.invoke(true)
            return
        }else{
            // This overwrites any listener still pending from an earlier call, so that earlier
            // callback is never invoked.
            loginCallBackListener = object :LoginStatusCallBackListener{
                override fun loginCallBack(status: Boolean) {
                    callBack.invoke(status)
                }
            }
            val intent = Intent(mContext, DemandLoginActivity::class.java)
            // Passes the caller's type, default 1, to the login activity under the key "type".
            intent.putExtra("type",type)
            mContext.startActivity(intent)
        }
    }

    interface LoginStatusCallBackListener{
        fun loginCallBack(status :Boolean)
    }
}
