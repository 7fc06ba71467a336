/*
 * Response with no fields beyond those inherited from ZbjTinaBaseResponse.
 */
package com.alvatia.bundle_drainage.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class RetentionAddLogResponse : ZbjTinaBaseResponse() {
}
