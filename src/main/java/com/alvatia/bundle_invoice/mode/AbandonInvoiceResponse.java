/*
 * Response type for the no-invoice submission; it declares no fields beyond its base class.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class AbandonInvoiceResponse extends ZbjTinaBaseResponse {
}
