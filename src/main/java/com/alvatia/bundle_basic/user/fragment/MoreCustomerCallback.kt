/*
 * Applies a reply about extra customer reception to the message fragment: it may show and set the
 * receiver checkbox, and it records the reply's orgId on the fragment. Failures are ignored.
 */
package com.alvatia.bundle_basic.user.fragment

import android.view.View
import android.widget.CheckBox
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMIsMoreCustomerResponse

class MoreCustomerCallback(private val messageFragment: MessageFragment): TinaSingleCallBack<IMIsMoreCustomerResponse> {
    override fun onSuccess(response: IMIsMoreCustomerResponse?) {
        if (response != null && response.data != null){
            if (response.data!!.show != null){
                // This runs only when show is true and the fragment's view exists and holds the
                // checkbox. Any receptionStatus other than "1", including null, leaves the box
                // unchecked, while orgId is still saved below.
                if (response.data!!.show == true && messageFragment.view?.findViewById<CheckBox>(R.id.cb_receiver) != null) {
                    messageFragment.requireView().findViewById<CheckBox>(R.id.cb_receiver).visibility =
                        View.VISIBLE
                    messageFragment.requireView().findViewById<CheckBox>(R.id.cb_receiver).isChecked =
                        response.data!!.receptionStatus == "1"
                }
                messageFragment.currentMyselfOrgId = response.data!!.orgId
            }
        }
    }

    override fun onFail(exception: TinaException?) {

    }

}
