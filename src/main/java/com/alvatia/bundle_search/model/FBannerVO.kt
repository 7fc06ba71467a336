/*
 * Serializable wrapper holding a nullable list of icon items.
 */
package com.alvatia.bundle_search.model

import com.alvatia.bundle_channel.modle.ChannelIconItem

import java.io.Serializable

class FBannerVO : Serializable{
    var list: List<ChannelIconItem.IconItem>? = null
}
