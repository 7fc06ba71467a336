/*
 * Response whose data is a nullable plain string; nested Question holds a display flag as a string
 * and a list of question strings.
 */
package com.alvatia.bundle_drainage.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class DrainageQuestionResponse : ZbjTinaBaseResponse() {

    var data: String? = null


    class Question {

        /**
         * 是否展示
         */
        var switchstatus: String? = null

        /**
         * 要展示的问题
         */
        var list: List<String>? = null


    }
}
