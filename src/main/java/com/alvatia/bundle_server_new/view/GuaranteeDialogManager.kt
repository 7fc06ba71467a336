/*
 * Asks the server, through a Tina request carrying the service id, whether to show the guarantee
 * dialog, and shows it with the returned title and image when told to. No request is made for a
 * finishing activity, and a failed call shows nothing.
 */
package com.alvatia.bundle_server_new.view

import android.app.Activity
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_server_new.model.ShowGuaranteeDialogRequest
import com.alvatia.bundle_server_new.model.ShowGuaranteeDialogResponse

class GuaranteeDialogManager {

    fun showGuaranteeDialog(activity: Activity, serviceId: String) {
        if (!activity.isFinishing) {
            val tina = Tina.build()
            val request = ShowGuaranteeDialogRequest()
            request.setId(serviceId)
            tina.call(request)
                .callBack(object : TinaSingleCallBack<ShowGuaranteeDialogResponse> {
                    override fun onSuccess(response: ShowGuaranteeDialogResponse?) {
                        // The reply arrives asynchronously, so the activity may have ended
                        // meanwhile; no dialog is shown on it then.
                        if (activity.isFinishing || activity.isDestroyed) return
                        if (response?.data != null) {
                            // Only isPop 1 shows the dialog; e.g. isPop 0 or null data leaves the
                            // screen unchanged.
                            if (response.data!!.isPop == 1) {
                                val dialog = GuaranteeDialog(activity)
                                dialog.setImageView(url = response.data?.img, defaultImage = -1)
                                dialog.setTitle(response.data?.title)
                                dialog.show()
                            }
                        }
                    }

                    override fun onFail(exception: TinaException?) {

                    }

                })
                .request()
        }
    }
}
