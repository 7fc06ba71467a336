/*
 * Posts a floor-configuration request for one page, identified by pageCode, which defaults to
 * "muse".
 */
package com.alvatia.bundle_note.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("note/cms/getFloorConfig")
class NoteMainRequest : ZbjTinaBasePreRequest(){
    var pageCode: String = "muse"
}
