/*
 * POST request to taskConfigure/editTaskConfig with an optional model string and category id, both
 * null by default.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/editTaskConfig")
class PartTimeJobEditTaskConfigRequest (var model: String? = null ,var categoryId  : Int? = null) : ZbjTinaBasePreRequest()
