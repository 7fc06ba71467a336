/*
 * A SaveDraftCallBack whose success and failure handlers both do nothing, so the save's outcome
 * triggers no further action.
 */
package com.alvatia.bundle_parttime.newprocess

import com.zallevik.client.tina.TinaException
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

class TitleBarBackCallback : PartTimeJobBaseActivity.SaveDraftCallBack {
    override fun onSuccess(response: SaveOrEditDemandResponse) {

    }

    override fun onFail(exception: TinaException) {

    }
}
