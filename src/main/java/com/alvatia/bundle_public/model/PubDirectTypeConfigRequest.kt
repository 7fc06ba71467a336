/*
 * Empty request whose Post annotation binds it to the directional pubTypeConfig path.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/directional/pubTypeConfig")
class PubDirectTypeConfigRequest : ZbjTinaBasePreRequest()
