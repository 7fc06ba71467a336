/*
 * Holds one recommended talent record as a plain data object, doubling as a multi-item list entry
 * whose view type is module_id. Most nested value classes pair a display string in format with a
 * raw origin value. The two span builders read intentions or workTitle and return a bold dark
 * title span followed by a lighter body span, ready for SpanSetting-based text. TenderBean carries
 * bid strings and turns its day count, offer and reason into display text, falling back to a
 * placeholder when a value is missing or cannot be parsed.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import android.content.res.Resources;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse;
import com.alvatia.bundle_search.model.ConfigureSearchFloorResponse;
import com.alvatia.bundle_search.model.FShopVO;
import com.alvatia.bundle_search.model.FShopVO.SaleCount;
import com.alvatia.utils.span.SpanSetting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization requires every non-transient field's type to be serializable as well, which
 * is why each nested class declared here also implements Serializable; MultiItemEntity lets a
 * multi-type adapter pick the row layout from getItemType.
 */
public class RecommendTalentBean2 implements Serializable, MultiItemEntity {

    private ActiveState activeState;
    private String age;
    private String avatar;
    private String brief;
    private City city;
    private String comment;
    private CommentCount commentCount;
    private String companyName;
    private EducationalBackground educationalBackground;
    private List<Educations> educations;
    private List<Experts> experts;
    private GoodCommentRatio goodCommentRatio;
    /**
     * Stored as an int flag rather than a boolean; hasRecommendInvite is the only place that reads
     * it as a condition.
     */
    private int hasInvite;
    private int id;
    private List<IntentionArea> intentionArea;
    private List<Intentions> intentions;
    private String introduction;
    private IsQuality isQuality;
    private String name;
    private String nameFormat;
    private String pdcode;
    private String position;
    private String pst;
    private QuickReplyFormate quickReply;
    private int recommendScore;
    private SaleCount saleCount;
    private List<FtTalentCase> relevanceCases;
    private Salary salary;
    private Score score;
    private Sex sex;
    private int type;
    private VisitTime visitTime;
    private WorkYears workYears;
    private List<WorkExperiences> workExperiences;
    private String workTitle;
    private List<WorkWays> workWays;
    private List<Works> works;

    public List<FtTalentCase> getRelevanceCases() {
        return relevanceCases;
    }

    public void setRelevanceCases(List<FtTalentCase> relevanceCases) {
        this.relevanceCases = relevanceCases;
    }

    public QuickReplyFormate getQuickReply() {
        return quickReply;
    }

    public void setQuickReply(QuickReplyFormate quickReply) {
        this.quickReply = quickReply;
    }

    public SaleCount getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(SaleCount saleCount) {
        this.saleCount = saleCount;
    }

    public String getPst() {
        return pst;
    }

    public void setPst(String pst) {
        this.pst = pst;
    }

    public WorkYears getWorkYears() {
        return workYears;
    }

    public void setWorkYears(WorkYears workYears) {
        this.workYears = workYears;
    }

    public VisitTime getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(VisitTime visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * The boxed Boolean fields here (mark, isBidTop, and showReasons below) can stay null when the
     * source omits them, and unboxing a null into a primitive boolean throws NullPointerException,
     * so callers must null-check before testing them.
     */
    public Boolean mark;
    /**
     * Doubles as the list item type returned by getItemType; with the no-arg constructor it stays
     * 0 unless assigned directly.
     */
    public int module_id;
    public String orderId;
    public int alternative;
    public int eliminate;
    public String isInvitation;
    public String connectStatus;
    public ConfigureSearchFloorResponse.ItemBeanMSG middle;
    public String reserveStatus;
    public String reserveConnectTimePeriod;
    public String createDate;
    public String remindTitle;
    public String contactTimeTitle;
    public String bidId;
    public int success;
    public FShopVO.IntegerFormat star;
    public Boolean isBidTop;
    public ChanceFloorConfigResponse chance;
    public TenderBean tender;

    /**
     * Only the exact value 1 counts as invited; 0, negative numbers and any other code all return
     * false.
     */
    public boolean hasRecommendInvite() {
        return hasInvite == 1;
    }

    public Boolean showReasons;

    public Boolean getShowReasons() {
        return showReasons;
    }

    public void setShowReasons(Boolean showReasons) {
        this.showReasons = showReasons;
    }

    public ActiveState getActiveState() {
        return activeState;
    }

    public void setActiveState(ActiveState activeState) {
        this.activeState = activeState;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public CommentCount getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(CommentCount commentCount) {
        this.commentCount = commentCount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public EducationalBackground getEducationalBackground() {
        return educationalBackground;
    }

    public void setEducationalBackground(EducationalBackground educationalBackground) {
        this.educationalBackground = educationalBackground;
    }

    public List<Educations> getEducations() {
        return educations;
    }

    public void setEducations(List<Educations> educations) {
        this.educations = educations;
    }

    public List<Experts> getExperts() {
        return experts;
    }

    public void setExperts(List<Experts> experts) {
        this.experts = experts;
    }

    public GoodCommentRatio getGoodCommentRatio() {
        return goodCommentRatio;
    }

    public void setGoodCommentRatio(GoodCommentRatio goodCommentRatio) {
        this.goodCommentRatio = goodCommentRatio;
    }

    public int getHasInvite() {
        return hasInvite;
    }

    public void setHasInvite(int hasInvite) {
        this.hasInvite = hasInvite;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<IntentionArea> getIntentionArea() {
        return intentionArea;
    }

    public void setIntentionArea(List<IntentionArea> intentionArea) {
        this.intentionArea = intentionArea;
    }

    public List<Intentions> getIntentions() {
        return intentions;
    }

    public void setIntentions(List<Intentions> intentions) {
        this.intentions = intentions;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public IsQuality getIsQuality() {
        return isQuality;
    }

    public void setIsQuality(IsQuality isQuality) {
        this.isQuality = isQuality;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameFormat() {
        return nameFormat;
    }

    public void setNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getRecommendScore() {
        return recommendScore;
    }

    public void setRecommendScore(int recommendScore) {
        this.recommendScore = recommendScore;
    }

    public Salary getSalary() {
        return salary;
    }

    public void setSalary(Salary salary) {
        this.salary = salary;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public Sex getSex() {
        return sex;
    }

    public void setSex(Sex sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<WorkExperiences> getWorkExperiences() {
        return workExperiences;
    }

    public void setWorkExperiences(List<WorkExperiences> workExperiences) {
        this.workExperiences = workExperiences;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    public List<WorkWays> getWorkWays() {
        return workWays;
    }

    public void setWorkWays(List<WorkWays> workWays) {
        this.workWays = workWays;
    }

    public List<Works> getWorks() {
        return works;
    }

    public void setWorks(List<Works> works) {
        this.works = works;
    }

    /**
     * Returning module_id means two records with different module_id values are laid out with
     * different item views, while every record built without setting it shares type 0.
     */
    @Override
    public int getItemType() {
        return this.module_id;
    }

    /**
     * Leaves every field at its default: null objects and lists, 0 for ints, and module_id 0.
     */
    public RecommendTalentBean2() {
    }

    /**
     * Sets only the item type; all talent data stays null or 0, which fits entries that exist just
     * to occupy a list slot of that type.
     */
    public RecommendTalentBean2(int module_id) {
        this.module_id = module_id;

    }

    public String getPdcode() {
        return pdcode;
    }

    public void setPdcode(String pdcode) {
        this.pdcode = pdcode;
    }


    /**
     * Builds exactly two spans: the caller's title in bold with colour _333333, then the joined
     * intention work values in colour _666666, both at font size 12 and without click handlers.
     * Example with split ", ": works "Design", null entry, "Copy" give "Design, Copy, " inside the
     * loop, and the trim step turns it into "Design, Copy". A null list shows "-", but an empty
     * list or one holding only null entries shows an empty body. A non-null entry whose work is
     * null contributes the text "null", because string concatenation converts it.
     */
    public List<SpanSetting> getSpecailStr(Resources resources, String _title, String split) {
        List<SpanSetting> spanSettingList = new ArrayList<>();
        SpanSetting titlet = new SpanSetting();
        titlet.setFontSize(12);
        titlet.setColor(resources.getColor(R.color._333333));
        titlet.setCharSequence(_title);
        titlet.setBold(true);
        titlet.setOnClickSpan(null);
        spanSettingList.add(titlet);

        SpanSetting sal = new SpanSetting();
        sal.setFontSize(12);
        sal.setColor(resources.getColor(R.color._666666));
        sal.setOnClickSpan(null);

        // Only a null list gets the dash; an empty list skips the loop and leaves the body as an
        // empty string.
        if (intentions == null) {
            sal.setCharSequence("-");
        } else {
            String ss = "";
            // Null entries are skipped entirely, so they add neither text nor a separator.
            for (Intentions s : intentions) {
                if (s != null) {
                    // Reads the private work field directly, which Java allows because Intentions
                    // is nested in this class; every kept entry appends the separator, so a
                    // non-empty result always ends with it.
                    ss += s.work + split;
                }
            }
            // drop the trailing separator
            if (!TextUtils.isEmpty(ss) && ss.contains(split)) {
                // Cuts exactly split.length() characters, which is the one separator appended
                // after the last kept entry; with an empty split nothing is cut and the string is
                // unchanged.
                ss = ss.substring(0, ss.length() - split.length());
            }
            sal.setCharSequence(ss);

        }
        spanSettingList.add(sal);

        return spanSettingList;
    }

    /**
     * Same two-span layout as getSpecailStr, with the same title styling, but the body is
     * workTitle, or "-" when workTitle is null or empty.
     */
    public List<SpanSetting> getCaseStr(Resources resources, String _title, String split) {
        List<SpanSetting> spanSettingList = new ArrayList<>();
        SpanSetting titlet = new SpanSetting();
        titlet.setFontSize(12);
        titlet.setColor(resources.getColor(R.color._333333));
        titlet.setCharSequence(_title);
        titlet.setBold(true);
        titlet.setOnClickSpan(null);
        spanSettingList.add(titlet);

        SpanSetting sal = new SpanSetting();
        sal.setFontSize(12);
        sal.setColor(resources.getColor(R.color._666666));
        sal.setOnClickSpan(null);

        if (TextUtils.isEmpty(workTitle)) {
            sal.setCharSequence("-");
        } else {
            sal.setCharSequence(workTitle);
        }
        spanSettingList.add(sal);

        return spanSettingList;
    }


    /**
     * Like the other non-static nested classes below, an instance carries a hidden reference to an
     * enclosing RecommendTalentBean2, so plain code must create it through an outer instance, as
     * in outer.new ActiveState(). Its format holds display text and origin the raw int value.
     */
    public class ActiveState implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    public class City implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    public class CommentCount implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    public class EducationalBackground implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    /**
     * Groups one education entry as a school and major pair, both kept as plain strings.
     */
    public class Educations implements Serializable {
        private String major;
        private String school;

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }
    }

    /**
     * Pairs an id and name with a second id and name pair held in valueId and valueName, all set
     * independently.
     */
    public class Experts implements Serializable {
        private int id;
        private String name;
        private int valueId;
        private String valueName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValueId() {
            return valueId;
        }

        public void setValueId(int valueId) {
            this.valueId = valueId;
        }

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }
    }

    public class GoodCommentRatio implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    public class IntentionArea implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    /**
     * Holds one intention as a single text value; getSpecailStr joins these work strings into the
     * body span.
     */
    public class Intentions implements Serializable {
        private String work;

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }
    }

    public class IsQuality implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    /**
     * Keeps the display text in format separately from the numeric range, so changing minPrice or
     * maxPrice does not update format.
     */
    public class Salary implements Serializable {
        private String format;
        private int maxPrice;
        private int minPrice;
        private String unit;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
        }

        public int getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(int minPrice) {
            this.minPrice = minPrice;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Unlike the other format and origin pairs, origin here is a String, and an extra float value
     * is kept in proto.
     */
    public class Score implements Serializable {
        private String format;
        private String origin;
        private float proto;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public float getProto() {
            return proto;
        }

        public void setProto(float proto) {
            this.proto = proto;
        }
    }

    public class Sex implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    public class VisitTime implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    public class WorkExperiences implements Serializable {
        private String company;
        private String position;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }


    public class WorkYears implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    public class Works implements Serializable {
        private String cover;
        private String intro;
        private String title;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    public class WorkWays implements Serializable {
        private String format;
        private int origin;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }
    }

    /**
     * Exposes public fields with no accessors, unlike most nested classes here.
     */
    public class QuickReplyFormate implements Serializable {
        public String imgUrl;
        public String format;
        public int origin;
    }

    /**
     * Here pdcode and id are ints, while the enclosing class keeps its own pdcode as a String, so
     * the two cannot be compared without conversion.
     */
    public class FtTalentCase implements Serializable {
        public String fr;
        public int id;
        public int pdcode;
        public String name;
        public String cover;
        public int shopId;
        public String price;
        public String pst;
        public String detail;
        public String shopName;
        public String traceId;
        public List<String> images;
    }

    /**
     * Declared static, unlike the other nested classes, so it needs no enclosing instance and can
     * be created on its own. Every field is a String, including numeric ones such as totalOffer
     * and totalDay, and the getters below turn them into display text.
     */
    public static class TenderBean implements Serializable {
        public String sellerId;
        public String specialSev;
        public String afterSev;
        public String ensure;
        public String totalOffer;
        public String totalDay;
        public String createTime;
        public String tenderCase;
        public String reason;
        public String finalCompletionTime;
        public String id;
        public String tenderArr;
        public String demandId;
        public String tempFlag;

        /**
         * Returns the placeholder for null or empty input, "-天" only for the exact string "0", and
         * otherwise appends the day unit to the raw text. Examples: "15" gives "15天", "00" gives
         * "00天", and non-numeric text such as "abc" gives "abc天", since no parsing takes place.
         */
        public String getTotalDayStr() {
            if (TextUtils.isEmpty(totalDay)) {
                return "待完善";
            } else {
                if ("0".equals(totalDay))
                    return "-天";
                else {
                    return totalDay + "天";
                }
            }
        }

        /**
         * Returns the placeholder for null or empty input, for text BigDecimal cannot parse, or
         * for a formatting failure. A value whose integer part is 0 shows "-元"; others are printed
         * with two decimals. Examples: "1234.565" gives "1234.57元", "12" gives "12.00元", "abc"
         * gives the placeholder.
         */
        public String getTotalOfferStr() {
            if (TextUtils.isEmpty(totalOffer)) {
                return "待完善";
            } else {
                BigDecimal b;
                try {
                    // BigDecimal rejects surrounding spaces, thousands separators and letters, so
                    // an input such as "1,200" or " 12" throws and the method falls back to the
                    // placeholder.
                    b = new BigDecimal(totalOffer);
                } catch (NumberFormatException e) {
                    return "待完善";
                }
                // intValue drops the fraction rather than rounding, so "0.4" and "0.99" both count
                // as zero here and show "-元", while "1.2" goes on to formatting.
                if (b.intValue() == 0)
                    return "-元";
                else {
                    try {
                        // The pattern "0.00" always prints at least one integer digit and exactly
                        // two decimals without grouping, and HALF_UP rounds 2.345 to 2.35 and
                        // 2.344 to 2.34.
                        DecimalFormat df = new DecimalFormat("0.00");
                        df.setRoundingMode(RoundingMode.HALF_UP);
                        String mechCheckingResults = df.format(b) + "元";
                        return mechCheckingResults;
                    } catch (Exception e) {
                        return "待完善";
                    }
                }
            }
        }

        /**
         * Returns the stored reason unchanged, or the placeholder when it is null or empty.
         */
        public String getReasonStr() {
            if (TextUtils.isEmpty(reason)) {
                return "待完善";
            }else {
                return reason;
            }

        }
    }


}
