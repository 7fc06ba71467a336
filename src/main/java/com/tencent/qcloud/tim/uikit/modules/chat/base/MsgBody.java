package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.util.List;

public class MsgBody {

    public String msgType;//消息类型 TIMTextElem:文本消息 TIMFileElem:文件消息 TIMImageElem:图片消息 TIMFaceElem:表情消息
    public MsgContent msgContent;

    /**
     * One shape for every message kind; which member holds the content depends on msgType, as
     * noted on each field.
     */
    public static class MsgContent {
        public String Text;//msgType为TIMTextElem时 文本消息内容
        public String Data;//msgType为TIMFaceElem时 表情消息内容

        public String Url;//msgType为TIMFileElem时 文件消息url
        public String FileName;//msgType为TIMFileElem时 文件消息文件名

        public List<ImageInfoArray> ImageInfoArray;//msgType为TIMImageElem时 图片类型数组
    }

    public static class ImageInfoArray {

        /**
         * Type is a plain int; nothing here limits it to 0, 1 or 2.
         */
        public int Type; //0-缩略图，1-大图，2-原图
        public int Width;//图片宽
        public int Height;//图片高
        public String URL;//图片链接
    }

}
