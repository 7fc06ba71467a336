package com.telnoren.finance.wallet.http.buyer;

/**
 * Filter for replies read as ZbjTinaBaseMapResponse (data is a key to text map): the same checks
 * as ZbjStatusFilter.
 */
public class ZbjMapFilter extends ZbjStatusFilter {
}
