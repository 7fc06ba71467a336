/*
 * Empty request body, posted to the system time path given in its annotation.
 */
package com.alvatia.bundle_basic.home.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("sys/getSystemTime")
public class GetSystemTimeRequest extends ZbjTinaBasePreRequest {

}
