/*
 * Binds the recruit_layout_position_share_card layout to typed fields. The inflate overloads turn
 * the layout resource into a view tree and always end in bind. bind looks up eleven child views by
 * id under that root and passes them, with the root cast to QMUIRoundLinearLayout, to the private
 * constructor. Callers can also call bind directly on a tree they inflated themselves. The fields
 * are final and set once, so a binding refers to one view tree for its whole life, and a new tree
 * needs a new binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitLayoutPositionShareCardBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which returns it typed as
     * QMUIRoundLinearLayout rather than plain View.
     */
    @NonNull
    private final QMUIRoundLinearLayout rootView;

    @NonNull
    public final QMUIFloatLayout floatLayout;

    @NonNull
    public final QMUIRadiusImageView ivHrHead;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final TextView tvBackground;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyShort;

    @NonNull
    public final TextView tvHr;

    @NonNull
    public final TextView tvMoneyRange;

    @NonNull
    public final TextView tvPositionName;

    @NonNull
    public final TextView tvYear;

    /**
     * Private, so instances come only from bind, which has found every argument in the tree before
     * construction.
     */
    private RecruitLayoutPositionShareCardBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull QMUIFloatLayout floatLayout, @NonNull QMUIRadiusImageView ivHrHead, @NonNull ImageView ivQr, @NonNull TextView tvBackground, @NonNull TextView tvCity, @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyShort, @NonNull TextView tvHr, @NonNull TextView tvMoneyRange, @NonNull TextView tvPositionName, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.floatLayout = floatLayout;
        this.ivHrHead = ivHrHead;
        this.ivQr = ivQr;
        this.tvBackground = tvBackground;
        this.tvCity = tvCity;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyShort = tvCompanyShort;
        this.tvHr = tvHr;
        this.tvMoneyRange = tvMoneyRange;
        this.tvPositionName = tvPositionName;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public QMUIRoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecruitLayoutPositionShareCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // returned detached; the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecruitLayoutPositionShareCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params matching its type. The
        // false keeps the inflater from attaching; attaching, when asked, happens through addView
        // below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.recruit_layout_position_share_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecruitLayoutPositionShareCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before calling findViewById, so when a lookup returns null the break
        // leaves id holding exactly that view's id. For example, if tv_city is absent, id is
        // R.id.tv_city and the lookups after it never run.
        missingId: {
            id = R.id.float_layout;
            QMUIFloatLayout floatLayout = rootView.findViewById(R.id.float_layout);
            if (floatLayout == null) {
                break missingId;
            }

            id = R.id.iv_hr_head;
            QMUIRadiusImageView ivHrHead = rootView.findViewById(R.id.iv_hr_head);
            if (ivHrHead == null) {
                break missingId;
            }

            id = R.id.iv_qr;
            ImageView ivQr = rootView.findViewById(R.id.iv_qr);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.tv_background;
            TextView tvBackground = rootView.findViewById(R.id.tv_background);
            if (tvBackground == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(R.id.tv_city);
            if (tvCity == null) {
                break missingId;
            }

            // This id and tv_year resolve through com.telnoren.parttime.R, not the app R. Renaming them
            // in that package breaks these lookups.
            id = com.telnoren.parttime.R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(com.telnoren.parttime.R.id.tv_company_name);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_company_short;
            TextView tvCompanyShort = rootView.findViewById(R.id.tv_company_short);
            if (tvCompanyShort == null) {
                break missingId;
            }

            id = R.id.tv_hr;
            TextView tvHr = rootView.findViewById(R.id.tv_hr);
            if (tvHr == null) {
                break missingId;
            }

            id = R.id.tv_money_range;
            TextView tvMoneyRange = rootView.findViewById(R.id.tv_money_range);
            if (tvMoneyRange == null) {
                break missingId;
            }

            id = R.id.tv_position_name;
            TextView tvPositionName = rootView.findViewById(R.id.tv_position_name);
            if (tvPositionName == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_year;
            TextView tvYear = rootView.findViewById(com.telnoren.parttime.R.id.tv_year);
            if (tvYear == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
            // the root of the given tree is not a QMUIRoundLinearLayout.
            return new RecruitLayoutPositionShareCardBinding((QMUIRoundLinearLayout) rootView, floatLayout,
                    ivHrHead, ivQr, tvBackground, tvCity, tvCompanyName, tvCompanyShort, tvHr, tvMoneyRange,
                    tvPositionName, tvYear);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
