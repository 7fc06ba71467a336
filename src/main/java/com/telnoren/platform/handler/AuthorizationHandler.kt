/*
 * Turns a response needing authorization into a request to send, or null.
 */
package com.telnoren.platform.handler

import okhttp3.Request
import okhttp3.Response

abstract class AuthorizationHandler {
    abstract fun onAuthorizationRequired(response: Response, headers: Map<String, String>): Request?
}
