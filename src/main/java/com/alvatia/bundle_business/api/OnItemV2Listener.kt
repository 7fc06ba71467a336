/*
 * Same callback contract as OnItemListener, but for DemandItemV2Response rows. Only the fav and
 * ins clicks pass a viewType, and only the exposure callback may get a null item.
 */
package com.alvatia.bundle_business.api

import com.alvatia.bundle_business.model.response.DemandItemV2Response

interface OnItemV2Listener {
    fun onBtnSteelClick(item: DemandItemV2Response, position: Int)
    fun onItemFavClick(item: DemandItemV2Response, position: Int, viewType: Int)
    fun onItemInsClick(item: DemandItemV2Response, position: Int, viewType: Int)

    fun onItemClick(item: DemandItemV2Response, position: Int)

    fun onTimeArrived(item: DemandItemV2Response, position: Int)

    fun onExposureScrollStateChanged(item: DemandItemV2Response?, position: Int)


}
