/*
 * A request callback for step-two draft saves that ignores both outcomes, so success and failure
 * alike change nothing.
 */
package com.alvatia.bundle_public

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

class SaveDraftStepTwoCallback : TinaSingleCallBack<SaveOrEditDemandResponse> {
    override fun onFail(exception: TinaException) {

    }

    override fun onSuccess(response: SaveOrEditDemandResponse) {

    }
}
