/*
 * Wraps the city info payload in the platform base response; data stays null until filled.
 */
package com.alvatia.bundle_recruit.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_recruit.model.city.RecruitCityInfoBean

class GetCityInfoResponse : ZbjTinaBaseResponse() {

    var data: RecruitCityInfoBean? = null

}
