/*
 * Holds typed references to the nine views of a float_view_count_layout tree. inflate creates the
 * tree from the layout resource and, when asked, adds it to the parent. bind then checks the
 * required child IDs in a fixed order and constructs the binding only once all eight lookups
 * succeed. The root is cast to RelativeLayout and kept apart from rlCircle, which is a separate
 * RelativeLayout found by ID.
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

public final class FloatViewCountLayoutBinding implements ViewBinding {
    public final ImageView ivGold;
    public final LinearLayout lContent;
    public final LinearLayout lResultBtn;
    public final QMUIRoundLinearLayout qrlLeft;
    private final RelativeLayout rootView;
    public final RelativeLayout rlCircle;
    public final TextView tvButton;
    public final TextView tvContent;
    public final TextView tvResult;

    /**
     * Arguments follow the order in which the fields are declared, with the root first; bind is
     * the only caller.
     */
    private FloatViewCountLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, QMUIRoundLinearLayout qMUIRoundLinearLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.ivGold = imageView;
        this.lContent = linearLayout;
        this.lResultBtn = linearLayout2;
        this.qrlLeft = qMUIRoundLinearLayout;
        this.rlCircle = relativeLayout2;
        this.tvButton = textView;
        this.tvContent = textView2;
        this.tvResult = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    public static FloatViewCountLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is passed to LayoutInflater only to produce layout params. Attaching is done by
     * addView, so attachToParent true needs a non-null viewGroup, while false allows null.
     */
    public static FloatViewCountLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.float_view_count_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FloatViewCountLayoutBinding bind(View view) {
        // i is updated before each lookup, so when a lookup returns null the exception names that
        // ID. If iv_gold and l_content are found but l_result_btn is absent, the message reports
        // l_result_btn and no later ID is checked.
        int i = R.id.iv_gold;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_gold);
        if (imageView != null) {
            i = R.id.l_content;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.l_content);
            if (linearLayout != null) {
                i = R.id.l_result_btn;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.l_result_btn);
                if (linearLayout2 != null) {
                    i = R.id.qrl_left;
                    QMUIRoundLinearLayout qMUIRoundLinearLayout = (QMUIRoundLinearLayout) view.findViewById(R.id.qrl_left);
                    if (qMUIRoundLinearLayout != null) {
                        i = R.id.rl_circle;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_circle);
                        if (relativeLayout != null) {
                            i = R.id.tv_button;
                            TextView textView = (TextView) view.findViewById(R.id.tv_button);
                            if (textView != null) {
                                // tv_content and tv_result are resolved through
                                // com.telnoren.parttime.R, not com.telnoren.lite.R. The layout must carry
                                // these two IDs from that R class or the lookup returns null.
                                i = com.telnoren.parttime.R.id.tv_content;
                                TextView textView2 = (TextView) view.findViewById(com.telnoren.parttime.R.id.tv_content);
                                if (textView2 != null) {
                                    i = com.telnoren.parttime.R.id.tv_result;
                                    TextView textView3 = (TextView) view.findViewById(com.telnoren.parttime.R.id.tv_result);
                                    if (textView3 != null) {
                                        // Every lookup has passed by this point; the root cast
                                        // throws ClassCastException if the inflated root is not a
                                        // RelativeLayout.
                                        return new FloatViewCountLayoutBinding((RelativeLayout) view, imageView, linearLayout, linearLayout2, qMUIRoundLinearLayout, relativeLayout, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the stored integer ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
