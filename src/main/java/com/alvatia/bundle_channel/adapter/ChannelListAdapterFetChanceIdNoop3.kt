package com.alvatia.bundle_channel.adapter

/**
 * Same no-op shape as ChannelListAdapterFetChanceIdNoop1; all three arguments are discarded.
 */
internal object ChannelListAdapterFetChanceIdNoop3 : (String?, String?, Boolean?) -> Unit by { _, _, _ -> }
