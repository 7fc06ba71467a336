/*
 * Request posted to taskConfigure/demand/list through @Post, adding no fields of its own.
 */
package com.alvatia.bundle_demand_manager.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("taskConfigure/demand/list")
public class DemandTypeConfigRequest extends ZbjTinaBasePreRequest {


}
