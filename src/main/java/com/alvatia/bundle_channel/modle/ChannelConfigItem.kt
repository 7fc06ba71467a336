package com.alvatia.bundle_channel.modle

/**
 * The page background component of a channel page: a colour and/or an image.
 */
class ChannelConfigItem {
    var name: String? = null
    var id: String? = null
    var data: Data? = null

    class Data {
        var bgColorValue: String? = null
        var bgImg: String? = null
    }
}
