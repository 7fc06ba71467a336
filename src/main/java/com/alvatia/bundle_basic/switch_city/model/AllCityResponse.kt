/*
 * Response shape for the full city list. data wraps DataBean entries, and each entry is a
 * CityDataBean with child entries and a moreSite count.
 */
package com.alvatia.bundle_basic.switch_city.model

import com.zallevik.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

@AutoMode
class AllCityResponse : ZbjTinaBaseResponse() {

    var data: CityListVO? = null

    class CityListVO {
        var list: MutableList<DataBean>? = null

    }

    class DataBean : CityDataBean() {
        var children: List<CityDataBean>? = null
        var moreSite: Int = 0

    }
}
