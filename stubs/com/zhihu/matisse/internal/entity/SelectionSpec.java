/* Stand-in for Matisse's SelectionSpec (not the real library): the shared settings of the media picker. */
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.Set;

/**
 * Holds only some of Matisse's SelectionSpec settings: theme, capture, filters, span count and
 * limits for each media type have no field here.
 */
public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet = MimeType.ofAll();
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public boolean countable;
    public int maxSelectable = 1;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine = new GlideEngine();
    public boolean showPreview = true;
    public int originalMaxSize = Integer.MAX_VALUE;
    public OnSelectedListener onSelectedListener;
    public OnCheckedListener onCheckedListener;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** Sets every value back before a new picker configures it. */
    public static SelectionSpec getCleanInstance() {
        SelectionSpec spec = INSTANCE;
        spec.mimeTypeSet = MimeType.ofAll();
        spec.mediaTypeExclusive = true;
        spec.showSingleMediaType = false;
        spec.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        spec.countable = false;
        spec.maxSelectable = 1;
        spec.thumbnailScale = 0.5f;
        spec.imageEngine = new GlideEngine();
        spec.showPreview = true;
        spec.originalMaxSize = Integer.MAX_VALUE;
        spec.onSelectedListener = null;
        spec.onCheckedListener = null;
        return spec;
    }

    public boolean needOrientationRestriction() {
        return orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public boolean onlyShowImages() {
        for (MimeType type : mimeTypeSet) {
            if (!MimeType.isImage(type.toString())) {
                return false;
            }
        }
        return showSingleMediaType;
    }
}
