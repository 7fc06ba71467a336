/*
 * Response whose data payload is untyped, so callers receive Any or null.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class InviteResponse(var data: Any?) : ZbjTinaBaseResponse() {
}
