/*
 * Callback contract for DemandItemResponse rows, covering taps, timer arrival and exposure. Only
 * the fav and ins clicks also pass a viewType, and only the exposure callback may get a null item.
 */
package com.alvatia.bundle_business.api

import com.alvatia.bundle_business.model.response.DemandItemResponse

interface OnItemListener {
    fun onBtnSteelClick(item: DemandItemResponse, position: Int)
    fun onItemFavClick(item: DemandItemResponse, position: Int, viewType: Int)
    fun onItemInsClick(item: DemandItemResponse, position: Int, viewType: Int)

    fun onItemClick(item: DemandItemResponse, position: Int)

    fun onTimeArrived(item: DemandItemResponse, position: Int)

    fun onExposureScrollStateChanged(item: DemandItemResponse?, position: Int)

}
