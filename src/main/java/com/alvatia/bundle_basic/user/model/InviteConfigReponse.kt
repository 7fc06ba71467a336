/*
 * Response whose Data holds a CMS title and description plus a list of invitation card options.
 * Each option has a name, an isMultiple flag held as an Int, a returnKey and nested OptionsDto key
 * and name pairs.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class InviteConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var list: List<InvitationCardOptionsVO>? = null
        var cmsMainTitle: String? = null
        var cmsDescription: String? = null
    }

    class InvitationCardOptionsVO : Serializable {
        var isMultiple: Int? = null
        var name: String? = null
        var optionsDtos: List<OptionsDto>? = null
        var returnKey: String? = null
    }

    class OptionsDto : Serializable {
        var key: String? = null
        var name: String? = null
    }


}
