/*
 * Response declaring no fields beyond those of ZbjTinaBaseResponse.
 */
package com.alvatia.bundle_drainage.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ZxUploadResponse : ZbjTinaBaseResponse() {
}
