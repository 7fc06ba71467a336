/*
 * Wraps a note list and its count, where each entry carries cover, images, video and title strings
 * and a nullable type.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ServiceNoteResponse : ZbjTinaBaseResponse() {

    var data: ServiceNote? = null

    class ServiceNote {

        var data: List<Data>? = null

        /**
         * Starts at 0 but is nullable, so it can still be set to null.
         */
        var count: Int? = 0

    }


    class Data {

        var coverImg: String? = null

        var images: String? = null

        var noteId: String? = null

        var noteType: Int? = null

        var title: String? = null

        var video: String? = null

    }

}
