/*
 * Request posting a single non-null categoryId to taskConfigure/editDemandCategoryConfig; as a
 * data class it gets value equality.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/editDemandCategoryConfig")
data class EditDemandCategoryConfigRequest(val categoryId: Int) : ZbjTinaBasePreRequest() {


}
