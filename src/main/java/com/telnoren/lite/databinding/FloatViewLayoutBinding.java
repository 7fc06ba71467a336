/*
 * Holds typed references to the ten views of a float_view_layout tree, including a
 * CircularProgressBar from the bundle_find package and a plain View. inflate builds the tree from
 * the layout resource and may add it to the parent. bind then checks nine child IDs in sequence
 * and stops at the first one that is absent. Only when all nine are found does bind cast the root
 * to RelativeLayout and build the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_find.view.CircularProgressBar;

public final class FloatViewLayoutBinding implements ViewBinding {
    public final CircularProgressBar cpbBg;
    public final ImageView ivGold;
    public final LinearLayout lResultBtn;
    public final QMUIRoundLinearLayout qrlLeft;
    private final RelativeLayout rootView;
    public final RelativeLayout rlCircle;
    public final TextView tvButton;
    public final TextView tvContent;
    public final TextView tvResult;
    /**
     * Kept as a plain View, so bind needs no cast for it and checks only that it is present.
     */
    public final View vMiddle;

    /**
     * Parameters run in field declaration order after the root; bind is the only caller.
     */
    private FloatViewLayoutBinding(RelativeLayout relativeLayout, CircularProgressBar circularProgressBar, ImageView imageView, LinearLayout linearLayout, QMUIRoundLinearLayout qMUIRoundLinearLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = relativeLayout;
        this.cpbBg = circularProgressBar;
        this.ivGold = imageView;
        this.lResultBtn = linearLayout;
        this.qrlLeft = qMUIRoundLinearLayout;
        this.rlCircle = relativeLayout2;
        this.tvButton = textView;
        this.tvContent = textView2;
        this.tvResult = textView3;
        this.vMiddle = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static FloatViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent given to LayoutInflater only supplies layout params for the new root. The root is
     * added through addView when attachToParent is true, which then requires viewGroup to be
     * non-null.
     */
    public static FloatViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.float_view_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FloatViewLayoutBinding bind(View view) {
        // i always holds the ID of the lookup in progress. If cpb_bg is found but iv_gold is not,
        // i equals R.id.iv_gold when the exception is built, so the message names iv_gold.
        int i = R.id.cpb_bg;
        CircularProgressBar circularProgressBar = (CircularProgressBar) view.findViewById(R.id.cpb_bg);
        if (circularProgressBar != null) {
            i = R.id.iv_gold;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_gold);
            if (imageView != null) {
                i = R.id.l_result_btn;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.l_result_btn);
                if (linearLayout != null) {
                    i = R.id.qrl_left;
                    QMUIRoundLinearLayout qMUIRoundLinearLayout = (QMUIRoundLinearLayout) view.findViewById(R.id.qrl_left);
                    if (qMUIRoundLinearLayout != null) {
                        i = R.id.rl_circle;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_circle);
                        if (relativeLayout != null) {
                            i = R.id.tv_button;
                            TextView textView = (TextView) view.findViewById(R.id.tv_button);
                            if (textView != null) {
                                // tv_content and tv_result come from com.telnoren.parttime.R, while the
                                // other IDs come from com.telnoren.lite.R. Both sets are searched in
                                // the same inflated tree.
                                i = com.telnoren.parttime.R.id.tv_content;
                                TextView textView2 = (TextView) view.findViewById(com.telnoren.parttime.R.id.tv_content);
                                if (textView2 != null) {
                                    i = com.telnoren.parttime.R.id.tv_result;
                                    TextView textView3 = (TextView) view.findViewById(com.telnoren.parttime.R.id.tv_result);
                                    if (textView3 != null) {
                                        i = R.id.v_middle;
                                        // v_middle is checked last, after the two IDs resolved
                                        // through the other R class.
                                        View findViewById = view.findViewById(R.id.v_middle);
                                        if (findViewById != null) {
                                            // All nine children were found; the root cast throws
                                            // ClassCastException if the inflated root is not a
                                            // RelativeLayout.
                                            return new FloatViewLayoutBinding((RelativeLayout) view, circularProgressBar, imageView, linearLayout, qMUIRoundLinearLayout, relativeLayout, textView, textView2, textView3, findViewById);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One throw serves every failed lookup, and the message takes the resource name of
        // whichever ID i held at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
