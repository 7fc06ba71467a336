/*
 * Holds typed references to three ImageView and layout children, a RecyclerView and a
 * QMUIViewPagerZbj inside a fragment_around tree. inflate creates the tree from the layout
 * resource and may add it to the parent. bind then looks up five child IDs in turn, drawn from two
 * R classes, and builds the binding only when all five are found. Any absent child ends the
 * lookups with an exception naming that child.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class FragmentAroundBinding implements ViewBinding {
    public final ImageView ivMenu;
    public final ImageView ivSearch;
    public final LinearLayout llHead;
    private final RelativeLayout rootView;
    public final RecyclerView rvTab;
    public final QMUIViewPagerZbj viewPager;

    /**
     * Arguments follow field order after the root, with ivMenu before ivSearch; bind is the only
     * caller.
     */
    private FragmentAroundBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RecyclerView recyclerView, QMUIViewPagerZbj qMUIViewPagerZbj) {
        this.rootView = relativeLayout;
        this.ivMenu = imageView;
        this.ivSearch = imageView2;
        this.llHead = linearLayout;
        this.rvTab = recyclerView;
        this.viewPager = qMUIViewPagerZbj;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAroundBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup, because attaching is done by addView after
     * LayoutInflater inflates without attaching.
     */
    public static FragmentAroundBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_around, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAroundBinding bind(View view) {
        // i is set before each lookup. If iv_menu and iv_search are found but ll_head is not, i
        // holds the ll_head ID from com.telnoren.parttime.R and the message names that resource.
        int i = R.id.iv_menu;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_menu);
        if (imageView != null) {
            // iv_search and ll_head are resolved through com.telnoren.parttime.R, while iv_menu, rv_tab
            // and view_pager use com.telnoren.lite.R.
            i = com.telnoren.parttime.R.id.iv_search;
            ImageView imageView2 = (ImageView) view.findViewById(com.telnoren.parttime.R.id.iv_search);
            if (imageView2 != null) {
                i = com.telnoren.parttime.R.id.ll_head;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(com.telnoren.parttime.R.id.ll_head);
                if (linearLayout != null) {
                    i = R.id.rv_tab;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_tab);
                    if (recyclerView != null) {
                        i = R.id.view_pager;
                        QMUIViewPagerZbj qMUIViewPagerZbj = (QMUIViewPagerZbj) view.findViewById(R.id.view_pager);
                        if (qMUIViewPagerZbj != null) {
                            // The root cast throws ClassCastException if the inflated root is not
                            // a RelativeLayout.
                            return new FragmentAroundBinding((RelativeLayout) view, imageView, imageView2, linearLayout, recyclerView, qMUIViewPagerZbj);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
