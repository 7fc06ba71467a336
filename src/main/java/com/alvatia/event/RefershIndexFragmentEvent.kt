package com.alvatia.event

/**
 * 刷新首页Push
 */

class RefershIndexFragmentEvent
