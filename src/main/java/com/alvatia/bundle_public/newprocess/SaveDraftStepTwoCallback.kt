/*
 * Tina network callback whose success and failure handlers are both empty, so any save result or
 * error passes without effect.
 */
package com.alvatia.bundle_public.newprocess

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

class SaveDraftStepTwoCallback: TinaSingleCallBack<SaveOrEditDemandResponse> {

    override fun onSuccess(response: SaveOrEditDemandResponse) {
    }

    override fun onFail(exception: TinaException) {
    }

}
