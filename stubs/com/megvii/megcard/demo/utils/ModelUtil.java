/* Stand-in for the Megvii ID-card demo's ModelUtil: reads a model file from the app's raw resources (not the real library). */
package com.megvii.megcard.demo.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ModelUtil {

    /** The bytes of raw resource rawId; null when the id is 0 or cannot be read. */
    public static byte[] readModel(Context context, int rawId) {
        if (rawId == 0) {
            return null;
        }
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
