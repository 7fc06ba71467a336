/*
 * Response whose public data field holds the boolean result of an order check.
 */
package com.alvatia.bundle_basic.private_contact.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class CheckOrderPostResponse extends ZbjTinaBaseResponse {
    public boolean data;
}
