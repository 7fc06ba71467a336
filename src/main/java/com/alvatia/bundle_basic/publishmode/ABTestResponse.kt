/*
 * Holds an optional data object whose nullable integer layoutType stays null unless it is set.
 */
package com.alvatia.bundle_basic.publishmode

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ABTestResponse
    : ZbjTinaBaseResponse() {

        var data: Data? = null

        class Data{
                var layoutType:Int? = null
        }



}
