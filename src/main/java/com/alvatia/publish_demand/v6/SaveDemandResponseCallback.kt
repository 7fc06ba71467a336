/*
 * Receives the save-demand response and takes no action on it.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.bundle_public.model.SaveOrEditDemandResponse

/**
 * 保存需求
 */
internal object SaveDemandResponseCallback : (SaveOrEditDemandResponse) -> Unit {

    override fun invoke(response: SaveOrEditDemandResponse) {

    }
}
