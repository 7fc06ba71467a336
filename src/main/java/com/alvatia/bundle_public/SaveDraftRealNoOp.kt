/*
 * A shared save-response handler that ignores the response it receives.
 */
package com.alvatia.bundle_public

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal object SaveDraftRealNoOp : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(it: SaveOrEditDemandResponse) {
    }
}
