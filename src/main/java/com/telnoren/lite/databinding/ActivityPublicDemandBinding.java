/*
 * Binds the layout activity_public_demand, whose LinearLayout root must contain a QMUIViewPagerZbj
 * under the id viewpager. inflate creates the tree and calls bind. bind looks up that one child
 * and returns a binding holding it and the root, or throws naming the id when it is absent.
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
import com.alvatia.widget.QMUIViewPagerZbj;

public final class ActivityPublicDemandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIViewPagerZbj viewpager;

    private ActivityPublicDemandBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIViewPagerZbj viewpager) {
        this.rootView = rootView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicDemandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_public_demand, parent, false);
        // Needs a non-null parent when attachToParent is true. The add happens before bind, which
        // searches only the inflated tree either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicDemandBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        missingId: {
            id = R.id.viewpager;
            QMUIViewPagerZbj viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, matching the type getRoot returns; any other root
            // throws ClassCastException here.
            return new ActivityPublicDemandBinding((LinearLayout) rootView, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
