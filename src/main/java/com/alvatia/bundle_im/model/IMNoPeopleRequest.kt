/*
 * POST to imConfig/news/noPeople with no body fields of its own.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("imConfig/news/noPeople")
class IMNoPeopleRequest : ZbjTinaBasePreRequest()
