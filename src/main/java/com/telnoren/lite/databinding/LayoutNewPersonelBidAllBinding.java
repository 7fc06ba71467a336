/*
 * Binds a layout with a LinearLayout root to 41 child views, each looked up by id and each
 * required. inflate creates the view tree, optionally adds it to a parent, then hands it to bind.
 * bind walks the ids one by one inside a labeled block and fills the private constructor only when
 * every lookup succeeds. Otherwise it turns the last id it tried into a resource name for the
 * exception. The ids come from several R classes, so the layout must use those exact ids for
 * binding to succeed.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Instances are immutable holders: every field is final, set once by the private constructor, and
 * non-null because bind never calls the constructor while a lookup result is null.
 */
public final class LayoutNewPersonelBidAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIFloatLayout flTag;

    @NonNull
    public final ImageView ivBidTag;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final LinearLayout lBottom;

    @NonNull
    public final QMUIRoundLinearLayout lMain;

    @NonNull
    public final LinearLayout lMiddle;

    @NonNull
    public final RelativeLayout lTop;

    @NonNull
    public final LinearLayout layoutArea;

    @NonNull
    public final RelativeLayout layoutPj;

    @NonNull
    public final LinearLayout llCase;

    @NonNull
    public final LinearLayout llEvaluate;

    @NonNull
    public final LinearLayout llPj;

    @NonNull
    public final RelativeLayout llScoreTag;

    @NonNull
    public final LinearLayout llSpecical;

    @NonNull
    public final QMUIFloatLayout qflTag;

    @NonNull
    public final QMUIRoundLinearLayout qrbOnline;

    /**
     * A QMUIRadiusImageView2 from the QMUI library; bind casts to this class, so a plain ImageView
     * under qriv_avatar fails.
     */
    @NonNull
    public final QMUIRadiusImageView2 qrivAvatar;

    @NonNull
    public final RelativeLayout rlPj1;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvCase;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvEval;

    @NonNull
    public final TextView tvEvalTitle;

    @NonNull
    public final TextView tvGzCount;

    @NonNull
    public final TextView tvGzTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhTitle;

    @NonNull
    public final TextView tvPicContent;

    @NonNull
    public final TextView tvPicTitle;

    @NonNull
    public final TextView tvPj;

    @NonNull
    public final TextView tvPriceDesc;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvScoreTag;

    @NonNull
    public final TextView tvScoreTwo;

    @NonNull
    public final TextView tvScoreUnit;

    @NonNull
    public final TextView tvSpecial;

    @NonNull
    public final TextView tvWorktype;

    @NonNull
    public final TextView tvXc;

    /**
     * Declared as plain View, so any widget class carrying this id passes the lookup; the typed
     * fields above instead need the matching class.
     */
    @NonNull
    public final View vButtonLine;

    @NonNull
    public final View vLinePj;

    /**
     * Private, so bind is the only way in. Many parameters share a type, TextView above all, so a
     * swapped pair in bind's call would still compile and silently bind the wrong views; the call
     * must follow this order exactly.
     */
    private LayoutNewPersonelBidAllBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIFloatLayout flTag, @NonNull ImageView ivBidTag, @NonNull ImageView ivLevel,
            @NonNull ImageView ivPicture, @NonNull LinearLayout lBottom,
            @NonNull QMUIRoundLinearLayout lMain, @NonNull LinearLayout lMiddle,
            @NonNull RelativeLayout lTop, @NonNull LinearLayout layoutArea,
            @NonNull RelativeLayout layoutPj, @NonNull LinearLayout llCase,
            @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llPj,
            @NonNull RelativeLayout llScoreTag, @NonNull LinearLayout llSpecical,
            @NonNull QMUIFloatLayout qflTag, @NonNull QMUIRoundLinearLayout qrbOnline,
            @NonNull QMUIRadiusImageView2 qrivAvatar, @NonNull RelativeLayout rlPj1,
            @NonNull TextView tvActive, @NonNull TextView tvCase, @NonNull TextView tvEnd,
            @NonNull TextView tvEval, @NonNull TextView tvEvalTitle, @NonNull TextView tvGzCount,
            @NonNull TextView tvGzTitle, @NonNull TextView tvName, @NonNull TextView tvPhTitle,
            @NonNull TextView tvPicContent, @NonNull TextView tvPicTitle, @NonNull TextView tvPj,
            @NonNull TextView tvPriceDesc, @NonNull TextView tvReason, @NonNull TextView tvScoreTag,
            @NonNull TextView tvScoreTwo, @NonNull TextView tvScoreUnit,
            @NonNull TextView tvSpecial, @NonNull TextView tvWorktype, @NonNull TextView tvXc,
            @NonNull View vButtonLine, @NonNull View vLinePj) {
        // Assignments only, with no checks; the non-null guarantee rests on bind having verified
        // each view first.
        this.rootView = rootView;
        this.flTag = flTag;
        this.ivBidTag = ivBidTag;
        this.ivLevel = ivLevel;
        this.ivPicture = ivPicture;
        this.lBottom = lBottom;
        this.lMain = lMain;
        this.lMiddle = lMiddle;
        this.lTop = lTop;
        this.layoutArea = layoutArea;
        this.layoutPj = layoutPj;
        this.llCase = llCase;
        this.llEvaluate = llEvaluate;
        this.llPj = llPj;
        this.llScoreTag = llScoreTag;
        this.llSpecical = llSpecical;
        this.qflTag = qflTag;
        this.qrbOnline = qrbOnline;
        this.qrivAvatar = qrivAvatar;
        this.rlPj1 = rlPj1;
        this.tvActive = tvActive;
        this.tvCase = tvCase;
        this.tvEnd = tvEnd;
        this.tvEval = tvEval;
        this.tvEvalTitle = tvEvalTitle;
        this.tvGzCount = tvGzCount;
        this.tvGzTitle = tvGzTitle;
        this.tvName = tvName;
        this.tvPhTitle = tvPhTitle;
        this.tvPicContent = tvPicContent;
        this.tvPicTitle = tvPicTitle;
        this.tvPj = tvPj;
        this.tvPriceDesc = tvPriceDesc;
        this.tvReason = tvReason;
        this.tvScoreTag = tvScoreTag;
        this.tvScoreTwo = tvScoreTwo;
        this.tvScoreUnit = tvScoreUnit;
        this.tvSpecial = tvSpecial;
        this.tvWorktype = tvWorktype;
        this.tvXc = tvXc;
        this.vButtonLine = vButtonLine;
        this.vLinePj = vLinePj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast the inflated root to.
        return rootView;
    }

    @NonNull
    public static LayoutNewPersonelBidAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to build layout params from, and the root is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewPersonelBidAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater read the root's layout
        // attributes into params for that parent type without adding it yet.
        View root = inflater.inflate(R.layout.layout_new_personel_bid_all, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null this line throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after the add, so if a required view is missing the exception is thrown while
        // the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static LayoutNewPersonelBidAllBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // break missingId jumps to the code after this block; the return inside means that code
        // runs only when some lookup came back null.
        missingId: {
            // id is assigned before each lookup so that, when a break fires, it still holds the id
            // that failed; for example, if fl_tag is found and iv_bid_tag is not, the message
            // names iv_bid_tag.
            id = com.telnoren.parttime.R.id.fl_tag;
            // findViewById searches rootView and its descendants. The result is cast to the
            // declared type, so a view with the right id but a different class throws
            // ClassCastException here instead of the missing-view message.
            QMUIFloatLayout flTag = rootView.findViewById(com.telnoren.parttime.R.id.fl_tag);
            if (flTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.iv_bid_tag;
            ImageView ivBidTag = rootView.findViewById(com.telnoren.parttime.R.id.iv_bid_tag);
            if (ivBidTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.iv_level;
            ImageView ivLevel = rootView.findViewById(com.telnoren.parttime.R.id.iv_level);
            if (ivLevel == null) {
                break missingId;
            }

            // ivPicture is referenced by a camelCase id while neighbouring ids are snake_case; the
            // lookup needs the spelling as declared in the R class.
            id = com.telnoren.parttime.R.id.ivPicture;
            ImageView ivPicture = rootView.findViewById(com.telnoren.parttime.R.id.ivPicture);
            if (ivPicture == null) {
                break missingId;
            }

            // The lookups mix ids from this module's R and from com.telnoren.parttime.R. findViewById
            // only compares the integer id, so the layout must carry the id from the matching
            // resource.
            id = R.id.l_bottom;
            // l_bottom is the first lookup here that uses this module's R; a break leaves id set
            // to R.id.l_bottom.
            LinearLayout lBottom = rootView.findViewById(R.id.l_bottom);
            if (lBottom == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.l_main;
            // lMain is typed QMUIRoundLinearLayout, so a plain LinearLayout under l_main would
            // fail the cast.
            QMUIRoundLinearLayout lMain = rootView.findViewById(com.telnoren.parttime.R.id.l_main);
            if (lMain == null) {
                break missingId;
            }

            id = R.id.l_middle;
            LinearLayout lMiddle = rootView.findViewById(R.id.l_middle);
            if (lMiddle == null) {
                break missingId;
            }

            id = R.id.l_top;
            RelativeLayout lTop = rootView.findViewById(R.id.l_top);
            if (lTop == null) {
                break missingId;
            }

            id = R.id.layout_area;
            // layout_area, l_top and l_middle all use this module's R; each must be present or
            // bind stops at the first absent one.
            LinearLayout layoutArea = rootView.findViewById(R.id.layout_area);
            if (layoutArea == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_pj;
            RelativeLayout layoutPj = rootView.findViewById(com.telnoren.parttime.R.id.layout_pj);
            if (layoutPj == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llCase;
            LinearLayout llCase = rootView.findViewById(com.telnoren.parttime.R.id.llCase);
            if (llCase == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_evaluate;
            LinearLayout llEvaluate = rootView.findViewById(com.telnoren.parttime.R.id.ll_evaluate);
            if (llEvaluate == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llPj;
            LinearLayout llPj = rootView.findViewById(com.telnoren.parttime.R.id.llPj);
            if (llPj == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_score_tag;
            // Declared RelativeLayout, so ll_score_tag must be a RelativeLayout or a subclass in
            // the layout.
            RelativeLayout llScoreTag = rootView.findViewById(com.telnoren.parttime.R.id.ll_score_tag);
            if (llScoreTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llSpecical;
            LinearLayout llSpecical = rootView.findViewById(com.telnoren.parttime.R.id.llSpecical);
            if (llSpecical == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.qfl_tag;
            QMUIFloatLayout qflTag = rootView.findViewById(com.telnoren.parttime.R.id.qfl_tag);
            if (qflTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.qrb_online;
            // qrbOnline is a QMUIRoundLinearLayout like lMain, so the same cast rule applies.
            QMUIRoundLinearLayout qrbOnline = rootView.findViewById(com.telnoren.parttime.R.id.qrb_online);
            if (qrbOnline == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.qriv_avatar;
            QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(com.telnoren.parttime.R.id.qriv_avatar);
            if (qrivAvatar == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlPj1;
            RelativeLayout rlPj1 = rootView.findViewById(com.telnoren.parttime.R.id.rlPj1);
            if (rlPj1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_active;
            // The 20 TextView lookups from here on are checked in the same order as the
            // constructor's parameters.
            TextView tvActive = rootView.findViewById(com.telnoren.parttime.R.id.tv_active);
            if (tvActive == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_case;
            TextView tvCase = rootView.findViewById(com.telnoren.parttime.R.id.tv_case);
            if (tvCase == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_end;
            TextView tvEnd = rootView.findViewById(com.telnoren.parttime.R.id.tv_end);
            if (tvEnd == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_eval;
            TextView tvEval = rootView.findViewById(com.telnoren.parttime.R.id.tv_eval);
            if (tvEval == null) {
                break missingId;
            }

            id = R.id.tv_eval_title;
            // tv_eval_title comes from this module's R while tv_eval just above comes from
            // com.telnoren.parttime.R; they are separate ids, so each must be present under its
            // own.
            TextView tvEvalTitle = rootView.findViewById(R.id.tv_eval_title);
            if (tvEvalTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_gz_count;
            TextView tvGzCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_gz_count);
            if (tvGzCount == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_gz_title;
            TextView tvGzTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_gz_title);
            if (tvGzTitle == null) {
                break missingId;
            }

            id = io.dcloud.base.R.id.tv_name;
            // This lookup is the only one using io.dcloud.base.R, so tv_name must carry that
            // class's id.
            TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ph_title;
            // tv_ph_title, like tv_eval_title, is read from this module's R.
            TextView tvPhTitle = rootView.findViewById(R.id.tv_ph_title);
            if (tvPhTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvPicContent;
            TextView tvPicContent = rootView.findViewById(com.telnoren.parttime.R.id.tvPicContent);
            if (tvPicContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvPicTitle;
            TextView tvPicTitle = rootView.findViewById(com.telnoren.parttime.R.id.tvPicTitle);
            if (tvPicTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_pj;
            TextView tvPj = rootView.findViewById(com.telnoren.parttime.R.id.tv_pj);
            if (tvPj == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_priceDesc;
            TextView tvPriceDesc = rootView.findViewById(com.telnoren.parttime.R.id.tv_priceDesc);
            if (tvPriceDesc == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_reason;
            TextView tvReason = rootView.findViewById(com.telnoren.parttime.R.id.tv_reason);
            if (tvReason == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_score_tag;
            TextView tvScoreTag = rootView.findViewById(com.telnoren.parttime.R.id.tv_score_tag);
            if (tvScoreTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_score_two;
            // Each score field is checked separately; a missing one stops the walk here and the
            // remaining ids are never tried.
            TextView tvScoreTwo = rootView.findViewById(com.telnoren.parttime.R.id.tv_score_two);
            if (tvScoreTwo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_score_unit;
            TextView tvScoreUnit = rootView.findViewById(com.telnoren.parttime.R.id.tv_score_unit);
            if (tvScoreUnit == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_special;
            TextView tvSpecial = rootView.findViewById(com.telnoren.parttime.R.id.tv_special);
            if (tvSpecial == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_worktype;
            TextView tvWorktype = rootView.findViewById(com.telnoren.parttime.R.id.tv_worktype);
            if (tvWorktype == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_xc;
            TextView tvXc = rootView.findViewById(com.telnoren.parttime.R.id.tv_xc);
            if (tvXc == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.v_button_line;
            // With a plain View target there is no narrowing cast, so only absence can fail this
            // step.
            View vButtonLine = rootView.findViewById(com.telnoren.parttime.R.id.v_button_line);
            if (vButtonLine == null) {
                break missingId;
            }

            id = R.id.v_line_pj;
            // Last check: getting past it means every one of the 41 lookups found a view.
            View vLinePj = rootView.findViewById(R.id.v_line_pj);
            if (vLinePj == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only now, after all lookups, so a root of another
            // class throws ClassCastException even when every child was found.
            return new LayoutNewPersonelBidAllBinding((LinearLayout) rootView, flTag, ivBidTag,
                    ivLevel, ivPicture, lBottom, lMain, lMiddle, lTop, layoutArea, layoutPj, llCase,
                    llEvaluate, llPj, llScoreTag, llSpecical, qflTag, qrbOnline, qrivAvatar, rlPj1,
                    tvActive, tvCase, tvEnd, tvEval, tvEvalTitle, tvGzCount, tvGzTitle, tvName,
                    tvPhTitle, tvPicContent, tvPicTitle, tvPj, tvPriceDesc, tvReason, tvScoreTag,
                    tvScoreTwo, tvScoreUnit, tvSpecial, tvWorktype, tvXc, vButtonLine, vLinePj);
        }
        // getResourceName turns the saved integer into a package:type/entry name; it throws
        // Resources.NotFoundException if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message carries the resource name; bind never
        // returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
