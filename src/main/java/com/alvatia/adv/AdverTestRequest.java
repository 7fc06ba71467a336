/*
 * Declares a request type marked with the Get annotation, adding nothing to its base class.
 */
package com.alvatia.adv;

import com.zallevik.client.tina.annotation.Get;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Get
public class AdverTestRequest extends ZbjTinaBasePreRequest {

}
