/*
 * Wraps the jz_layout_clarity layout, whose root LinearLayout is the only view exposed. bind does
 * no id lookup and reuses the root as videoQualityWrapperArea, so the root and that field refer to
 * the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class JzLayoutClarityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same instance that getRoot returns.
     */
    @NonNull
    public final LinearLayout videoQualityWrapperArea;

    private JzLayoutClarityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout videoQualityWrapperArea) {
        this.rootView = rootView;
        this.videoQualityWrapperArea = videoQualityWrapperArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JzLayoutClarityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JzLayoutClarityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand afterwards, so a true
        // flag needs a non-null parent.
        View root = inflater.inflate(R.layout.jz_layout_clarity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JzLayoutClarityBinding bind(@NonNull View rootView) {
        // With no child lookups, the only checks are this null test and the LinearLayout casts
        // below; a root of another type throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout videoQualityWrapperArea = (LinearLayout) rootView;

        return new JzLayoutClarityBinding((LinearLayout) rootView, videoQualityWrapperArea);
    }
}
