/*
 * Response for a verification code fetch that adds no fields to its base.
 */
package com.alvatia.bundle_basic.private_contact.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class VerifyCodeGetResponse extends ZbjTinaBaseResponse {
}
