/*
 * Binds the fragment_wait_do_list layout, whose LinearLayout root holds a LinearLayout, three
 * QMUIRoundButton fields, a RecyclerView, a TextView and a SmartRefreshLayout. inflate inflates
 * the layout unattached, optionally adds it to the parent, and passes the root to bind. bind looks
 * up the seven children in field order, all by IDs from com.telnoren.parttime.R. Only when every
 * one is found does it build the binding through the private constructor. A missing view makes
 * bind throw, naming the first absent ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentWaitDoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutEmpty;

    /**
     * The three buttons share one type, so the constructor call in bind must pass them in
     * parameter order. A swap would compile and bind the wrong button.
     */
    @NonNull
    public final QMUIRoundButton mBtnDefault;

    @NonNull
    public final QMUIRoundButton mBtnDone;

    @NonNull
    public final QMUIRoundButton mBtnIgnore;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView mTvEmpty;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Stores the references as given. It relies on bind for the non-null guarantee the annotations
     * state.
     */
    private FragmentWaitDoListBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout layoutEmpty, @NonNull QMUIRoundButton mBtnDefault,
        @NonNull QMUIRoundButton mBtnDone, @NonNull QMUIRoundButton mBtnIgnore,
        @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvEmpty,
        @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.mBtnDefault = mBtnDefault;
        this.mBtnDone = mBtnDone;
        this.mBtnIgnore = mBtnIgnore;
        this.mRecyclerView = mRecyclerView;
        this.mTvEmpty = mTvEmpty;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWaitDoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWaitDoListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs, rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_wait_do_list, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWaitDoListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sets id first, so the throw below can name the ID that failed. This
            // order decides which name is reported when several views are missing.
            id = com.telnoren.parttime.R.id.layout_empty;
            LinearLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mBtnDefault;
            QMUIRoundButton mBtnDefault = rootView.findViewById(id);
            if (mBtnDefault == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mBtnDone;
            QMUIRoundButton mBtnDone = rootView.findViewById(id);
            if (mBtnDone == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mBtnIgnore;
            QMUIRoundButton mBtnIgnore = rootView.findViewById(id);
            if (mBtnIgnore == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mRecyclerView;
            RecyclerView mRecyclerView = rootView.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvEmpty;
            TextView mTvEmpty = rootView.findViewById(id);
            if (mTvEmpty == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even after all
            // seven lookups succeed.
            return new FragmentWaitDoListBinding((LinearLayout) rootView, layoutEmpty, mBtnDefault,
                mBtnDone, mBtnIgnore, mRecyclerView, mTvEmpty, smartRefreshLayout);
        }
        // For example, if mBtnDone is missing, layout_empty and mBtnDefault are found and the
        // third lookup breaks out. The message then gives the full resource name ending in
        // id/mBtnDone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
