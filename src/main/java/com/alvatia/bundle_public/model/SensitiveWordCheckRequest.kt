/*
 * Request posted to the sensitive-word check endpoint with the text to be checked.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("sensitive/words/check")
class SensitiveWordCheckRequest(
    var content: String? = null,
    var type: Int = 2,//需求类型
    var preCheckTypeList:MutableList<Int> = mutableListOf(1, 2, 3, 4, 5) //需要校验的敏感词库
) : ZbjTinaBasePreRequest()
