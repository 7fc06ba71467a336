/*
 * Holds a RecruitJobExpectationResponse.DataBean in public data, null until assigned, reusing that
 * nested type.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class RecruitJobExpectationDetailResponse extends ZbjTinaBaseResponse {


    public RecruitJobExpectationResponse.DataBean data;
}
