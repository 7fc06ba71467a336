/*
 * Serializable nullable integer switch states, copied unchanged into the converted
 * SearchServicesNewBResponse data.
 */
package com.alvatia.bundle_search.model

import java.io.Serializable

class SwitchConfig : Serializable {
    var dsrState: Int? = null
    var starState: Int? = null
    var zyDsrState: Int? = null
    var zyStarState: Int? = null
    var consultingState: Int? = null
    var zyBzjState: Int? = null
    var divisionLineState: Int? = null
    var positionCode: Int? = null
    var isActionFloorHome: Int? = null
}
