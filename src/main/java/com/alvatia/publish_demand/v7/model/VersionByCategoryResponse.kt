/*
 * Holds the version string inside data; both stay null when absent.
 */
package com.alvatia.publish_demand.v7.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class VersionByCategoryResponse:ZbjTinaBaseResponse() {
    var data : Data?= null
    class Data {
        var version: String? = null
    }
}
