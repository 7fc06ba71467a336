/*
 * Talent search response: DataBean holds a count string, the row list and navigation tags. Each
 * row is a MultiItemEntity whose module_id picks the adapter view type, and unlike the other
 * search rows it extends no base VO. Its getters turn the raw comment ratio, employer number and
 * score strings into display text. getSpecailStr builds a bold title span followed by a span of
 * all skillTree entries joined by split.
 */
package com.alvatia.bundle_search.model;

import android.content.res.Resources;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telnoren.lite.R;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse;
import com.alvatia.utils.span.SpanSetting;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SearchTalentResponse extends ZbjTinaBaseResponse {

    public DataBean data;


    public static class DataBean {
        public String count;
        public List<InnerDataBean> data;
        public List<SearchNavigationTagsBean> navigationTags;
    }

    public static class InnerDataBean implements MultiItemEntity{
        public InnerDataBean(int module_id) {
            this.module_id = module_id;
        }

        public InnerDataBean() {
        }

        /**
         * Stays 0 when the no-arg constructor is used.
         */
        public int module_id;
        public boolean mark;
        public String name;
        public String companyName;
        public String employerNum;
        public String position;
        public int starRank;
        public String score;
        public String goodCommentRatio;
        public String resumeName;
        public String resumeType;
        public String showName;
        public String workHours;
        public String workDays;
        public String workYears;
        public int dimissionStatus;
        public String education;
        public String cityName;
        public String provinceName;
        public String salary;
        public String salaryUnit;
        public int id;
        public String avatar;
        public String positive;
        public String introduction;
        public CategoryDetailDTO catalogTree;
        public List<String> skillTree;
        public List<Integer> workMode;
        @Override
        public int getItemType() {
            return module_id;
        }

        /**
         * An empty ratio gives "-%". Otherwise the ratio is treated as a fraction, scaled by 100
         * with trailing zeros dropped: "0.5" shows as "50%".
         */
        public String getGoodCommentRateStr() {
            if (TextUtils.isEmpty(goodCommentRatio)) {
                return "-%";
            } else {
                // toPlainString avoids exponent form after stripping zeros: "1" becomes 1E+2
                // internally yet prints "100%", and "0.987" prints "98.7%".
                return BigDecimal.valueOf(ZbjStringUtils.parseDouble(goodCommentRatio)).movePointRight(2).stripTrailingZeros().toPlainString() + "%";
            }
        }

        public String getEmployerCountStr() {
            // Treats "0" like missing: "0" and empty give "-家", while "12" gives "12家"; "00" is
            // not matched and prints "00家".
            if (TextUtils.isEmpty(employerNum) || "0".equals(employerNum)){
                return "-家";
            }
            return employerNum + "家";
        }

        public float getScoreNum(){
            if (TextUtils.isEmpty(score)) {
                return 0;
            } else {
                // Float.parseFloat throws NumberFormatException on non-numeric text such as
                // "4.8分"; an empty or null score returns 0 instead.
                return Float.parseFloat(score);
            }
        }

        public String getScoreStr() {
            if (TextUtils.isEmpty(score)) {
                return "";
            } else {
                // For example, "4.8" becomes "4.8分"; an empty score gives an empty string rather
                // than the unit alone.
                return score + "分";
            }
        }

        public String getScoreName() {
            if (TextUtils.isEmpty(score)) {
                return "";
            }

            // Matches exact strings, not numeric ranges: "4.8" through "5.0" give "棒", "4.5"
            // through "4.7" give "好", and "5", "4.85" or "4.4" give an empty string.
            if ("5.0".equals(score)) {
                return "棒";
            } else if ("4.9".equals(score)) {
                return "棒";
            } else if ("4.8".equals(score)) {
                return "棒";
            } else if ("4.7".equals(score)) {
                return "好";
            } else if ("4.6".equals(score)) {
                return "好";
            } else if ("4.5".equals(score)) {
                return "好";
            }
            return "";
        }

        // 拼装出 技能
        public List<SpanSetting> getSpecailStr(Resources resources, String _title, String split){
            List<SpanSetting> list = new ArrayList<>();
            SpanSetting s = new SpanSetting();
            s.setFontSize(12);
            s.setColor(resources.getColor(R.color._333333));
            s.setCharSequence(_title);
            s.setBold(true);
            s.setOnClickSpan(null);
            list.add(s);

            s = new SpanSetting();
            s.setFontSize(12);
            s.setColor(resources.getColor(R.color._666666));
            s.setOnClickSpan(null);
            // A null skillTree shows "-", while an empty list leaves the body empty; unlike
            // FShopVO's builder, every skill is joined with no limit of ten.
            if(skillTree == null){
                s.setCharSequence("-");
            }else{
                String result = "";
                for(String skill : skillTree){
                    result += (skill + split);
                }
                // Drops one trailing character when split appears: skills X and Y with "/" build
                // "X/Y/" and end as "X/Y".
                result = "".equals(result) || !result.contains(split) ? result : result.substring(0, result.length() -1);
                s.setCharSequence(result);
            }
            list.add(s);


            return list;
        }

        public ChanceFloorConfigResponse chance;
        public ConfigureSearchFloorResponse.ItemBeanMSG middle;
    }

    /**
     * Three category levels, each with an int id and a name.
     */
    public static class CategoryDetailDTO {

        public int category1Id;
        public String category1Name;
        public int category2Id;
        public String category2Name;
        public int category3Id;
        public String category3Name;
    }
}
