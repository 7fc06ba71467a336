package com.alvatia.bundle_recruit.model.response;

/**
 * The HR's own business card (recruitment/company/employee/queryCompanyEmpDetailBySelf): the same
 * card as any employee's.
 */
public class RecruitERUserInfoResponse extends RecruitCompanyEmpDetailSearchResponse {
}
