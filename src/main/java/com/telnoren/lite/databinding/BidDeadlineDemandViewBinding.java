/*
 * Wraps the bid_deadline_demand_view layout, which has a LinearLayout root and no bound children,
 * so the binding only exposes that root through getRoot. inflate builds the layout detached, adds
 * it to parent if asked, and passes it to bind.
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

public final class BidDeadlineDemandViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private BidDeadlineDemandViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BidDeadlineDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BidDeadlineDemandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bid_deadline_demand_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BidDeadlineDemandViewBinding bind(@NonNull View rootView) {
        // A cast of null would succeed, so this check is what stops a null root from being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new BidDeadlineDemandViewBinding((LinearLayout) rootView);
    }
}
