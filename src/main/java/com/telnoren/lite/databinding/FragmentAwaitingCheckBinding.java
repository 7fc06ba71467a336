/*
 * Gives typed access to the twelve views of a fragment_awaiting_check tree: the root LinearLayout
 * plus five more LinearLayouts, three TextViews, an ImageView, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree from the layout resource and may attach it to a
 * parent. bind then checks each child ID in a fixed order and throws at the first one that is
 * absent. The fields are final and set once in the private constructor, so a binding never refers
 * to a partly found tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

/**
 * Binds fragment_awaiting_check. The layout comes from com.telnoren.lite.R, but all eleven child IDs
 * are resolved through com.telnoren.parttime.R. All eleven are required, so bind either fills every
 * field or throws.
 */
public final class FragmentAwaitingCheckBinding implements ViewBinding {
    public final TextView batchCheck;
    public final ImageView ivAllChoice;
    public final LinearLayout llAllChoice;
    public final LinearLayout llBatchAgree;
    public final LinearLayout llBatchContainer;
    public final LinearLayout llBatchRefuse;
    public final LinearLayout mEmptyLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Exposed only through getRoot; no public field duplicates it.
     */
    private final LinearLayout rootView;
    public final TextView tvChoiceCountLabel;
    public final TextView tvDataCount;

    /**
     * Parameter order matches field declaration order with the root first, so linearLayout2
     * through linearLayout6 map to llAllChoice through mEmptyLayout. bind is the only caller, so
     * any reordering must change both sides together.
     */
    private FragmentAwaitingCheckBinding(LinearLayout linearLayout, TextView textView, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.batchCheck = textView;
        this.ivAllChoice = imageView;
        this.llAllChoice = linearLayout2;
        this.llBatchAgree = linearLayout3;
        this.llBatchContainer = linearLayout4;
        this.llBatchRefuse = linearLayout5;
        this.mEmptyLayout = linearLayout6;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.tvChoiceCountLabel = textView2;
        this.tvDataCount = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent, so the new root is neither attached nor given layout params by
     * a parent.
     */
    public static FragmentAwaitingCheckBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only supplies layout params during inflation. The view is then attached by
     * addView, so passing true with a null viewGroup throws.
     */
    public static FragmentAwaitingCheckBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_awaiting_check, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAwaitingCheckBinding bind(View view) {
        // i begins at batch_check and advances with each lookup, so the ID stored when a lookup
        // returns null is the one reported. If the first six are found and mEmptyLayout is absent,
        // the message names mEmptyLayout and the last four IDs are never searched.
        int i = com.telnoren.parttime.R.id.batch_check;
        TextView textView = (TextView) view.findViewById(com.telnoren.parttime.R.id.batch_check);
        if (textView != null) {
            i = com.telnoren.parttime.R.id.iv_all_choice;
            ImageView imageView = (ImageView) view.findViewById(com.telnoren.parttime.R.id.iv_all_choice);
            if (imageView != null) {
                i = com.telnoren.parttime.R.id.ll_all_choice;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(com.telnoren.parttime.R.id.ll_all_choice);
                if (linearLayout != null) {
                    i = com.telnoren.parttime.R.id.ll_batch_agree;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(com.telnoren.parttime.R.id.ll_batch_agree);
                    if (linearLayout2 != null) {
                        i = com.telnoren.parttime.R.id.ll_batch_container;
                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(com.telnoren.parttime.R.id.ll_batch_container);
                        if (linearLayout3 != null) {
                            i = com.telnoren.parttime.R.id.ll_batch_refuse;
                            LinearLayout linearLayout4 = (LinearLayout) view.findViewById(com.telnoren.parttime.R.id.ll_batch_refuse);
                            if (linearLayout4 != null) {
                                i = com.telnoren.parttime.R.id.mEmptyLayout;
                                LinearLayout linearLayout5 = (LinearLayout) view.findViewById(com.telnoren.parttime.R.id.mEmptyLayout);
                                if (linearLayout5 != null) {
                                    i = com.telnoren.parttime.R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) view.findViewById(com.telnoren.parttime.R.id.recyclerView);
                                    if (recyclerView != null) {
                                        i = com.telnoren.parttime.R.id.refresh_layout;
                                        // refresh_layout is cast to SmartRefreshLayout from
                                        // com.scwang.smartrefresh, so a view of another class
                                        // under this ID throws ClassCastException rather than the
                                        // missing-view NPE.
                                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(com.telnoren.parttime.R.id.refresh_layout);
                                        if (smartRefreshLayout != null) {
                                            i = com.telnoren.parttime.R.id.tv_choice_count_label;
                                            TextView textView2 = (TextView) view.findViewById(com.telnoren.parttime.R.id.tv_choice_count_label);
                                            if (textView2 != null) {
                                                i = com.telnoren.parttime.R.id.tv_data_count;
                                                TextView textView3 = (TextView) view.findViewById(com.telnoren.parttime.R.id.tv_data_count);
                                                if (textView3 != null) {
                                                    // Every child was found; the root cast throws
                                                    // ClassCastException if the inflated root is not a
                                                    // LinearLayout.
                                                    return new FragmentAwaitingCheckBinding((LinearLayout) view, textView, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, recyclerView, smartRefreshLayout, textView2, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One throw covers all eleven failure points; the message joins a fixed prefix with the
        // resource name of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
