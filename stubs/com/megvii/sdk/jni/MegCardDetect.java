/* Stand-in for the Megvii card SDK's MegCardDetect native binding: the native detector library is not here, so no
 * detector handle is ever made (createApiHandle gives 0) and every call answers empty (not the real library). */
package com.megvii.sdk.jni;

import android.graphics.PointF;

import java.util.ArrayList;

public class MegCardDetect {

    public static long createApiHandle() {
        return 0;
    }

    public static void releaseApiHandle(long handle) {
    }

    public static boolean loadModel(long handle, byte[] model) {
        return false;
    }

    public static int doDetect(long handle, byte[] imageData, int width, int height, int imageType,
                               int left, int top, int right, int bottom) {
        return -1;
    }

    public static float[] getAttr() {
        return null;
    }

    public static void setConfig(long handle, boolean isTargetCard, float arg2, float arg3, boolean ignoreInbound, float clear,
                                 float inBound, float occludeThreshold, float highlightThreshold, float shadowThreshold,
                                 float minbrightThreshold, float maxbrightThreshold, boolean ignoreHighlight,
                                 boolean ignoreShadow, boolean ignoreOcclude, boolean allowConvert, boolean detectIdcard,
                                 boolean detectIdcardPortrait) {
    }

    public static ArrayList<PointF> getPoints(int type) {
        return null;
    }

    public static int[] getRect(int type) {
        return null;
    }

    public static int getCardType() {
        return 0;
    }

    public static byte[] getJpgImage(byte[] imageData, String colorSpace) {
        return null;
    }

    public static byte[] encodeLogs(byte[] jsonData) {
        return null;
    }
}
