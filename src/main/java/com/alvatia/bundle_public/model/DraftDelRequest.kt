/*
 * Request that posts a demandId to task/demand/deleteDemand to delete a demand.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/demand/deleteDemand")
class DraftDelRequest(var demandId : String) : ZbjTinaBasePreRequest() {


}
