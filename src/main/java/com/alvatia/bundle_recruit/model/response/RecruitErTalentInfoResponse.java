/*
 * Holds a response payload as a tree of plain mutable beans: the outer response adds one public
 * Data field, and Data groups a person's profile into sections named for basic info, extended
 * info, job expectations, education, work, projects, certificates and social links, most of them
 * lists of nested static bean classes. Every method in these classes is a plain getter or setter,
 * so nothing validates, derives or cross-checks any value, and a value exists only once something
 * has set it. Lists and nested beans are stored and handed back by reference, so a caller that
 * changes a returned list changes the response itself.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no methods and no constructor, so it inherits ZbjTinaBaseResponse's members unchanged
 * and relies on the implicit no-argument constructor, which compiles only while the base class
 * offers an accessible no-argument constructor. Its only addition is the data payload.
 */
public class RecruitErTalentInfoResponse extends ZbjTinaBaseResponse{

    /**
     * Public and unencapsulated, so any code can read or replace it directly. It starts as null
     * and stays null until assigned, so callers check it before walking into the sections. This
     * class does not itself declare Serializable, while the Data type does.
     */
    public Data data;

    /**
     * Implements Serializable but declares no serialVersionUID, so Java serialization derives one
     * from the class's structure. Adding, removing or retyping a field changes that id, and
     * instances written before the change then fail to read back with InvalidClassException. Every
     * nested bean below follows the same pattern, so the same care applies to each of them.
     */
    public static class Data implements Serializable {

        /**
         * The list fields start as null, not as empty lists, so a section that was never set looks
         * different from one set to an empty list. Code that iterates any of them must guard
         * against null first.
         */
        private List<EducationExperienceRespListBean> educationExperienceRespList;
        /**
         * A list despite the singular name, so it can carry several expectation entries, one, or
         * none.
         */
        private List<JobExpectationsRespBean> jobExpectationsResp;
        /**
         * Stored as its own string. Nothing here computes it from educationExperienceRespList, so
         * it can disagree with those entries if one is updated without the other.
         */
        private String maxEducationName;
        private List<ProjectExperienceRespListBean> projectExperienceRespList;
        private List<QualificationCertificateRespListBean> qualificationCertificateRespList;
        /**
         * Unlike the neighbouring fields, this one and talentsExtendInfoResp hold a single nested
         * object rather than a list, and both are null until set.
         */
        private TalentsBasicInfoRespBean talentsBasicInfoResp;
        private TalentsExtendInfoRespBean talentsExtendInfoResp;
        private List<TalentsSocialRespListBean> talentsSocialRespList;
        /**
         * Typed with WorkExperienceSearchVoListBean, although the field and its accessors say
         * RespList. Code that builds this list must create instances of that nested type.
         */
        private List<WorkExperienceSearchVoListBean> workExperienceRespList;

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this Data object. The paired setter likewise keeps the caller's list by
         * reference, and the same sharing applies to every list accessor in this file.
         */
        public List<EducationExperienceRespListBean> getEducationExperienceRespList() {
            return educationExperienceRespList;
        }

        /**
         * Passing null is accepted and simply clears the section. Later readers then see null
         * again, not an empty list.
         */
        public void setEducationExperienceRespList(List<EducationExperienceRespListBean> educationExperienceRespList) {
            this.educationExperienceRespList = educationExperienceRespList;
        }

        public List<JobExpectationsRespBean> getJobExpectationsResp() {
            return jobExpectationsResp;
        }

        public void setJobExpectationsResp(List<JobExpectationsRespBean> jobExpectationsResp) {
            this.jobExpectationsResp = jobExpectationsResp;
        }

        public String getMaxEducationName() {
            return maxEducationName;
        }

        public void setMaxEducationName(String maxEducationName) {
            this.maxEducationName = maxEducationName;
        }

        public List<ProjectExperienceRespListBean> getProjectExperienceRespList() {
            return projectExperienceRespList;
        }

        public void setProjectExperienceRespList(List<ProjectExperienceRespListBean> projectExperienceRespList) {
            this.projectExperienceRespList = projectExperienceRespList;
        }

        public List<QualificationCertificateRespListBean> getQualificationCertificateRespList() {
            return qualificationCertificateRespList;
        }

        public void setQualificationCertificateRespList(List<QualificationCertificateRespListBean> qualificationCertificateRespList) {
            this.qualificationCertificateRespList = qualificationCertificateRespList;
        }

        /**
         * Returns null when the basic section was never set. A chained call such as
         * getTalentsBasicInfoResp().getTalentsName() then throws NullPointerException, so the
         * intermediate result needs a check.
         */
        public TalentsBasicInfoRespBean getTalentsBasicInfoResp() {
            return talentsBasicInfoResp;
        }

        public void setTalentsBasicInfoResp(TalentsBasicInfoRespBean talentsBasicInfoResp) {
            this.talentsBasicInfoResp = talentsBasicInfoResp;
        }

        public TalentsExtendInfoRespBean getTalentsExtendInfoResp() {
            return talentsExtendInfoResp;
        }

        public void setTalentsExtendInfoResp(TalentsExtendInfoRespBean talentsExtendInfoResp) {
            this.talentsExtendInfoResp = talentsExtendInfoResp;
        }

        public List<TalentsSocialRespListBean> getTalentsSocialRespList() {
            return talentsSocialRespList;
        }

        public void setTalentsSocialRespList(List<TalentsSocialRespListBean> talentsSocialRespList) {
            this.talentsSocialRespList = talentsSocialRespList;
        }

        /**
         * The return type is the WorkExperienceSearchVoListBean list stored at the field. Callers
         * outside Data refer to it as Data.WorkExperienceSearchVoListBean or import it.
         */
        public List<WorkExperienceSearchVoListBean> getWorkExperienceRespList() {
            return workExperienceRespList;
        }

        public void setWorkExperienceRespList(List<WorkExperienceSearchVoListBean> workExperienceRespList) {
            this.workExperienceRespList = workExperienceRespList;
        }

        /**
         * One expectation entry. Coded fields sit beside display-name strings, for example jobCity
         * with jobCityName and jobType with jobTypeName. Each pair is set independently, so
         * changing a code does not refresh its name, and the reverse holds too.
         */
        public static class JobExpectationsRespBean implements Serializable {

            private String id;
            /**
             * Declared as Object, so it holds whatever type was stored. Readers test with
             * instanceof before casting, because a wrong cast fails at runtime with
             * ClassCastException. For Java serialization the stored value must itself be
             * Serializable, or writing this bean throws NotSerializableException. The same holds
             * for jobIndustry below.
             */
            private Object jobArea;
            private String jobAreaName;
            private String jobCity;
            private String jobCityName;
            /**
             * Kept apart from industryExpectationList. The two are not linked, so setting one
             * leaves the other as it was.
             */
            private Object jobIndustry;
            private String jobPost;
            private String jobPostName;
            private String jobProvince;
            private String jobProvinceName;
            /**
             * Primitive int, so an unset bound reads as 0 and cannot be told apart from an
             * explicit 0. Nothing enforces jobSalaryMin <= jobSalaryMax: min 8000 with max 5000 is
             * kept exactly as given.
             */
            private int jobSalaryMax;
            private int jobSalaryMin;
            /**
             * Also an int with default 0. Its meaning is not defined by any code shown, so callers
             * should not infer one from the number alone.
             */
            private int jobSalaryStructure;
            private int jobType;
            private String jobTypeName;
            /**
             * A preformatted string held separately from jobSalaryMin and jobSalaryMax. Changing
             * either number leaves this text unchanged, so code that edits the salary bounds must
             * also set this string if it should match.
             */
            private String salaryFormat;
            private String userId;
            /**
             * Uses JobExpectationsRespBean.WorkWithSkillsBean. That is a different class from the
             * WorkWithSkillsBean nested in WorkExperienceSearchVoListBean, so instances of one
             * cannot be added to a list typed with the other, even though both carry just id and
             * value.
             */
            private List<WorkWithSkillsBean> workWithSkills;
            private List<IndustryExpectationListBean> industryExpectationList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            /**
             * Returns the raw Object. Code that expects a particular type needs an instanceof
             * check first.
             */
            public Object getJobIndustry() {
                return jobIndustry;
            }

            public void setJobIndustry(Object jobIndustry) {
                this.jobIndustry = jobIndustry;
            }

            public String getJobPost() {
                return jobPost;
            }

            public void setJobPost(String jobPost) {
                this.jobPost = jobPost;
            }

            public String getJobPostName() {
                return jobPostName;
            }

            public void setJobPostName(String jobPostName) {
                this.jobPostName = jobPostName;
            }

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

            /**
             * Returns 0 both when the maximum was set to 0 and when it was never set.
             */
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

            public String getSalaryFormat() {
                return salaryFormat;
            }

            public void setSalaryFormat(String salaryFormat) {
                this.salaryFormat = salaryFormat;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public List<WorkWithSkillsBean> getWorkWithSkills() {
                return workWithSkills;
            }

            public void setWorkWithSkills(List<WorkWithSkillsBean> workWithSkills) {
                this.workWithSkills = workWithSkills;
            }

            /**
             * An id/value pair whose strings start as null. equals and hashCode are not
             * overridden, so equality is object identity: two beans with the same id and value
             * count as distinct in a HashSet or in List.contains.
             */
            public static class WorkWithSkillsBean implements Serializable {

                private String id;
                private String value;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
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
             * Same id/value shape as WorkWithSkillsBean, but a separate type with no shared
             * supertype beyond Object and Serializable. Code that handles both kinds needs
             * separate handling or a conversion step.
             */
            public static class IndustryExpectationListBean implements Serializable {

                private String id;
                private String value;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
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
         * One social-link entry. certIsAudit and certIsEnable are Byte wrappers paired with name
         * strings that are stored separately. socialUrl is a plain String that nothing here parses
         * or validates.
         */
        public static class TalentsSocialRespListBean implements Serializable {

            private String id;
            private String userId;
            private String socialName;
            private String socialUrl;
            /**
             * A Byte wrapper, so it is null until set. Unboxing it, as in byte b =
             * bean.getCertIsAudit(), throws NullPointerException when it is null.
             */
            private Byte certIsAudit;
            private String certIsAuditName;
            private Byte certIsEnable;
            private String certIsEnableName;
            private String certExplain;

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

            public String getSocialName() {
                return socialName;
            }

            public void setSocialName(String socialName) {
                this.socialName = socialName;
            }

            public String getSocialUrl() {
                return socialUrl;
            }

            public void setSocialUrl(String socialUrl) {
                this.socialUrl = socialUrl;
            }

            /**
             * Returns the wrapper unchanged. A null check before calling byteValue() or comparing
             * against a primitive avoids the unboxing NullPointerException.
             */
            public Byte getCertIsAudit() {
                return certIsAudit;
            }

            public void setCertIsAudit(Byte certIsAudit) {
                this.certIsAudit = certIsAudit;
            }

            public String getCertIsAuditName() {
                return certIsAuditName;
            }

            public void setCertIsAuditName(String certIsAuditName) {
                this.certIsAuditName = certIsAuditName;
            }

            public Byte getCertIsEnable() {
                return certIsEnable;
            }

            public void setCertIsEnable(Byte certIsEnable) {
                this.certIsEnable = certIsEnable;
            }

            public String getCertIsEnableName() {
                return certIsEnableName;
            }

            public void setCertIsEnableName(String certIsEnableName) {
                this.certIsEnableName = certIsEnableName;
            }

            public String getCertExplain() {
                return certExplain;
            }

            public void setCertExplain(String certExplain) {
                this.certExplain = certExplain;
            }
        }

        /**
         * Mixes identifier types: id is a String, while certificateId is a Long and
         * certificateLevel an Integer. These wrappers are null when unset, unlike the primitive
         * int fields elsewhere in this file, which default to 0.
         */
        public static class QualificationCertificateRespListBean implements Serializable {

            private String id;
            private String userId;
            private String certificateName;
            private Integer certificateLevel;
            private Long certificateId;
            /**
             * A Byte flag with a separate isValidationName string. The two are not kept in step,
             * so setting the code leaves the name as it was.
             */
            private Byte isValidation;
            private String certificateImage;
            private String isValidationName;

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

            public String getCertificateName() {
                return certificateName;
            }

            public void setCertificateName(String certificateName) {
                this.certificateName = certificateName;
            }

            public Integer getCertificateLevel() {
                return certificateLevel;
            }

            public void setCertificateLevel(Integer certificateLevel) {
                this.certificateLevel = certificateLevel;
            }

            public Long getCertificateId() {
                return certificateId;
            }

            public void setCertificateId(Long certificateId) {
                this.certificateId = certificateId;
            }

            public String getCertificateImage() {
                return certificateImage;
            }

            public void setCertificateImage(String certificateImage) {
                this.certificateImage = certificateImage;
            }

            /**
             * Named getIsValidation, so JavaBeans introspection reports the property as
             * isValidation rather than validation. Any mapping by property name has to use that
             * spelling.
             */
            public Byte getIsValidation() {
                return isValidation;
            }

            public void setIsValidation(Byte isValidation) {
                this.isValidation = isValidation;
            }

            public String getIsValidationName() {
                return isValidationName;
            }

            public void setIsValidationName(String isValidationName) {
                this.isValidationName = isValidationName;
            }
        }

        /**
         * Holds beginTime and endTime as strings, so no date format or ordering is checked here.
         * An end before the begin, or a blank end, is stored as given. projectNature and isCheck
         * are nullable Byte wrappers, each paired with a name string.
         */
        public static class ProjectExperienceRespListBean implements Serializable {

            private String id;
            private String userId;
            private String projectName;
            private Byte projectNature;
            private String projectNatureName;
            private String projectDetail;
            private String projectAchievement;
            private String projectRole;
            /**
             * Because these are strings, a plain compareTo orders them as dates only if every
             * value shares one zero-padded, year-first layout. For example "2020-9" sorts after
             * "2020-10", because '9' is greater than '1' at the sixth character.
             */
            private String beginTime;
            private String endTime;
            private Byte isCheck;
            private String isCheckName;
            /**
             * Kept as a plain String; nothing in this bean parses or checks it.
             */
            private String projectUrl;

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

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public Byte getProjectNature() {
                return projectNature;
            }

            public void setProjectNature(Byte projectNature) {
                this.projectNature = projectNature;
            }

            public String getProjectNatureName() {
                return projectNatureName;
            }

            public void setProjectNatureName(String projectNatureName) {
                this.projectNatureName = projectNatureName;
            }

            public String getProjectDetail() {
                return projectDetail;
            }

            public void setProjectDetail(String projectDetail) {
                this.projectDetail = projectDetail;
            }

            public String getProjectAchievement() {
                return projectAchievement;
            }

            public void setProjectAchievement(String projectAchievement) {
                this.projectAchievement = projectAchievement;
            }

            public String getProjectRole() {
                return projectRole;
            }

            public void setProjectRole(String projectRole) {
                this.projectRole = projectRole;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public Byte getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(Byte isCheck) {
                this.isCheck = isCheck;
            }

            public String getIsCheckName() {
                return isCheckName;
            }

            public void setIsCheckName(String isCheckName) {
                this.isCheckName = isCheckName;
            }

            public String getProjectUrl() {
                return projectUrl;
            }

            public void setProjectUrl(String projectUrl) {
                this.projectUrl = projectUrl;
            }
        }

        /**
         * One education entry. createTime and updateTime are primitive long, so missing values
         * read as 0. Work entries store their timestamps as String, so comparing times across the
         * two sections needs a conversion first.
         */
        public static class EducationExperienceRespListBean implements Serializable {

            private String id;
            private String userId;
            private String schoolName;
            /**
             * An int code paired with educationalHistoryName. It defaults to 0 when unset, and
             * nothing ties it to Data.maxEducationName.
             */
            private int educationalHistory;
            private String educationalHistoryName;
            private String educationMajor;
            /**
             * Years are strings here too. Numeric comparison needs parsing, and Integer.parseInt
             * throws NumberFormatException on an empty or non-numeric value.
             */
            private String enrollmentYear;
            private String graduateYear;
            private String schoolSystem;
            private long createTime;
            private long updateTime;
            private String associationActivity;
            /**
             * Primitive boolean, so it defaults to false when never set.
             */
            private boolean hideLine;

            /**
             * Uses the is prefix that JavaBeans introspection accepts for primitive boolean
             * getters, so the property is still reported as hideLine.
             */
            public boolean isHideLine() {
                return hideLine;
            }

            public void setHideLine(boolean hideLine) {
                this.hideLine = hideLine;
            }

            public String getAssociationActivity() {
                return associationActivity;
            }

            public void setAssociationActivity(String associationActivity) {
                this.associationActivity = associationActivity;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getEducationMajor() {
                return educationMajor;
            }

            public void setEducationMajor(String educationMajor) {
                this.educationMajor = educationMajor;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSchoolSystem() {
                return schoolSystem;
            }

            public void setSchoolSystem(String schoolSystem) {
                this.schoolSystem = schoolSystem;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Held in Data as a single object, not a list. Its userId is not linked to the basic-info
         * bean's userId, so nothing here stops the two from differing.
         */
        public static class TalentsExtendInfoRespBean implements Serializable {

            private String id;
            private String userId;
            /**
             * Free text stored as given, with no length or content check.
             */
            private String userProfile;
            private long createTime;
            private long updateTime;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserProfile() {
                return userProfile;
            }

            public void setUserProfile(String userProfile) {
                this.userProfile = userProfile;
            }
        }

        /**
         * The largest section. It mixes int codes with paired Name strings, Object-typed values,
         * long timestamps and a nested agreements list, and, like the other beans, it stores only
         * what it is given.
         */
        public static class TalentsBasicInfoRespBean implements Serializable {

            private String id;
            private String userId;
            private String talentsName;
            private int talentsGender;
            private String talentsGenderName;
            /**
             * Birthday and age are separate strings. age is not computed from talentsBirthday, so
             * the two can drift apart, and numeric use of either needs parsing that fails on empty
             * or non-numeric text.
             */
            private String talentsBirthday;
            private String age;
            private String sourceAgreement;
            private int talentsStatus;
            private String talentsStatusName;
            private String talentsEmail;
            private String wechatNumber;
            private String talentsAdvantage;
            private String talentsHeadPath;
            private long createTime;
            private long updateTime;
            /**
             * sourceType, identityType, jobStatus, hideInfo and payIndex are primitive int, so
             * each reads 0 when unset. The paired Name strings are set independently of the codes.
             */
            private int sourceType;
            private int identityType;
            private String identityTypeName;
            private int jobStatus;
            private String jobStatusName;
            /**
             * A separate string from the currentSalaryMin and currentSalaryMax values below.
             * Updating those does not change this text, and it is also unrelated to the
             * salaryFormat in JobExpectationsRespBean.
             */
            private String salaryFormat;
            /**
             * Object-typed with a String companion, like isFullInfo, certType and isHideSalary.
             * The raw value's class is whatever was stored, so
             * Integer.valueOf(1).equals(getRealName()) is false when a Long 1 or the String "1"
             * was stored.
             */
            private Object realName;
            private String realNameName;
            private Object isFullInfo;
            private String isFullInfoName;
            private String workTime;
            private String workTimeFormat;
            private String certNo;
            private Object certType;
            private String certTypeName;
            private String certAddress;
            private int hideInfo;
            private String hideInfoName;
            private Object isHideSalary;
            /**
             * Object here, unlike the int jobSalaryMin in JobExpectationsRespBean. Arithmetic
             * needs a cast such as ((Number) v).intValue(), which throws ClassCastException for a
             * String and NullPointerException for null.
             */
            private Object currentSalaryMin;
            private Object currentSalaryMax;
            private int payIndex;
            /**
             * Entries are AgreementsBean instances, and the list stays null until set.
             * sourceAgreement above is a separate String and is not derived from this list.
             */
            private List<AgreementsBean> agreements;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public List<AgreementsBean> getAgreements() {
                return agreements;
            }

            public void setAgreements(List<AgreementsBean> agreements) {
                this.agreements = agreements;
            }

            public String getCertAddress() {
                return certAddress;
            }

            public void setCertAddress(String certAddress) {
                this.certAddress = certAddress;
            }

            public String getCertNo() {
                return certNo;
            }

            public void setCertNo(String certNo) {
                this.certNo = certNo;
            }

            /**
             * Returns the raw Object as stored. Pair it with getCertTypeName for display, keeping
             * in mind that the two are not synchronised.
             */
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

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public Object getCurrentSalaryMax() {
                return currentSalaryMax;
            }

            public void setCurrentSalaryMax(Object currentSalaryMax) {
                this.currentSalaryMax = currentSalaryMax;
            }

            public Object getCurrentSalaryMin() {
                return currentSalaryMin;
            }

            public void setCurrentSalaryMin(Object currentSalaryMin) {
                this.currentSalaryMin = currentSalaryMin;
            }

            public int getHideInfo() {
                return hideInfo;
            }

            public void setHideInfo(int hideInfo) {
                this.hideInfo = hideInfo;
            }

            public String getHideInfoName() {
                return hideInfoName;
            }

            public void setHideInfoName(String hideInfoName) {
                this.hideInfoName = hideInfoName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public int getPayIndex() {
                return payIndex;
            }

            public void setPayIndex(int payIndex) {
                this.payIndex = payIndex;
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

            public String getSalaryFormat() {
                return salaryFormat;
            }

            public void setSalaryFormat(String salaryFormat) {
                this.salaryFormat = salaryFormat;
            }

            public String getSourceAgreement() {
                return sourceAgreement;
            }

            public void setSourceAgreement(String sourceAgreement) {
                this.sourceAgreement = sourceAgreement;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public String getTalentsAdvantage() {
                return talentsAdvantage;
            }

            public void setTalentsAdvantage(String talentsAdvantage) {
                this.talentsAdvantage = talentsAdvantage;
            }

            public String getTalentsBirthday() {
                return talentsBirthday;
            }

            public void setTalentsBirthday(String talentsBirthday) {
                this.talentsBirthday = talentsBirthday;
            }

            public String getTalentsEmail() {
                return talentsEmail;
            }

            public void setTalentsEmail(String talentsEmail) {
                this.talentsEmail = talentsEmail;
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

            public String getTalentsHeadPath() {
                return talentsHeadPath;
            }

            public void setTalentsHeadPath(String talentsHeadPath) {
                this.talentsHeadPath = talentsHeadPath;
            }

            public String getTalentsName() {
                return talentsName;
            }

            public void setTalentsName(String talentsName) {
                this.talentsName = talentsName;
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

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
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


            /**
             * Another id/value pair with the same shape as the skill and industry pairs, but its
             * own type. Equality is by identity because equals and hashCode are not overridden.
             */
            public static class AgreementsBean implements Serializable {

                private String id;
                private String value;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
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
         * One work entry. Dates, contact details and timestamps are strings, workDays is a double,
         * and workIsInternship, workHideInfo and workIsCheck are int codes, each with a separately
         * stored name string.
         */
        public static class WorkExperienceSearchVoListBean implements Serializable {

            private String id;
            private String userId;
            /**
             * Begin and end are unvalidated strings. Their order and format are whatever the
             * source supplied, so an end earlier than the begin is kept unchanged.
             */
            private String workDateBegin;
            private String workDateEnd;
            private String workCompanyName;
            private String workCompanyIndustry;
            private String workCompanyIndustryName;
            private String workCompanyAddress;
            private String workCompanyContactName;
            private String workCompanyContactCall;
            private String workDepartment;
            private String workCompanyPost;
            private String workCompanyPostName;
            private String workSuperiorName;
            private String workSuperiorPhone;
            private String workDetails;
            private int workIsInternship;
            private String workIsInternshipName;
            private int workHideInfo;
            private String workHideInfoName;
            private int workIsCheck;
            private String workIsCheckName;
            /**
             * createTime and updateTime are String here, while the education and extended-info
             * beans use long. Code that merges timestamps across sections must convert one form to
             * the other.
             */
            private String createTime;
            private String updateTime;
            /**
             * A double, so fractional days can be stored. It is kept as given rather than computed
             * from workDateBegin and workDateEnd. Binary floating point cannot represent values
             * such as 0.1 exactly, so comparisons are safer with a tolerance than with ==.
             */
            private double workDays;
            private String workPerformance;
            /**
             * Inside this class the simple name WorkWithSkillsBean resolves to the member class
             * declared further down, not to the one in JobExpectationsRespBean.
             */
            private List<WorkWithSkillsBean> workWithSkills;
            /**
             * A separate list from workWithSkills, holding PrivateSkillsBean entries. Neither list
             * is filtered against the other, so the same id can appear in both.
             */
            private List<PrivateSkillsBean> privateSkills;
            /**
             * Defaults to false, and its getter uses the is prefix, the same as the education
             * entry's flag.
             */
            private boolean hideLine;

            public boolean isHideLine() {
                return hideLine;
            }

            public void setHideLine(boolean hideLine) {
                this.hideLine = hideLine;
            }

            /**
             * Returns 0.0 when never set, which looks the same as an explicit zero.
             */
            public double getWorkDays() {
                return workDays;
            }

            public void setWorkDays(double workDays) {
                this.workDays = workDays;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<PrivateSkillsBean> getPrivateSkills() {
                return privateSkills;
            }

            public void setPrivateSkills(List<PrivateSkillsBean> privateSkills) {
                this.privateSkills = privateSkills;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getWorkCompanyAddress() {
                return workCompanyAddress;
            }

            public void setWorkCompanyAddress(String workCompanyAddress) {
                this.workCompanyAddress = workCompanyAddress;
            }

            public String getWorkCompanyContactCall() {
                return workCompanyContactCall;
            }

            public void setWorkCompanyContactCall(String workCompanyContactCall) {
                this.workCompanyContactCall = workCompanyContactCall;
            }

            public String getWorkCompanyContactName() {
                return workCompanyContactName;
            }

            public void setWorkCompanyContactName(String workCompanyContactName) {
                this.workCompanyContactName = workCompanyContactName;
            }

            public String getWorkCompanyIndustry() {
                return workCompanyIndustry;
            }

            public void setWorkCompanyIndustry(String workCompanyIndustry) {
                this.workCompanyIndustry = workCompanyIndustry;
            }

            public String getWorkCompanyIndustryName() {
                return workCompanyIndustryName;
            }

            public void setWorkCompanyIndustryName(String workCompanyIndustryName) {
                this.workCompanyIndustryName = workCompanyIndustryName;
            }

            public String getWorkCompanyName() {
                return workCompanyName;
            }

            public void setWorkCompanyName(String workCompanyName) {
                this.workCompanyName = workCompanyName;
            }

            public String getWorkCompanyPost() {
                return workCompanyPost;
            }

            public void setWorkCompanyPost(String workCompanyPost) {
                this.workCompanyPost = workCompanyPost;
            }

            public String getWorkCompanyPostName() {
                return workCompanyPostName;
            }

            public void setWorkCompanyPostName(String workCompanyPostName) {
                this.workCompanyPostName = workCompanyPostName;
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

            public String getWorkDepartment() {
                return workDepartment;
            }

            public void setWorkDepartment(String workDepartment) {
                this.workDepartment = workDepartment;
            }

            public String getWorkDetails() {
                return workDetails;
            }

            public void setWorkDetails(String workDetails) {
                this.workDetails = workDetails;
            }

            public int getWorkHideInfo() {
                return workHideInfo;
            }

            public void setWorkHideInfo(int workHideInfo) {
                this.workHideInfo = workHideInfo;
            }

            public String getWorkHideInfoName() {
                return workHideInfoName;
            }

            public void setWorkHideInfoName(String workHideInfoName) {
                this.workHideInfoName = workHideInfoName;
            }

            public int getWorkIsCheck() {
                return workIsCheck;
            }

            public void setWorkIsCheck(int workIsCheck) {
                this.workIsCheck = workIsCheck;
            }

            public String getWorkIsCheckName() {
                return workIsCheckName;
            }

            public void setWorkIsCheckName(String workIsCheckName) {
                this.workIsCheckName = workIsCheckName;
            }

            public int getWorkIsInternship() {
                return workIsInternship;
            }

            public void setWorkIsInternship(int workIsInternship) {
                this.workIsInternship = workIsInternship;
            }

            public String getWorkIsInternshipName() {
                return workIsInternshipName;
            }

            public void setWorkIsInternshipName(String workIsInternshipName) {
                this.workIsInternshipName = workIsInternshipName;
            }

            public String getWorkPerformance() {
                return workPerformance;
            }

            public void setWorkPerformance(String workPerformance) {
                this.workPerformance = workPerformance;
            }

            public String getWorkSuperiorName() {
                return workSuperiorName;
            }

            public void setWorkSuperiorName(String workSuperiorName) {
                this.workSuperiorName = workSuperiorName;
            }

            public String getWorkSuperiorPhone() {
                return workSuperiorPhone;
            }

            public void setWorkSuperiorPhone(String workSuperiorPhone) {
                this.workSuperiorPhone = workSuperiorPhone;
            }

            /**
             * The element type is WorkExperienceSearchVoListBean.WorkWithSkillsBean. Callers
             * outside this class name it by that qualified form to avoid mixing it up with the
             * same-named class in JobExpectationsRespBean.
             */
            public List<WorkWithSkillsBean> getWorkWithSkills() {
                return workWithSkills;
            }

            public void setWorkWithSkills(List<WorkWithSkillsBean> workWithSkills) {
                this.workWithSkills = workWithSkills;
            }

            /**
             * Same id/value fields as JobExpectationsRespBean.WorkWithSkillsBean but a distinct
             * class, so converting between the two means copying id and value into a new instance.
             */
            public static class WorkWithSkillsBean implements Serializable {

                private String id;
                private String value;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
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
             * Shares the id/value shape of WorkWithSkillsBean but is its own type. Both strings
             * start as null, and equality is by object identity.
             */
            public static class PrivateSkillsBean implements Serializable {

                private String id;
                private String value;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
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
    }
}
