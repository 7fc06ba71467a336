/*
 * POST request to task/needUserIdSwitch that declares no fields of its own.
 */
package com.alvatia.bundle_basic.publishmode

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/needUserIdSwitch")
class NeedUserIdSwitchRequest : ZbjTinaBasePreRequest() {
}
