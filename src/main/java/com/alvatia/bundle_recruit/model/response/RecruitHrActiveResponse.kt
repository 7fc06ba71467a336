/*
 * Holds one HR activity setting as three nullable strings inside a nullable Data.
 */
package com.alvatia.bundle_recruit.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

/**
 * HR活动配置基础信息
 */
class RecruitHrActiveResponse : ZbjTinaBaseResponse() {


    var data: Data? = null

    class Data : Serializable {
        /**
         * dutyUserId
         * type
         * typeName
         */
        var dutyUserId: String? = null
        var type: String? = null
        var typeName: String? = null
    }
}
