/*
 * Request posted to queryMandateSkill with a read-only categoryId that defaults to null; the class
 * body is empty.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/demandDetail/queryMandateSkill")
class SkillTaskConfigRequest(
    val categoryId: Int?=null
) : ZbjTinaBasePreRequest() {
}
