/*
 * Holds the details of one demand as public fields and turns their coded values into Chinese
 * display text. Each getter reads only its own fields and falls back to a placeholder, 待完善 or 不限,
 * when a value is blank or unknown. Two getter pairs read the same list differently:
 * getAllowedContact and getContactTimeCustoms join every recognised entry, while their Str
 * variants return a single label. getTagsMap is the heaviest path: it URL-decodes
 * categoryConfigDto, parses it as JSON and flattens its tag items into ordered name/value pairs,
 * swallowing any failure.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.alvatia.bundle_public.dialog.ColorDialog;
import com.alvatia.bundle_public.model.PublishReqDTOX;
import com.alvatia.utils.DateUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 需求信息
 */
public class DemandDetailedContentBean {

    /**
     * URL-encoded JSON text; getTagsMap decodes it, strips backslashes and parses it into a
     * CategoryConfigBean.
     */
    public String categoryConfigDto;
    public String skillConfigDto;
    public RegionBean region;
    public List<PublishReqDTOX.Region> regions;

    public int workManner;//工作方式
    public int weekAverageTime;//每周工作时间(hours)
    public int experience; // 个人期望从事该工作的年限
    public int educationalBackground; //个人期望最低学历（学历要求）
    public String sellerScale;//接任务对象（商家）企业规模 0：不限，1：个人，2：企业
    public Long recruitEndDate;//招聘流程截至日期

    public String deliverDate;//投标方案交付日期
    public String openBillRequirement;//开票要求
    public String reactionTimeRequirement;//反馈周期 0: 无要求 1:不需要定期反馈 2:需要定期反馈
    public String allowedBidNum;//招标限制数

    public Long recruitNum;// 招聘人数
    public int employDuration;//雇佣时长
    public Long endTime;
    public List<PublishReqDTOX.ServiceInfoConfigItem> serviceRequirements;

    public List<String> allowedContact;

    /**
     * Joins the recognised codes in list order, mapping "1" to 在线联系 and "2" to 隐私电话. A "0"
     * anywhere replaces everything collected so far with 不限 and stops the loop. Blank entries and
     * other codes are skipped.
     */
    public String getAllowedContact() {
        if (allowedContact == null || allowedContact.size() == 0) {
            return "待完善";
        }
        String content = "";
        for (int i = 0; i < allowedContact.size(); i++) {
            if (TextUtils.isEmpty(allowedContact.get(i))) {
                continue;
            }
            if ("0".equals(allowedContact.get(i))) {
                content = "不限";
                break;
            }
            if ("1".equals(allowedContact.get(i))) {
                content += "在线联系，";
            }
            if ("2".equals(allowedContact.get(i))) {
                content += "隐私电话，";
            }
        }
        // Drops the trailing comma left by the last label, so ["1","2"] builds "在线联系，隐私电话，" and
        // returns "在线联系，隐私电话". A list holding only blank or unknown codes returns the empty
        // string, not 待完善.
        if (content.contains("，")) {
            content = content.substring(0, content.length() - 1);
        }
        return content;
    }

    public List<String> contactTimeCustoms;


    /**
     * Joins the non-blank entries as given, separated by full-width commas, so ["9-12","14-18"]
     * gives "9-12，14-18". Meeting a "0" entry discards the earlier entries and returns 全天.
     */
    public String getContactTimeCustoms() {
        if (contactTimeCustoms == null || contactTimeCustoms.size() == 0) {
            return "待完善";
        }
        String content = "";
        for (int i = 0; i < contactTimeCustoms.size(); i++) {
            if (TextUtils.isEmpty(contactTimeCustoms.get(i))) {
                continue;
            }
            if (contactTimeCustoms.get(i).equals("0")) {
                content = "全天";
                break;
            }
            content += contactTimeCustoms.get(i) + "，";
        }
        if (content.contains("，")) {
            content = content.substring(0, content.length() - 1);
        }
        return content;
    }


    /**
     * Blank or "0" means no limit; any other text is shown as is with 人 appended, so "5" gives
     * "5人".
     */
    public String getAllowedBidNumStr() {
        if (TextUtils.isEmpty(allowedBidNum) || "0".equals(allowedBidNum)) {
            return "不限";
        }
        return allowedBidNum + "人";
    }


    /**
     * A blank or unrecognised value falls back to 不限 here, not 待完善.
     */
    public String getReactionTimeRequirementStr() {
        if (TextUtils.isEmpty(reactionTimeRequirement)) {
            return "不限";
        }
        if ("0".equals(reactionTimeRequirement)) {
            return "无要求";
        }
        if ("1".equals(reactionTimeRequirement)) {
            return "不需要定期反馈";
        }
        if ("2".equals(reactionTimeRequirement)) {
            return "需要定期反馈";
        }
        return "不限";
    }


    /**
     * Codes 0, 1 and 2 map to 无要求, 增值税专票 and 普通电子发票; blank or any other value shows 待完善.
     */
    public String getOpenBillRequirementStr() {
        if (TextUtils.isEmpty(openBillRequirement)) {
            return "待完善";
        }
        if ("0".equals(openBillRequirement)) {
            return "无要求";
        }
        if ("1".equals(openBillRequirement)) {
            return "增值税专票";
        }
        if ("2".equals(openBillRequirement)) {
            return "普通电子发票";
        }
        return "待完善";
    }


    /**
     * Blank or "0" means no deadline. Any other text must be a whole number, or Long.parseLong
     * throws NumberFormatException; the value is formatted with DateUtils.formatDateWord.
     */
    public String getDeliverDateStr() {
        if ("0".equals(deliverDate) || TextUtils.isEmpty(deliverDate)) {
            return "不限";
        }
        return DateUtils.getTimeString(Long.parseLong(deliverDate), DateUtils.formatDateWord);
    }


    /**
     * Detects only the 全天 case: if any non-blank entry is "0" the result is 全天, otherwise 待完善,
     * even when other time ranges are present.
     */
    public String getContactTimeCustomsStr() {
        if (contactTimeCustoms == null || contactTimeCustoms.size() == 0) {
            return "待完善";
        }
        String str = "";
        for (String c : contactTimeCustoms) {
            if (TextUtils.isEmpty(c)) {
                continue;
            }
            if ("0".equals(c)) {
                str = "全天";
                break;
            }
        }
        if (TextUtils.isEmpty(str)) {
            str = "待完善";
        }
        return str;
    }


    /**
     * Returns the label of the first non-blank entry that is "0", "1" or "2", so ["2","1"] gives
     * 隐私电话 alone; unlike getAllowedContact it never joins labels.
     */
    public String getAllowedContactStr() {
        if (allowedContact == null || allowedContact.size() == 0) {
            return "待完善";
        }
        String str = "";
        for (String s : allowedContact) {
            if (!TextUtils.isEmpty(s) && "0".equals(s)) {
                str = "不限";
                break;
            }
            if (!TextUtils.isEmpty(s) && "1".equals(s)) {
                str = "在线联系";
                break;
            }
            if (!TextUtils.isEmpty(s) && "2".equals(s)) {
                str = "隐私电话";
                break;
            }
        }
        if (TextUtils.isEmpty(str)) {
            str = "待完善";
        }
        return str;
    }

    // 接任务对象（商家）企业规模 0：不限，1：个人，2：企业

    public String getSellerScaleStr() {
        // Blank or any code outside 0 to 2 shows 待完善.
        if (TextUtils.isEmpty(sellerScale)) {
            return "待完善";
        }
        if ("0".equals(sellerScale)) {
            return "不限";
        }
        if ("2".equals(sellerScale)) {
            return "企业";
        }
        if ("1".equals(sellerScale)) {
            return "个人";
        }
        return "待完善";
    }


    public List<PublishReqDTOX.BusCategory> opportunityItems;// 类目列表


    public List<PublishReqDTOX.SkillCategoryDto> skillCategoryDtos;


    public static class RegionBean {
        public String provinceId;
        public String provinceName;
        public String cityId;
        public String cityName;
        public String areaId;
        public String areaName;

        public RegionBean() {
        }

        /**
         * Uses only cityName, ignoring the province and area names; a blank city shows 待完善.
         */
        public String getFullName() {
            if (!TextUtils.isEmpty(cityName)) {
                return cityName;
            }
            return "待完善";
        }
    }


    /**
     * Builds display rows from categoryConfigDto in tag order, each pair holding the tag name and
     * its shown value. Blank input returns an empty list. Any exception while decoding, parsing or
     * converting ends processing silently and returns the pairs added so far.
     */
    public List<Pair<String, String>> getTagsMap() {
        List<Pair<String, String>> mMap = new ArrayList<>();
        if (!TextUtils.isEmpty(categoryConfigDto)) {
            try {
                String tmp = URLDecoder.decode(categoryConfigDto);
                // The regex "\\\\" matches one literal backslash, so every backslash is removed
                // before Gson parses the text.
                tmp = tmp.replaceAll("\\\\", "");
                Gson gson = new Gson();

                CategoryConfigBean bean = gson.fromJson(tmp, CategoryConfigBean.class);
                if (bean != null && bean.getTagItems() != null) {
                    List<TagItem> tagItems = bean.getTagItems();
                    for (TagItem item : tagItems) {
                        // Items without a type are skipped; types 1 to 4 each add at most one
                        // pair, and other types add none.
                        if (TextUtils.isEmpty(item.getTagType())) {
                            continue;
                        }
                        // Type 1 lists the category image names of its contents, and type 2 below
                        // lists the content names; both then append the free-text input followed
                        // by a space.
                        if ("1".equals(item.getTagType())) {
                            String content = "";
                            if (item.getTagContents() != null) {
                                for (TagContents t1 : item.getTagContents()) {
                                    content += t1.getCategoryImageName() + "、";
                                }
                            }
                            if (!TextUtils.isEmpty(item.getInputText())) {
                                content += item.getInputText() + " ";
                            }
                            // Only the last character is removed, and only when a 、 is present.
                            // With contents A and B and no input, "A、B、" becomes "A、B". With input
                            // X it is "A、B、X ", and removing the trailing space gives "A、B、X".
                            // With input but no contents, the trailing space stays.
                            if (!TextUtils.isEmpty(content)) {
                                if (content.contains("、")) {
                                    content = content.substring(0, content.length() - 1);
                                }
                                mMap.add(new Pair<>(item.getTagName(), content));
                            }
                        }
                        if ("2".equals(item.getTagType())) {
                            String content = "";
                            if (item.getTagContents() != null) {
                                for (TagContents t1 : item.getTagContents()) {
                                    content += t1.getContentName() + "、";
                                }
                            }
                            if (!TextUtils.isEmpty(item.getInputText())) {
                                content += item.getInputText() + " ";
                            }
                            if (!TextUtils.isEmpty(content)) {
                                if (content.contains("、")) {
                                    content = content.substring(0, content.length() - 1);
                                }
                                mMap.add(new Pair<>(item.getTagName(), content));
                            }
                        }
                        // Type 3 parses selectColorId as an int key into ColorDialog.resourceMap.
                        // An id missing from the map leaves 待完善, while a non-numeric id throws and
                        // ends the whole loop through the outer catch.
                        if ("3".equals(item.getTagType())) {
                            String content = "待完善";
                            if (!TextUtils.isEmpty(item.getSelectColorId())) {
                                ColorDialog.ColorEntity e = ColorDialog.resourceMap.get(Integer.parseInt(item.getSelectColorId()));
                                if (e != null) {
                                    content = e.getName();
                                }
                            }
                            mMap.add(new Pair<>(item.getTagName(), content));
                        }
                        if ("4".equals(item.getTagType())) {
                            // Type 4 shows the input text as is, which can be null or empty.
                            mMap.add(new Pair<>(item.getTagName(), item.getInputText()));
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return mMap;
    }


}
