package com.alvatia.utils

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply of task/popUpPrompt as DialogManager.showJZYTipDialog reads it: the popup's image and
 * button text under dAta.response, each null when the server leaves it out.
 */
class JZYPopConfigBaseResponse : ZbjTinaBaseResponse() {
    var dAta: DAta? = null

    class DAta {
        var response: Response? = null
    }

    class Response {
        var backImage: String? = null
        var buttonText: String? = null
    }
}
