/*
 * Request posted to configure/qwLy with no fields of its own.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/qwLy")
class FetchImUrlRequest : ZbjTinaBasePreRequest()
