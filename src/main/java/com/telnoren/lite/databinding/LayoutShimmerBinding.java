/*
 * Wraps the layout_shimmer layout, whose root must be a ShimmerLayout, with no child references.
 * Both inflate overloads inflate the layout and delegate to bind, which only null-checks and casts
 * the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.skeleton.ShimmerLayout;

public final class LayoutShimmerBinding implements ViewBinding {
    @NonNull
    private final ShimmerLayout rootView;

    private LayoutShimmerBinding(@NonNull ShimmerLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShimmerBinding bind(@NonNull View rootView) {
        // bind does no id lookups, so this check and the cast below are its only failure points:
        // null gives NullPointerException with message rootView, and any other view class gives
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutShimmerBinding((ShimmerLayout) rootView);
    }
}
