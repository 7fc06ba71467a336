/*
 * Request with no fields of its own, posted to configure/featuredCase through its Post annotation.
 */
package com.alvatia.bundle_basic.example.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/featuredCase")
class CaseCenterRequest : ZbjTinaBasePreRequest() {
}
