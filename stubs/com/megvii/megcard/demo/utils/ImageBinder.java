/* Stand-in for the Megvii ID-card demo's ImageBinder: carries captured image bytes in an Intent's Bundle (not the real library). */
package com.megvii.megcard.demo.utils;

import android.os.Binder;

public class ImageBinder extends Binder {
    private final byte[] image;

    public ImageBinder(byte[] image) {
        this.image = image;
    }

    public byte[] getImage() {
        return image;
    }
}
