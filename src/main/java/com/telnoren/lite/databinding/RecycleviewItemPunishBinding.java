/*
 * Binds recycleview_item_punish. inflate creates the view tree from that layout, and bind collects
 * an ImageView, a QMUIRoundLinearLayout and a TextView from under the root LinearLayout. Lookups
 * run in the order the fields are declared. The first one that returns null stops bind with a
 * NullPointerException naming that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecycleviewItemPunishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWarnIcon;

    /**
     * Holds the view with id llExamKpiResultConetent, assigned as a QMUIRoundLinearLayout.
     * Changing that view's type in the layout makes bind throw ClassCastException.
     */
    @NonNull
    public final QMUIRoundLinearLayout llExamKpiResultConetent;

    @NonNull
    public final TextView tvExamKpiContent;

    private RecycleviewItemPunishBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivWarnIcon,
            @NonNull QMUIRoundLinearLayout llExamKpiResultConetent,
            @NonNull TextView tvExamKpiContent) {
        this.rootView = rootView;
        this.ivWarnIcon = ivWarnIcon;
        this.llExamKpiResultConetent = llExamKpiResultConetent;
        this.tvExamKpiContent = tvExamKpiContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleviewItemPunishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleviewItemPunishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since attaching is done by addView rather
        // than by the inflater.
        View root = inflater.inflate(R.layout.recycleview_item_punish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleviewItemPunishBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step records its id before the lookup. For example, if iv_warn_icon and
        // llExamKpiResultConetent exist but tvExamKpiContent does not, id ends as
        // R.id.tvExamKpiContent and the message names that view.
        missingId: {
            id = R.id.iv_warn_icon;
            ImageView ivWarnIcon = rootView.findViewById(R.id.iv_warn_icon);
            if (ivWarnIcon == null) {
                break missingId;
            }

            id = R.id.llExamKpiResultConetent;
            QMUIRoundLinearLayout llExamKpiResultConetent = rootView.findViewById(R.id.llExamKpiResultConetent);
            if (llExamKpiResultConetent == null) {
                break missingId;
            }

            id = R.id.tvExamKpiContent;
            TextView tvExamKpiContent = rootView.findViewById(R.id.tvExamKpiContent);
            if (tvExamKpiContent == null) {
                break missingId;
            }

            return new RecycleviewItemPunishBinding((LinearLayout) rootView, ivWarnIcon,
                    llExamKpiResultConetent, tvExamKpiContent);
        }
        // Reached only through a break, after id has been set to the missing view. getResourceName
        // resolves it to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
