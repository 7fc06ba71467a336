/*
 * Serializable announcement data: icon, titles, type, button text, and separate PC and H5 link
 * targets.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import java.io.Serializable;

public class MessageDTO implements Serializable{
    public String icon; // 公告的icon链接
    public String title; //公告标题
    public String subTitle; // 公告子标题
    public String type; // 公告类型
    public String buttonText; // 底部按钮文案
    public String linkURL; // pc跳转链接
    public String wapLinkURL; // h5跳转链接
}
