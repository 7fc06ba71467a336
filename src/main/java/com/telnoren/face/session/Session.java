/*
 * Holds static state that lives for the whole process and is shared between the proxies, which
 * fill it in after successful server responses.
 */
package com.telnoren.face.session;

import com.telnoren.face.network.entity.IDCardVerifyEntity;
import com.telnoren.face.network.entity.OCREntity;

/**
 * des:持有SDK中最频繁的一些变量
 */
public class Session {
    //订单id
    public static String orderId;
    //返回的更新码
    public static Integer updateCode=0;
    //ocr
    public static OCREntity ocrEntity;
    public static IDCardVerifyEntity idCardEntity;
    public static String bizToken=null;
    public static String sign=null;
    //关联的手机号码
    public static String mobile;
}
