package com.alvatia.event

/**
 * 金币支持
 */
class GoldRefreshEvent
