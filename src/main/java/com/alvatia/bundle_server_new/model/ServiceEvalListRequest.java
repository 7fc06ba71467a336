/*
 * Request fields for a paged evaluation list: service and shop ids, page, page size defaulting to
 * 10, and a type filter.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.BaseRequest;

public class ServiceEvalListRequest extends BaseRequest {
    public String serviceId;
    public int pageSize = 10;
    public int page;
    public String shopId;
    public int type;// 0-全部 1-好评 2-中评 3-差评
    public int isAuto;
}
