/*
 * Parameterless POST request to the agreement-signing check endpoint, adding no fields beyond its
 * base class.
 */
package com.alvatia.bundle_order.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("fast50/signingAgreement/checkIsSigningAgreement")
public class CheckAgreementRequest extends ZbjTinaBasePreRequest {
}
