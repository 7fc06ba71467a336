/*
 * Empty request whose Post annotation binds it to the taskConfigure/pubTypeConfig path.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/pubTypeConfig")
class PubTypeConfigRequest : ZbjTinaBasePreRequest()
