/*
 * Response to the hot-city request, holding a plain list of CityDataBean entries.
 */
package com.alvatia.bundle_basic.switch_city.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class HotCityResponse : ZbjTinaBaseResponse() {

    var data: HotCity? = null

    class HotCity {
        var list: List<CityDataBean>? = null

    }
}
