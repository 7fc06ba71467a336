/*
 * Request with no fields of its own; its only setting is the category/behavior path in @Post.
 */
package com.alvatia.bundle_basic.home_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("category/behavior")
class CategoryBehaviorRequest : ZbjTinaBasePreRequest()
