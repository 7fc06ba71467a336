package com.alvatia.net;

import android.graphics.Bitmap;

/**
 * A reply of the ZbjRequestClient stack: ZbjRequestQueue parses the reply text into the
 * callback's subclass, then reports it as a data error with getZbjErrMsg when isDataError says so.
 * Image replies carry their bitmap.
 */
public abstract class ZbjResponse implements java.io.Serializable {

    private transient Bitmap bitmap;

    public abstract boolean isDataError();

    public abstract String getZbjErrMsg();

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
