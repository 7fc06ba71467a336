/*
 * Singleton save-result callback that ignores the SaveOrEditDemandResponse it receives.
 */
package com.alvatia.bundle_public.newprocess

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

object SaveDraftRealCallback: (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(response: SaveOrEditDemandResponse) {

    }
}
