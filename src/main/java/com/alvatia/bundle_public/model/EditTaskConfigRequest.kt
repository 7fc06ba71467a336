/*
 * Request posting to taskConfigure/editTaskConfig; categoryId and model both default to null, so
 * the constructor can be called without them.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/editTaskConfig")
class EditTaskConfigRequest(
        var categoryId: Int? = null,
        var model : String? = null
) : ZbjTinaBasePreRequest(){


}
