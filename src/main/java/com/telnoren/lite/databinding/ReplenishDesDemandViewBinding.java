/*
 * Binds replenish_des_demand_view, whose root LinearLayout carries one required TextView, tvDesc.
 * inflate loads the layout and always finishes in bind. bind finds tvDesc by id and throws a
 * NullPointerException naming it if it is absent.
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

public final class ReplenishDesDemandViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    private ReplenishDesDemandViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReplenishDesDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the root detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplenishDesDemandViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id uses the app R, while the lookup in bind uses another R class.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.replenish_des_demand_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReplenishDesDemandViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // tvDesc resolves through com.telnoren.base.R. Renaming it in that package breaks this
            // lookup.
            id = com.telnoren.base.R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(com.telnoren.base.R.id.tvDesc);
            if (tvDesc == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; another root type throws ClassCastException even
            // though tvDesc was found.
            return new ReplenishDesDemandViewBinding((LinearLayout) rootView, tvDesc);
        }
        // Reached only through the break above, so id always holds the tvDesc id here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
