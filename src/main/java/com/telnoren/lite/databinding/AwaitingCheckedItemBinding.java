/*
 * Holds references to the fifteen child views of the awaiting_checked_item layout, under a
 * RelativeLayout root, so code that fills an item reads fields instead of searching the tree.
 * inflate creates the layout detached, adds it to the parent only on request, and hands it to
 * bind. bind looks the views up in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. The ids come from three R classes, so each lookup matches
 * only a view whose id equals the constant from the class named at that step.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class AwaitingCheckedItemBinding implements ViewBinding {
    /**
     * Reached through getRoot. It is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChoice;

    /**
     * Typed as plain View, so a view of any class with the id line_space is accepted.
     */
    @NonNull
    public final View lineSpace;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final LinearLayout llChoice;

    @NonNull
    public final LinearLayout llRefuse;

    @NonNull
    public final LinearLayout llRefuseoragree;

    /**
     * A QMUIRoundButton from the QMUI library. The view with this id must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final QMUIRoundButton mInviteBtn;

    @NonNull
    public final TextView mTvLine1;

    @NonNull
    public final TextView mTvLine2;

    @NonNull
    public final TextView mTvLine3;

    @NonNull
    public final TextView tvApplyTime;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final TextView tvTitle;

    private AwaitingCheckedItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoice,
            @NonNull View lineSpace, @NonNull LinearLayout llAgree, @NonNull LinearLayout llChoice,
            @NonNull LinearLayout llRefuse, @NonNull LinearLayout llRefuseoragree, @NonNull QMUIRoundButton mInviteBtn,
            @NonNull TextView mTvLine1, @NonNull TextView mTvLine2, @NonNull TextView mTvLine3,
            @NonNull TextView tvApplyTime, @NonNull TextView tvCompanyName, @NonNull TextView tvLabel,
            @NonNull TextView tvMember, @NonNull TextView tvTitle) {
        // Every field is final and set only here. bind calls this only after all fifteen lookups
        // return non-null, so none of the public fields is null.
        this.rootView = rootView;
        this.ivChoice = ivChoice;
        this.lineSpace = lineSpace;
        this.llAgree = llAgree;
        this.llChoice = llChoice;
        this.llRefuse = llRefuse;
        this.llRefuseoragree = llRefuseoragree;
        this.mInviteBtn = mInviteBtn;
        this.mTvLine1 = mTvLine1;
        this.mTvLine2 = mTvLine2;
        this.mTvLine3 = mTvLine3;
        this.tvApplyTime = tvApplyTime;
        this.tvCompanyName = tvCompanyName;
        this.tvLabel = tvLabel;
        this.tvMember = tvMember;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AwaitingCheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AwaitingCheckedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached lets parent supply layout params without adding the view.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.awaiting_checked_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AwaitingCheckedItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_choice;
            // findViewById searches rootView itself and its descendants. Its generic result is
            // cast to the declared type, so a view of another class under this id throws
            // ClassCastException before the null check is reached.
            ImageView ivChoice = rootView.findViewById(id);
            if (ivChoice == null) {
                break missingId;
            }

            id = R.id.line_space;
            View lineSpace = rootView.findViewById(id);
            if (lineSpace == null) {
                break missingId;
            }

            id = R.id.ll_agree;
            LinearLayout llAgree = rootView.findViewById(id);
            if (llAgree == null) {
                break missingId;
            }

            id = R.id.ll_choice;
            LinearLayout llChoice = rootView.findViewById(id);
            if (llChoice == null) {
                break missingId;
            }

            id = R.id.ll_refuse;
            LinearLayout llRefuse = rootView.findViewById(id);
            if (llRefuse == null) {
                break missingId;
            }

            id = R.id.ll_refuseoragree;
            LinearLayout llRefuseoragree = rootView.findViewById(id);
            if (llRefuseoragree == null) {
                break missingId;
            }

            id = R.id.mInviteBtn;
            QMUIRoundButton mInviteBtn = rootView.findViewById(id);
            if (mInviteBtn == null) {
                break missingId;
            }

            id = R.id.mTvLine1;
            TextView mTvLine1 = rootView.findViewById(id);
            if (mTvLine1 == null) {
                break missingId;
            }

            id = R.id.mTvLine2;
            TextView mTvLine2 = rootView.findViewById(id);
            if (mTvLine2 == null) {
                break missingId;
            }

            id = R.id.mTvLine3;
            TextView mTvLine3 = rootView.findViewById(id);
            if (mTvLine3 == null) {
                break missingId;
            }

            id = R.id.tv_apply_time;
            TextView tvApplyTime = rootView.findViewById(id);
            if (tvApplyTime == null) {
                break missingId;
            }

            // This id is read from com.telnoren.parttime.R, not this package's R. Renaming it there
            // changes this lookup.
            id = com.telnoren.parttime.R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // This id is also read from com.telnoren.parttime.R.
            id = com.telnoren.parttime.R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_member;
            TextView tvMember = rootView.findViewById(id);
            if (tvMember == null) {
                break missingId;
            }

            // This id is read from com.telnoren.base.R, a third R class besides this package's and
            // com.telnoren.parttime.R.
            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Lookups run in the same order as the constructor's parameters. The root cast to
            // RelativeLayout comes last, so a wrong root type shows up only when every child
            // exists.
            return new AwaitingCheckedItemBinding((RelativeLayout) rootView, ivChoice, lineSpace, llAgree, llChoice,
                    llRefuse, llRefuseoragree, mInviteBtn, mTvLine1, mTvLine2, mTvLine3, tvApplyTime, tvCompanyName,
                    tvLabel, tvMember, tvTitle);
        }
        // Only the first missing id is reported, even if later views in the sequence are also
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
