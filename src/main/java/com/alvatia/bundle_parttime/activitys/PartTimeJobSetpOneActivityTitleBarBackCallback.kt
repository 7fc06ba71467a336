/*
 * Save-draft callback whose success and failure handlers both do nothing, for callers that only
 * need the save to run.
 */
package com.alvatia.bundle_parttime.activitys

import com.zallevik.client.tina.TinaException
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

class PartTimeJobSetpOneActivityTitleBarBackCallback: PartTimeJobBaseActivity.SaveDraftCallBack  {


    override fun onSuccess(response: SaveOrEditDemandResponse) {

    }

    override fun onFail(exception: TinaException) {
    }
}
