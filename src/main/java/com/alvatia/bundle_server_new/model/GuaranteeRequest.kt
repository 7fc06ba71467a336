/*
 * Request model for the platform guarantee path; it declares no fields of its own.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/platform/guarantee")
class GuaranteeRequest : ZbjTinaBasePreRequest() {
}
