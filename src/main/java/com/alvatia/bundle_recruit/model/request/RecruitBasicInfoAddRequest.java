/*
 * Request object for the path recruitment/talents/basic/add, extending ZbjTinaBasePreRequest and
 * holding one person's basic details with plain accessors. The types differ by field: codes are
 * primitive ints that default to 0, dates are unparsed Strings, and agreementId is a list.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("recruitment/talents/basic/add")
public class RecruitBasicInfoAddRequest extends ZbjTinaBasePreRequest {

    private String talentsName;//真实姓名
    /**
     * talentsGender, jobStatus, identityType and sourceType are primitive ints, so an unset one
     * reads 0 rather than null, and a reader cannot tell "not set" from an explicit 0.
     */
    private int talentsGender;//性别
    private String talentsHeadPath;//头像
    private int jobStatus; //求职状态
    /**
     * talentsBirthday and workTime are plain Strings; no format is imposed or checked here.
     */
    private String talentsBirthday;//出生日期
    private int identityType;//身份
    private String workTime; //工作开始时间
    private int sourceType;//来源
    private String id;// 人才信息id
    private String userId;//用户Id
    private String sourceAgreement;//来源链接

    /**
     * A List of Integer despite the singular name; in PositionEditRequest's agreement bean, a
     * field of the same name is a single String.
     */
    private List<Integer> agreementId;//协议id


    public String getTalentsName() {
        return talentsName;
    }

    public void setTalentsName(String talentsName) {
        this.talentsName = talentsName;
    }

    public int getTalentsGender() {
        return talentsGender;
    }

    public void setTalentsGender(int talentsGender) {
        this.talentsGender = talentsGender;
    }

    public String getTalentsHeadPath() {
        return talentsHeadPath;
    }

    public void setTalentsHeadPath(String talentsHeadPath) {
        this.talentsHeadPath = talentsHeadPath;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getTalentsBirthday() {
        return talentsBirthday;
    }

    public void setTalentsBirthday(String talentsBirthday) {
        this.talentsBirthday = talentsBirthday;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public List<Integer> getAgreementId() {
        return agreementId;
    }

    /**
     * Stores the list reference as given, so later changes to that list are seen here; null leaves
     * the field unset.
     */
    public void setAgreementId(List<Integer> agreementId) {
        this.agreementId = agreementId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSourceAgreement() {
        return sourceAgreement;
    }

    public void setSourceAgreement(String sourceAgreement) {
        this.sourceAgreement = sourceAgreement;
    }
}
