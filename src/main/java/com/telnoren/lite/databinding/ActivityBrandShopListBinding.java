/*
 * Binds activity_brand_shop_list and exposes its eleven required children as typed final fields.
 * The FrameLayout root contains an AppBarLayout with a CollapsingToolbarLayout and Toolbar, head
 * and tab views, and a tab pager. inflate builds the tree and passes it to bind, which searches
 * the root for each id in turn. bind either returns a complete binding or throws, naming the first
 * missing view. Several fields are custom view classes, so each id must point to a view of the
 * declared class or a subclass.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;
import com.alvatia.bundle_basic.brand_shop.view.ScrollTabImageView;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;
import com.alvatia.widget.AutoFitLinearLayout;

/**
 * All references are final and come from one bind call, so a binding instance always matches a
 * single inflated view tree.
 */
public final class ActivityBrandShopListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final AutoFitLinearLayout layoutHead;

    @NonNull
    public final LinearLayout llTopicTabLay;

    @NonNull
    public final ScrollTabImageView scrollTabImgView;

    @NonNull
    public final TabViewPager stickyNavTabView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView topTvName;

    @NonNull
    public final ScrollTabLayout topicTabLayout;

    /**
     * Receives the eleven views in the order bind finds them. It is private, so it runs only after
     * every lookup has succeeded.
     */
    private ActivityBrandShopListBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView imgBack,
            @NonNull ImageView imgLogo, @NonNull AutoFitLinearLayout layoutHead,
            @NonNull LinearLayout llTopicTabLay, @NonNull ScrollTabImageView scrollTabImgView,
            @NonNull TabViewPager stickyNavTabView, @NonNull Toolbar toolbar,
            @NonNull TextView topTvName, @NonNull ScrollTabLayout topicTabLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.layoutHead = layoutHead;
        this.llTopicTabLay = llTopicTabLay;
        this.scrollTabImgView = scrollTabImgView;
        this.stickyNavTabView = stickyNavTabView;
        this.toolbar = toolbar;
        this.topTvName = topTvName;
        this.topicTabLayout = topicTabLayout;
    }

    /**
     * The root is exposed as FrameLayout, the type bind casts it to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrandShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root has no container layout params until the caller attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrandShopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params at this point. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_brand_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, and the generic result is cast to each
     * local's declared type. A view with the right id but an unrelated class therefore throws
     * ClassCastException rather than breaking out.
     */
    @NonNull
    public static ActivityBrandShopListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break exits with id holding the failed lookup's id, which the code after the block
        // turns into a readable resource name.
        missingId: {
            id = com.telnoren.parttime.R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(com.telnoren.parttime.R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(com.telnoren.parttime.R.id.collapsingToolbarLayout);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.img_back;
            ImageView imgBack = rootView.findViewById(com.telnoren.parttime.R.id.img_back);
            if (imgBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.img_logo;
            ImageView imgLogo = rootView.findViewById(com.telnoren.parttime.R.id.img_logo);
            if (imgLogo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layoutHead;
            AutoFitLinearLayout layoutHead = rootView.findViewById(com.telnoren.parttime.R.id.layoutHead);
            if (layoutHead == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_topic_tab_lay;
            LinearLayout llTopicTabLay = rootView.findViewById(com.telnoren.parttime.R.id.ll_topic_tab_lay);
            if (llTopicTabLay == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.scroll_tab_img_view;
            ScrollTabImageView scrollTabImgView = rootView.findViewById(com.telnoren.parttime.R.id.scroll_tab_img_view);
            if (scrollTabImgView == null) {
                break missingId;
            }

            // This id and the toolbar id below come from the com.telnoren.base R class. The other
            // lookups use parttime ids.
            id = com.telnoren.base.R.id.sticky_nav_tab_view;
            TabViewPager stickyNavTabView = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view);
            if (stickyNavTabView == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(com.telnoren.base.R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.topTvName;
            TextView topTvName = rootView.findViewById(com.telnoren.parttime.R.id.topTvName);
            if (topTvName == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.topic_tab_layout;
            ScrollTabLayout topicTabLayout = rootView.findViewById(com.telnoren.parttime.R.id.topic_tab_layout);
            if (topicTabLayout == null) {
                break missingId;
            }

            // Runs only after all eleven lookups succeeded. The cast to FrameLayout throws
            // ClassCastException if the layout's root is another type.
            return new ActivityBrandShopListBinding((FrameLayout) rootView, appBarLayout,
                    collapsingToolbarLayout, imgBack, imgLogo, layoutHead, llTopicTabLay,
                    scrollTabImgView, stickyNavTabView, toolbar, topTvName, topicTabLayout);
        }
        // If stickyNavTabView is absent, the first seven lookups pass and the message ends with
        // <package>:id/sticky_nav_tab_view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull return contract of bind and of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
