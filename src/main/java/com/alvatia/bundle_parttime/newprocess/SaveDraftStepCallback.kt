/*
 * On a successful draft save, stores the returned demandId on the static submitData and sets the
 * click-statistics page value from it; failures are ignored.
 */
package com.alvatia.bundle_parttime.newprocess

import com.zallevik.client.tina.TinaException
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

class SaveDraftStepCallback : PartTimeJobBaseActivity.SaveDraftCallBack {
    override fun onSuccess(response: SaveOrEditDemandResponse) {
        // With null data or a null demandId nothing is written.
        if (response.data?.demandId !== null) {
            PartTimeJobBaseActivity.submitData?.demandId = response.data.demandId
            // With publishType 1, publishMode 2 and demandId 99 this gives "1-2-99"; any null part
            // prints as "null".
            ZbjClickManager.getInstance().setPageValue("${PartTimeJobBaseActivity.submitData?.body?.tradeCoreData?.publishType}-${PartTimeJobBaseActivity.submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.publishMode}-${PartTimeJobBaseActivity.submitData?.demandId}")
        }
    }

    override fun onFail(exception: TinaException) {
    }

}
