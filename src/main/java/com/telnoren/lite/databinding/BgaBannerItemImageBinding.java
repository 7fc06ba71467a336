/*
 * Wraps the bga_banner_item_image layout, whose root is itself an ImageView. The binding therefore
 * holds no child fields, and getRoot returns that image view directly. Both inflate methods end in
 * bind, which only checks and casts the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class BgaBannerItemImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private BgaBannerItemImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static BgaBannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgaBannerItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bga_banner_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgaBannerItemImageBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null root would be stored and later
        // returned from getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than ImageView throws ClassCastException here.
        return new BgaBannerItemImageBinding((ImageView) rootView);
    }
}
