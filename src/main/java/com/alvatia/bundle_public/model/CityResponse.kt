/*
 * Response model holding a nullable, Serializable list of cities that can nest children, link a
 * parent and act as adapter items.
 */
package com.alvatia.bundle_public.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class CityResponse(
        var data: List<City>?
) : ZbjTinaBaseResponse(), Serializable {

    class City : Serializable, MultiItemEntity {
        var cityId: Int? = null
        var cityName: String? = null
        var cityEname: String? = null
        var zmnCode: String? = null
        var provinceId: Int? = null
        var provinceName: String? = null
        var children: MutableList<City>? = null
        var level: Int = 0
        var parentCity: City? = null
        var mark: Boolean? = null
        /**
         * Always returns 0, so a multi-item adapter gives every city the same view type.
         */
        override fun getItemType(): Int {
            return 0
        }
    }
}
