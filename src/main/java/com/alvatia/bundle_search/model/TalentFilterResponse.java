/*
 * Filter configuration for a talent search: data holds quick-entry tags in fastList and filter
 * groups in list, and each group holds its own selectable tag items. Groups and items both have a
 * mark flag that keeps the selection state on the client. Values that look numeric, such as
 * minNum, maxNum, type and swichState, arrive as strings.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class TalentFilterResponse extends ZbjTinaBaseResponse{

    public DataBean data;

    public static class DataBean {
        public List<SearchItemTagVO> fastList;
        public List<SearchItemVO> list;
    }
    public static class SearchItemVO{
        public String mainTitle;
        public String subTitle;
        public String descText;
        /**
         * 1:标签；2：地址；3：媒量
         */
        public String type;
        public String fastSub;
        public String tags;
        /**
         * 选择状态0 可多选；1：单选
         */
        public String swichState;
        public String buttonText;
        public String imgUrl;
        public String imgLinkUrl;
        public List<SearchItemTagVO> items;
        public boolean mark;
    }

    public static class SearchItemTagVO{
        public String itemId;
        public String itemName;
        public String subName;
        public String type;
        public String minNum;
        public String maxNum;
        public String required;
        public String defaultSelect;
        public boolean mark;//选中
        public String imageUrl;//快捷入口
        public String fastSub;
    }
}
