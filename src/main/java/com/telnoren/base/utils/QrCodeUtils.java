package com.telnoren.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.telnoren.base.utils.qrcode.encode.QREncode;

/**
 * 二维码生成工具
 *
 */

public class QrCodeUtils {
    /**
     * @param context
     * @param black         二维码颜色
     * @param url           二维码内容
     * @param QR_CODE_WIDTH 二维码宽度
     * @param _logoBitmap   二维码中间显示的logo图
     * @param _logoSize     二维码中间logo显示大小
     * @return
     */
    public static Bitmap encode(Context context, int black, String url, float QR_CODE_WIDTH, Bitmap _logoBitmap, float _logoSize) {
        // The margin is fixed at 1. Width and logo size are passed through unchanged.
        Bitmap qrCode = new QREncode.Builder(context)
                .setColor(black)//二维码颜色
                .setMargin(1)//二维码边距
                .setContents(url)//二维码内容
                .setSize(QR_CODE_WIDTH)//二维码大小
                .setLogoBitmap(_logoBitmap, _logoSize)//logo图片及大小
                .build()
                .encodeAsBitmap();
        return qrCode;
    }

    public static Bitmap encode(Context context, int black, String url) {
        // No size or logo is set here, so the builder uses whatever it applies when they are
        // unset.
        Bitmap qrCode = new QREncode.Builder(context)
                .setColor(black)//二维码颜色
                .setMargin(1)//二维码边距
                .setContents(url)//二维码内容
                .build()
                .encodeAsBitmap();
        return qrCode;
    }
}
