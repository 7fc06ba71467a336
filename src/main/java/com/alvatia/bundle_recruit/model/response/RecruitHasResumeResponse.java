/*
 * Carries one boolean in its public data field, false until assigned.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class RecruitHasResumeResponse extends ZbjTinaBaseResponse {


    public boolean data;
}
