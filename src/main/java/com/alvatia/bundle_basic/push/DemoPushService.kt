/*
 * Subclasses the igexin PushService, adding and overriding nothing.
 */
package com.alvatia.bundle_basic.push

import com.igexin.sdk.PushService

class DemoPushService : PushService()
