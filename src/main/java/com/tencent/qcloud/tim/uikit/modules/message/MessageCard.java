/*
 * Public-field data holder for a card message's ids, shop, version and type.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import java.util.List;

public class MessageCard {

    public String Id;
    public String shopId;
    public boolean mutable = false; //消息是否删除 视图是否更新。
    public int version;
    public List<String> Ids;

    public String type;


}
