/*
 * Response for cancelling a favourite; it adds no fields beyond its base class.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CollectCancelFavoriteResponse : ZbjTinaBaseResponse()
