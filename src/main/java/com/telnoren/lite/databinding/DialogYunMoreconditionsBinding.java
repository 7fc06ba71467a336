/*
 * Holds typed references to every view of the dialog_yun_moreconditions layout, so code that fills
 * or reads that dialog needs no lookups of its own. An instance is obtained either through
 * inflate, which builds the layout from resources and then passes its root to bind, or through
 * bind directly on a root view that already contains that layout. bind looks up each required
 * child by id in a fixed order and hands them all to the private constructor, which stores them in
 * final fields. A single id that cannot be found aborts the whole binding with an exception naming
 * that id, so no partly filled instance ever exists. Once built, the object keeps no other state.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.MaxScrollView;

/**
 * Every public field is final and set exactly once, so an instance reflects the view tree as it
 * was at bind time; views added to or replaced in that tree later are not seen through these
 * fields.
 */
public final class DialogYunMoreconditionsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts its argument to LinearLayout when
     * building the instance, so the root of the bound layout must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved through the app's own R class, while most other fields are resolved through a
     * second R class; either way the id must exist inside the inflated layout or bind fails.
     */
    @NonNull
    public final RecyclerView commonRecy;

    /**
     * The binding only stores this field; it never reads, parses or checks the entered text, so
     * any handling of empty or non-numeric input is up to the caller.
     */
    @NonNull
    public final EditText etEndPrice;

    /**
     * Like etEndPrice, set once and never read by this class; both price fields are looked up
     * through the second R class.
     */
    @NonNull
    public final EditText etFrontPrice;

    /**
     * The three arrow ImageViews are stored as plain ImageView references; this class attaches no
     * listener and sets no image on them.
     */
    @NonNull
    public final ImageView ivAreaCityArrow;

    @NonNull
    public final ImageView ivAreaCityArrowParttime;

    @NonNull
    public final ImageView ivServiceCityArrow;

    @NonNull
    public final LinearLayout layoutCategory;

    @NonNull
    public final LinearLayout layoutCategoryExt;

    @NonNull
    public final LinearLayout layoutConfirmService;

    @NonNull
    public final LinearLayout layoutDeliveryTime;

    @NonNull
    public final LinearLayout layoutEdu;

    @NonNull
    public final LinearLayout layoutGuarantee;

    @NonNull
    public final LinearLayout layoutLimitedScale;

    /**
     * The only container field typed as ConstraintLayout; the other layout and ll fields are
     * LinearLayout, and findViewById's result is cast to whatever type the field declares.
     */
    @NonNull
    public final ConstraintLayout layoutPricerange;

    @NonNull
    public final LinearLayout layoutSex;

    @NonNull
    public final LinearLayout layoutSite;

    @NonNull
    public final LinearLayout layoutSiteParttime;

    @NonNull
    public final LinearLayout layoutStar;

    @NonNull
    public final LinearLayout layoutWorktype;

    @NonNull
    public final LinearLayout layoutWorkyear;

    @NonNull
    public final LinearLayout llServiceArea;

    /**
     * Typed as the MaxScrollView widget from an imported library; bind only finds it by id and
     * does not configure it.
     */
    @NonNull
    public final MaxScrollView msv;

    /**
     * Held as the QMUI round button type, so callers can use that widget's own API without
     * casting.
     */
    @NonNull
    public final QMUIRoundButton rbInviteAnim;

    /**
     * The RecyclerView fields come with no adapter or layout manager from this class; whoever
     * shows the dialog has to set them before any item appears.
     */
    @NonNull
    public final RecyclerView recyCategory;

    @NonNull
    public final RecyclerView recyConfirmService;

    @NonNull
    public final RecyclerView recyDeliveryTime;

    @NonNull
    public final RecyclerView recyEdu;

    @NonNull
    public final RecyclerView recyGuarantee;

    @NonNull
    public final RecyclerView recyLimitedScale;

    @NonNull
    public final RecyclerView recySex;

    @NonNull
    public final RecyclerView recySite;

    @NonNull
    public final RecyclerView recySiteParttime;

    @NonNull
    public final RecyclerView recyStar;

    @NonNull
    public final RecyclerView recyWorktype;

    @NonNull
    public final RecyclerView recyWorkyear;

    /**
     * Neither this view nor searchPickerReset gets a click listener here; wiring them is left to
     * the code that owns the dialog.
     */
    @NonNull
    public final TextView searchPickerComplete;

    @NonNull
    public final TextView searchPickerReset;

    @NonNull
    public final TextView tvAdressLocation;

    /**
     * Declared as ImageView even though its name starts with tv, and its id comes from a third R
     * class; the view behind that id must really be an ImageView.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvCategoryTitle;

    @NonNull
    public final TextView tvConfirmService;

    @NonNull
    public final TextView tvDeliveryTime;

    @NonNull
    public final TextView tvEduTitle;

    @NonNull
    public final TextView tvGuarantee;

    @NonNull
    public final TextView tvLimitedScaleTitle;

    @NonNull
    public final TextView tvPricerange;

    @NonNull
    public final TextView tvServiceAreaTitle;

    @NonNull
    public final TextView tvServiceChoiceCity;

    @NonNull
    public final TextView tvSexTitle;

    @NonNull
    public final TextView tvSite;

    @NonNull
    public final TextView tvSiteChoiceCity;

    @NonNull
    public final TextView tvSiteChoiceCityParttime;

    @NonNull
    public final TextView tvSiteParttime;

    @NonNull
    public final TextView tvStarTitle;

    @NonNull
    public final TextView tvWorktypeTitle;

    @NonNull
    public final TextView tvWorkyearTitle;

    /**
     * Private, so bind is the only way to create an instance. It does no null checks of its own
     * and relies on bind having checked each argument before the call.
     */
    private DialogYunMoreconditionsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView commonRecy, @NonNull EditText etEndPrice,
            @NonNull EditText etFrontPrice, @NonNull ImageView ivAreaCityArrow,
            @NonNull ImageView ivAreaCityArrowParttime, @NonNull ImageView ivServiceCityArrow,
            @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutCategoryExt,
            @NonNull LinearLayout layoutConfirmService, @NonNull LinearLayout layoutDeliveryTime,
            @NonNull LinearLayout layoutEdu, @NonNull LinearLayout layoutGuarantee,
            @NonNull LinearLayout layoutLimitedScale, @NonNull ConstraintLayout layoutPricerange,
            @NonNull LinearLayout layoutSex, @NonNull LinearLayout layoutSite,
            @NonNull LinearLayout layoutSiteParttime, @NonNull LinearLayout layoutStar,
            @NonNull LinearLayout layoutWorktype, @NonNull LinearLayout layoutWorkyear,
            @NonNull LinearLayout llServiceArea, @NonNull MaxScrollView msv,
            @NonNull QMUIRoundButton rbInviteAnim, @NonNull RecyclerView recyCategory,
            @NonNull RecyclerView recyConfirmService, @NonNull RecyclerView recyDeliveryTime,
            @NonNull RecyclerView recyEdu, @NonNull RecyclerView recyGuarantee,
            @NonNull RecyclerView recyLimitedScale, @NonNull RecyclerView recySex,
            @NonNull RecyclerView recySite, @NonNull RecyclerView recySiteParttime,
            @NonNull RecyclerView recyStar, @NonNull RecyclerView recyWorktype,
            @NonNull RecyclerView recyWorkyear, @NonNull TextView searchPickerComplete,
            @NonNull TextView searchPickerReset, @NonNull TextView tvAdressLocation,
            @NonNull ImageView tvCancel, @NonNull TextView tvCategoryTitle,
            @NonNull TextView tvConfirmService, @NonNull TextView tvDeliveryTime,
            @NonNull TextView tvEduTitle, @NonNull TextView tvGuarantee,
            @NonNull TextView tvLimitedScaleTitle, @NonNull TextView tvPricerange,
            @NonNull TextView tvServiceAreaTitle, @NonNull TextView tvServiceChoiceCity,
            @NonNull TextView tvSexTitle, @NonNull TextView tvSite,
            @NonNull TextView tvSiteChoiceCity, @NonNull TextView tvSiteChoiceCityParttime,
            @NonNull TextView tvSiteParttime, @NonNull TextView tvStarTitle,
            @NonNull TextView tvWorktypeTitle, @NonNull TextView tvWorkyearTitle) {
        // Assignments follow the parameter order. Adding a view means adding a field, a parameter,
        // an assignment and a lookup in bind. Many parameters share a type, so swapping two
        // TextView arguments at the call in bind would still compile and quietly bind the wrong
        // views.
        this.rootView = rootView;
        this.commonRecy = commonRecy;
        this.etEndPrice = etEndPrice;
        this.etFrontPrice = etFrontPrice;
        this.ivAreaCityArrow = ivAreaCityArrow;
        this.ivAreaCityArrowParttime = ivAreaCityArrowParttime;
        this.ivServiceCityArrow = ivServiceCityArrow;
        this.layoutCategory = layoutCategory;
        this.layoutCategoryExt = layoutCategoryExt;
        this.layoutConfirmService = layoutConfirmService;
        this.layoutDeliveryTime = layoutDeliveryTime;
        this.layoutEdu = layoutEdu;
        this.layoutGuarantee = layoutGuarantee;
        this.layoutLimitedScale = layoutLimitedScale;
        this.layoutPricerange = layoutPricerange;
        this.layoutSex = layoutSex;
        this.layoutSite = layoutSite;
        this.layoutSiteParttime = layoutSiteParttime;
        this.layoutStar = layoutStar;
        this.layoutWorktype = layoutWorktype;
        this.layoutWorkyear = layoutWorkyear;
        this.llServiceArea = llServiceArea;
        this.msv = msv;
        this.rbInviteAnim = rbInviteAnim;
        this.recyCategory = recyCategory;
        this.recyConfirmService = recyConfirmService;
        this.recyDeliveryTime = recyDeliveryTime;
        this.recyEdu = recyEdu;
        this.recyGuarantee = recyGuarantee;
        this.recyLimitedScale = recyLimitedScale;
        this.recySex = recySex;
        this.recySite = recySite;
        this.recySiteParttime = recySiteParttime;
        this.recyStar = recyStar;
        this.recyWorktype = recyWorktype;
        this.recyWorkyear = recyWorkyear;
        this.searchPickerComplete = searchPickerComplete;
        this.searchPickerReset = searchPickerReset;
        this.tvAdressLocation = tvAdressLocation;
        this.tvCancel = tvCancel;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvConfirmService = tvConfirmService;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvEduTitle = tvEduTitle;
        this.tvGuarantee = tvGuarantee;
        this.tvLimitedScaleTitle = tvLimitedScaleTitle;
        this.tvPricerange = tvPricerange;
        this.tvServiceAreaTitle = tvServiceAreaTitle;
        this.tvServiceChoiceCity = tvServiceChoiceCity;
        this.tvSexTitle = tvSexTitle;
        this.tvSite = tvSite;
        this.tvSiteChoiceCity = tvSiteChoiceCity;
        this.tvSiteChoiceCityParttime = tvSiteChoiceCityParttime;
        this.tvSiteParttime = tvSiteParttime;
        this.tvStarTitle = tvStarTitle;
        this.tvWorktypeTitle = tvWorktypeTitle;
        this.tvWorkyearTitle = tvWorkyearTitle;
    }

    /**
     * Satisfies the ViewBinding contract; the narrower LinearLayout return type lets callers skip
     * a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view that was passed to bind, never null.
        return rootView;
    }

    /**
     * Convenience form for when no parent is known, such as when the view is handed straight to a
     * dialog.
     */
    @NonNull
    public static DialogYunMoreconditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied until something later adds the view to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Lets the caller give a parent for layout params and choose whether the new root is added to
     * it right away.
     */
    @NonNull
    public static DialogYunMoreconditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. With true,
        // LayoutInflater returns the parent instead of the layout's own root, and bind would then
        // search from the wrong view and cast the parent to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_yun_moreconditions, parent, false);
        // The view is attached by hand so that root stays the layout's own top view. A caller
        // passing true must also pass a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the lookups run over the same subtree in both cases
        // and the returned object's getRoot is the freshly inflated view.
        return bind(root);
    }

    /**
     * Works on any view that already holds the layout, for example one inflated elsewhere. Either
     * every required view is found and a full binding is returned, or an exception is thrown.
     */
    @NonNull
    public static DialogYunMoreconditionsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed; the message built after the block depends on that.
        int id;
        // Each null check breaks out of this labeled block, skipping the return at its end and
        // falling through to the exception code below. Only a run where every lookup succeeds
        // reaches the return.
        missingId: {
            // findViewById checks rootView itself and then its descendants, returning the first
            // match, so two views sharing one id would bind only the first found.
            id = R.id.common_recy;
            RecyclerView commonRecy = rootView.findViewById(id);
            if (commonRecy == null) {
                break missingId;
            }

            // From here most ids come from the second R class. Example: if the layout had no
            // et_frontPrice, the check on et_endPrice passes, id is then set to et_frontPrice's
            // id, the lookup returns null, the break fires, and the message names et_frontPrice.
            id = com.telnoren.parttime.R.id.et_endPrice;
            EditText etEndPrice = rootView.findViewById(id);
            if (etEndPrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.et_frontPrice;
            EditText etFrontPrice = rootView.findViewById(id);
            if (etFrontPrice == null) {
                break missingId;
            }

            // The three arrow ids are resolved through the app's own R class, unlike the layout
            // lookups that follow.
            id = R.id.iv_area_city_arrow;
            ImageView ivAreaCityArrow = rootView.findViewById(id);
            if (ivAreaCityArrow == null) {
                break missingId;
            }

            id = R.id.iv_area_city_arrow_parttime;
            ImageView ivAreaCityArrowParttime = rootView.findViewById(id);
            if (ivAreaCityArrowParttime == null) {
                break missingId;
            }

            id = R.id.iv_service_city_arrow;
            ImageView ivServiceCityArrow = rootView.findViewById(id);
            if (ivServiceCityArrow == null) {
                break missingId;
            }

            // The layout_ lookups each pin one container; a missing one aborts bind exactly like a
            // missing leaf view, even though this class never touches the container's children.
            id = com.telnoren.parttime.R.id.layout_category;
            LinearLayout layoutCategory = rootView.findViewById(id);
            if (layoutCategory == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_category_ext;
            LinearLayout layoutCategoryExt = rootView.findViewById(id);
            if (layoutCategoryExt == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_confirm_service;
            LinearLayout layoutConfirmService = rootView.findViewById(id);
            if (layoutConfirmService == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_delivery_time;
            LinearLayout layoutDeliveryTime = rootView.findViewById(id);
            if (layoutDeliveryTime == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_edu;
            LinearLayout layoutEdu = rootView.findViewById(id);
            if (layoutEdu == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_guarantee;
            LinearLayout layoutGuarantee = rootView.findViewById(id);
            if (layoutGuarantee == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_limited_scale;
            LinearLayout layoutLimitedScale = rootView.findViewById(id);
            if (layoutLimitedScale == null) {
                break missingId;
            }

            // The local is typed ConstraintLayout; if the view with this id were some other type,
            // the implicit cast on assignment would throw ClassCastException rather than reach the
            // missing-view exception.
            id = com.telnoren.parttime.R.id.layout_pricerange;
            ConstraintLayout layoutPricerange = rootView.findViewById(id);
            if (layoutPricerange == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_sex;
            LinearLayout layoutSex = rootView.findViewById(id);
            if (layoutSex == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_Site;
            LinearLayout layoutSite = rootView.findViewById(id);
            if (layoutSite == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_Site_parttime;
            LinearLayout layoutSiteParttime = rootView.findViewById(id);
            if (layoutSiteParttime == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_star;
            LinearLayout layoutStar = rootView.findViewById(id);
            if (layoutStar == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_worktype;
            LinearLayout layoutWorktype = rootView.findViewById(id);
            if (layoutWorktype == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_workyear;
            LinearLayout layoutWorkyear = rootView.findViewById(id);
            if (layoutWorkyear == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_service_area;
            LinearLayout llServiceArea = rootView.findViewById(id);
            if (llServiceArea == null) {
                break missingId;
            }

            // Found the same way as any platform view; the library type changes only the cast
            // applied to the result.
            id = com.telnoren.parttime.R.id.msv;
            MaxScrollView msv = rootView.findViewById(id);
            if (msv == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rb_invite_anim;
            QMUIRoundButton rbInviteAnim = rootView.findViewById(id);
            if (rbInviteAnim == null) {
                break missingId;
            }

            // The recy_ lookups run in the same order as the matching fields, which keeps the
            // argument list at the end easy to compare with the constructor.
            id = com.telnoren.parttime.R.id.recy_category;
            RecyclerView recyCategory = rootView.findViewById(id);
            if (recyCategory == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recy_confirm_service;
            RecyclerView recyConfirmService = rootView.findViewById(id);
            if (recyConfirmService == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recy_delivery_time;
            RecyclerView recyDeliveryTime = rootView.findViewById(id);
            if (recyDeliveryTime == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recy_edu;
            RecyclerView recyEdu = rootView.findViewById(id);
            if (recyEdu == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recy_guarantee;
            RecyclerView recyGuarantee = rootView.findViewById(id);
            if (recyGuarantee == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recy_limited_scale;
            RecyclerView recyLimitedScale = rootView.findViewById(id);
            if (recyLimitedScale == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recy_sex;
            RecyclerView recySex = rootView.findViewById(id);
            if (recySex == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recy_Site;
            RecyclerView recySite = rootView.findViewById(id);
            if (recySite == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recy_Site_parttime;
            RecyclerView recySiteParttime = rootView.findViewById(id);
            if (recySiteParttime == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recy_star;
            RecyclerView recyStar = rootView.findViewById(id);
            if (recyStar == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recy_worktype;
            RecyclerView recyWorktype = rootView.findViewById(id);
            if (recyWorktype == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recy_workyear;
            RecyclerView recyWorkyear = rootView.findViewById(id);
            if (recyWorkyear == null) {
                break missingId;
            }

            // If any of the views from here on is absent, bind still fails as a whole, even though
            // every earlier lookup succeeded; no partial binding escapes.
            id = com.telnoren.parttime.R.id.search_picker_complete;
            TextView searchPickerComplete = rootView.findViewById(id);
            if (searchPickerComplete == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.search_picker_reset;
            TextView searchPickerReset = rootView.findViewById(id);
            if (searchPickerReset == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_adress_location;
            TextView tvAdressLocation = rootView.findViewById(id);
            if (tvAdressLocation == null) {
                break missingId;
            }

            // Resolved through a third R class and assigned to an ImageView, so the layout entry
            // with this id has to be an ImageView or a subclass, or the assignment throws
            // ClassCastException.
            id = com.taobao.weex.R.id.tv_cancel;
            ImageView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_category_title;
            TextView tvCategoryTitle = rootView.findViewById(id);
            if (tvCategoryTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_confirm_service;
            TextView tvConfirmService = rootView.findViewById(id);
            if (tvConfirmService == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_delivery_time;
            TextView tvDeliveryTime = rootView.findViewById(id);
            if (tvDeliveryTime == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_edu_title;
            TextView tvEduTitle = rootView.findViewById(id);
            if (tvEduTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_guarantee;
            TextView tvGuarantee = rootView.findViewById(id);
            if (tvGuarantee == null) {
                break missingId;
            }

            // Uses the app's own R class again, while its neighbours use the second one; moving it
            // between classes only works if the new class still holds the same id.
            id = R.id.tv_limited_scale_title;
            TextView tvLimitedScaleTitle = rootView.findViewById(id);
            if (tvLimitedScaleTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_pricerange;
            TextView tvPricerange = rootView.findViewById(id);
            if (tvPricerange == null) {
                break missingId;
            }

            // Same as the line above: the app's R class supplies this id, mixed in among lookups
            // from the second class.
            id = R.id.tv_service_area_title;
            TextView tvServiceAreaTitle = rootView.findViewById(id);
            if (tvServiceAreaTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_service_choice_city;
            TextView tvServiceChoiceCity = rootView.findViewById(id);
            if (tvServiceChoiceCity == null) {
                break missingId;
            }

            id = R.id.tv_sex_title;
            TextView tvSexTitle = rootView.findViewById(id);
            if (tvSexTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_site;
            TextView tvSite = rootView.findViewById(id);
            if (tvSite == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_site_choice_city;
            TextView tvSiteChoiceCity = rootView.findViewById(id);
            if (tvSiteChoiceCity == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_site_choice_city_parttime;
            TextView tvSiteChoiceCityParttime = rootView.findViewById(id);
            if (tvSiteChoiceCityParttime == null) {
                break missingId;
            }

            // Resolved through the app's R class, while its sibling tv_site_choice_city_parttime
            // above comes from the second class.
            id = R.id.tv_site_parttime;
            TextView tvSiteParttime = rootView.findViewById(id);
            if (tvSiteParttime == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_star_title;
            TextView tvStarTitle = rootView.findViewById(id);
            if (tvStarTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_worktype_title;
            TextView tvWorktypeTitle = rootView.findViewById(id);
            if (tvWorktypeTitle == null) {
                break missingId;
            }

            // Last required lookup; passing this check means every one of the fifty-six views was
            // found.
            id = com.telnoren.parttime.R.id.tv_workyear_title;
            TextView tvWorkyearTitle = rootView.findViewById(id);
            if (tvWorkyearTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, after all lookups have passed.
            // The argument order must match the constructor's parameter list one for one.
            return new DialogYunMoreconditionsBinding((LinearLayout) rootView, commonRecy, etEndPrice,
                    etFrontPrice, ivAreaCityArrow, ivAreaCityArrowParttime, ivServiceCityArrow,
                    layoutCategory, layoutCategoryExt, layoutConfirmService, layoutDeliveryTime,
                    layoutEdu, layoutGuarantee, layoutLimitedScale, layoutPricerange, layoutSex,
                    layoutSite, layoutSiteParttime, layoutStar, layoutWorktype, layoutWorkyear,
                    llServiceArea, msv, rbInviteAnim, recyCategory, recyConfirmService,
                    recyDeliveryTime, recyEdu, recyGuarantee, recyLimitedScale, recySex, recySite,
                    recySiteParttime, recyStar, recyWorktype, recyWorkyear, searchPickerComplete,
                    searchPickerReset, tvAdressLocation, tvCancel, tvCategoryTitle, tvConfirmService,
                    tvDeliveryTime, tvEduTitle, tvGuarantee, tvLimitedScaleTitle, tvPricerange,
                    tvServiceAreaTitle, tvServiceChoiceCity, tvSexTitle, tvSite, tvSiteChoiceCity,
                    tvSiteChoiceCityParttime, tvSiteParttime, tvStarTitle, tvWorktypeTitle,
                    tvWorkyearTitle);
        }
        // Turns the numeric id left by the failed lookup into its package:type/entry name for the
        // message. getResourceName throws Resources.NotFoundException if the id is not known to
        // these resources, and that exception would then replace the one below.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with a null
        // field, which is what lets every field carry @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
