/*
 * Binds the views of the dialog_moreconditions layout to typed final fields, so callers reach each
 * filter container, list, price box, label and button without their own lookups. Instances come
 * only from inflate or bind. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up every required child by ID in a fixed order and passes the results
 * to the private constructor. The lookup is all-or-nothing: the first ID with no matching view
 * ends the search, and bind throws a NullPointerException naming that resource, so no instance is
 * built with a null field.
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
 * Implements ViewBinding so code that handles bindings in general can fetch the root through
 * getRoot. The class is final and its constructor private, so callers cannot subclass it or build
 * it around views of their own choosing.
 */
public final class DialogMoreconditionsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot. It is the same
     * object passed to bind, cast to LinearLayout, so that cast fails if the layout's top element
     * is any other class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with an ID from the app's own R class. Most RecyclerView fields below take their
     * IDs from the second R class used in bind, so moving this view's ID between resource sets
     * changes which constant must be read.
     */
    @NonNull
    public final RecyclerView commonRecy;

    /**
     * Upper and lower price bounds are held as two separate EditText fields. This class only
     * stores the references and reads no text from them, so it enforces no numeric format and no
     * ordering between the two values.
     */
    @NonNull
    public final EditText etEndPrice;

    @NonNull
    public final EditText etFrontPrice;

    /**
     * The arrow ImageViews are stored as plain references. Three of the four are looked up through
     * the app's R class rather than the second one, so each keeps the ID source shown in bind.
     */
    @NonNull
    public final ImageView ivAreaCityArrow;

    @NonNull
    public final ImageView ivAreaCityArrowParttime;

    @NonNull
    public final ImageView ivBrandArrow;

    @NonNull
    public final ImageView ivServiceCityArrow;

    /**
     * The LinearLayout containers and the RecyclerView lists are bound as separate fields. A
     * caller that hides a whole filter section would act on the container rather than on the list
     * alone, but this class wires no such link between them.
     */
    @NonNull
    public final LinearLayout layoutBrandshopContainer;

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
     * The only container typed as ConstraintLayout. bind assigns its lookup to a ConstraintLayout
     * local, so a view with this ID of another class makes bind fail with a ClassCastException
     * rather than the missing-view NullPointerException.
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

    @NonNull
    public final LinearLayout llShowmoreShopContainer;

    /**
     * Typed as MaxScrollView, so the view found for ID msv must be that class or a subclass, or
     * the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final MaxScrollView msv;

    /**
     * Held as the QMUI library's round button type, so callers can use that class's own API on it
     * without casting.
     */
    @NonNull
    public final QMUIRoundButton rbInviteAnim;

    @NonNull
    public final RecyclerView recyBrandshop;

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
     * Both picker actions are held as TextView, so callers give them behaviour through View
     * methods such as click listeners. Nothing here attaches a listener.
     */
    @NonNull
    public final TextView searchPickerComplete;

    @NonNull
    public final TextView searchPickerReset;

    @NonNull
    public final TextView tvAdressLocation;

    @NonNull
    public final TextView tvBrandshopName;

    /**
     * Declared as ImageView even though neighbouring tv-prefixed fields are TextView. The declared
     * type decides which methods callers can use. Its ID is read from a third R class in bind.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvCategoryTitle;

    @NonNull
    public final TextView tvChoiceShopnames;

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

    private DialogMoreconditionsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView commonRecy,
            @NonNull EditText etEndPrice, @NonNull EditText etFrontPrice, @NonNull ImageView ivAreaCityArrow,
            @NonNull ImageView ivAreaCityArrowParttime, @NonNull ImageView ivBrandArrow,
            @NonNull ImageView ivServiceCityArrow, @NonNull LinearLayout layoutBrandshopContainer,
            @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutCategoryExt,
            @NonNull LinearLayout layoutConfirmService, @NonNull LinearLayout layoutDeliveryTime,
            @NonNull LinearLayout layoutEdu, @NonNull LinearLayout layoutGuarantee,
            @NonNull LinearLayout layoutLimitedScale, @NonNull ConstraintLayout layoutPricerange,
            @NonNull LinearLayout layoutSex, @NonNull LinearLayout layoutSite,
            @NonNull LinearLayout layoutSiteParttime, @NonNull LinearLayout layoutStar,
            @NonNull LinearLayout layoutWorktype, @NonNull LinearLayout layoutWorkyear,
            @NonNull LinearLayout llServiceArea, @NonNull LinearLayout llShowmoreShopContainer,
            @NonNull MaxScrollView msv, @NonNull QMUIRoundButton rbInviteAnim, @NonNull RecyclerView recyBrandshop,
            @NonNull RecyclerView recyCategory, @NonNull RecyclerView recyConfirmService,
            @NonNull RecyclerView recyDeliveryTime, @NonNull RecyclerView recyEdu, @NonNull RecyclerView recyGuarantee,
            @NonNull RecyclerView recyLimitedScale, @NonNull RecyclerView recySex, @NonNull RecyclerView recySite,
            @NonNull RecyclerView recySiteParttime, @NonNull RecyclerView recyStar, @NonNull RecyclerView recyWorktype,
            @NonNull RecyclerView recyWorkyear, @NonNull TextView searchPickerComplete,
            @NonNull TextView searchPickerReset, @NonNull TextView tvAdressLocation, @NonNull TextView tvBrandshopName,
            @NonNull ImageView tvCancel, @NonNull TextView tvCategoryTitle, @NonNull TextView tvChoiceShopnames,
            @NonNull TextView tvConfirmService, @NonNull TextView tvDeliveryTime, @NonNull TextView tvEduTitle,
            @NonNull TextView tvGuarantee, @NonNull TextView tvLimitedScaleTitle, @NonNull TextView tvPricerange,
            @NonNull TextView tvServiceAreaTitle, @NonNull TextView tvServiceChoiceCity, @NonNull TextView tvSexTitle,
            @NonNull TextView tvSite, @NonNull TextView tvSiteChoiceCity, @NonNull TextView tvSiteChoiceCityParttime,
            @NonNull TextView tvSiteParttime, @NonNull TextView tvStarTitle, @NonNull TextView tvWorktypeTitle,
            @NonNull TextView tvWorkyearTitle) {
        // Reference copies in parameter order with no checks. Because the fields are final, a
        // later inflate yields a new instance rather than rebinding this one.
        this.rootView = rootView;
        this.commonRecy = commonRecy;
        this.etEndPrice = etEndPrice;
        this.etFrontPrice = etFrontPrice;
        this.ivAreaCityArrow = ivAreaCityArrow;
        this.ivAreaCityArrowParttime = ivAreaCityArrowParttime;
        this.ivBrandArrow = ivBrandArrow;
        this.ivServiceCityArrow = ivServiceCityArrow;
        this.layoutBrandshopContainer = layoutBrandshopContainer;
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
        this.llShowmoreShopContainer = llShowmoreShopContainer;
        this.msv = msv;
        this.rbInviteAnim = rbInviteAnim;
        this.recyBrandshop = recyBrandshop;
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
        this.tvBrandshopName = tvBrandshopName;
        this.tvCancel = tvCancel;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvChoiceShopnames = tvChoiceShopnames;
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
     * Satisfies ViewBinding with the concrete LinearLayout type, so callers need no cast to use
     * LinearLayout methods on the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for when no parent is known yet, such as building a dialog's content before
     * it is shown.
     */
    @NonNull
    public static DialogMoreconditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams for the root, so layout_width
        // and layout_height on the layout's top element are not applied. The container the root is
        // later added to supplies its own.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly and a null parent throws a NullPointerException there.
     */
    @NonNull
    public static DialogMoreconditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than the
        // parent. bind needs that root, and a non-null parent is still used to generate the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.dialog_moreconditions, parent, false);
        // The root is added by hand after inflation. It already carries the LayoutParams the
        // parent generated, so the result matches inflating with attachment on while keeping the
        // root as the value passed on.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup are split, so a tree inflated some other way can also go straight
        // to bind.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the required IDs. findViewById checks rootView
     * itself and then its descendants, so a required view nested at any depth is found.
     */
    @NonNull
    public static DialogMoreconditionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // The label and the String local declared after the block share the name missingId. Java
        // keeps labels and variables in separate namespaces, so both are legal. The break leaves
        // id holding the constant of the view that was not found.
        missingId: {
            // Each step first writes the constant into id and then looks it up. That order is what
            // lets the error path report the right resource after a break.
            id = R.id.common_recy;
            RecyclerView commonRecy = rootView.findViewById(id);
            if (commonRecy == null) {
                break missingId;
            }

            // ID constants come from more than one R class here: the app's own R and
            // com.telnoren.parttime.R. A lookup only succeeds if the inflated layout gave the view that
            // exact integer, so the class each ID is read from matters.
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

            // The lookups run in the same order as the fields and constructor parameters,
            // switching between R classes from one step to the next. Adding a view means adding a
            // step in matching position and an argument at the constructor call.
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

            id = com.telnoren.parttime.R.id.iv_brand_arrow;
            ImageView ivBrandArrow = rootView.findViewById(id);
            if (ivBrandArrow == null) {
                break missingId;
            }

            id = R.id.iv_service_city_arrow;
            ImageView ivServiceCityArrow = rootView.findViewById(id);
            if (ivServiceCityArrow == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_brandshop_container;
            LinearLayout layoutBrandshopContainer = rootView.findViewById(id);
            if (layoutBrandshopContainer == null) {
                break missingId;
            }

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

            // A lookup that finds a view of the wrong class does not break out of the block. The
            // assignment to the typed local throws a ClassCastException at once, and no resource
            // name is reported.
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

            id = com.telnoren.parttime.R.id.ll_showmore_shop_container;
            LinearLayout llShowmoreShopContainer = rootView.findViewById(id);
            if (llShowmoreShopContainer == null) {
                break missingId;
            }

            // If two views are missing, for example both et_frontPrice and msv, only et_frontPrice
            // is reported, because the search stops at the first absent ID in this sequence.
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

            id = com.telnoren.parttime.R.id.recy_brandshop;
            RecyclerView recyBrandshop = rootView.findViewById(id);
            if (recyBrandshop == null) {
                break missingId;
            }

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

            id = com.telnoren.parttime.R.id.tv_brandshop_name;
            TextView tvBrandshopName = rootView.findViewById(id);
            if (tvBrandshopName == null) {
                break missingId;
            }

            // The only ID read from this third R class. The lookup finds the view only if the
            // inflated layout used this same integer for it.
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

            id = com.telnoren.parttime.R.id.tv_choice_shopnames;
            TextView tvChoiceShopnames = rootView.findViewById(id);
            if (tvChoiceShopnames == null) {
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

            // Back to the app's own R class for this title. The ID source is chosen per view, not
            // per group of similar views.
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

            // Read from the app's R class, while the related tv_site_choice_city_parttime lookup
            // just before it uses the second R class. Each constant must come from the class that
            // matches the inflated layout.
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

            id = com.telnoren.parttime.R.id.tv_workyear_title;
            TextView tvWorkyearTitle = rootView.findViewById(id);
            if (tvWorkyearTitle == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is a found view. rootView is
            // cast here, so a non-LinearLayout root passes all the lookups and then fails at this
            // point.
            return new DialogMoreconditionsBinding((LinearLayout) rootView, commonRecy, etEndPrice, etFrontPrice,
                    ivAreaCityArrow, ivAreaCityArrowParttime, ivBrandArrow, ivServiceCityArrow, layoutBrandshopContainer,
                    layoutCategory, layoutCategoryExt, layoutConfirmService, layoutDeliveryTime, layoutEdu,
                    layoutGuarantee, layoutLimitedScale, layoutPricerange, layoutSex, layoutSite, layoutSiteParttime,
                    layoutStar, layoutWorktype, layoutWorkyear, llServiceArea, llShowmoreShopContainer, msv,
                    rbInviteAnim, recyBrandshop, recyCategory, recyConfirmService, recyDeliveryTime, recyEdu,
                    recyGuarantee, recyLimitedScale, recySex, recySite, recySiteParttime, recyStar, recyWorktype,
                    recyWorkyear, searchPickerComplete, searchPickerReset, tvAdressLocation, tvBrandshopName, tvCancel,
                    tvCategoryTitle, tvChoiceShopnames, tvConfirmService, tvDeliveryTime, tvEduTitle, tvGuarantee,
                    tvLimitedScaleTitle, tvPricerange, tvServiceAreaTitle, tvServiceChoiceCity, tvSexTitle, tvSite,
                    tvSiteChoiceCity, tvSiteChoiceCityParttime, tvSiteParttime, tvStarTitle, tvWorktypeTitle,
                    tvWorkyearTitle);
        }
        // getResourceName gives the package-qualified form "package:type/entry" for the ID left in
        // id. If that integer has no resource entry, it throws Resources.NotFoundException instead
        // of producing a message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException stands for the first absent view, so a caller catching it gets
        // the resource name in its message and no partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
