/*
 * Holds one recommendation entry for a multi-type list adapter, where module_id doubles as the
 * item's view type.
 */
package com.alvatia.bundle_personnel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecommendRespon implements MultiItemEntity {
    private String userPortrait; // 用户头像

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    private String puserId; // 用户ID
    private String comment;// 用户留言
    private long dateline; // 推荐时间
    private String pnickname; // 用户名
    /**
     * Public as well as settable, so changing it by either route changes what getItemType reports.
     */
    public int module_id;

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }
    public String getPuserId() {
        return puserId;
    }

    public void setPuserId(String puserId) {
        this.puserId = puserId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public String getPnickname() {
        return pnickname;
    }

    public void setPnickname(String pnickname) {
        this.pnickname = pnickname;
    }


    /**
     * The adapter picks the item layout from this value, which is the same module_id given to the
     * constructor or a later setter.
     */
    @Override
    public int getItemType() {
        return module_id;
    }

    /**
     * The only constructor requires the type, so every instance starts with a view type.
     */
    public RecommendRespon(int type) {
        this.module_id = type;
    }
}
