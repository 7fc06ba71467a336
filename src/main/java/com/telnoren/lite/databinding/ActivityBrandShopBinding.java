/*
 * Binds the activity_brand_shop layout and exposes its four children as typed final fields. The
 * RelativeLayout root holds a back image, a ViewPager2 and two text views. Both inflate overloads
 * lead to bind, which returns a binding only when all four ids are found under the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telnoren.lite.R;

public final class ActivityBrandShopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ViewPager2 tabViewpager;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvHot;

    private ActivityBrandShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull ViewPager2 tabViewpager, @NonNull TextView tvBrand, @NonNull TextView tvHot) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.tabViewpager = tabViewpager;
        this.tvBrand = tvBrand;
        this.tvHot = tvHot;
    }

    /**
     * Typed as RelativeLayout because that is the type bind casts the root to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrandShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrandShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params matching the
        // parent. parent must be non-null when attachToParent is true, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.activity_brand_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All four ids come from the same parttime R class, and lookups stop at the first null.
     */
    @NonNull
    public static ActivityBrandShopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = com.telnoren.parttime.R.id.img_back;
            ImageView imgBack = rootView.findViewById(com.telnoren.parttime.R.id.img_back);
            if (imgBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tab_viewpager;
            ViewPager2 tabViewpager = rootView.findViewById(com.telnoren.parttime.R.id.tab_viewpager);
            if (tabViewpager == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvBrand;
            TextView tvBrand = rootView.findViewById(com.telnoren.parttime.R.id.tvBrand);
            if (tvBrand == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvHot;
            TextView tvHot = rootView.findViewById(com.telnoren.parttime.R.id.tvHot);
            if (tvHot == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
            return new ActivityBrandShopBinding((RelativeLayout) rootView, imgBack, tabViewpager,
                    tvBrand, tvHot);
        }
        // If tvHot is absent, the three earlier lookups pass, id holds tvHot's id, and the thrown
        // message ends with <package>:id/tvHot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
