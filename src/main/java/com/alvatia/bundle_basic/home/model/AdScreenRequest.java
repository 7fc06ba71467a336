/*
 * Empty request body, posted to the screen ad configuration path given in its annotation.
 */
package com.alvatia.bundle_basic.home.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("configure/screenAdConfig/v2")
public class AdScreenRequest extends ZbjTinaBasePreRequest {

}
