package com.alvatia.bundle_note.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 创作者验证
 */
@Post("note/publish/checkCreator")
class NoteCheckRequest : ZbjTinaBasePreRequest(){
}
