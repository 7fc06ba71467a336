/*
 * Single shared function that accepts the three nullable values and ignores them.
 */
package com.alvatia.bundle_channel.adapter

internal object ChannelListAdapterFetChanceIdNoop1 : (String?, String?, Boolean?) -> Unit by { _, _, _ -> }
