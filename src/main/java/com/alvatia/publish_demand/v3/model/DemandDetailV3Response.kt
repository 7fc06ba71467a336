/*
 * Response model for one demand's details. Its data bundles the demand id and several type and
 * state codes with the service, base, detail, employer and extra-info sections taken from
 * PublishReqDTOX, plus the list of content templates.
 */
package com.alvatia.publish_demand.v3.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_public.model.PublishReqDTOX

class DemandDetailV3Response : ZbjTinaBaseResponse() {
    var data : DemandDetaiqDTOX? = null
        /**
         * The private setter lets code outside this class read data but not assign it.
         */
        private set

    class DemandDetaiqDTOX {
        var demandId : Long? = null
        var queryType : Int? = null
        var buyServiceDTO : PublishReqDTOX.BuyServiceDTO? = null
        var editBaseDto : PublishReqDTOX.EditBaseDto? = null
        var editDetailDto : PublishReqDTOX.EditDetailDto? = null
        var editEmployerDto : PublishReqDTOX.EditEmployerDto? = null
        var editType : Int? = null
        var extInfo : PublishReqDTOX.ExtInfo? = null
        var isBid : Boolean? =null
        var openState : Int? =null
        /**
         * Entries are the serializable ContentTemplateVOS type defined in this package.
         */
        var templateVOS : List<ContentTemplateVOS>? =null
        var version : String? =null
        var sign : String? =null
        var sellerId : Int? = null
        var step : Int? = null
        var publishType : Int? = null
    }
}
