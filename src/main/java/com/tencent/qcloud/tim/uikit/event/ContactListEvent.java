/*
 * Holds a list of RecomSellerVO entries alongside a categoryId and categoryName string, all null
 * unless assigned.
 */
package com.tencent.qcloud.tim.uikit.event;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.RecomSellerVO;

import java.util.List;

/**
 * 联系人列表
 */
public class ContactListEvent {

    public List<RecomSellerVO> data;
    public String categoryId;
    public String categoryName;
}
