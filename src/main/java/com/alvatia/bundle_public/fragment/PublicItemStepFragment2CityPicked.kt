/*
 * Stores the picked city on the step-two fragment, then asks the fragment to show it.
 */
package com.alvatia.bundle_public.fragment

import com.alvatia.bundle_public.model.CityResponse

class PublicItemStepFragment2CityPicked(private val fragment: PublicItemStepFragment2): (CityResponse.City) -> Unit {
    override fun invoke(it: CityResponse.City) {
        fragment.city = it
        fragment.fillCity(it)
    }
}
