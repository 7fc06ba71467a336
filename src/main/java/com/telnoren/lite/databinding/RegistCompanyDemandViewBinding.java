/*
 * Binds regist_company_demand_view. inflate loads the layout, and bind finds a LinearLayout
 * container and two TextViews beneath the root LinearLayout. bind returns a binding only when all
 * three exist. Callers reach bind either through inflate or directly with a tree they inflated
 * themselves; otherwise they get a NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RegistCompanyDemandViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed publicly, unlike rootView, which is reachable only through getRoot.
     */
    @NonNull
    public final LinearLayout llRegistContainer;

    @NonNull
    public final TextView tvDefaultCity;

    @NonNull
    public final TextView tvOtherCity;

    private RegistCompanyDemandViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRegistContainer, @NonNull TextView tvDefaultCity,
            @NonNull TextView tvOtherCity) {
        this.rootView = rootView;
        this.llRegistContainer = llRegistContainer;
        this.tvDefaultCity = tvDefaultCity;
        this.tvOtherCity = tvOtherCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistCompanyDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is returned detached, with no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistCompanyDemandViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the app R even though the ids bind looks up do not. attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.regist_company_demand_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistCompanyDemandViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // All three ids resolve through com.telnoren.parttime.R, not the app R. The inflated layout
            // must use those ids.
            id = com.telnoren.parttime.R.id.llRegistContainer;
            LinearLayout llRegistContainer = rootView.findViewById(com.telnoren.parttime.R.id.llRegistContainer);
            if (llRegistContainer == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvDefaultCity;
            TextView tvDefaultCity = rootView.findViewById(com.telnoren.parttime.R.id.tvDefaultCity);
            if (tvDefaultCity == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvOtherCity;
            TextView tvOtherCity = rootView.findViewById(com.telnoren.parttime.R.id.tvOtherCity);
            if (tvOtherCity == null) {
                break missingId;
            }

            // Reached only with all three views found. The root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new RegistCompanyDemandViewBinding((LinearLayout) rootView, llRegistContainer,
                    tvDefaultCity, tvOtherCity);
        }
        // If the id is unknown to these Resources, getResourceName itself throws
        // Resources.NotFoundException instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
