/* Stand-in for the Megvii liveness SDK's ModelVerifier: the face model and the native liveness library are not here, so no model loads and the library counts
 * as not loaded (not the real library). */
package com.megvii.meglive_sdk.util;

import android.content.Context;

public class ModelVerifier {

    public static boolean loadModel(Context context, String modelPath, byte[] modelBytes) {
        return false;
    }

    public static boolean isDeviceSupported(Context context) {
        return false;
    }

    public static boolean isLibraryLoaded() {
        return false;
    }

    /** "<width>x<height>" with positive sides, else null. */
    public static String normalizeResolution(String resolution) {
        if (resolution == null) {
            return null;
        }
        String[] parts = resolution.trim().toLowerCase().split("[x*]");
        if (parts.length != 2) {
            return null;
        }
        try {
            int width = Integer.parseInt(parts[0].trim());
            int height = Integer.parseInt(parts[1].trim());
            return width > 0 && height > 0 ? width + "x" + height : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
