/*
 * Decides, after a name lookup, whether the enterprise member screen goes straight to adding a
 * member or first asks for the user's name through a dialog whose result goes to completeName.
 */
package com.alvatia.bundle_enterprise

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.home.model.CompleteNameResponse
import com.alvatia.bundle_enterprise.dialog.CompleteNameDialog

class CompleteNameCallback(private var activity: EnterpriseMemberManagerActivity): TinaSingleCallBack<CompleteNameResponse> {
    override fun onSuccess(response: CompleteNameResponse?) {
        // A null response, null data or blank userName all count as missing, so the dialog is
        // shown; dismissing it does nothing.
        if(response?.data != null && !response.data?.userName.isNullOrEmpty()){
            activity.addMember()
        }else{
            CompleteNameDialog(
                activity,
                {
                    activity.completeName(it)
                }, {

                }
            ).show()
        }

    }

    /**
     * A failed lookup does not block the flow and continues to addMember.
     */
    override fun onFail(exception: TinaException?) {
        activity.addMember()
    }
}
