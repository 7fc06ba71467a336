/*
 * Binds the fragment_un_apply_invoice_list layout, a LinearLayout root holding a RecyclerView and
 * a SwipeRefreshLayout. inflate inflates the layout and passes its root to bind. bind looks up
 * both children and builds the binding only if both exist; otherwise it throws, naming the first
 * missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentUnApplyInvoiceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView fragmentUnApplyInvoiceListRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private FragmentUnApplyInvoiceListBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView fragmentUnApplyInvoiceListRecyclerView,
        @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.fragmentUnApplyInvoiceListRecyclerView = fragmentUnApplyInvoiceListRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnApplyInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnApplyInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the layout root itself. If attaching is asked
        // for, addView does it next, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_un_apply_invoice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnApplyInvoiceListBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID tried, so the error below names the missing view. The recycler ID
        // comes from this package's R and the refresh layout ID from com.telnoren.parttime.R.
        missingId: {
            id = R.id.fragment_un_apply_invoice_list_recycler_view;
            RecyclerView fragmentUnApplyInvoiceListRecyclerView = rootView.findViewById(id);
            if (fragmentUnApplyInvoiceListRecyclerView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when both
            // children were found.
            return new FragmentUnApplyInvoiceListBinding((LinearLayout) rootView,
                fragmentUnApplyInvoiceListRecyclerView, swipeRefreshLayout);
        }
        // If the recycler is absent, the first lookup breaks out with id still holding its ID. The
        // message then names that ID, and the refresh layout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
