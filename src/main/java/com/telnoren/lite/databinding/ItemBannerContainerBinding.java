/*
 * Binds the item_banner_container layout, whose ScrollConflictRelativeLayout root holds a
 * ConvenientBanner. Both inflate overloads create the layout and call bind. bind requires the
 * banner child and wraps it with the root; the fields never change afterwards. A missing banner
 * produces a NullPointerException that names its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ScrollConflictRelativeLayout;

public final class ItemBannerContainerBinding implements ViewBinding {
    @NonNull
    private final ScrollConflictRelativeLayout rootView;

    @NonNull
    public final ConvenientBanner findBannerConfigView;

    private ItemBannerContainerBinding(@NonNull ScrollConflictRelativeLayout rootView,
            @NonNull ConvenientBanner findBannerConfigView) {
        this.rootView = rootView;
        this.findBannerConfigView = findBannerConfigView;
    }

    @Override
    @NonNull
    public ScrollConflictRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent, if any, only contributes layout params, and attaching
        // below requires it to be non-null.
        View root = inflater.inflate(R.layout.item_banner_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerContainerBinding bind(@NonNull View rootView) {
        // The banner id comes from com.telnoren.parttime.R. A null lookup result fails immediately
        // with that id's resource name.
        int id = com.telnoren.parttime.R.id.find_banner_config_view;
        ConvenientBanner findBannerConfigView = rootView.findViewById(id);
        if (findBannerConfigView == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a ScrollConflictRelativeLayout, or
        // ClassCastException is thrown.
        return new ItemBannerContainerBinding((ScrollConflictRelativeLayout) rootView,
                findBannerConfigView);
    }
}
