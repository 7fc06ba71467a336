/*
 * Response type for deleting an address; it declares no fields of its own.
 */
package com.alvatia.bundle_invoice.mode;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class DeleteMailAddressResponse extends ZbjTinaBaseResponse {
}
