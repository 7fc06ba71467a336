/*
 * Extends the base response with one public string payload, which is null until assigned.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class RecruitBaseStringResponse extends ZbjTinaBaseResponse {

    public String data;
}
