/*
 * Looks up the child views of the item_personnel_card_2 layout once and keeps each in a final
 * field, so callers reach them without calling findViewById again. A caller either inflates the
 * layout through one of the two inflate methods or passes an inflated root to bind. Both paths end
 * in bind, which searches the root for 78 ids in a fixed order and hands the results to the
 * private constructor. The root must be a RelativeLayout and each id must resolve to a view of the
 * field's declared type, or bind throws and no binding is returned. The object holds nothing
 * beyond these references, and getRoot returns the same root view that bind received.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.QflTagLayout;

public final class ItemPersonnelCard2Binding implements ViewBinding {
    /**
     * Filled from the activeOrPassive id, the first id bind checks. The chain stops at the first
     * absent view, so a layout without this id fails before any other lookup runs.
     */
    @NonNull
    public final QMUIRoundButton activeOrPassive;
    /**
     * Typed QMUIFloatLayout and found under fl_tag from com.telnoren.parttime.R. It is a different
     * view from qflTag, which bind finds under qfl_tag and types as QflTagLayout, and both ids
     * must be present.
     */
    @NonNull
    public final QMUIFloatLayout flTag;
    /**
     * Any ImageView or subclass under iv_bangdan_icon satisfies this field. A view of an unrelated
     * class under that id makes bind throw ClassCastException at the assignment instead of the
     * missing-view exception, because the generic findViewById result is cast to the declared
     * type.
     */
    @NonNull
    public final ImageView ivBangdanIcon;
    /**
     * Looked up under iv_bid_tag from the parttime id class, separately from ivTopBidTag under
     * iv_top_bid_tag. The two ids are checked independently, and each must find a view for bind to
     * return.
     */
    @NonNull
    public final ImageView ivBidTag;
    /**
     * Its id, iv_bone, is read from the imported R, unlike the three ImageView ids checked just
     * before it, which come from com.telnoren.parttime.R.
     */
    @NonNull
    public final ImageView ivBone;
    /**
     * Reached only after iv_bone has been found, so a missing iv_bone hides whether
     * iv_brand_flag_icon exists. The exception names only the first absent id, so fixing one
     * missing view can reveal the next.
     */
    @NonNull
    public final ImageView ivBrandFlagIcon;
    /**
     * ivCase, ivCase1, ivCase2 and ivCase3 are four separate ImageViews under iv_case, iv_case_1,
     * iv_case_2 and iv_case_3. All four ids come from com.telnoren.parttime.R, and bind checks
     * them in that order.
     */
    @NonNull
    public final ImageView ivCase;
    /**
     * Under iv_case_1. Bind checks it after iv_case, so a layout lacking both reports iv_case.
     */
    @NonNull
    public final ImageView ivCase1;
    /**
     * Under iv_case_2. Its lookup runs only when iv_case and iv_case_1 were both found.
     */
    @NonNull
    public final ImageView ivCase2;
    /**
     * Typed ImageView under iv_case_3. The fields qrlCase1 and qrlCase3 further down are layouts
     * under their own qrl_case ids, so they do not refer to the same views as the ivCase fields.
     */
    @NonNull
    public final ImageView ivCase3;
    /**
     * An ImageView under iv_invite_status. tvInviteStatus is a separate TextView under
     * tv_invite_status, and both ids must exist for bind to succeed.
     */
    @NonNull
    public final ImageView ivInviteStatus;
    /**
     * Found under iv_level from the parttime id class. If several views in the tree carry
     * iv_level, findViewById returns the first match of its depth-first search, so this field
     * holds that view only.
     */
    @NonNull
    public final ImageView ivLevel;
    /**
     * Read from iv_notInterest_close, whose mixed-case spelling is part of the id name and must
     * match the layout exactly, because resource names are case sensitive.
     */
    @NonNull
    public final ImageView ivNotInterestClose;
    /**
     * Checked after ivNotInterestClose and before ivZdTop. Its id, iv_top_bid_tag, comes from
     * com.telnoren.parttime.R.
     */
    @NonNull
    public final ImageView ivTopBidTag;
    /**
     * The last ImageView bind looks for before it moves on to the container layouts. Its id is
     * iv_zd_top from the imported R.
     */
    @NonNull
    public final ImageView ivZdTop;
    /**
     * A LinearLayout under l_bottom. The field refers to the inflated view itself, so any change
     * made through it shows directly in the card.
     */
    @NonNull
    public final LinearLayout lBottom;
    /**
     * Must be a RelativeLayout, not a LinearLayout like lBottom. A layout change that puts another
     * class under l_bottom_ext makes bind fail with ClassCastException.
     */
    @NonNull
    public final RelativeLayout lBottomExt;
    /**
     * Typed QMUIRoundLinearLayout and found under l_main from the parttime id class. qrbOnline has
     * the same type but its own id.
     */
    @NonNull
    public final QMUIRoundLinearLayout lMain;
    /**
     * A LinearLayout under l_middle, looked up between l_main and l_top.
     */
    @NonNull
    public final LinearLayout lMiddle;
    /**
     * A RelativeLayout under l_top. findViewById also tests the root itself, so if the root view
     * carried l_top, this field would hold the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout lTop;
    /**
     * A RelativeLayout under layout_pj from com.telnoren.parttime.R. linePj, tvPj and vLinePj are
     * separate views with their own ids, and bind requires all four.
     */
    @NonNull
    public final RelativeLayout layoutPj;
    /**
     * Declared as plain View, so any view class under line_bottom_space passes the type check.
     * Only its absence makes bind throw.
     */
    @NonNull
    public final View lineBottomSpace;
    /**
     * A plain View under line_pj from the parttime id class. It is distinct from vLinePj, which is
     * found under v_line_pj from the imported R.
     */
    @NonNull
    public final View linePj;
    /**
     * A plain View under line_space. Like the other View-typed fields, it accepts any class, so a
     * caller that needs a subclass must cast it itself.
     */
    @NonNull
    public final View lineSpace;
    /**
     * A LinearLayout under ll_bangdan_container, looked up directly before ll_bangdan_flage. Both
     * ids come from the imported R.
     */
    @NonNull
    public final LinearLayout llBangdanContainer;
    /**
     * A LinearLayout under ll_bangdan_flage. ivBangdanIcon, tvBangdanPaimingName and
     * tvBangdanPaimingRanking are found under their own ids and are separate required fields.
     */
    @NonNull
    public final LinearLayout llBangdanFlage;
    /**
     * A LinearLayout under ll_evaluate from com.telnoren.parttime.R. llScoreEval and tvEvalTitle
     * use ids from the imported R, and tvEval uses tv_eval from the parttime class.
     */
    @NonNull
    public final LinearLayout llEvaluate;
    /**
     * A LinearLayout under ll_expect. The three TextViews tvExpectDate, tvExpectPrice and
     * tvExpectTitle are found separately further down the chain.
     */
    @NonNull
    public final LinearLayout llExpect;
    /**
     * A LinearLayout under ll_name from the parttime id class. tvName is looked up under tv_name
     * from io.dcloud.base.R, a third id class.
     */
    @NonNull
    public final LinearLayout llName;
    /**
     * A LinearLayout under ll_notInterestReason. Its name mixes case the same way as
     * iv_notInterest_close, and the lookup uses exactly that spelling.
     */
    @NonNull
    public final LinearLayout llNotInterestReason;
    /**
     * A LinearLayout under ll_score_eval, reached after ll_notInterestReason and before
     * ll_score_tag.
     */
    @NonNull
    public final LinearLayout llScoreEval;
    /**
     * Typed RelativeLayout although the other ll-prefixed fields are LinearLayouts. The view under
     * ll_score_tag must be a RelativeLayout or subclass, or bind throws ClassCastException there.
     */
    @NonNull
    public final RelativeLayout llScoreTag;
    /**
     * A LinearLayout under ll_tag. It is a separate view from flTag, qflTag, tvTag and tvScoreTag,
     * each of which bind resolves under its own id.
     */
    @NonNull
    public final LinearLayout llTag;
    /**
     * A LinearLayout under ll_total_price from the imported R. tvTotalPrice uses tv_total_price
     * from com.telnoren.parttime.R instead.
     */
    @NonNull
    public final LinearLayout llTotalPrice;
    /**
     * qflTag is typed as QflTagLayout, a type from com.alvatia.widget. The layout must use that
     * class, or a subclass, under qfl_tag.
     */
    @NonNull
    public final QflTagLayout qflTag;
    /**
     * A QMUIRoundLinearLayout under qrb_online. The field is typed as a layout, not as a
     * QMUIRoundButton, so only methods of that layout class are available on it without a cast.
     */
    @NonNull
    public final QMUIRoundLinearLayout qrbOnline;
    /**
     * A QMUIRadiusImageView2 under qriv_avatar from the parttime id class. It is one of two fields
     * of this type, and qrivQft is the other.
     */
    @NonNull
    public final QMUIRadiusImageView2 qrivAvatar;
    /**
     * A QMUIRadiusImageView2 under qriv_qft from the imported R. A plain ImageView under that id
     * would fail the cast in bind, because the field needs this subclass.
     */
    @NonNull
    public final QMUIRadiusImageView2 qrivQft;
    /**
     * A RelativeLayout under qrl_case_1 from com.telnoren.parttime.R, checked just before
     * qrl_case_3.
     */
    @NonNull
    public final RelativeLayout qrlCase1;
    /**
     * Typed LinearLayout, while qrlCase1 is a RelativeLayout. The two qrl_case views differ in
     * class, and each must match its own field type.
     */
    @NonNull
    public final LinearLayout qrlCase3;
    /**
     * A QMUIRoundButton under rb_contact. rbInvite and activeOrPassive are the other two fields of
     * this type.
     */
    @NonNull
    public final QMUIRoundButton rbContact;
    /**
     * A QMUIRoundButton under rb_invite, looked up right after rb_contact.
     */
    @NonNull
    public final QMUIRoundButton rbInvite;
    /**
     * A LinearLayout under reason_container. tvReasonDesc and tvReasonTips are found later under
     * their own ids.
     */
    @NonNull
    public final LinearLayout reasonContainer;
    /**
     * A RelativeLayout under rl_container_header. It is the last layout-typed field bind checks
     * before the run of TextView lookups that starts at tv_ad.
     */
    @NonNull
    public final RelativeLayout rlContainerHeader;
    /**
     * A TextView under tv_ad. EditText and Button extend TextView, so either would also pass the
     * cast here.
     */
    @NonNull
    public final TextView tvAd;
    /**
     * A TextView under tv_bangdan_paiming_name, checked before the view under
     * tv_bangdan_paiming_ranking.
     */
    @NonNull
    public final TextView tvBangdanPaimingName;
    /**
     * A TextView under tv_bangdan_paiming_ranking. Both bangdan_paiming ids come from the imported
     * R.
     */
    @NonNull
    public final TextView tvBangdanPaimingRanking;
    /**
     * A TextView under tv_bar. It is the last imported-R id before a run of parttime ids that goes
     * from tv_case through tv_eval.
     */
    @NonNull
    public final TextView tvBar;
    /**
     * A TextView under tv_case. ivCase under iv_case is an ImageView and a separate field.
     */
    @NonNull
    public final TextView tvCase;
    /**
     * A TextView under tv_case_info from com.telnoren.parttime.R, looked up between tv_case and
     * tv_case_title.
     */
    @NonNull
    public final TextView tvCaseInfo;
    /**
     * A TextView under tv_case_title. Because the tv_case views are checked in a row, a layout
     * without any of them reports tv_case first.
     */
    @NonNull
    public final TextView tvCaseTitle;
    /**
     * A TextView under tv_end from the parttime id class.
     */
    @NonNull
    public final TextView tvEnd;
    /**
     * A TextView under tv_eval from com.telnoren.parttime.R. tvEvalTitle, checked next, takes its
     * id from the imported R.
     */
    @NonNull
    public final TextView tvEval;
    /**
     * A TextView under tv_eval_title. Its id class differs from that of tvEval, which comes just
     * before it in the chain.
     */
    @NonNull
    public final TextView tvEvalTitle;
    /**
     * A TextView under tv_expectDate, an id whose mixed-case spelling differs from the underscore
     * style of tv_expect_price and tv_expect_title.
     */
    @NonNull
    public final TextView tvExpectDate;
    /**
     * A TextView under tv_expect_price from the imported R.
     */
    @NonNull
    public final TextView tvExpectPrice;
    /**
     * A TextView under tv_expect_title. It is the last of the three expect views and is checked
     * directly before tv_festival.
     */
    @NonNull
    public final TextView tvExpectTitle;
    /**
     * Typed ImageView, not TextView, despite its tv prefix. The view under tv_festival must be an
     * ImageView or subclass, and a TextView there makes bind throw ClassCastException.
     */
    @NonNull
    public final ImageView tvFestival;
    /**
     * A TextView under tv_gz_count from com.telnoren.parttime.R.
     */
    @NonNull
    public final TextView tvGzCount;
    /**
     * A TextView under tv_gz_title, checked right after tv_gz_count.
     */
    @NonNull
    public final TextView tvGzTitle;
    /**
     * A TextView under tv_invite_status. It is a separate view from ivInviteStatus.
     */
    @NonNull
    public final TextView tvInviteStatus;
    /**
     * A TextView under tv_name. It is the only field whose id comes from io.dcloud.base.R, so that
     * class's tv_name must resolve to a view in this layout.
     */
    @NonNull
    public final TextView tvName;
    /**
     * A TextView under tv_ph_title from the imported R.
     */
    @NonNull
    public final TextView tvPhTitle;
    /**
     * A TextView under tv_pj from the parttime id class. It is one of four required views tied to
     * pj ids, with layoutPj, linePj and vLinePj.
     */
    @NonNull
    public final TextView tvPj;
    /**
     * A TextView under tv_price. tvPriceDesc, tvExpectPrice and tvTotalPrice are separate fields
     * under their own ids.
     */
    @NonNull
    public final TextView tvPrice;
    /**
     * A TextView under tv_priceDesc, an id written in mixed case.
     */
    @NonNull
    public final TextView tvPriceDesc;
    /**
     * A TextView under tv_reason_desc from the imported R.
     */
    @NonNull
    public final TextView tvReasonDesc;
    /**
     * A TextView under tv_reason_tips, checked right after tv_reason_desc.
     */
    @NonNull
    public final TextView tvReasonTips;
    /**
     * A TextView under tv_score. It opens a run of four score ids from com.telnoren.parttime.R:
     * tv_score, tv_score_tag, tv_score_two and tv_score_unit.
     */
    @NonNull
    public final TextView tvScore;
    /**
     * A TextView under tv_score_tag. llScoreTag is a RelativeLayout under ll_score_tag and a
     * different view.
     */
    @NonNull
    public final TextView tvScoreTag;
    /**
     * A TextView under tv_score_two, checked between tv_score_tag and tv_score_unit.
     */
    @NonNull
    public final TextView tvScoreTwo;
    /**
     * A TextView under tv_score_unit, the last of the four score TextViews.
     */
    @NonNull
    public final TextView tvScoreUnit;
    /**
     * A TextView under tv_special from the parttime id class.
     */
    @NonNull
    public final TextView tvSpecial;
    /**
     * A TextView under tv_tag from the imported R.
     */
    @NonNull
    public final TextView tvTag;
    /**
     * A TextView under tv_total_price from com.telnoren.parttime.R, distinct from the llTotalPrice
     * container.
     */
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * A TextView under tv_view, the last TextView bind looks for.
     */
    @NonNull
    public final TextView tvView;
    /**
     * A plain View under v_button_line. Any view class is accepted here.
     */
    @NonNull
    public final View vButtonLine;
    /**
     * A plain View under v_line_pj. It is the final lookup, so its presence is checked only when
     * every other id has already been found.
     */
    @NonNull
    public final View vLinePj;
    /**
     * Holds the view passed to bind, cast to RelativeLayout. It is private, so callers reach it
     * only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Private, so bind is the only way to obtain an instance. Its parameters are positional, and
     * many share a type, so two swapped TextView arguments in the bind call would still compile
     * but would put views in the wrong fields.
     */
    private ItemPersonnelCard2Binding(@NonNull RelativeLayout rootView, @NonNull QMUIRoundButton activeOrPassive,
        @NonNull QMUIFloatLayout flTag, @NonNull ImageView ivBangdanIcon, @NonNull ImageView ivBidTag,
        @NonNull ImageView ivBone, @NonNull ImageView ivBrandFlagIcon, @NonNull ImageView ivCase,
        @NonNull ImageView ivCase1, @NonNull ImageView ivCase2, @NonNull ImageView ivCase3,
        @NonNull ImageView ivInviteStatus, @NonNull ImageView ivLevel, @NonNull ImageView ivNotInterestClose,
        @NonNull ImageView ivTopBidTag, @NonNull ImageView ivZdTop, @NonNull LinearLayout lBottom,
        @NonNull RelativeLayout lBottomExt, @NonNull QMUIRoundLinearLayout lMain, @NonNull LinearLayout lMiddle,
        @NonNull RelativeLayout lTop, @NonNull RelativeLayout layoutPj, @NonNull View lineBottomSpace,
        @NonNull View linePj, @NonNull View lineSpace, @NonNull LinearLayout llBangdanContainer,
        @NonNull LinearLayout llBangdanFlage, @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llExpect,
        @NonNull LinearLayout llName, @NonNull LinearLayout llNotInterestReason, @NonNull LinearLayout llScoreEval,
        @NonNull RelativeLayout llScoreTag, @NonNull LinearLayout llTag, @NonNull LinearLayout llTotalPrice,
        @NonNull QflTagLayout qflTag, @NonNull QMUIRoundLinearLayout qrbOnline,
        @NonNull QMUIRadiusImageView2 qrivAvatar, @NonNull QMUIRadiusImageView2 qrivQft,
        @NonNull RelativeLayout qrlCase1, @NonNull LinearLayout qrlCase3, @NonNull QMUIRoundButton rbContact,
        @NonNull QMUIRoundButton rbInvite, @NonNull LinearLayout reasonContainer,
        @NonNull RelativeLayout rlContainerHeader, @NonNull TextView tvAd, @NonNull TextView tvBangdanPaimingName,
        @NonNull TextView tvBangdanPaimingRanking, @NonNull TextView tvBar, @NonNull TextView tvCase,
        @NonNull TextView tvCaseInfo, @NonNull TextView tvCaseTitle, @NonNull TextView tvEnd,
        @NonNull TextView tvEval, @NonNull TextView tvEvalTitle, @NonNull TextView tvExpectDate,
        @NonNull TextView tvExpectPrice, @NonNull TextView tvExpectTitle, @NonNull ImageView tvFestival,
        @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle, @NonNull TextView tvInviteStatus,
        @NonNull TextView tvName, @NonNull TextView tvPhTitle, @NonNull TextView tvPj, @NonNull TextView tvPrice,
        @NonNull TextView tvPriceDesc, @NonNull TextView tvReasonDesc, @NonNull TextView tvReasonTips,
        @NonNull TextView tvScore, @NonNull TextView tvScoreTag, @NonNull TextView tvScoreTwo,
        @NonNull TextView tvScoreUnit, @NonNull TextView tvSpecial, @NonNull TextView tvTag,
        @NonNull TextView tvTotalPrice, @NonNull TextView tvView, @NonNull View vButtonLine,
        @NonNull View vLinePj) {
        // Each final field is assigned exactly once here. The order of these assignments has no
        // effect because none reads another field.
        this.rootView = rootView;
        this.activeOrPassive = activeOrPassive;
        this.flTag = flTag;
        this.ivBangdanIcon = ivBangdanIcon;
        this.ivBidTag = ivBidTag;
        this.ivBone = ivBone;
        this.ivBrandFlagIcon = ivBrandFlagIcon;
        this.ivCase = ivCase;
        this.ivCase1 = ivCase1;
        this.ivCase2 = ivCase2;
        this.ivCase3 = ivCase3;
        this.ivInviteStatus = ivInviteStatus;
        this.ivLevel = ivLevel;
        this.ivNotInterestClose = ivNotInterestClose;
        this.ivTopBidTag = ivTopBidTag;
        this.ivZdTop = ivZdTop;
        this.lBottom = lBottom;
        this.lBottomExt = lBottomExt;
        this.lMain = lMain;
        this.lMiddle = lMiddle;
        this.lTop = lTop;
        this.layoutPj = layoutPj;
        this.lineBottomSpace = lineBottomSpace;
        this.linePj = linePj;
        this.lineSpace = lineSpace;
        this.llBangdanContainer = llBangdanContainer;
        this.llBangdanFlage = llBangdanFlage;
        this.llEvaluate = llEvaluate;
        this.llExpect = llExpect;
        this.llName = llName;
        this.llNotInterestReason = llNotInterestReason;
        this.llScoreEval = llScoreEval;
        this.llScoreTag = llScoreTag;
        this.llTag = llTag;
        this.llTotalPrice = llTotalPrice;
        this.qflTag = qflTag;
        this.qrbOnline = qrbOnline;
        this.qrivAvatar = qrivAvatar;
        this.qrivQft = qrivQft;
        this.qrlCase1 = qrlCase1;
        this.qrlCase3 = qrlCase3;
        this.rbContact = rbContact;
        this.rbInvite = rbInvite;
        this.reasonContainer = reasonContainer;
        this.rlContainerHeader = rlContainerHeader;
        this.tvAd = tvAd;
        this.tvBangdanPaimingName = tvBangdanPaimingName;
        this.tvBangdanPaimingRanking = tvBangdanPaimingRanking;
        this.tvBar = tvBar;
        this.tvCase = tvCase;
        this.tvCaseInfo = tvCaseInfo;
        this.tvCaseTitle = tvCaseTitle;
        this.tvEnd = tvEnd;
        this.tvEval = tvEval;
        this.tvEvalTitle = tvEvalTitle;
        this.tvExpectDate = tvExpectDate;
        this.tvExpectPrice = tvExpectPrice;
        this.tvExpectTitle = tvExpectTitle;
        this.tvFestival = tvFestival;
        this.tvGzCount = tvGzCount;
        this.tvGzTitle = tvGzTitle;
        this.tvInviteStatus = tvInviteStatus;
        this.tvName = tvName;
        this.tvPhTitle = tvPhTitle;
        this.tvPj = tvPj;
        this.tvPrice = tvPrice;
        this.tvPriceDesc = tvPriceDesc;
        this.tvReasonDesc = tvReasonDesc;
        this.tvReasonTips = tvReasonTips;
        this.tvScore = tvScore;
        this.tvScoreTag = tvScoreTag;
        this.tvScoreTwo = tvScoreTwo;
        this.tvScoreUnit = tvScoreUnit;
        this.tvSpecial = tvSpecial;
        this.tvTag = tvTag;
        this.tvTotalPrice = tvTotalPrice;
        this.tvView = tvView;
        this.vButtonLine = vButtonLine;
        this.vLinePj = vLinePj;
    }

    /**
     * Implements the ViewBinding contract with a covariant RelativeLayout return type, so callers
     * get the layout class without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object bind received, not a copy. Adding it to a parent or removing it
        // affects the displayed card directly.
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment.
     */
    @NonNull
    public static ItemPersonnelCard2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater builds no LayoutParams for the root, so the root's
        // layout_width and layout_height attributes are not applied until some parent assigns
        // params when the view is added.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. Otherwise parent.addView throws
     * NullPointerException before bind runs.
     */
    @NonNull
    public static ItemPersonnelCard2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested. The parent is still
        // used to build the root's LayoutParams, and the inflate call returns the layout root
        // rather than the parent, so bind gets the right view.
        View root = inflater.inflate(R.layout.item_personnel_card_2, parent, false);
        // Attaches only after inflation and before bind. If bind then throws, the view has already
        // been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every binding, whether inflated here or bound to an existing view, goes through the same
        // lookup chain.
        return bind(root);
    }

    /**
     * Works on any view, including one inflated elsewhere. The view must contain all 78 ids and
     * must itself be a RelativeLayout, because the constructor call casts it.
     */
    @NonNull
    public static ItemPersonnelCard2Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup being attempted. When the chain stops early, it still names
        // the view that was not found.
        int id;
        // The id is stored before each lookup, so when a lookup returns null, the catch-all code
        // at the end can turn this value into a resource name.
        id = R.id.activeOrPassive;
        // findViewById checks the root and then its descendants depth-first. It returns null when
        // nothing carries the id, and it throws ClassCastException when the matching view is not a
        // QMUIRoundButton.
        QMUIRoundButton activeOrPassive = rootView.findViewById(R.id.activeOrPassive);
        // Each lookup opens a nested block, and the constructor is reached only inside the
        // innermost one. A null at any level skips every later lookup and falls through to the
        // exception.
        if (activeOrPassive != null) {
            // From here on, ids come from com.telnoren.parttime.R, com.telnoren.lite.R and, for tv_name,
            // io.dcloud.base.R. Whatever class each id comes from, its value at runtime must match
            // a view inside this layout, or bind stops at that lookup.
            id = com.telnoren.parttime.R.id.fl_tag;
            QMUIFloatLayout flTag = rootView.findViewById(com.telnoren.parttime.R.id.fl_tag);
            // Lookups follow the order in which the fields are declared, so the reported id is the
            // first absent one in that order, not necessarily the only one.
            if (flTag != null) {
                id = com.telnoren.parttime.R.id.iv_bangdan_icon;
                ImageView ivBangdanIcon = rootView.findViewById(com.telnoren.parttime.R.id.iv_bangdan_icon);
                if (ivBangdanIcon != null) {
                    id = com.telnoren.parttime.R.id.iv_bid_tag;
                    ImageView ivBidTag = rootView.findViewById(com.telnoren.parttime.R.id.iv_bid_tag);
                    if (ivBidTag != null) {
                        // The id class switches back to the imported R here. The chain mixes id
                        // classes freely, and the order depends only on the field order.
                        id = R.id.iv_bone;
                        ImageView ivBone = rootView.findViewById(R.id.iv_bone);
                        if (ivBone != null) {
                            id = R.id.iv_brand_flag_icon;
                            ImageView ivBrandFlagIcon = rootView.findViewById(R.id.iv_brand_flag_icon);
                            if (ivBrandFlagIcon != null) {
                                id = com.telnoren.parttime.R.id.iv_case;
                                ImageView ivCase = rootView.findViewById(com.telnoren.parttime.R.id.iv_case);
                                if (ivCase != null) {
                                    // Worked case: if iv_case is present but iv_case_1 is not, id
                                    // is set to iv_case_1, findViewById returns null, the if
                                    // fails, and control drops through to the exception with that
                                    // id.
                                    id = com.telnoren.parttime.R.id.iv_case_1;
                                    ImageView ivCase1 = rootView.findViewById(com.telnoren.parttime.R.id.iv_case_1);
                                    if (ivCase1 != null) {
                                        id = com.telnoren.parttime.R.id.iv_case_2;
                                        ImageView ivCase2 = rootView.findViewById(com.telnoren.parttime.R.id.iv_case_2);
                                        if (ivCase2 != null) {
                                            id = com.telnoren.parttime.R.id.iv_case_3;
                                            ImageView ivCase3 = rootView.findViewById(com.telnoren.parttime.R.id.iv_case_3);
                                            if (ivCase3 != null) {
                                                id = R.id.iv_invite_status;
                                                ImageView ivInviteStatus = rootView.findViewById(R.id.iv_invite_status);
                                                if (ivInviteStatus != null) {
                                                    id = com.telnoren.parttime.R.id.iv_level;
                                                    ImageView ivLevel = rootView.findViewById(com.telnoren.parttime.R.id.iv_level);
                                                    if (ivLevel != null) {
                                                        id = R.id.iv_notInterest_close;
                                                        ImageView ivNotInterestClose = rootView.findViewById(R.id.iv_notInterest_close);
                                                        if (ivNotInterestClose != null) {
                                                            id = com.telnoren.parttime.R.id.iv_top_bid_tag;
                                                            ImageView ivTopBidTag = rootView.findViewById(com.telnoren.parttime.R.id.iv_top_bid_tag);
                                                            if (ivTopBidTag != null) {
                                                                id = R.id.iv_zd_top;
                                                                ImageView ivZdTop = rootView.findViewById(R.id.iv_zd_top);
                                                                if (ivZdTop != null) {
                                                                    id = R.id.l_bottom;
                                                                    LinearLayout lBottom = rootView.findViewById(R.id.l_bottom);
                                                                    if (lBottom != null) {
                                                                        id = R.id.l_bottom_ext;
                                                                        RelativeLayout lBottomExt = rootView.findViewById(R.id.l_bottom_ext);
                                                                        if (lBottomExt != null) {
                                                                            id = com.telnoren.parttime.R.id.l_main;
                                                                            // Generic inference makes this assignment cast to
                                                                            // QMUIRoundLinearLayout. A plain LinearLayout under
                                                                            // l_main would throw ClassCastException here rather
                                                                            // than returning null.
                                                                            QMUIRoundLinearLayout lMain = rootView.findViewById(com.telnoren.parttime.R.id.l_main);
                                                                            if (lMain != null) {
                                                                                id = R.id.l_middle;
                                                                                LinearLayout lMiddle = rootView.findViewById(R.id.l_middle);
                                                                                if (lMiddle != null) {
                                                                                    id = R.id.l_top;
                                                                                    RelativeLayout lTop = rootView.findViewById(R.id.l_top);
                                                                                    if (lTop != null) {
                                                                                        id = com.telnoren.parttime.R.id.layout_pj;
                                                                                        RelativeLayout layoutPj = rootView.findViewById(com.telnoren.parttime.R.id.layout_pj);
                                                                                        if (layoutPj != null) {
                                                                                            id = R.id.line_bottom_space;
                                                                                            // View-typed lookups such as this one cannot fail on
                                                                                            // type, only on absence.
                                                                                            View lineBottomSpace = rootView.findViewById(R.id.line_bottom_space);
                                                                                            if (lineBottomSpace != null) {
                                                                                                id = com.telnoren.parttime.R.id.line_pj;
                                                                                                View linePj = rootView.findViewById(com.telnoren.parttime.R.id.line_pj);
                                                                                                if (linePj != null) {
                                                                                                    id = R.id.line_space;
                                                                                                    View lineSpace = rootView.findViewById(R.id.line_space);
                                                                                                    if (lineSpace != null) {
                                                                                                        id = R.id.ll_bangdan_container;
                                                                                                        LinearLayout llBangdanContainer = rootView.findViewById(R.id.ll_bangdan_container);
                                                                                                        if (llBangdanContainer != null) {
                                                                                                            id = R.id.ll_bangdan_flage;
                                                                                                            LinearLayout llBangdanFlage = rootView.findViewById(R.id.ll_bangdan_flage);
                                                                                                            if (llBangdanFlage != null) {
                                                                                                                id = com.telnoren.parttime.R.id.ll_evaluate;
                                                                                                                LinearLayout llEvaluate = rootView.findViewById(com.telnoren.parttime.R.id.ll_evaluate);
                                                                                                                if (llEvaluate != null) {
                                                                                                                    id = R.id.ll_expect;
                                                                                                                    LinearLayout llExpect = rootView.findViewById(R.id.ll_expect);
                                                                                                                    if (llExpect != null) {
                                                                                                                        id = com.telnoren.parttime.R.id.ll_name;
                                                                                                                        LinearLayout llName = rootView.findViewById(com.telnoren.parttime.R.id.ll_name);
                                                                                                                        if (llName != null) {
                                                                                                                            id = R.id.ll_notInterestReason;
                                                                                                                            LinearLayout llNotInterestReason = rootView.findViewById(R.id.ll_notInterestReason);
                                                                                                                            if (llNotInterestReason != null) {
                                                                                                                                id = R.id.ll_score_eval;
                                                                                                                                LinearLayout llScoreEval = rootView.findViewById(R.id.ll_score_eval);
                                                                                                                                if (llScoreEval != null) {
                                                                                                                                    id = com.telnoren.parttime.R.id.ll_score_tag;
                                                                                                                                    // The declared RelativeLayout type is what the cast
                                                                                                                                    // checks, so ll_score_tag must name a
                                                                                                                                    // RelativeLayout.
                                                                                                                                    RelativeLayout llScoreTag = rootView.findViewById(com.telnoren.parttime.R.id.ll_score_tag);
                                                                                                                                    if (llScoreTag != null) {
                                                                                                                                        id = R.id.ll_tag;
                                                                                                                                        LinearLayout llTag = rootView.findViewById(R.id.ll_tag);
                                                                                                                                        if (llTag != null) {
                                                                                                                                            id = R.id.ll_total_price;
                                                                                                                                            LinearLayout llTotalPrice = rootView.findViewById(R.id.ll_total_price);
                                                                                                                                            if (llTotalPrice != null) {
                                                                                                                                                id = com.telnoren.parttime.R.id.qfl_tag;
                                                                                                                                                // The QflTagLayout type is enforced at this
                                                                                                                                                // assignment.
                                                                                                                                                QflTagLayout qflTag = rootView.findViewById(com.telnoren.parttime.R.id.qfl_tag);
                                                                                                                                                if (qflTag != null) {
                                                                                                                                                    id = com.telnoren.parttime.R.id.qrb_online;
                                                                                                                                                    QMUIRoundLinearLayout qrbOnline = rootView.findViewById(com.telnoren.parttime.R.id.qrb_online);
                                                                                                                                                    if (qrbOnline != null) {
                                                                                                                                                        id = com.telnoren.parttime.R.id.qriv_avatar;
                                                                                                                                                        QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(com.telnoren.parttime.R.id.qriv_avatar);
                                                                                                                                                        if (qrivAvatar != null) {
                                                                                                                                                            id = R.id.qriv_qft;
                                                                                                                                                            QMUIRadiusImageView2 qrivQft = rootView.findViewById(R.id.qriv_qft);
                                                                                                                                                            if (qrivQft != null) {
                                                                                                                                                                id = com.telnoren.parttime.R.id.qrl_case_1;
                                                                                                                                                                RelativeLayout qrlCase1 = rootView.findViewById(com.telnoren.parttime.R.id.qrl_case_1);
                                                                                                                                                                if (qrlCase1 != null) {
                                                                                                                                                                    id = com.telnoren.parttime.R.id.qrl_case_3;
                                                                                                                                                                    LinearLayout qrlCase3 = rootView.findViewById(com.telnoren.parttime.R.id.qrl_case_3);
                                                                                                                                                                    if (qrlCase3 != null) {
                                                                                                                                                                        id = R.id.rb_contact;
                                                                                                                                                                        QMUIRoundButton rbContact = rootView.findViewById(R.id.rb_contact);
                                                                                                                                                                        if (rbContact != null) {
                                                                                                                                                                            id = R.id.rb_invite;
                                                                                                                                                                            QMUIRoundButton rbInvite = rootView.findViewById(R.id.rb_invite);
                                                                                                                                                                            if (rbInvite != null) {
                                                                                                                                                                                id = R.id.reason_container;
                                                                                                                                                                                LinearLayout reasonContainer = rootView.findViewById(R.id.reason_container);
                                                                                                                                                                                if (reasonContainer != null) {
                                                                                                                                                                                    id = R.id.rl_container_header;
                                                                                                                                                                                    RelativeLayout rlContainerHeader = rootView.findViewById(R.id.rl_container_header);
                                                                                                                                                                                    if (rlContainerHeader != null) {
                                                                                                                                                                                        id = R.id.tv_ad;
                                                                                                                                                                                        // The TextView lookups begin here and run until
                                                                                                                                                                                        // tv_view, interrupted only by tv_festival, which is
                                                                                                                                                                                        // cast to ImageView.
                                                                                                                                                                                        TextView tvAd = rootView.findViewById(R.id.tv_ad);
                                                                                                                                                                                        if (tvAd != null) {
                                                                                                                                                                                            id = R.id.tv_bangdan_paiming_name;
                                                                                                                                                                                            TextView tvBangdanPaimingName = rootView.findViewById(R.id.tv_bangdan_paiming_name);
                                                                                                                                                                                            if (tvBangdanPaimingName != null) {
                                                                                                                                                                                                id = R.id.tv_bangdan_paiming_ranking;
                                                                                                                                                                                                TextView tvBangdanPaimingRanking = rootView.findViewById(R.id.tv_bangdan_paiming_ranking);
                                                                                                                                                                                                if (tvBangdanPaimingRanking != null) {
                                                                                                                                                                                                    id = R.id.tv_bar;
                                                                                                                                                                                                    TextView tvBar = rootView.findViewById(R.id.tv_bar);
                                                                                                                                                                                                    if (tvBar != null) {
                                                                                                                                                                                                        id = com.telnoren.parttime.R.id.tv_case;
                                                                                                                                                                                                        TextView tvCase = rootView.findViewById(com.telnoren.parttime.R.id.tv_case);
                                                                                                                                                                                                        if (tvCase != null) {
                                                                                                                                                                                                            id = com.telnoren.parttime.R.id.tv_case_info;
                                                                                                                                                                                                            TextView tvCaseInfo = rootView.findViewById(com.telnoren.parttime.R.id.tv_case_info);
                                                                                                                                                                                                            if (tvCaseInfo != null) {
                                                                                                                                                                                                                id = com.telnoren.parttime.R.id.tv_case_title;
                                                                                                                                                                                                                TextView tvCaseTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_case_title);
                                                                                                                                                                                                                if (tvCaseTitle != null) {
                                                                                                                                                                                                                    id = com.telnoren.parttime.R.id.tv_end;
                                                                                                                                                                                                                    TextView tvEnd = rootView.findViewById(com.telnoren.parttime.R.id.tv_end);
                                                                                                                                                                                                                    if (tvEnd != null) {
                                                                                                                                                                                                                        id = com.telnoren.parttime.R.id.tv_eval;
                                                                                                                                                                                                                        TextView tvEval = rootView.findViewById(com.telnoren.parttime.R.id.tv_eval);
                                                                                                                                                                                                                        if (tvEval != null) {
                                                                                                                                                                                                                            id = R.id.tv_eval_title;
                                                                                                                                                                                                                            TextView tvEvalTitle = rootView.findViewById(R.id.tv_eval_title);
                                                                                                                                                                                                                            if (tvEvalTitle != null) {
                                                                                                                                                                                                                                id = R.id.tv_expectDate;
                                                                                                                                                                                                                                TextView tvExpectDate = rootView.findViewById(R.id.tv_expectDate);
                                                                                                                                                                                                                                if (tvExpectDate != null) {
                                                                                                                                                                                                                                    id = R.id.tv_expect_price;
                                                                                                                                                                                                                                    TextView tvExpectPrice = rootView.findViewById(R.id.tv_expect_price);
                                                                                                                                                                                                                                    if (tvExpectPrice != null) {
                                                                                                                                                                                                                                        id = R.id.tv_expect_title;
                                                                                                                                                                                                                                        TextView tvExpectTitle = rootView.findViewById(R.id.tv_expect_title);
                                                                                                                                                                                                                                        if (tvExpectTitle != null) {
                                                                                                                                                                                                                                            id = R.id.tv_festival;
                                                                                                                                                                                                                                            // Cast to ImageView, matching the tvFestival field's
                                                                                                                                                                                                                                            // type despite its tv prefix.
                                                                                                                                                                                                                                            ImageView tvFestival = rootView.findViewById(R.id.tv_festival);
                                                                                                                                                                                                                                            if (tvFestival != null) {
                                                                                                                                                                                                                                                id = com.telnoren.parttime.R.id.tv_gz_count;
                                                                                                                                                                                                                                                TextView tvGzCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_gz_count);
                                                                                                                                                                                                                                                if (tvGzCount != null) {
                                                                                                                                                                                                                                                    id = com.telnoren.parttime.R.id.tv_gz_title;
                                                                                                                                                                                                                                                    TextView tvGzTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_gz_title);
                                                                                                                                                                                                                                                    if (tvGzTitle != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_invite_status;
                                                                                                                                                                                                                                                        TextView tvInviteStatus = rootView.findViewById(R.id.tv_invite_status);
                                                                                                                                                                                                                                                        if (tvInviteStatus != null) {
                                                                                                                                                                                                                                                            // The only lookup that uses io.dcloud.base.R. If
                                                                                                                                                                                                                                                            // tv_name is the first absent id, the exception
                                                                                                                                                                                                                                                            // message carries the name of this id.
                                                                                                                                                                                                                                                            id = io.dcloud.base.R.id.tv_name;
                                                                                                                                                                                                                                                            TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
                                                                                                                                                                                                                                                            if (tvName != null) {
                                                                                                                                                                                                                                                                id = R.id.tv_ph_title;
                                                                                                                                                                                                                                                                TextView tvPhTitle = rootView.findViewById(R.id.tv_ph_title);
                                                                                                                                                                                                                                                                if (tvPhTitle != null) {
                                                                                                                                                                                                                                                                    id = com.telnoren.parttime.R.id.tv_pj;
                                                                                                                                                                                                                                                                    TextView tvPj = rootView.findViewById(com.telnoren.parttime.R.id.tv_pj);
                                                                                                                                                                                                                                                                    if (tvPj != null) {
                                                                                                                                                                                                                                                                        id = com.telnoren.parttime.R.id.tv_price;
                                                                                                                                                                                                                                                                        TextView tvPrice = rootView.findViewById(com.telnoren.parttime.R.id.tv_price);
                                                                                                                                                                                                                                                                        if (tvPrice != null) {
                                                                                                                                                                                                                                                                            id = com.telnoren.parttime.R.id.tv_priceDesc;
                                                                                                                                                                                                                                                                            TextView tvPriceDesc = rootView.findViewById(com.telnoren.parttime.R.id.tv_priceDesc);
                                                                                                                                                                                                                                                                            if (tvPriceDesc != null) {
                                                                                                                                                                                                                                                                                id = R.id.tv_reason_desc;
                                                                                                                                                                                                                                                                                TextView tvReasonDesc = rootView.findViewById(R.id.tv_reason_desc);
                                                                                                                                                                                                                                                                                if (tvReasonDesc != null) {
                                                                                                                                                                                                                                                                                    id = R.id.tv_reason_tips;
                                                                                                                                                                                                                                                                                    TextView tvReasonTips = rootView.findViewById(R.id.tv_reason_tips);
                                                                                                                                                                                                                                                                                    if (tvReasonTips != null) {
                                                                                                                                                                                                                                                                                        id = com.telnoren.parttime.R.id.tv_score;
                                                                                                                                                                                                                                                                                        // Starts the four consecutive score lookups. A
                                                                                                                                                                                                                                                                                        // layout without tv_score fails here, whether or not
                                                                                                                                                                                                                                                                                        // the other three exist.
                                                                                                                                                                                                                                                                                        TextView tvScore = rootView.findViewById(com.telnoren.parttime.R.id.tv_score);
                                                                                                                                                                                                                                                                                        if (tvScore != null) {
                                                                                                                                                                                                                                                                                            id = com.telnoren.parttime.R.id.tv_score_tag;
                                                                                                                                                                                                                                                                                            TextView tvScoreTag = rootView.findViewById(com.telnoren.parttime.R.id.tv_score_tag);
                                                                                                                                                                                                                                                                                            if (tvScoreTag != null) {
                                                                                                                                                                                                                                                                                                id = com.telnoren.parttime.R.id.tv_score_two;
                                                                                                                                                                                                                                                                                                TextView tvScoreTwo = rootView.findViewById(com.telnoren.parttime.R.id.tv_score_two);
                                                                                                                                                                                                                                                                                                if (tvScoreTwo != null) {
                                                                                                                                                                                                                                                                                                    id = com.telnoren.parttime.R.id.tv_score_unit;
                                                                                                                                                                                                                                                                                                    TextView tvScoreUnit = rootView.findViewById(com.telnoren.parttime.R.id.tv_score_unit);
                                                                                                                                                                                                                                                                                                    if (tvScoreUnit != null) {
                                                                                                                                                                                                                                                                                                        id = com.telnoren.parttime.R.id.tv_special;
                                                                                                                                                                                                                                                                                                        TextView tvSpecial = rootView.findViewById(com.telnoren.parttime.R.id.tv_special);
                                                                                                                                                                                                                                                                                                        if (tvSpecial != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.tv_tag;
                                                                                                                                                                                                                                                                                                            TextView tvTag = rootView.findViewById(R.id.tv_tag);
                                                                                                                                                                                                                                                                                                            if (tvTag != null) {
                                                                                                                                                                                                                                                                                                                id = com.telnoren.parttime.R.id.tv_total_price;
                                                                                                                                                                                                                                                                                                                TextView tvTotalPrice = rootView.findViewById(com.telnoren.parttime.R.id.tv_total_price);
                                                                                                                                                                                                                                                                                                                if (tvTotalPrice != null) {
                                                                                                                                                                                                                                                                                                                    id = com.telnoren.parttime.R.id.tv_view;
                                                                                                                                                                                                                                                                                                                    TextView tvView = rootView.findViewById(com.telnoren.parttime.R.id.tv_view);
                                                                                                                                                                                                                                                                                                                    if (tvView != null) {
                                                                                                                                                                                                                                                                                                                        id = com.telnoren.parttime.R.id.v_button_line;
                                                                                                                                                                                                                                                                                                                        // One of only two lookups left before construction.
                                                                                                                                                                                                                                                                                                                        // Reaching it means 76 views have already been found
                                                                                                                                                                                                                                                                                                                        // and cast.
                                                                                                                                                                                                                                                                                                                        View vButtonLine = rootView.findViewById(com.telnoren.parttime.R.id.v_button_line);
                                                                                                                                                                                                                                                                                                                        if (vButtonLine != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.v_line_pj;
                                                                                                                                                                                                                                                                                                                            // The last lookup. When it succeeds, all 78
                                                                                                                                                                                                                                                                                                                            // references are non-null, which matches the NonNull
                                                                                                                                                                                                                                                                                                                            // annotations on the fields.
                                                                                                                                                                                                                                                                                                                            View vLinePj = rootView.findViewById(R.id.v_line_pj);
                                                                                                                                                                                                                                                                                                                            if (vLinePj != null) {
                                                                                                                                                                                                                                                                                                                                // The root is cast here, after all lookups. A root
                                                                                                                                                                                                                                                                                                                                // of another class that contains every id fails with
                                                                                                                                                                                                                                                                                                                                // ClassCastException at this point, while one that
                                                                                                                                                                                                                                                                                                                                // lacks an id fails earlier with the missing-view
                                                                                                                                                                                                                                                                                                                                // exception.
                                                                                                                                                                                                                                                                                                                                return new ItemPersonnelCard2Binding((RelativeLayout) rootView,
                                                                                                                                                                                                                                                                                                                                        activeOrPassive, flTag, ivBangdanIcon, ivBidTag, ivBone, ivBrandFlagIcon,
                                                                                                                                                                                                                                                                                                                                        ivCase, ivCase1, ivCase2, ivCase3, ivInviteStatus, ivLevel, ivNotInterestClose,
                                                                                                                                                                                                                                                                                                                                        ivTopBidTag, ivZdTop, lBottom, lBottomExt, lMain, lMiddle, lTop, layoutPj,
                                                                                                                                                                                                                                                                                                                                        lineBottomSpace, linePj, lineSpace, llBangdanContainer, llBangdanFlage,
                                                                                                                                                                                                                                                                                                                                        llEvaluate, llExpect, llName, llNotInterestReason, llScoreEval, llScoreTag,
                                                                                                                                                                                                                                                                                                                                        llTag, llTotalPrice, qflTag, qrbOnline, qrivAvatar, qrivQft, qrlCase1,
                                                                                                                                                                                                                                                                                                                                        qrlCase3, rbContact, rbInvite, reasonContainer, rlContainerHeader, tvAd,
                                                                                                                                                                                                                                                                                                                                        tvBangdanPaimingName, tvBangdanPaimingRanking, tvBar, tvCase, tvCaseInfo,
                                                                                                                                                                                                                                                                                                                                        tvCaseTitle, tvEnd, tvEval, tvEvalTitle, tvExpectDate, tvExpectPrice,
                                                                                                                                                                                                                                                                                                                                        tvExpectTitle, tvFestival, tvGzCount, tvGzTitle, tvInviteStatus, tvName,
                                                                                                                                                                                                                                                                                                                                        tvPhTitle, tvPj, tvPrice, tvPriceDesc, tvReasonDesc, tvReasonTips, tvScore,
                                                                                                                                                                                                                                                                                                                                        tvScoreTag, tvScoreTwo, tvScoreUnit, tvSpecial, tvTag, tvTotalPrice,
                                                                                                                                                                                                                                                                                                                                        tvView, vButtonLine, vLinePj);
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns id into a
        // package:type/entry name such as one ending in id/iv_case_1. If id has no resource entry,
        // it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resolved name appended after the fixed prefix,
        // so callers that catch the absence of a view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
