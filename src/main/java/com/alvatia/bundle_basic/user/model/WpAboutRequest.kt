/*
 * Posts a request for shop about-user data with no fields added.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("shop/getWpAboutUser")
class WpAboutRequest :ZbjTinaBasePreRequest(){
}
