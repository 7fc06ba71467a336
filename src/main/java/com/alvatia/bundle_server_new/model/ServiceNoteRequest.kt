/*
 * Posts one numeric service id, null until the caller sets it, to fetch its notes.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Notes that promote a service.
 */
@Post("fastNote/service/notes")
class ServiceNoteRequest : ZbjTinaBasePreRequest() {
    var serviceId: Long? = null
}
