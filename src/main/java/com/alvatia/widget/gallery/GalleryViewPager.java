package com.alvatia.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A gallery pager: the pages beside the current one are drawn narrowed by the narrow factor (1
 * draws every page at full size), growing to full size as they come into the middle.
 */
public class GalleryViewPager extends ViewPager {

    private float mNarrowFactor = 1f;

    public GalleryViewPager(Context context) {
        this(context, null);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                float scale = 1 - (1 - mNarrowFactor) * Math.min(1f, Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
    }

    /** A listener of the gallery's page changes. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public void setNarrowFactor(float narrowFactor) {
        mNarrowFactor = narrowFactor;
        requestLayout();
    }
}
