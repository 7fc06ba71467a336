/*
 * Turns a region pick from the city popup into filters on the fragment's shared demand request,
 * then refreshes the list. Level one fills the province fields. Level two fills the city fields
 * and the tab label. A null level one clears all four fields and restores the default label, and
 * fetchV2List runs in both cases.
 */
package com.alvatia.bundle_business.fragmentv2

import com.alvatia.bundle_business.view.CityScreenPop
import com.alvatia.bundle_public.model.CityResponse

internal class CityChooseListener(private val fragment: DispatchListV2Fragment) : CityScreenPop.OnChooseListener {

    override fun sure(levelOne: CityResponse.City?, levelTwo: CityResponse.City?, levelThree: CityResponse.City?) {
        if (levelOne == null) {
            fragment.binding.mTvCity.isSelected = false
            fragment.binding.mTvCity.text = "地域要求"
            fragment.demandRequest.cityName = null
            fragment.demandRequest.cityId = null
            fragment.demandRequest.provinceId = null
            fragment.demandRequest.provinceName = null
        } else {
            // If level one is set but level two is null, the label text and both city fields
            // become null while the province fields are still filled.
            fragment.binding.mTvCity.text = levelTwo?.cityName
            fragment.binding.mTvCity.isSelected = true
            fragment.demandRequest.cityName = levelTwo?.cityName
            fragment.demandRequest.cityId = levelTwo?.cityId
            fragment.demandRequest.provinceId = levelOne.cityId
            fragment.demandRequest.provinceName = levelOne.cityName
        }
        fragment.viewModel.fetchV2List(fragment.demandRequest)
    }

    override fun reset() {
    }
}
