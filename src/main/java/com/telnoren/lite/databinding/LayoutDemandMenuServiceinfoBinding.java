/*
 * Wraps the layout_demand_menu_serviceinfo layout, whose top view must be a LinearLayout, and
 * exposes the one LinearLayout inside it that is found by id. Both inflate overloads end in bind,
 * which throws a NullPointerException naming the id if that view is absent.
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

public final class LayoutDemandMenuServiceinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout menuServiceinfoContainer;

    private LayoutDemandMenuServiceinfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout menuServiceinfoContainer) {
        this.rootView = rootView;
        this.menuServiceinfoContainer = menuServiceinfoContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDemandMenuServiceinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDemandMenuServiceinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is always the layout's own top view.
        // Attaching is done by hand below, and a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_demand_menu_serviceinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDemandMenuServiceinfoBinding bind(@NonNull View rootView) {
        // The search covers rootView itself as well as its descendants.
        LinearLayout menuServiceinfoContainer =
                rootView.findViewById(com.telnoren.parttime.R.id.menu_serviceinfo_container);
        if (menuServiceinfoContainer == null) {
            String missingId = rootView.getResources()
                    .getResourceName(com.telnoren.parttime.R.id.menu_serviceinfo_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the given root is not a LinearLayout.
        return new LayoutDemandMenuServiceinfoBinding((LinearLayout) rootView,
                menuServiceinfoContainer);
    }
}
