package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_recruit.model.resume.RecruitExtendInfoBean;

/**
 * The job seeker's personal advantage (recruitment/talents/advantage/getByUserId); data has no id
 * until one was saved.
 */
public class RecruitAdvantageResponse extends ZbjTinaBaseResponse {

    public RecruitExtendInfoBean data;
}
