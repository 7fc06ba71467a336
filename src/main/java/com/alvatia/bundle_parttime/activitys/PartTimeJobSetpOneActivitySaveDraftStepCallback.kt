/*
 * Save-draft callback: on success it copies a returned demand id into the shared static
 * submitData; failures are ignored.
 */
package com.alvatia.bundle_parttime.activitys

import com.zallevik.client.tina.TinaException
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

class PartTimeJobSetpOneActivitySaveDraftStepCallback: PartTimeJobBaseActivity.SaveDraftCallBack  {


    override fun onSuccess(response: SaveOrEditDemandResponse) {

        // 保存草稿成功之后 自动获取demandId
        if (response.data?.demandId != null) {
            // Skipped when submitData is null; a null demandId is never written, so an existing id
            // is kept.
            PartTimeJobBaseActivity.submitData?.demandId = response.data.demandId

        }
    }

    override fun onFail(exception: TinaException) {
    }
}
