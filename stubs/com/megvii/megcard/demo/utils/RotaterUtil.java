/* Stand-in for the Megvii ID-card demo's RotaterUtil: turns an NV21 camera frame by 90, 180 or 270 degrees (not the real library). */
package com.megvii.megcard.demo.utils;

public class RotaterUtil {

    public static byte[] rotate(byte[] nv21, int width, int height, int angle) {
        int degrees = ((angle % 360) + 360) % 360;
        if (degrees == 0 || nv21 == null) {
            return nv21;
        }
        byte[] out = new byte[nv21.length];
        int frame = width * height;
        boolean swap = degrees == 90 || degrees == 270;
        int outWidth = swap ? height : width;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int[] target = turn(x, y, width, height, degrees);
                out[target[1] * outWidth + target[0]] = nv21[y * width + x];
            }
        }
        for (int y = 0; y < height / 2; y++) {
            for (int x = 0; x < width / 2; x++) {
                int[] target = turn(x, y, width / 2, height / 2, degrees);
                int from = frame + y * width + x * 2;
                int to = frame + target[1] * outWidth + target[0] * 2;
                out[to] = nv21[from];
                out[to + 1] = nv21[from + 1];
            }
        }
        return out;
    }

    private static int[] turn(int x, int y, int width, int height, int degrees) {
        switch (degrees) {
            case 90:
                return new int[]{height - 1 - y, x};
            case 180:
                return new int[]{width - 1 - x, height - 1 - y};
            default:
                return new int[]{y, width - 1 - x};
        }
    }
}
