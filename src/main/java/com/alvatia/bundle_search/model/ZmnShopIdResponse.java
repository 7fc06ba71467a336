/*
 * Response whose data is a bare list of strings, with no wrapper object.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class ZmnShopIdResponse extends ZbjTinaBaseResponse {

    public List<String> data;
}
