package com.alvatia.bundle_channel.modle

/**
 * The feed ad component of a channel page: the ad slot id to load on Android.
 */
class ChannelCsjAdverItem {
    var name: String? = null
    var id: String? = null
    var data: Data? = null

    class Data {
        var androidAdId: String? = null
        /** Banner size (dp); used when both are positive. */
        var adWidth: Int? = null
        var adHeight: Int? = null
    }
}
