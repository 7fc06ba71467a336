/*
 * Response holding only a nullable Boolean data field, null until assigned.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class EnterpriseSearchDelScanRecordResponse: ZbjTinaBaseResponse(),Serializable {
    var data:Boolean ?= null
}
