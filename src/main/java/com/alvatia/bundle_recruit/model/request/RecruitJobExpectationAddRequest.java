/*
 * Request bean for the job-expectations add path, holding one job expectation: location codes and
 * names, post, industries, skills, salary bounds, salary structure and job type.
 * RecruitJobExpectationUpdateRequest has the same fields and accessors under the update path, so a
 * change to one usually needs a matching change in the other. Each accessor stores or returns its
 * value unchanged, with no checks between fields.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("recruitment/talents/job/expectations/add")
public class RecruitJobExpectationAddRequest extends ZbjTinaBasePreRequest{
    /**
     * id has a getter and setter like every other field. Nothing in this class requires it to be
     * set.
     */
    private String id;//ID

    /**
     * Each code and its display name are set separately, so nothing here keeps jobProvince and
     * jobProvinceName, or jobCity and jobCityName, in step.
     */
    private String jobProvince;//工作省
    private String jobProvinceName;//工作省名称
    private String jobCity;//工作市
    private String jobCityName;//工作城市名称

    private String jobPost;//岗位名

    /**
     * Both list setters keep the caller's list reference rather than a copy, and both lists stay
     * null until set.
     */
    private List<String> jobIndustryIds;//意向行业ID

    private List<String> jobWithSkills;//技能

    /**
     * Integer rather than int, so either salary bound can be left null and stay different from 0.
     * No min-not-above-max rule is applied in this class.
     */
    private Integer jobSalaryMax;//月薪上限
    private Integer jobSalaryMin;//月薪下限
    /**
     * Unlike the nullable salary bounds, jobSalaryStructure and jobType are primitive ints and
     * read 0 when never set.
     */
    private int jobSalaryStructure;//月薪结构
    private int jobType;//工作类型

    public String getJobProvince() {
        return jobProvince;
    }

    public void setJobProvince(String jobProvince) {
        this.jobProvince = jobProvince;
    }

    public String getJobProvinceName() {
        return jobProvinceName;
    }

    public void setJobProvinceName(String jobProvinceName) {
        this.jobProvinceName = jobProvinceName;
    }

    public String getJobCity() {
        return jobCity;
    }

    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    public String getJobCityName() {
        return jobCityName;
    }

    public void setJobCityName(String jobCityName) {
        this.jobCityName = jobCityName;
    }

    public String getJobPost() {
        return jobPost;
    }

    public void setJobPost(String jobPost) {
        this.jobPost = jobPost;
    }

    public List<String> getJobIndustryIds() {
        return jobIndustryIds;
    }

    public void setJobIndustryIds(List<String> jobIndustryIds) {
        this.jobIndustryIds = jobIndustryIds;
    }

    public List<String> getJobWithSkills() {
        return jobWithSkills;
    }

    public void setJobWithSkills(List<String> jobWithSkills) {
        this.jobWithSkills = jobWithSkills;
    }

    public Integer getJobSalaryMax() {
        return jobSalaryMax;
    }

    public void setJobSalaryMax(Integer jobSalaryMax) {
        this.jobSalaryMax = jobSalaryMax;
    }

    public Integer getJobSalaryMin() {
        return jobSalaryMin;
    }

    public void setJobSalaryMin(Integer jobSalaryMin) {
        this.jobSalaryMin = jobSalaryMin;
    }

    public int getJobSalaryStructure() {
        return jobSalaryStructure;
    }

    public void setJobSalaryStructure(int jobSalaryStructure) {
        this.jobSalaryStructure = jobSalaryStructure;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
