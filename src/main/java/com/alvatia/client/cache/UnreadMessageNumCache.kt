/*
 * Keeps three unread counters on one lazily created shared instance, and clear() puts all three
 * back to zero.
 */
package com.alvatia.client.cache

/**
 * @className：UnreadMessageNumCache
 * @comment: 未读数报文缓存
 */
class UnreadMessageNumCache {
    var unreadMsgCount = 0    //总未读数
    var unreadImNumCount = 0   //未读消息数
    var unreadImPersonCount = 0//不免打扰未读消息数
    /**
     * Returns the companion's shared instance, not this object, so any instance leads to the same
     * counters.
     */
    val instances: UnreadMessageNumCache
        get() = instance

    fun clear() {
        unreadMsgCount = 0
        unreadImNumCount = 0
        unreadImPersonCount = 0
    }

    companion object {
        @JvmStatic
        val instance: UnreadMessageNumCache by lazy {
            UnreadMessageNumCache()
        }
    }
}
