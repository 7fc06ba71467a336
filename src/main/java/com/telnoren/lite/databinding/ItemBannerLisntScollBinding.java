/*
 * Binds the item_banner_lisnt_scoll layout: a LinearLayout root containing an ObservableScrollView
 * and an inner LinearLayout. The inflate overloads delegate to bind. bind requires both children,
 * exposes the root again as rlRoot, and returns an immutable holder.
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
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class ItemBannerLisntScollBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ObservableScrollView hsvMain;

    @NonNull
    public final LinearLayout lMain;

    /**
     * Same object as rootView, so rlRoot and getRoot return the identical view.
     */
    @NonNull
    public final LinearLayout rlRoot;

    private ItemBannerLisntScollBinding(@NonNull LinearLayout rootView,
            @NonNull ObservableScrollView hsvMain, @NonNull LinearLayout lMain,
            @NonNull LinearLayout rlRoot) {
        this.rootView = rootView;
        this.hsvMain = hsvMain;
        this.lMain = lMain;
        this.rlRoot = rlRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerLisntScollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerLisntScollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; attaching below requires a non-null parent.
        View root = inflater.inflate(R.layout.item_banner_lisnt_scoll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerLisntScollBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set, so the scroll view is reported if it is
        // missing, and otherwise l_main.
        missingId: {
            id = R.id.hsvMain;
            ObservableScrollView hsvMain = rootView.findViewById(id);
            if (hsvMain == null) {
                break missingId;
            }

            // l_main's id comes from com.telnoren.parttime.R, while hsvMain's comes from this
            // module's R.
            id = com.telnoren.parttime.R.id.l_main;
            LinearLayout lMain = rootView.findViewById(id);
            if (lMain == null) {
                break missingId;
            }

            // This cast runs only after both lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout rlRoot = (LinearLayout) rootView;

            return new ItemBannerLisntScollBinding((LinearLayout) rootView, hsvMain, lMain, rlRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
