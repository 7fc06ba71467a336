package com.alvatia.bundle_channel.adapter

/**
 * Same no-op shape as ChannelListAdapterFetChanceId1; all three arguments are discarded.
 */
internal object ChannelListAdapterFetChanceId3 : (String?, String?, Boolean?) -> Unit by { _, _, _ -> }
