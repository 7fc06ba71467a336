/*
 * Response for the delete call; data holds a nullable Boolean result.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class DraftDelResponse(var data: Boolean?) : ZbjTinaBaseResponse()
