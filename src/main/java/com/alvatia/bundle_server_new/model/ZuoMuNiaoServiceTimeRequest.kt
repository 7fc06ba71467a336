/*
 * Request annotated with the zmn/xdy/svstm path; it adds no fields to its base class.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "zmn/xdy/svstm")
class ZuoMuNiaoServiceTimeRequest : ZbjTinaBasePreRequest() {
}
