/*
 * Request for the channel configuration endpoint, sent as a POST with no fields.
 */
package com.alvatia.bundle_channel.modle

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/channel")
class ChannelConfigRequest: ZbjTinaBasePreRequest() {
}
