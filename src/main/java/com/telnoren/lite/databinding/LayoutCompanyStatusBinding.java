/*
 * Binds layout_company_status, a FrameLayout root with fourteen required children: a
 * ConvenientBanner, QMUI round containers and a round button, an ImageLinesView, two ImageViews,
 * RelativeLayouts, a LinearLayout and four TextViews. Callers use an inflate overload or call bind
 * on an existing view, and inflate always ends in bind. bind looks up the children in the same
 * order as the fields, taking most IDs from com.telnoren.parttime.R and two from the app's R. Only
 * after all fourteen are found is the root cast to FrameLayout and the binding built; otherwise a
 * NullPointerException names the first missing child.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ImageLinesView;

public final class LayoutCompanyStatusBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so bind succeeds only when the root it receives is a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConvenientBanner gvpTab;

    @NonNull
    public final ImageView ivIndicator;

    @NonNull
    public final QMUIRoundRelativeLayout layoutEmpty;

    @NonNull
    public final RelativeLayout layoutIndicator;

    @NonNull
    public final QMUIRoundButton mBtnAdd;

    @NonNull
    public final LinearLayout mContentLayout;

    @NonNull
    public final ImageLinesView mItemView;

    @NonNull
    public final ImageView mIvIcon;

    @NonNull
    public final RelativeLayout mTopLayout;

    @NonNull
    public final TextView mTvMore;

    @NonNull
    public final TextView mTvNoSubTitle;

    @NonNull
    public final TextView mTvNoTitle;

    @NonNull
    public final TextView mTvTitle;

    /**
     * A child view found by the ID tag. It is separate from the object that View's getTag and
     * setTag store on the root.
     */
    @NonNull
    public final QMUIRoundFrameLayout tag;

    /**
     * Private, so bind is the only caller. It stores all fourteen references as given, without
     * checks, relying on bind to have rejected any null.
     */
    private LayoutCompanyStatusBinding(@NonNull FrameLayout rootView,
            @NonNull ConvenientBanner gvpTab, @NonNull ImageView ivIndicator,
            @NonNull QMUIRoundRelativeLayout layoutEmpty, @NonNull RelativeLayout layoutIndicator,
            @NonNull QMUIRoundButton mBtnAdd, @NonNull LinearLayout mContentLayout,
            @NonNull ImageLinesView mItemView, @NonNull ImageView mIvIcon,
            @NonNull RelativeLayout mTopLayout, @NonNull TextView mTvMore,
            @NonNull TextView mTvNoSubTitle, @NonNull TextView mTvNoTitle,
            @NonNull TextView mTvTitle, @NonNull QMUIRoundFrameLayout tag) {
        this.rootView = rootView;
        this.gvpTab = gvpTab;
        this.ivIndicator = ivIndicator;
        this.layoutEmpty = layoutEmpty;
        this.layoutIndicator = layoutIndicator;
        this.mBtnAdd = mBtnAdd;
        this.mContentLayout = mContentLayout;
        this.mItemView = mItemView;
        this.mIvIcon = mIvIcon;
        this.mTopLayout = mTopLayout;
        this.mTvMore = mTvMore;
        this.mTvNoSubTitle = mTvNoSubTitle;
        this.mTvNoTitle = mTvNoTitle;
        this.mTvTitle = mTvTitle;
        this.tag = tag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated without a parent and left detached, so the root's XML layout parameters are not
     * applied against a container.
     */
    @NonNull
    public static LayoutCompanyStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCompanyStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent, if given, only supplies layout parameters. The root is
        // added to parent below only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_company_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each null result breaks out at once, so a layout missing several children reports only the
     * earliest one in lookup order. For example, with both mIvIcon and tag absent, the message
     * names mIvIcon.
     */
    @NonNull
    public static LayoutCompanyStatusBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = com.telnoren.parttime.R.id.gvp_tab;
            ConvenientBanner gvpTab = rootView.findViewById(com.telnoren.parttime.R.id.gvp_tab);
            if (gvpTab == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivIndicator;
            ImageView ivIndicator = rootView.findViewById(com.telnoren.parttime.R.id.ivIndicator);
            if (ivIndicator == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_empty;
            QMUIRoundRelativeLayout layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layout_empty);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layoutIndicator;
            RelativeLayout layoutIndicator = rootView.findViewById(com.telnoren.parttime.R.id.layoutIndicator);
            if (layoutIndicator == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mBtnAdd;
            QMUIRoundButton mBtnAdd = rootView.findViewById(com.telnoren.parttime.R.id.mBtnAdd);
            if (mBtnAdd == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mContentLayout;
            LinearLayout mContentLayout = rootView.findViewById(com.telnoren.parttime.R.id.mContentLayout);
            if (mContentLayout == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mItemView;
            ImageLinesView mItemView = rootView.findViewById(com.telnoren.parttime.R.id.mItemView);
            if (mItemView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mIvIcon;
            ImageView mIvIcon = rootView.findViewById(com.telnoren.parttime.R.id.mIvIcon);
            if (mIvIcon == null) {
                break missingId;
            }

            // mTopLayout and tag use the app's R; every other ID here comes from
            // com.telnoren.parttime.R. Each must equal the ID the layout assigns.
            id = R.id.mTopLayout;
            RelativeLayout mTopLayout = rootView.findViewById(R.id.mTopLayout);
            if (mTopLayout == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvMore;
            TextView mTvMore = rootView.findViewById(com.telnoren.parttime.R.id.mTvMore);
            if (mTvMore == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvNoSubTitle;
            TextView mTvNoSubTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvNoSubTitle);
            if (mTvNoSubTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvNoTitle;
            TextView mTvNoTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvNoTitle);
            if (mTvNoTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
            if (mTvTitle == null) {
                break missingId;
            }

            // tag is the last lookup, so reaching it means the thirteen children before it were
            // all found.
            id = R.id.tag;
            QMUIRoundFrameLayout tag = rootView.findViewById(R.id.tag);
            if (tag == null) {
                break missingId;
            }

            // The cast follows the lookups, so a root of another type that contains every child
            // throws ClassCastException rather than the missing-view error.
            return new LayoutCompanyStatusBinding((FrameLayout) rootView, gvpTab, ivIndicator,
                    layoutEmpty, layoutIndicator, mBtnAdd, mContentLayout, mItemView, mIvIcon,
                    mTopLayout, mTvMore, mTvNoSubTitle, mTvNoTitle, mTvTitle, tag);
        }
        // getResourceName turns the failed id into a package:type/name string for the message. If
        // id names no resource, this call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
