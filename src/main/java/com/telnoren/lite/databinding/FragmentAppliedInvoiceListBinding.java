/*
 * Wraps a fragment_applied_invoice_list tree whose root is a SwipeRefreshLayout holding one
 * required RecyclerView. inflate builds the tree, and bind looks up the list and casts the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentAppliedInvoiceListBinding implements ViewBinding {
    public final RecyclerView fragmentAppliedInvoiceListRecyclerView;
    private final SwipeRefreshLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentAppliedInvoiceListBinding(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout2) {
        this.rootView = swipeRefreshLayout;
        this.fragmentAppliedInvoiceListRecyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAppliedInvoiceListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, since the view is added by addView rather
     * than by LayoutInflater.
     */
    public static FragmentAppliedInvoiceListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_applied_invoice_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAppliedInvoiceListBinding bind(View view) {
        // Only one ID is required, so no variable tracks which lookup failed; the exception names
        // this ID directly.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_applied_invoice_list_recycler_view);
        if (recyclerView != null) {
            // The root itself is cast rather than searched for, so a root of another type throws
            // ClassCastException here.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
            return new FragmentAppliedInvoiceListBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fragment_applied_invoice_list_recycler_view)));
    }
}
