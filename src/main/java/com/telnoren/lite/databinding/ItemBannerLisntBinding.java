/*
 * Binds the item_banner_lisnt layout, which exposes no child views, only its LinearLayout root
 * through getRoot. The inflate overloads create the layout and pass it to bind.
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

public final class ItemBannerLisntBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemBannerLisntBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerLisntBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerLisntBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards only on request; a true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_banner_lisnt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerLisntBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only validation. A null view fails
        // here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
        return new ItemBannerLisntBinding((LinearLayout) rootView);
    }
}
