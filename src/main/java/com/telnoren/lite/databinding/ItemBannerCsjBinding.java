/*
 * Binds the item_banner_csj layout, a ScrollConflictRelativeLayout root holding one FrameLayout,
 * fl_adver. The inflate overloads delegate to bind. bind requires that child, wraps it with the
 * root, and never changes either afterwards. A missing child throws NullPointerException with its
 * resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ScrollConflictRelativeLayout;

public final class ItemBannerCsjBinding implements ViewBinding {
    @NonNull
    private final ScrollConflictRelativeLayout rootView;

    @NonNull
    public final FrameLayout flAdver;

    private ItemBannerCsjBinding(@NonNull ScrollConflictRelativeLayout rootView,
            @NonNull FrameLayout flAdver) {
        this.rootView = rootView;
        this.flAdver = flAdver;
    }

    @Override
    @NonNull
    public ScrollConflictRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerCsjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerCsjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; the root is attached below when asked, and that
        // step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_banner_csj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerCsjBinding bind(@NonNull View rootView) {
        // This single required lookup throws directly on null, without the labeled block used for
        // several children.
        int id = R.id.fl_adver;
        FrameLayout flAdver = rootView.findViewById(id);
        if (flAdver == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // ClassCastException is thrown here if the layout root is not a
        // ScrollConflictRelativeLayout.
        return new ItemBannerCsjBinding((ScrollConflictRelativeLayout) rootView, flAdver);
    }
}
