package com.alvatia.bundle_channel.adapter

/**
 * No-op callback that takes the user id, chance id and new-demand flag and ignores all three.
 */
internal object ChannelListAdapterFetChanceId1 : (String?, String?, Boolean?) -> Unit by { _, _, _ -> }
