/*
 * Carries an optional topic id and name, both null until set.
 */
package com.alvatia.event

/**
 * EventBus 发布动态事件
 */
class NotePubEvent {
    var topicId: Int? = null
    var topicName: String? = null
}
