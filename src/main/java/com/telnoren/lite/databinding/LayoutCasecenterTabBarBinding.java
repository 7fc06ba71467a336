/*
 * Binds the nine views of layout_casecenter_tab_bar, a container, a line and a text view for each
 * of case, eval and service, without a root view of its own. inflate adds the layout's views
 * straight into the given parent and then binds against that parent, so getRoot returns the
 * caller's parent. bind checks the children in a fixed order and throws a NullPointerException
 * naming the first one not found. On success every field is set once and never changes.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

import java.util.Objects;

public final class LayoutCasecenterTabBarBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class, because bind accepts whatever view it is given;
     * after inflate that view is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout barCase;

    @NonNull
    public final RelativeLayout barEval;

    @NonNull
    public final View barLineCase;

    @NonNull
    public final View barLineEval;

    @NonNull
    public final View barLineService;

    @NonNull
    public final RelativeLayout barService;

    @NonNull
    public final TextView barTvCase;

    @NonNull
    public final TextView barTvEval;

    @NonNull
    public final TextView barTvService;

    /**
     * Private; bind is the only caller. Each group of container, line and text is passed in the
     * same order as the fields.
     */
    private LayoutCasecenterTabBarBinding(@NonNull View rootView, @NonNull RelativeLayout barCase,
            @NonNull RelativeLayout barEval, @NonNull View barLineCase, @NonNull View barLineEval,
            @NonNull View barLineService, @NonNull RelativeLayout barService,
            @NonNull TextView barTvCase, @NonNull TextView barTvEval, @NonNull TextView barTvService) {
        this.rootView = rootView;
        this.barCase = barCase;
        this.barEval = barEval;
        this.barLineCase = barLineCase;
        this.barLineEval = barLineEval;
        this.barLineService = barLineService;
        this.barService = barService;
        this.barTvCase = barTvCase;
        this.barTvEval = barTvEval;
        this.barTvService = barTvService;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no detached overload, because the layout needs a parent to be added to.
     * requireNonNull fails fast, with the message "parent", before any inflation happens.
     */
    @NonNull
    public static LayoutCasecenterTabBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent and returns parent
        // itself, so its result is not kept.
        inflater.inflate(R.layout.layout_casecenter_tab_bar, parent);
        // Lookups search the whole parent. If it already holds another view with one of these IDs,
        // findViewById returns the first match in the tree, which may not be the view just
        // inflated.
        return bind(parent);
    }

    /**
     * No cast is applied to rootView, so any View type is accepted as long as all nine IDs are
     * found on it or beneath it.
     */
    @NonNull
    public static LayoutCasecenterTabBarBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.barCase;
            RelativeLayout barCase = rootView.findViewById(R.id.barCase);
            if (barCase == null) {
                break missingId;
            }

            id = R.id.barEval;
            RelativeLayout barEval = rootView.findViewById(R.id.barEval);
            if (barEval == null) {
                break missingId;
            }

            // This and the remaining line and text IDs come from com.telnoren.parttime.R, while
            // barCase, barEval and barService use the app's R. Each must equal the ID the layout
            // assigns.
            id = com.telnoren.parttime.R.id.barLineCase;
            View barLineCase = rootView.findViewById(com.telnoren.parttime.R.id.barLineCase);
            if (barLineCase == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.barLineEval;
            View barLineEval = rootView.findViewById(com.telnoren.parttime.R.id.barLineEval);
            if (barLineEval == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.barLineService;
            View barLineService = rootView.findViewById(com.telnoren.parttime.R.id.barLineService);
            if (barLineService == null) {
                break missingId;
            }

            id = R.id.barService;
            RelativeLayout barService = rootView.findViewById(R.id.barService);
            if (barService == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.barTvCase;
            TextView barTvCase = rootView.findViewById(com.telnoren.parttime.R.id.barTvCase);
            if (barTvCase == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.barTvEval;
            TextView barTvEval = rootView.findViewById(com.telnoren.parttime.R.id.barTvEval);
            if (barTvEval == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.barTvService;
            TextView barTvService = rootView.findViewById(com.telnoren.parttime.R.id.barTvService);
            if (barTvService == null) {
                break missingId;
            }

            return new LayoutCasecenterTabBarBinding(rootView, barCase, barEval, barLineCase,
                    barLineEval, barLineService, barService, barTvCase, barTvEval, barTvService);
        }
        // Reached only by break, with id set to the lookup that returned null. For example, a
        // missing barTvEval leaves id as the parttime barTvEval ID, and getResourceName turns it
        // into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
