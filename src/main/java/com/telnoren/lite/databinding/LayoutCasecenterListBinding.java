/*
 * Binds the views of layout_casecenter_list to typed fields: a LinearLayout root holding a
 * ScrollTabLayout, an ImageView, a TabViewPager and a plain View. Callers either inflate the
 * layout through an inflate overload or pass an already inflated view to bind, and both paths end
 * in bind. bind looks up the four children in a fixed order and builds the instance only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing child.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

public final class LayoutCasecenterListBinding implements ViewBinding {
    /**
     * The same LinearLayout that bind received; getRoot hands it back with its concrete type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollTabLayout categoryTabLayout;

    @NonNull
    public final ImageView categoryTabMore;

    @NonNull
    public final TabViewPager stickyNavTabView;

    @NonNull
    public final View tabLine;

    /**
     * Private, so bind is the only way to build an instance. It stores the references without
     * checks and relies on bind to pass non-null views.
     */
    private LayoutCasecenterListBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollTabLayout categoryTabLayout, @NonNull ImageView categoryTabMore,
            @NonNull TabViewPager stickyNavTabView, @NonNull View tabLine) {
        this.rootView = rootView;
        this.categoryTabLayout = categoryTabLayout;
        this.categoryTabMore = categoryTabMore;
        this.stickyNavTabView = stickyNavTabView;
        this.tabLine = tabLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root element's layout parameters are not resolved against any
     * container, and the view stays detached.
     */
    @NonNull
    public static LayoutCasecenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static LayoutCasecenterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching. A non-null parent then only supplies
        // layout parameters for the root, and any attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_casecenter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout. The cast happens only after all four lookups pass, so a
     * wrongly typed root that holds every child throws ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public static LayoutCasecenterListBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = com.telnoren.parttime.R.id.category_tab_layout;
            ScrollTabLayout categoryTabLayout = rootView.findViewById(com.telnoren.parttime.R.id.category_tab_layout);
            if (categoryTabLayout == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.category_tab_more;
            ImageView categoryTabMore = rootView.findViewById(com.telnoren.parttime.R.id.category_tab_more);
            if (categoryTabMore == null) {
                break missingId;
            }

            // This ID is read from com.telnoren.base.R, unlike its neighbours. It must equal the ID the
            // layout assigns, or the lookup fails.
            id = com.telnoren.base.R.id.sticky_nav_tab_view;
            TabViewPager stickyNavTabView = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view);
            if (stickyNavTabView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tab_line;
            View tabLine = rootView.findViewById(com.telnoren.parttime.R.id.tab_line);
            if (tabLine == null) {
                break missingId;
            }

            return new LayoutCasecenterListBinding((LinearLayout) rootView, categoryTabLayout,
                    categoryTabMore, stickyNavTabView, tabLine);
        }
        // id still holds the failed lookup. For example, if tab_line is absent, id is the parttime
        // tab_line ID and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
