/*
 * Wraps the view_shop_look_all_moudle layout, holding only its root, typed as LinearLayout, with
 * no child views looked up. Both inflate overloads inflate the layout without attaching,
 * optionally add the root to parent, and hand the root to bind.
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

public final class ViewShopLookAllMoudleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewShopLookAllMoudleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShopLookAllMoudleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShopLookAllMoudleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_shop_look_all_moudle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShopLookAllMoudleBinding bind(@NonNull View rootView) {
        // bind checks rootView for null itself before the cast and throws NullPointerException
        // with the message "rootView". A root that is not a LinearLayout instead throws
        // ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewShopLookAllMoudleBinding((LinearLayout) rootView);
    }
}
