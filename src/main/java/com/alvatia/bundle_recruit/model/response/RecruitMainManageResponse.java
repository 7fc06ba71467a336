/*
 * Models a response that describes one person's profile as a tree of plain serializable beans. The
 * tree holds a basic-info record, lists of education, work and job-expectation entries, three
 * untyped lists, a highest-education label and an extended-info record. The outer class adds one
 * public data field to what it inherits from ZbjTinaBaseResponse, and all profile content hangs
 * under that field. Every nested type only stores values: each getter returns its field and each
 * setter assigns it, with no validation, copying or derivation. No call order is required; unset
 * references stay null, unset numbers stay zero and unset booleans stay false.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The subclass contributes only the data field, so code that needs the profile goes through data
 * and code that needs anything else goes through the inherited ZbjTinaBaseResponse members.
 */
public class RecruitMainManageResponse extends ZbjTinaBaseResponse {

    /**
     * Public field with no accessor, read and written directly; it is null until something assigns
     * it, so a chain such as data.getTalentsBasicInfoResp() needs a null check on data first.
     */
    public Data data;

    /**
     * Static nested, so it can be created without an outer RecruitMainManageResponse instance. No
     * serialVersionUID is declared here or in any nested bean, so under Java serialization the
     * runtime derives one from the class shape, and adding or removing a field changes it for that
     * class. Serialization also needs the runtime value of every field to be serializable, which
     * the typed beans meet by implementing Serializable, while the List<?> and Object fields
     * depend on whatever objects are stored in them.
     */
    public static class Data implements Serializable {

        /**
         * A single record rather than a list; every field inside it can be read only after this
         * reference is set.
         */
        private TalentsBasicInfoRespBean talentsBasicInfoResp;
        /**
         * Element order is whatever order the list was built in, because nothing here sorts or
         * filters it.
         */
        private List<EducationExperienceRespListBean> educationExperienceRespList;
        private List<WorkExperienceRespListBean> workExperienceRespList;
        /**
         * Typed as a list of JobExpectationsRespBean, so it can hold zero, one or several
         * expectation entries despite the name's form.
         */
        private List<JobExpectationsRespBean> jobExpectationsResp;
        /**
         * Wildcard element type: elements can be read only as Object, and nothing except null can
         * be added through this reference, so using an entry means checking or casting each
         * element at runtime.
         */
        private List<?> projectExperienceRespList;
        /**
         * Same wildcard rule as projectExperienceRespList: read elements as Object and cast them
         * after checking their type.
         */
        private List<?> qualificationCertificateRespList;
        /**
         * Stored as given; nothing in this class works it out from educationExperienceRespList, so
         * the two can disagree.
         */
        private String maxEducationName;
        /**
         * Wildcard list like the other untyped lists; its elements carry no compile-time type.
         */
        private List<?> talentsSocialRespList;
        /**
         * Single record holding the free-text profile; null until set.
         */
        private TalentsExtendInfoRespBean talentsExtendInfoResp;

        /**
         * Returns the stored reference itself, so changing the returned object changes this Data.
         */
        public TalentsBasicInfoRespBean getTalentsBasicInfoResp() {
            return talentsBasicInfoResp;
        }

        public void setTalentsBasicInfoResp(TalentsBasicInfoRespBean talentsBasicInfoResp) {
            this.talentsBasicInfoResp = talentsBasicInfoResp;
        }

        public List<EducationExperienceRespListBean> getEducationExperienceRespList() {
            return educationExperienceRespList;
        }

        /**
         * Keeps the caller's list object as is, with no copy, so later additions or removals the
         * caller makes on that list show up through the getter.
         */
        public void setEducationExperienceRespList(List<EducationExperienceRespListBean> educationExperienceRespList) {
            this.educationExperienceRespList = educationExperienceRespList;
        }

        public List<WorkExperienceRespListBean> getWorkExperienceRespList() {
            return workExperienceRespList;
        }

        public void setWorkExperienceRespList(List<WorkExperienceRespListBean> workExperienceRespList) {
            this.workExperienceRespList = workExperienceRespList;
        }

        public List<JobExpectationsRespBean> getJobExpectationsResp() {
            return jobExpectationsResp;
        }

        public void setJobExpectationsResp(List<JobExpectationsRespBean> jobExpectationsResp) {
            this.jobExpectationsResp = jobExpectationsResp;
        }

        public List<?> getProjectExperienceRespList() {
            return projectExperienceRespList;
        }

        /**
         * Because the parameter is List<?>, any list type is accepted, for example a List<String>
         * or a List<Integer> both compile here.
         */
        public void setProjectExperienceRespList(List<?> projectExperienceRespList) {
            this.projectExperienceRespList = projectExperienceRespList;
        }

        public List<?> getQualificationCertificateRespList() {
            return qualificationCertificateRespList;
        }

        public void setQualificationCertificateRespList(List<?> qualificationCertificateRespList) {
            this.qualificationCertificateRespList = qualificationCertificateRespList;
        }

        public String getMaxEducationName() {
            return maxEducationName;
        }

        public void setMaxEducationName(String maxEducationName) {
            this.maxEducationName = maxEducationName;
        }

        public List<?> getTalentsSocialRespList() {
            return talentsSocialRespList;
        }

        public void setTalentsSocialRespList(List<?> talentsSocialRespList) {
            this.talentsSocialRespList = talentsSocialRespList;
        }

        public TalentsExtendInfoRespBean getTalentsExtendInfoResp() {
            return talentsExtendInfoResp;
        }

        public void setTalentsExtendInfoResp(TalentsExtendInfoRespBean talentsExtendInfoResp) {
            this.talentsExtendInfoResp = talentsExtendInfoResp;
        }

        /**
         * Flat record of the person's basic details. Many values come as a code field plus a
         * separate name string, and the code fields mix int, Object and String types. Each pair is
         * stored independently, so setting one side never updates the other.
         */
        public static class TalentsBasicInfoRespBean implements Serializable {

            /**
             * A String here, while the id fields of the other beans in this response are int, so
             * comparing ids across beans needs a conversion.
             */
            private String id;
            /**
             * Numeric code paired with jobStatusName; an unset value reads as 0, the same as an
             * explicit 0.
             */
            private int jobStatus;
            private String jobStatusName;
            /**
             * Typed as Object, unlike the String realNameName next to it, so a reader has to check
             * the runtime type before using it.
             */
            private Object realName;
            private String realNameName;
            /**
             * Object-typed code; certTypeName holds its text form separately.
             */
            private Object certType;
            private String certTypeName;
            /**
             * Kept as text, so leading zeros or letters in the value survive unchanged.
             */
            private String certNo;
            private String certAddress;
            private String talentsName;
            /**
             * Primitive int, so an unset gender cannot be told apart from code 0.
             */
            private int talentsGender;
            private String talentsGenderName;
            /**
             * Age is a String and nothing here calculates it from talentsBirthday, so arithmetic
             * on it needs parsing first and the two values can differ.
             */
            private String age;
            private String talentsEmail;
            private String wechatNumber;
            /**
             * workTime and workTimeFormat are separate strings; setting one leaves the other
             * unchanged.
             */
            private String workTime;
            private String workTimeFormat;
            private String sourceType;
            /**
             * Numeric code with identityTypeName as its separate label.
             */
            private int identityType;
            private String identityTypeName;
            private String talentsHeadPath;
            /**
             * Object rather than boolean, so the getter is named getIsFullInfo rather than
             * isIsFullInfo, and the value may be null or of any type.
             */
            private Object isFullInfo;
            private String isFullInfoName;
            /**
             * isHideSalary is Object while hideInfo below is an int with its own hideInfoName; the
             * three are not linked in this class.
             */
            private Object isHideSalary;
            private int hideInfo;
            /**
             * Stored text only; it is not built from currentSalaryMin or currentSalaryMax here, so
             * updating those leaves this string as it was.
             */
            private String salaryFormat;
            /**
             * createTime and updateTime are 64-bit long while userId is a 32-bit int, so a userId
             * beyond the int range cannot be held here.
             */
            private long createTime;
            private long updateTime;
            private int userId;
            private String talentsAdvantage;
            /**
             * currentSalaryMin and currentSalaryMax are Object, so they may hold a number, a
             * string or null, and no min-to-max ordering is checked.
             */
            private Object currentSalaryMin;
            private Object currentSalaryMax;
            /**
             * Plain int with no range check; any int value is accepted.
             */
            private int payIndex;
            /**
             * Status code paired with talentsStatusName, both set independently.
             */
            private int talentsStatus;
            private String talentsStatusName;
            /**
             * Birthday is a String, so date handling needs parsing by the caller.
             */
            private String talentsBirthday;
            private String sourceAgreement;
            private String hideInfoName;
            /**
             * List of id and value pairs; it is null until set, not an empty list.
             */
            private List<AgreementsBean> agreements;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getJobStatus() {
                return jobStatus;
            }

            public void setJobStatus(int jobStatus) {
                this.jobStatus = jobStatus;
            }

            public String getJobStatusName() {
                return jobStatusName;
            }

            public void setJobStatusName(String jobStatusName) {
                this.jobStatusName = jobStatusName;
            }

            public Object getRealName() {
                return realName;
            }

            public void setRealName(Object realName) {
                this.realName = realName;
            }

            public String getRealNameName() {
                return realNameName;
            }

            public void setRealNameName(String realNameName) {
                this.realNameName = realNameName;
            }

            public Object getCertType() {
                return certType;
            }

            public void setCertType(Object certType) {
                this.certType = certType;
            }

            public String getCertTypeName() {
                return certTypeName;
            }

            public void setCertTypeName(String certTypeName) {
                this.certTypeName = certTypeName;
            }

            public String getCertNo() {
                return certNo;
            }

            public void setCertNo(String certNo) {
                this.certNo = certNo;
            }

            public String getCertAddress() {
                return certAddress;
            }

            public void setCertAddress(String certAddress) {
                this.certAddress = certAddress;
            }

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

            public String getTalentsGenderName() {
                return talentsGenderName;
            }

            public void setTalentsGenderName(String talentsGenderName) {
                this.talentsGenderName = talentsGenderName;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getTalentsEmail() {
                return talentsEmail;
            }

            public void setTalentsEmail(String talentsEmail) {
                this.talentsEmail = talentsEmail;
            }

            public String getWechatNumber() {
                return wechatNumber;
            }

            public void setWechatNumber(String wechatNumber) {
                this.wechatNumber = wechatNumber;
            }

            public String getWorkTime() {
                return workTime;
            }

            public void setWorkTime(String workTime) {
                this.workTime = workTime;
            }

            public String getWorkTimeFormat() {
                return workTimeFormat;
            }

            public void setWorkTimeFormat(String workTimeFormat) {
                this.workTimeFormat = workTimeFormat;
            }

            public String getSourceType() {
                return sourceType;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public int getIdentityType() {
                return identityType;
            }

            public void setIdentityType(int identityType) {
                this.identityType = identityType;
            }

            public String getIdentityTypeName() {
                return identityTypeName;
            }

            public void setIdentityTypeName(String identityTypeName) {
                this.identityTypeName = identityTypeName;
            }

            public String getTalentsHeadPath() {
                return talentsHeadPath;
            }

            public void setTalentsHeadPath(String talentsHeadPath) {
                this.talentsHeadPath = talentsHeadPath;
            }

            public Object getIsFullInfo() {
                return isFullInfo;
            }

            public void setIsFullInfo(Object isFullInfo) {
                this.isFullInfo = isFullInfo;
            }

            public String getIsFullInfoName() {
                return isFullInfoName;
            }

            public void setIsFullInfoName(String isFullInfoName) {
                this.isFullInfoName = isFullInfoName;
            }

            public Object getIsHideSalary() {
                return isHideSalary;
            }

            public void setIsHideSalary(Object isHideSalary) {
                this.isHideSalary = isHideSalary;
            }

            public int getHideInfo() {
                return hideInfo;
            }

            public void setHideInfo(int hideInfo) {
                this.hideInfo = hideInfo;
            }

            public String getSalaryFormat() {
                return salaryFormat;
            }

            public void setSalaryFormat(String salaryFormat) {
                this.salaryFormat = salaryFormat;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getTalentsAdvantage() {
                return talentsAdvantage;
            }

            public void setTalentsAdvantage(String talentsAdvantage) {
                this.talentsAdvantage = talentsAdvantage;
            }

            public Object getCurrentSalaryMin() {
                return currentSalaryMin;
            }

            public void setCurrentSalaryMin(Object currentSalaryMin) {
                this.currentSalaryMin = currentSalaryMin;
            }

            public Object getCurrentSalaryMax() {
                return currentSalaryMax;
            }

            public void setCurrentSalaryMax(Object currentSalaryMax) {
                this.currentSalaryMax = currentSalaryMax;
            }

            public int getPayIndex() {
                return payIndex;
            }

            public void setPayIndex(int payIndex) {
                this.payIndex = payIndex;
            }

            public int getTalentsStatus() {
                return talentsStatus;
            }

            public void setTalentsStatus(int talentsStatus) {
                this.talentsStatus = talentsStatus;
            }

            public String getTalentsStatusName() {
                return talentsStatusName;
            }

            public void setTalentsStatusName(String talentsStatusName) {
                this.talentsStatusName = talentsStatusName;
            }

            public String getTalentsBirthday() {
                return talentsBirthday;
            }

            public void setTalentsBirthday(String talentsBirthday) {
                this.talentsBirthday = talentsBirthday;
            }

            public String getSourceAgreement() {
                return sourceAgreement;
            }

            public void setSourceAgreement(String sourceAgreement) {
                this.sourceAgreement = sourceAgreement;
            }

            public String getHideInfoName() {
                return hideInfoName;
            }

            public void setHideInfoName(String hideInfoName) {
                this.hideInfoName = hideInfoName;
            }

            /**
             * Returns the live list reference, so callers that change it change this record.
             */
            public List<AgreementsBean> getAgreements() {
                return agreements;
            }

            public void setAgreements(List<AgreementsBean> agreements) {
                this.agreements = agreements;
            }

            /**
             * An id and value pair. It has the same shape as IndustryExpectationListBean and both
             * WorkWithSkillsBean classes, but each is a distinct type, so an instance of one
             * cannot be assigned to a variable of another, and converting means copying id and
             * value.
             */
            public static class AgreementsBean implements Serializable {
                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * One education entry. It keeps a numeric history code beside its name string, school and
         * major text, year strings, and bookkeeping fields for id, timestamps and user.
         */
        public static class EducationExperienceRespListBean implements Serializable {

            private int id;
            /**
             * Code and educationalHistoryName are set separately; nothing here maps one to the
             * other.
             */
            private int educationalHistory;
            private String educationalHistoryName;
            private String schoolName;
            /**
             * The years are Strings, so ordering them lexically works only for same-length digit
             * strings: "2015" sorts before "2019" as expected, but "999" sorts after "1000".
             */
            private String enrollmentYear;
            private String graduateYear;
            /**
             * Object-typed; callers must check the runtime type before use.
             */
            private Object schoolSystem;
            private String associationActivity;
            private String educationMajor;
            /**
             * long timestamps beside an int userId, the same layout as in the basic-info bean.
             */
            private long createTime;
            private long updateTime;
            private int userId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getEducationalHistory() {
                return educationalHistory;
            }

            public void setEducationalHistory(int educationalHistory) {
                this.educationalHistory = educationalHistory;
            }

            public String getEducationalHistoryName() {
                return educationalHistoryName;
            }

            public void setEducationalHistoryName(String educationalHistoryName) {
                this.educationalHistoryName = educationalHistoryName;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getEnrollmentYear() {
                return enrollmentYear;
            }

            public void setEnrollmentYear(String enrollmentYear) {
                this.enrollmentYear = enrollmentYear;
            }

            public String getGraduateYear() {
                return graduateYear;
            }

            public void setGraduateYear(String graduateYear) {
                this.graduateYear = graduateYear;
            }

            /**
             * Returns the raw Object with no conversion.
             */
            public Object getSchoolSystem() {
                return schoolSystem;
            }

            public void setSchoolSystem(Object schoolSystem) {
                this.schoolSystem = schoolSystem;
            }

            public String getAssociationActivity() {
                return associationActivity;
            }

            public void setAssociationActivity(String associationActivity) {
                this.associationActivity = associationActivity;
            }

            public String getEducationMajor() {
                return educationMajor;
            }

            public void setEducationMajor(String educationMajor) {
                this.educationMajor = educationMajor;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        /**
         * One work-experience entry. It holds company, contact and superior details, a date range
         * kept as strings, codes stored beside separate name strings declared further down, and
         * two skill lists. None of its setters check or derive anything.
         */
        public static class WorkExperienceRespListBean implements Serializable {

            private int id;
            private String workCompanyName;
            private String workCompanyAddress;
            private String workCompanyContactName;
            private String workCompanyContactCall;
            /**
             * int code whose label sits in workCompanyPostName further down; setting one does not
             * touch the other.
             */
            private int workCompanyPost;
            /**
             * Object-typed code paired with workCompanyIndustryName.
             */
            private Object workCompanyIndustry;
            private String workDepartment;
            private String workPerformance;
            /**
             * workHideInfo and workIsInternship are Object, and each has a separate String name
             * field below.
             */
            private Object workHideInfo;
            private Object workIsInternship;
            /**
             * Begin and end dates are separate Strings with no check that begin comes before end.
             */
            private String workDateBegin;
            private String workDateEnd;
            private String workDetails;
            /**
             * int code; workIsCheckName holds its label separately.
             */
            private int workIsCheck;
            private long createTime;
            private long updateTime;
            private int userId;
            private String workCompanyPostName;
            private String workIsInternshipName;
            private String workHideInfoName;
            private String workIsCheckName;
            private String workCompanyIndustryName;
            /**
             * The superior's name is a String but the phone is Object, unlike
             * workCompanyContactCall, which is a String.
             */
            private String workSuperiorName;
            private Object workSuperiorPhone;
            /**
             * Inside this class, WorkWithSkillsBean resolves to the nested class declared below
             * it, not to the class of the same name inside JobExpectationsRespBean.
             */
            private List<WorkWithSkillsBean> workWithSkills;
            /**
             * Wildcard list; its elements are readable only as Object.
             */
            private List<?> privateSkills;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWorkCompanyName() {
                return workCompanyName;
            }

            public void setWorkCompanyName(String workCompanyName) {
                this.workCompanyName = workCompanyName;
            }

            public String getWorkCompanyAddress() {
                return workCompanyAddress;
            }

            public void setWorkCompanyAddress(String workCompanyAddress) {
                this.workCompanyAddress = workCompanyAddress;
            }

            public String getWorkCompanyContactName() {
                return workCompanyContactName;
            }

            public void setWorkCompanyContactName(String workCompanyContactName) {
                this.workCompanyContactName = workCompanyContactName;
            }

            public String getWorkCompanyContactCall() {
                return workCompanyContactCall;
            }

            public void setWorkCompanyContactCall(String workCompanyContactCall) {
                this.workCompanyContactCall = workCompanyContactCall;
            }

            public int getWorkCompanyPost() {
                return workCompanyPost;
            }

            public void setWorkCompanyPost(int workCompanyPost) {
                this.workCompanyPost = workCompanyPost;
            }

            public Object getWorkCompanyIndustry() {
                return workCompanyIndustry;
            }

            public void setWorkCompanyIndustry(Object workCompanyIndustry) {
                this.workCompanyIndustry = workCompanyIndustry;
            }

            public String getWorkDepartment() {
                return workDepartment;
            }

            public void setWorkDepartment(String workDepartment) {
                this.workDepartment = workDepartment;
            }

            public String getWorkPerformance() {
                return workPerformance;
            }

            public void setWorkPerformance(String workPerformance) {
                this.workPerformance = workPerformance;
            }

            public Object getWorkHideInfo() {
                return workHideInfo;
            }

            public void setWorkHideInfo(Object workHideInfo) {
                this.workHideInfo = workHideInfo;
            }

            public Object getWorkIsInternship() {
                return workIsInternship;
            }

            public void setWorkIsInternship(Object workIsInternship) {
                this.workIsInternship = workIsInternship;
            }

            public String getWorkDateBegin() {
                return workDateBegin;
            }

            public void setWorkDateBegin(String workDateBegin) {
                this.workDateBegin = workDateBegin;
            }

            public String getWorkDateEnd() {
                return workDateEnd;
            }

            public void setWorkDateEnd(String workDateEnd) {
                this.workDateEnd = workDateEnd;
            }

            public String getWorkDetails() {
                return workDetails;
            }

            public void setWorkDetails(String workDetails) {
                this.workDetails = workDetails;
            }

            public int getWorkIsCheck() {
                return workIsCheck;
            }

            public void setWorkIsCheck(int workIsCheck) {
                this.workIsCheck = workIsCheck;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getWorkCompanyPostName() {
                return workCompanyPostName;
            }

            public void setWorkCompanyPostName(String workCompanyPostName) {
                this.workCompanyPostName = workCompanyPostName;
            }

            public String getWorkIsInternshipName() {
                return workIsInternshipName;
            }

            public void setWorkIsInternshipName(String workIsInternshipName) {
                this.workIsInternshipName = workIsInternshipName;
            }

            public String getWorkHideInfoName() {
                return workHideInfoName;
            }

            public void setWorkHideInfoName(String workHideInfoName) {
                this.workHideInfoName = workHideInfoName;
            }

            public String getWorkIsCheckName() {
                return workIsCheckName;
            }

            public void setWorkIsCheckName(String workIsCheckName) {
                this.workIsCheckName = workIsCheckName;
            }

            public String getWorkCompanyIndustryName() {
                return workCompanyIndustryName;
            }

            public void setWorkCompanyIndustryName(String workCompanyIndustryName) {
                this.workCompanyIndustryName = workCompanyIndustryName;
            }

            public String getWorkSuperiorName() {
                return workSuperiorName;
            }

            public void setWorkSuperiorName(String workSuperiorName) {
                this.workSuperiorName = workSuperiorName;
            }

            public Object getWorkSuperiorPhone() {
                return workSuperiorPhone;
            }

            public void setWorkSuperiorPhone(Object workSuperiorPhone) {
                this.workSuperiorPhone = workSuperiorPhone;
            }

            /**
             * Returns the stored list reference with no copy.
             */
            public List<WorkWithSkillsBean> getWorkWithSkills() {
                return workWithSkills;
            }

            public void setWorkWithSkills(List<WorkWithSkillsBean> workWithSkills) {
                this.workWithSkills = workWithSkills;
            }

            public List<?> getPrivateSkills() {
                return privateSkills;
            }

            public void setPrivateSkills(List<?> privateSkills) {
                this.privateSkills = privateSkills;
            }

            /**
             * Code outside this bean has to qualify the name, for example as
             * Data.WorkExperienceRespListBean.WorkWithSkillsBean, to avoid confusion with
             * JobExpectationsRespBean.WorkWithSkillsBean.
             */
            public static class WorkWithSkillsBean implements Serializable {
                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * One job-expectation entry. Beside location, post, industry, salary and type fields it
         * carries paging and query values: countTotal, currentPage, fetchAll, pageSize,
         * mySQLOffset, sid and actionInfo. All of them are stored only; for example, setting
         * currentPage to 3 and pageSize to 10 leaves mySQLOffset at whatever was last set, 0 by
         * default.
         */
        public static class JobExpectationsRespBean implements Serializable {

            /**
             * Object-typed with no structure defined here.
             */
            private Object actionInfo;
            /**
             * Primitive boolean, so the getter follows the isCountTotal form and an unset value
             * reads as false.
             */
            private boolean countTotal;
            private int currentPage;
            /**
             * Same boolean pattern as countTotal, exposed through isFetchAll.
             */
            private boolean fetchAll;
            private int id;
            /**
             * Typed list of id and value pairs kept beside the Object-typed jobIndustry, with no
             * link between the two.
             */
            private List<IndustryExpectationListBean> industryExpectationList;
            /**
             * jobArea is Object while jobCity and jobProvince are int codes; each has its own name
             * string.
             */
            private Object jobArea;
            private String jobAreaName;
            private int jobCity;
            private String jobCityName;
            private Object jobIndustry;
            private int jobPost;
            private String jobPostName;
            private int jobProvince;
            private String jobProvinceName;
            /**
             * jobSalaryMax and jobSalaryMin are plain ints with no ordering check, so setting a
             * minimum of 8000 while the maximum is 5000 is accepted as is.
             */
            private int jobSalaryMax;
            private int jobSalaryMin;
            /**
             * int code with no name field next to it in this bean.
             */
            private int jobSalaryStructure;
            private int jobType;
            private String jobTypeName;
            /**
             * Stored as given; nothing here computes it from currentPage and pageSize.
             */
            private int mySQLOffset;
            private int pageSize;
            /**
             * Text stored separately from jobSalaryMin and jobSalaryMax, so changing those does
             * not refresh it.
             */
            private String salaryFormat;
            private String sid;
            private int userId;
            /**
             * Resolves to JobExpectationsRespBean.WorkWithSkillsBean, declared inside this class,
             * not the work-experience class of the same name.
             */
            private List<WorkWithSkillsBean> workWithSkills;

            public Object getActionInfo() {
                return actionInfo;
            }

            public void setActionInfo(Object actionInfo) {
                this.actionInfo = actionInfo;
            }

            public boolean isCountTotal() {
                return countTotal;
            }

            public void setCountTotal(boolean countTotal) {
                this.countTotal = countTotal;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public boolean isFetchAll() {
                return fetchAll;
            }

            public void setFetchAll(boolean fetchAll) {
                this.fetchAll = fetchAll;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<IndustryExpectationListBean> getIndustryExpectationList() {
                return industryExpectationList;
            }

            public void setIndustryExpectationList(List<IndustryExpectationListBean> industryExpectationList) {
                this.industryExpectationList = industryExpectationList;
            }

            public Object getJobArea() {
                return jobArea;
            }

            public void setJobArea(Object jobArea) {
                this.jobArea = jobArea;
            }

            public String getJobAreaName() {
                return jobAreaName;
            }

            public void setJobAreaName(String jobAreaName) {
                this.jobAreaName = jobAreaName;
            }

            public int getJobCity() {
                return jobCity;
            }

            public void setJobCity(int jobCity) {
                this.jobCity = jobCity;
            }

            public String getJobCityName() {
                return jobCityName;
            }

            public void setJobCityName(String jobCityName) {
                this.jobCityName = jobCityName;
            }

            public Object getJobIndustry() {
                return jobIndustry;
            }

            public void setJobIndustry(Object jobIndustry) {
                this.jobIndustry = jobIndustry;
            }

            public int getJobPost() {
                return jobPost;
            }

            public void setJobPost(int jobPost) {
                this.jobPost = jobPost;
            }

            public String getJobPostName() {
                return jobPostName;
            }

            public void setJobPostName(String jobPostName) {
                this.jobPostName = jobPostName;
            }

            public int getJobProvince() {
                return jobProvince;
            }

            public void setJobProvince(int jobProvince) {
                this.jobProvince = jobProvince;
            }

            public String getJobProvinceName() {
                return jobProvinceName;
            }

            public void setJobProvinceName(String jobProvinceName) {
                this.jobProvinceName = jobProvinceName;
            }

            public int getJobSalaryMax() {
                return jobSalaryMax;
            }

            public void setJobSalaryMax(int jobSalaryMax) {
                this.jobSalaryMax = jobSalaryMax;
            }

            public int getJobSalaryMin() {
                return jobSalaryMin;
            }

            public void setJobSalaryMin(int jobSalaryMin) {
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

            public String getJobTypeName() {
                return jobTypeName;
            }

            public void setJobTypeName(String jobTypeName) {
                this.jobTypeName = jobTypeName;
            }

            /**
             * Plain getter; the mixed-case name still maps to the mySQLOffset field.
             */
            public int getMySQLOffset() {
                return mySQLOffset;
            }

            public void setMySQLOffset(int mySQLOffset) {
                this.mySQLOffset = mySQLOffset;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public String getSalaryFormat() {
                return salaryFormat;
            }

            public void setSalaryFormat(String salaryFormat) {
                this.salaryFormat = salaryFormat;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Returns the stored list; elements are of this bean's own WorkWithSkillsBean type.
             */
            public List<WorkWithSkillsBean> getWorkWithSkills() {
                return workWithSkills;
            }

            public void setWorkWithSkills(List<WorkWithSkillsBean> workWithSkills) {
                this.workWithSkills = workWithSkills;
            }

            /**
             * id and value pair that shares its shape with the other pair beans but cannot be
             * assigned to them.
             */
            public static class IndustryExpectationListBean implements Serializable {
                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * A second, separate WorkWithSkillsBean; lists typed with one cannot be passed where
             * the other is expected without copying each element's id and value.
             */
            public static class WorkWithSkillsBean implements Serializable {
                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Holds one free-text userProfile plus id, timestamps and userId; its id is an int, unlike
         * the String id of the basic-info bean.
         */
        public static class TalentsExtendInfoRespBean implements Serializable {

            private int id;
            private String userProfile;
            private long createTime;
            private long updateTime;
            private int userId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the text as stored, null if never set.
             */
            public String getUserProfile() {
                return userProfile;
            }

            public void setUserProfile(String userProfile) {
                this.userProfile = userProfile;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getUserId() {
                return userId;
            }

            /**
             * Accepts any int, including 0 and negatives, without a check.
             */
            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
