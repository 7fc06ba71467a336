/*
 * Paged response for note results: DataBean adds ad-card text and an isLastPage flag to the usual
 * total, facets, switch config and offset string. Each row extends FNoteVO and reports module_id
 * as its adapter item type. A row also holds like, favorite and share counts, an ad id, optional
 * service or case cards, and a privately stored video URL.
 */
package com.alvatia.bundle_search.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class SearchNotesResponse extends ZbjTinaBaseResponse {
    public DataBean data;

    public static class DataBean {
        public int total;
        public List<InnerDataBean> list;
        public SearchFacets facets;
        public SwitchConfig switchConfig;
        public String offsetStr;
        public String uniqueAdStr;//广告卡片信息
        public boolean isLastPage;

    }

    public static class InnerDataBean extends FNoteVO implements MultiItemEntity {

        public InnerDataBean(int module_id) {
            this.module_id = module_id;
        }

        public InnerDataBean() {
        }

        public int module_id;//0-商品，1-标签，2-图文，3-pgc视频，4-需求单，5-广告卡片，6-入群卡片 7-分类-搜索词,8 底部推荐词

        @Override
        public int getItemType() {
            return module_id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Returns false for null and for any object that is not a row of this class.
            if (!(obj instanceof InnerDataBean)) {
                return false;
            }
            // Two rows are equal when their note ids compare equal under ==, whatever their other
            // fields, so List lookups such as contains, indexOf and remove match rows by note id.
            return this.getNoteId() == (((InnerDataBean) obj).getNoteId());
        }

        //广告卡片信息
        public String csjAdId;
        public String uniqueAdStr;//广告卡片信息
        public FServiceVO serviceVO;
        public FCaseVO caseVO;

        //笔记互动：1-已点赞/已收藏，0或空-未点赞/未收藏
        public Integer praiseState;
        public int praiseCount;
        public Integer favoriteState;
        public int favoriteCount;
        public int shareCount;

        //视频播放地址，列表加载时按video的fileKey取得
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

    }
}
