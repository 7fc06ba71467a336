/*
 * Accepts a save-or-edit demand response and does nothing with it.
 */
package com.alvatia.publish_demand.v4

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

internal object SaveDemandResponseCallback : Function1<SaveOrEditDemandResponse, Unit> {
    override fun invoke(response: SaveOrEditDemandResponse) {
    }
}
