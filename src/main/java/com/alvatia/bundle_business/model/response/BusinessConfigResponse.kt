/*
 * Config response extending ZbjTinaBaseResponse whose data payload holds settings for three named
 * dialogs and module text for h5 and pc.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class BusinessConfigResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var dialogh5: Dialogh5? = null
        var modulText: ModulText? = null
    }

    class ModulText {
        var h5: H5? = null
        /**
         * Both platforms reuse the H5 class, which only carries text.
         */
        var pc: H5? = null
    }

    class H5 {
        var text: String? = null
    }

    class Dialogh5 {
        var xuqiudingyue: xuqiudingyue? = null
        var jiedanyi: jiedanyi? = null
        var creatSubscribeH5: creatSubscribeH5? = null
    }

    /**
     * xuqiudingyue and jiedanyi have the same two fields but remain separate classes.
     */
    class xuqiudingyue {
        var bgUrl: String? = null
        var btnText: String? = null
    }

    class jiedanyi {
        var bgUrl: String? = null
        var btnText: String? = null
    }

    class creatSubscribeH5 {
        var title: String? = null
        var content: String? = null
        var url: String? = null
    }
}
