/*
 * Holds one detected frame and produces encoded image bytes from it through SDKUtil. The frame is
 * either a raw preview buffer with its size and pixel format, or a Bitmap, together with the
 * CardAttribute set after detection. The constructor used picks the source, and mDetectType then
 * decides which fields each crop reads. The card and portrait crops need setAttr to have been
 * called first, while the whole-image crop does not.
 */
package com.megvii.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.megvii.megcardquality.bean.CardAttribute;
import com.megvii.megcardquality.bean.ImageType;
import com.megvii.sdk.entity.DetectType;
import com.megvii.sdk.jni.MegCard;

public class ResultManager {
    private Context mContext;
    private MegCard megCard;

    /**
     * Preview selects the buffer fields, and any other value selects mOrgBitmap. The bitmap
     * constructor leaves the buffer fields at null or 0, so switching to Preview later with
     * setDetectType makes the crops read those defaults.
     */
    private DetectType mDetectType;

    // 实时
    private byte[] mOrgData;
    private int mWidth;
    private int mHeight;
    private ImageType mImgType;

    // 静态
    private Bitmap mOrgBitmap;

    /**
     * Detection result that supplies cardRect and portraitRect. It stays null until setAttr, and
     * both region crops return null while it is.
     */
    private CardAttribute attr;

    public ResultManager(Context context,
                         MegCard megCard,
                         DetectType detectType,
                         byte[] orgData,
                         int orgWidth, int orgHeight, ImageType imgType) {
        mDetectType = detectType;
        mOrgData = orgData;
        mWidth = orgWidth;
        mHeight = orgHeight;
        mImgType = imgType;

        mContext = context;
        this.megCard = megCard;
    }

    /**
     * Static-image form: only the Bitmap is kept, so width, height and image type remain unset.
     */
    public ResultManager(Context context,
                         MegCard megCard,
                         DetectType detectType,
                         Bitmap bitmap){
        mDetectType = detectType;
        mOrgBitmap = bitmap;

        mContext = context;
        this.megCard = megCard;
    }

    /**
     * Returns encoded bytes of the card region with a margin added, or null when no card rect was
     * detected.
     */
    public byte[] croppedImageOfCard(){
        if(attr == null || attr.cardRect == null){
            return null;
        }
        byte[] bytes = null;
        Rect newRect = new Rect();

        // Enlarge the card rectangle by 10% on every side
        Rect cardRect = attr.cardRect;
        // Each margin uses integer math. For a rect with left 100 and right 500, the width of 400
        // gives 40, so left becomes 60 and right becomes 540. Edges near the frame border can go
        // negative and are passed to SDKUtil unclamped.
        newRect.left = cardRect.left - cardRect.width() * 10/100;
        newRect.top = cardRect.top - cardRect.height() * 10/100;
        newRect.right = cardRect.right + cardRect.width() * 10/100;
        newRect.bottom = cardRect.bottom + cardRect.height() * 10/100;

        // Only RGB, BGR and RGBA buffers get their own crop routine. Every other format, including
        // NV12 and BGRA, goes down the YUV path.
        if(mDetectType == DetectType.Preview){
            if(mImgType == ImageType.MegCard_ImageType_RGB){
                bytes = SDKUtil.cropImageFromRGB(mContext, megCard, mOrgData, mWidth, mHeight, newRect);
            }else if(mImgType == ImageType.MegCard_ImageType_BGR){
                bytes = SDKUtil.cropImageFromBGR(mContext, megCard, mOrgData, mWidth, mHeight, newRect);
            }else if(mImgType == ImageType.MegCard_ImageType_RGBA){
                bytes = SDKUtil.cropImageFromRGBA(mContext, megCard, mOrgData, mWidth, mHeight, newRect, -1);
            }else{
                bytes = SDKUtil.cropImageFromYUV(mContext, megCard, mOrgData, mWidth, mHeight, newRect, -1);
            }
        }else{
            // Bitmap mode ignores the image type and crops the bitmap directly.
            bytes = SDKUtil.cropImageFromBitmap(mContext, megCard, mOrgBitmap, newRect);
        }

        return bytes;
    }

    public byte[] croppedImageOfPortrait(){
        // The portrait region is cropped exactly, with no margin, and is rejected when isCardValid
        // fails.
        if(attr == null || attr.portraitRect == null|| !isCardValid(attr.portraitRect)){
            return null;
        }

        byte[] bytes = null;

        if(mDetectType == DetectType.Preview){
            if(mImgType == ImageType.MegCard_ImageType_RGB){
                bytes = SDKUtil.cropImageFromRGB(mContext, megCard, mOrgData, mWidth, mHeight, attr.portraitRect);
            }else if(mImgType == ImageType.MegCard_ImageType_BGR){
                bytes = SDKUtil.cropImageFromBGR(mContext, megCard, mOrgData, mWidth, mHeight, attr.portraitRect);
            }else if(mImgType == ImageType.MegCard_ImageType_RGBA){
                bytes = SDKUtil.cropImageFromRGBA(mContext, megCard, mOrgData, mWidth, mHeight, attr.portraitRect, -1);
            }else{
                bytes = SDKUtil.cropImageFromYUV(mContext, megCard, mOrgData, mWidth, mHeight, attr.portraitRect, -1);
            }
        }else{
            bytes = SDKUtil.cropImageFromBitmap(mContext, megCard, mOrgBitmap, attr.portraitRect);
        }

        return bytes;
    }

    private boolean isCardValid(Rect rect){
        // A rect counts as usable only if its right and bottom edges are positive. An empty
        // Rect(0,0,0,0) fails, while a rect with a negative left or top still passes.
        return rect != null && rect.bottom > 0 && rect.right > 0;
    }

    /**
     * Encodes the whole source and does not need attr. Preview buffers are cropped to the full
     * frame, a Bitmap is converted as it is, and a missing source yields null.
     */
    public byte[] croppedImageOrg(){
        byte[] imgbytes = null;
        if(mDetectType == DetectType.Preview){
            if(mOrgData == null) return null;

            // A rect covering the full frame lets the crop routines act as plain format converters
            // for the entire buffer.
            Rect rect = new Rect(0, 0, mWidth, mHeight);
            if (mImgType == ImageType.MegCard_ImageType_RGB) {
                imgbytes = SDKUtil.cropImageFromRGB(mContext, megCard, mOrgData, mWidth, mHeight, rect);
            } else if (mImgType == ImageType.MegCard_ImageType_BGR) {
                imgbytes = SDKUtil.cropImageFromBGR(mContext, megCard, mOrgData, mWidth, mHeight, rect);
            } else if (mImgType == ImageType.MegCard_ImageType_RGBA) {
                imgbytes = SDKUtil.cropImageFromRGBA(mContext, megCard, mOrgData, mWidth, mHeight, rect, -1);
            } else {
                imgbytes = SDKUtil.cropImageFromYUV(mContext, megCard, mOrgData, mWidth, mHeight, rect, -1);
            }
        }else{
            if(mOrgBitmap != null){
                imgbytes = SDKUtil.bitmapToByteArray(mContext, megCard, mOrgBitmap);
            }
        }
        return imgbytes;
    }

    public CardAttribute getAttr() {
        return attr;
    }

    public void setAttr(CardAttribute attr) {
        this.attr = attr;
    }

    public DetectType getDetectType() {
        return mDetectType;
    }

    public void setDetectType(DetectType detectType) {
        this.mDetectType = detectType;
    }

    public byte[] getOrgData() {
        return mOrgData;
    }

    /**
     * Replacing the buffer does not change width, height or image type, which must still describe
     * the new data for the preview crops to read it correctly.
     */
    public void setOrgData(byte[] orgData) {
        this.mOrgData = orgData;
    }

    public Bitmap getOrgBitmap() {
        return mOrgBitmap;
    }

    public void setOrgBitmap(Bitmap orgBitmap) {
        this.mOrgBitmap = orgBitmap;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int orgWidth) {
        this.mWidth = orgWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int orgHeight) {
        this.mHeight = orgHeight;
    }
}
