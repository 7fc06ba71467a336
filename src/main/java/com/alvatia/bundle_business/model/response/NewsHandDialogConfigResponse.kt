/*
 * Extends ZbjTinaBaseResponse; data wraps growthList, whose entries carry a mission id, dialog
 * texts, reward price, expiry and bonus items, each with button text and default, PC and H5 URLs.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class NewsHandDialogConfigResponse : ZbjTinaBaseResponse(){

    /**
     * Nullable, so readers must check it before reaching growthList.
     */
    var data : Data? = null

    class Data{
        var growthList : List<NewsList>? = null
    }

    class NewsList{
        var name: String? = null
        var missionId: String? = null
        var dialogTitle: String? = null
        var dialogTip: String? = null
        var dialogIcon: String? = null
        var dialogAnnotation: String? = null
        var dialogBonus: List<DialogBonus>? = null
        var rewardPrice: String? = null
        var expiryDate: String? = null
    }

    class DialogBonus{
        var icon: String? = null
        var name: String? = null
        var btnText: String? = null
        var btnUrl: String? = null
        var btnUrlPC: String? = null
        var btnUrlH5: String? = null
    }
}
