/*
 * Holds the parsed result of a category-choice request, read and filled through plain getters and
 * setters, with a fastjson annotation fixing one key. data wraps the category list, a recommended
 * list and two text fields. Category nests child categories of its own type in categoryVOList. It
 * also carries an isJoin list of code strings, which isLife and isFun test for membership.
 * RecommendCategory groups RecommendCategoryItem entries under a name.
 */
package com.alvatia.publish_demand.v6.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class ChoiceCategoryResponse extends ZbjTinaBaseResponse {
    /**
     * Stays null until setData is called, so callers must check getData before reading it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Lists and strings here are null until set; nothing creates empty defaults.
     */
    public static class Data {
        private List<Category> list;
        private List<RecommendCategory> recommendList;
        private String title;
        private String subTitle;

        public List<Category> getList() {
            return list;
        }

        public void setList(List<Category> list) {
            this.list = list;
        }

        public List<RecommendCategory> getRecommendList() {
            return recommendList;
        }

        public void setRecommendList(List<RecommendCategory> recommendList) {
            this.recommendList = recommendList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }

    public static class Category {
        /**
         * Public field with no getter or setter, unlike every other field in Category.
         */
        public boolean isNativeMark;
        /**
         * The annotation binds this field to the JSON key isJoin explicitly.
         */
        @JSONField(name = "isJoin")
        private List<String> isJoin;
        private String name;
        private String drillingCateFlag;
        private String category3Icon;
        /**
         * Ids are boxed Integers and can be null, while level is a primitive int that defaults to
         * 0 when unset.
         */
        private Integer id;
        private Integer nativelevel1id;
        private Integer nativelevel2id;
        private String nativelevel1Name;
        private String nativelevel2Name;
        /**
         * Children of the same type, so categories can nest to any depth.
         */
        private List<Category> categoryVOList;
        private int level;

        public List<Category> getCategoryVOList() {
            return categoryVOList;
        }

        public void setCategoryVOList(List<Category> categoryVOList) {
            this.categoryVOList = categoryVOList;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDrillingCateFlag() {
            return drillingCateFlag;
        }

        public void setDrillingCateFlag(String drillingCateFlag) {
            this.drillingCateFlag = drillingCateFlag;
        }

        public String getCategory3Icon() {
            return category3Icon;
        }

        public void setCategory3Icon(String category3Icon) {
            this.category3Icon = category3Icon;
        }

        public String getNativelevel1Name() {
            return nativelevel1Name;
        }

        public void setNativelevel1Name(String nativelevel1Name) {
            this.nativelevel1Name = nativelevel1Name;
        }

        public String getNativelevel2Name() {
            return nativelevel2Name;
        }

        public void setNativelevel2Name(String nativelevel2Name) {
            this.nativelevel2Name = nativelevel2Name;
        }

        /**
         * A null isJoin list counts as false; otherwise the result is true only when the list
         * holds the exact string "13".
         */
        public boolean isLife() {
            return isJoin != null && isJoin.contains("13");
        }

        /**
         * Same test with "14"; one category can report both isLife and isFun as true.
         */
        public boolean isFun() {
            return isJoin != null && isJoin.contains("14");
        }

        public Integer getNativelevel1id() {
            return nativelevel1id;
        }

        public void setNativelevel1id(Integer nativelevel1id) {
            this.nativelevel1id = nativelevel1id;
        }

        public Integer getNativelevel2id() {
            return nativelevel2id;
        }

        public void setNativelevel2id(Integer nativelevel2id) {
            this.nativelevel2id = nativelevel2id;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public List<String> getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(List<String> isJoin) {
            this.isJoin = isJoin;
        }
    }

    /**
     * A named group of recommended items, separate from Category.
     */
    public static class RecommendCategory {
        private String categoryName;
        private List<RecommendCategoryItem> itemList;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<RecommendCategoryItem> getItemList() {
            return itemList;
        }

        public void setItemList(List<RecommendCategoryItem> itemList) {
            this.itemList = itemList;
        }
    }

    public static class RecommendCategoryItem {
        private String category3Name;
        /**
         * This id is a String, unlike the Integer id of Category, so the two need converting
         * before they can be compared.
         */
        private String category3Id;
        private String category3Icon;

        public String getCategory3Name() {
            return category3Name;
        }

        public void setCategory3Name(String category3Name) {
            this.category3Name = category3Name;
        }

        public String getCategory3Id() {
            return category3Id;
        }

        public void setCategory3Id(String category3Id) {
            this.category3Id = category3Id;
        }

        public String getCategory3Icon() {
            return category3Icon;
        }

        public void setCategory3Icon(String category3Icon) {
            this.category3Icon = category3Icon;
        }
    }
}
