/*
 * Carries the job seeker's education entries as a list of RecruitEducationExperienceBean in the
 * public data field.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean;

import java.util.List;

/**
 * The job seeker's education entries (recruitment/talents/education/experience/getByUserId).
 */
public class RecruitEducationExperienceResponse extends ZbjTinaBaseResponse {

    /**
     * Field only, with no getter, and this class does not implement Serializable, unlike its
     * sibling responses.
     */
    public List<RecruitEducationExperienceBean> data;
}
