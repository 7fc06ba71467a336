/*
 * Wraps an inflated find_enter_report_view tree whose root is itself the only bound view. inflate
 * creates the tree from the layout, and bind casts it to QMUIRoundFrameLayout without looking up
 * any children.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;

import java.util.Objects;

public final class FindEnterReportViewBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final QMUIRoundFrameLayout autoRollLayout;
    private final QMUIRoundFrameLayout rootView;

    private FindEnterReportViewBinding(QMUIRoundFrameLayout qMUIRoundFrameLayout, QMUIRoundFrameLayout qMUIRoundFrameLayout2) {
        this.rootView = qMUIRoundFrameLayout;
        this.autoRollLayout = qMUIRoundFrameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public QMUIRoundFrameLayout getRoot() {
        return this.rootView;
    }

    public static FindEnterReportViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FindEnterReportViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.find_enter_report_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FindEnterReportViewBinding bind(View view) {
        // A null view fails here with an NPE whose message is "rootView"; a non-null root of
        // another type fails at the cast with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        QMUIRoundFrameLayout qMUIRoundFrameLayout = (QMUIRoundFrameLayout) view;
        return new FindEnterReportViewBinding(qMUIRoundFrameLayout, qMUIRoundFrameLayout);
    }
}
