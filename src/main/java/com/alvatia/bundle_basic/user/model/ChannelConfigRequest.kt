package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The per-channel switches (review status, ad switch) answered by ChannelConfigReponse.
 */
@Post("configure/channelSwitch")
class ChannelConfigRequest : ZbjTinaBasePreRequest()
