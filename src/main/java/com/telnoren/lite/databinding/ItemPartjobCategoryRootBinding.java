/*
 * Holds the QMUIRoundButton and title text view of item_partjob_category_root, under a
 * RelativeLayout root. Callers inflate through the static factories or pass an existing view to
 * bind. bind resolves qrbTag first and tv_title second, returning a holder only if both are
 * present; otherwise it throws a NullPointerException whose message carries the missing resource
 * name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemPartjobCategoryRootBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIRoundButton qrbTag;

    @NonNull
    public final TextView tvTitle;

    private ItemPartjobCategoryRootBinding(@NonNull RelativeLayout rootView, @NonNull QMUIRoundButton qrbTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.qrbTag = qrbTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPartjobCategoryRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartjobCategoryRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps bind working on the row root
        // itself; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_partjob_category_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartjobCategoryRootBinding bind(@NonNull View rootView) {
        int id;
        // id records the view being sought at each step, so the failure branch can report it;
        // qrbTag is tried first and wins when both are absent.
        missingId: {
            id = R.id.qrbTag;
            QMUIRoundButton qrbTag = rootView.findViewById(id);
            if (qrbTag == null) {
                break missingId;
            }

            // tv_title resolves through com.telnoren.base.R and must match the id used in this layout.
            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast unchecked to RelativeLayout, so a layout with a different root type
            // throws ClassCastException here.
            return new ItemPartjobCategoryRootBinding((RelativeLayout) rootView, qrbTag, tvTitle);
        }
        // Looks up the failing id's resource name, for example R.id.qrbTag, and uses it to build
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
