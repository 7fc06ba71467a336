/*
 * Serializable holder that pairs a guarantee type code with a list of guarantee entries and a
 * SceneInfo. The SceneInfo holds display texts, icons, a colour and a jump link for the guarantee
 * scene.
 */
package com.alvatia.bundle_public.model

import com.alvatia.bundle_server_new.model.EmployGuaranteeResponse

import java.io.Serializable

/**
 * 灵工担保列表及场景信息
 */
class EmployGuaranteeReqDTXO : Serializable {
    var ensureType: Int? = null

    var data: List<EmployGuaranteeResponse>? = null

    var sceneInfo: SceneInfo? = null

    /**
     * Also Serializable, so the whole holder can be serialized together with its scene.
     */
    class SceneInfo : Serializable {
        var ensureText: String? = null
        var shieldTitle: String? = null
        var shieldDesc: String? = null
        var shieldIcon: String? = null
        var picUrl: String? = null
        var iconUrl: String? = null
        var description: String? = null
        var backgroundColor: String? = null
        var titleExplain: String? = null
        var jumpUrl: String? = null
        var noEnsureText: String? = null
    }

}
