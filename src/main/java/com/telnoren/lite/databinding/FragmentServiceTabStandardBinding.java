/*
 * Collects references to the views of the fragment_service_tab_standard layout so callers can use
 * them without repeated id lookups. The inflate overloads create the view tree and pass its root
 * to bind, which looks up each required id under that root in a fixed order. If every lookup
 * succeeds, bind casts the root to FrameLayout and hands all views to the private constructor,
 * which stores them in final fields; getRoot then returns that root. The first id that finds no
 * view stops the lookups, and bind throws a NullPointerException naming that id's resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.SecureShopView;

/**
 * A view binding for the fragment_service_tab_standard layout.
 * Provides type-safe access to all views defined in the XML file.
 */
public final class FragmentServiceTabStandardBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is the same object passed to bind and cast
     * to FrameLayout there, so bind's argument must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below is assigned once in the constructor and points into the tree under
     * rootView. Because bind constructs an instance only after every lookup returned non-null,
     * none of these fields is null on an instance.
     */
    @NonNull
    public final QMUIRoundButton btnNumber;

    @NonNull
    public final QMUIRoundButton btnPicture;

    @NonNull
    public final QMUIRoundButton btnPicture1;

    @NonNull
    public final QMUIRoundButton btnVideo;

    @NonNull
    public final QMUIRoundButton btnVideo1;

    @NonNull
    public final RelativeLayout festivalLogoBottom;

    @NonNull
    public final TextView festivalPrice;

    @NonNull
    public final ImageView ivBangdanIcon;

    @NonNull
    public final ImageView ivBangdanIcon1;

    @NonNull
    public final ImageView ivTagLogo;

    @NonNull
    public final ImageView ivTagLogo1;

    @NonNull
    public final ImageView ivZhiyinHeadBg;

    @NonNull
    public final LinearLayout llHeadContainer;

    @NonNull
    public final RelativeLayout llRankPrice;

    @NonNull
    public final RelativeLayout rlNormalPrice;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final RelativeLayout rlTag;

    @NonNull
    public final RelativeLayout rlTag1;

    @NonNull
    public final QMUIRoundRelativeLayout rlVideoPicture;

    @NonNull
    public final RelativeLayout rlzhiyingContainer;

    @NonNull
    public final ConvenientBanner serviceBanner;

    @NonNull
    public final TextView serviceTitle;

    @NonNull
    public final TextView tvEndtime;

    @NonNull
    public final TextView tvFestivalTitle;

    @NonNull
    public final TextView tvNormalPrice;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPromotionPrice;

    @NonNull
    public final TextView tvPromotionPriceTy;

    @NonNull
    public final TextView tvPromotionUnit;

    @NonNull
    public final TextView tvSale;

    @NonNull
    public final TextView tvSaleCount;

    @NonNull
    public final TextView tvTagContent;

    @NonNull
    public final TextView tvTagContent1;

    @NonNull
    public final TextView tvTagPaiming;

    @NonNull
    public final TextView tvTagPaiming1;

    @NonNull
    public final TextView tvZhiyinLabel;

    /**
     * Held as a plain View, so bind only checks that some view carries this id, whatever its
     * class.
     */
    @NonNull
    public final View vRlv;

    @NonNull
    public final View vShopSecure;

    /**
     * Declared as SecureShopView, so the view found under viewSecure must be that class or a
     * subclass, or the assignment in bind fails.
     */
    @NonNull
    public final SecureShopView viewSecure;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after all
     * lookups have succeeded.
     */
    private FragmentServiceTabStandardBinding(@NonNull FrameLayout rootView,
            @NonNull QMUIRoundButton btnNumber,
            @NonNull QMUIRoundButton btnPicture,
            @NonNull QMUIRoundButton btnPicture1,
            @NonNull QMUIRoundButton btnVideo,
            @NonNull QMUIRoundButton btnVideo1,
            @NonNull RelativeLayout festivalLogoBottom,
            @NonNull TextView festivalPrice,
            @NonNull ImageView ivBangdanIcon,
            @NonNull ImageView ivBangdanIcon1,
            @NonNull ImageView ivTagLogo,
            @NonNull ImageView ivTagLogo1,
            @NonNull ImageView ivZhiyinHeadBg,
            @NonNull LinearLayout llHeadContainer,
            @NonNull RelativeLayout llRankPrice,
            @NonNull RelativeLayout rlNormalPrice,
            @NonNull RelativeLayout rlPrice,
            @NonNull RelativeLayout rlTag,
            @NonNull RelativeLayout rlTag1,
            @NonNull QMUIRoundRelativeLayout rlVideoPicture,
            @NonNull RelativeLayout rlzhiyingContainer,
            @NonNull ConvenientBanner serviceBanner,
            @NonNull TextView serviceTitle,
            @NonNull TextView tvEndtime,
            @NonNull TextView tvFestivalTitle,
            @NonNull TextView tvNormalPrice,
            @NonNull TextView tvOriginPrice,
            @NonNull TextView tvPrice,
            @NonNull TextView tvPromotionPrice,
            @NonNull TextView tvPromotionPriceTy,
            @NonNull TextView tvPromotionUnit,
            @NonNull TextView tvSale,
            @NonNull TextView tvSaleCount,
            @NonNull TextView tvTagContent,
            @NonNull TextView tvTagContent1,
            @NonNull TextView tvTagPaiming,
            @NonNull TextView tvTagPaiming1,
            @NonNull TextView tvZhiyinLabel,
            @NonNull View vRlv,
            @NonNull View vShopSecure,
            @NonNull SecureShopView viewSecure) {
        // Plain field assignments in parameter order. The call in bind passes arguments by
        // position, and many parameters share a type, such as the many TextView ones. Reordering
        // either list therefore still compiles but stores the wrong view in a field.
        this.rootView = rootView;
        this.btnNumber = btnNumber;
        this.btnPicture = btnPicture;
        this.btnPicture1 = btnPicture1;
        this.btnVideo = btnVideo;
        this.btnVideo1 = btnVideo1;
        this.festivalLogoBottom = festivalLogoBottom;
        this.festivalPrice = festivalPrice;
        this.ivBangdanIcon = ivBangdanIcon;
        this.ivBangdanIcon1 = ivBangdanIcon1;
        this.ivTagLogo = ivTagLogo;
        this.ivTagLogo1 = ivTagLogo1;
        this.ivZhiyinHeadBg = ivZhiyinHeadBg;
        this.llHeadContainer = llHeadContainer;
        this.llRankPrice = llRankPrice;
        this.rlNormalPrice = rlNormalPrice;
        this.rlPrice = rlPrice;
        this.rlTag = rlTag;
        this.rlTag1 = rlTag1;
        this.rlVideoPicture = rlVideoPicture;
        this.rlzhiyingContainer = rlzhiyingContainer;
        this.serviceBanner = serviceBanner;
        this.serviceTitle = serviceTitle;
        this.tvEndtime = tvEndtime;
        this.tvFestivalTitle = tvFestivalTitle;
        this.tvNormalPrice = tvNormalPrice;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvPromotionPrice = tvPromotionPrice;
        this.tvPromotionPriceTy = tvPromotionPriceTy;
        this.tvPromotionUnit = tvPromotionUnit;
        this.tvSale = tvSale;
        this.tvSaleCount = tvSaleCount;
        this.tvTagContent = tvTagContent;
        this.tvTagContent1 = tvTagContent1;
        this.tvTagPaiming = tvTagPaiming;
        this.tvTagPaiming1 = tvTagPaiming1;
        this.tvZhiyinLabel = tvZhiyinLabel;
        this.vRlv = vRlv;
        this.vShopSecure = vShopSecure;
        this.viewSecure = viewSecure;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that was bound, not a copy or a fresh inflation.
        return rootView;
    }

    @NonNull
    public static FragmentServiceTabStandardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. With a null parent, LayoutInflater
        // ignores the layout_ attributes on the XML root, so the caller must supply layout params
        // when it adds the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceTabStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root
        // rather than parent. A non-null parent still lets the inflater build matching
        // LayoutParams for it.
        View root = inflater.inflate(R.layout.fragment_service_tab_standard, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing, the exception is thrown
        // while root stays added to parent.
        return bind(root);
    }

    /**
     * Usable on a tree inflated elsewhere, as long as that tree holds every id below and its root
     * is a FrameLayout. Both inflate overloads call this right after inflating.
     */
    @NonNull
    public static FragmentServiceTabStandardBinding bind(@NonNull View rootView) {
        // Records the id of the lookup in progress. After a break it still holds the id that
        // failed, which the code after the block turns into a resource name.
        int id;
        // Labeled block: each break skips the remaining lookups and the return, landing at the
        // exception. For example, if btnPicture is absent, id holds btnPicture's id when the break
        // runs, and the message names that resource.
        missingId: {
            id = com.telnoren.parttime.R.id.btnNumber;
            // findViewById searches rootView and its descendants and returns the first match,
            // including rootView itself if its id matches. The generic result is cast to the
            // variable's declared type.
            QMUIRoundButton btnNumber = rootView.findViewById(id);
            if (btnNumber == null) {
                break missingId;
            }

            // Every step repeats the same three moves: set id, look it up, break on null. Adding a
            // view means adding a step here plus a constructor parameter and a field, in matching
            // positions.
            id = com.telnoren.parttime.R.id.btnPicture;
            QMUIRoundButton btnPicture = rootView.findViewById(id);
            if (btnPicture == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.btnPicture1;
            QMUIRoundButton btnPicture1 = rootView.findViewById(id);
            if (btnPicture1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.btnVideo;
            QMUIRoundButton btnVideo = rootView.findViewById(id);
            if (btnVideo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.btnVideo1;
            QMUIRoundButton btnVideo1 = rootView.findViewById(id);
            if (btnVideo1 == null) {
                break missingId;
            }

            // Lookups run strictly in this order, so when several views are missing, only the
            // first one reached is reported.
            id = com.telnoren.parttime.R.id.festival_logo_bottom;
            RelativeLayout festivalLogoBottom = rootView.findViewById(id);
            if (festivalLogoBottom == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.festival_price;
            TextView festivalPrice = rootView.findViewById(id);
            if (festivalPrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.iv_bangdan_icon;
            ImageView ivBangdanIcon = rootView.findViewById(id);
            if (ivBangdanIcon == null) {
                break missingId;
            }

            // This id and a few others below come from com.telnoren.lite.R, while most come from
            // com.telnoren.parttime.R. Each must resolve to the id actually used in
            // fragment_service_tab_standard, or the lookup returns null and binding fails.
            id = R.id.iv_bangdan_icon1;
            ImageView ivBangdanIcon1 = rootView.findViewById(id);
            if (ivBangdanIcon1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivTagLogo;
            ImageView ivTagLogo = rootView.findViewById(id);
            if (ivTagLogo == null) {
                break missingId;
            }

            id = R.id.ivTagLogo1;
            ImageView ivTagLogo1 = rootView.findViewById(id);
            if (ivTagLogo1 == null) {
                break missingId;
            }

            id = R.id.ivZhiyinHeadBg;
            ImageView ivZhiyinHeadBg = rootView.findViewById(id);
            if (ivZhiyinHeadBg == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llHeadContainer;
            LinearLayout llHeadContainer = rootView.findViewById(id);
            if (llHeadContainer == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_rank_price;
            RelativeLayout llRankPrice = rootView.findViewById(id);
            if (llRankPrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlNormalPrice;
            RelativeLayout rlNormalPrice = rootView.findViewById(id);
            if (rlNormalPrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlPrice;
            RelativeLayout rlPrice = rootView.findViewById(id);
            if (rlPrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlTag;
            RelativeLayout rlTag = rootView.findViewById(id);
            if (rlTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlTag1;
            RelativeLayout rlTag1 = rootView.findViewById(id);
            if (rlTag1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlVideoPicture;
            // Declared as QMUIRoundRelativeLayout, so a view of another class under this id throws
            // ClassCastException at this assignment instead of reaching the missing-id path.
            QMUIRoundRelativeLayout rlVideoPicture = rootView.findViewById(id);
            if (rlVideoPicture == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlzhiyingContainer;
            RelativeLayout rlzhiyingContainer = rootView.findViewById(id);
            if (rlzhiyingContainer == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.service_banner;
            // The same cast rule applies here: the view under service_banner must be a
            // ConvenientBanner.
            ConvenientBanner serviceBanner = rootView.findViewById(id);
            if (serviceBanner == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.service_title;
            TextView serviceTitle = rootView.findViewById(id);
            if (serviceTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_endtime;
            TextView tvEndtime = rootView.findViewById(id);
            if (tvEndtime == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_festival_title;
            TextView tvFestivalTitle = rootView.findViewById(id);
            if (tvFestivalTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvNormalPrice;
            TextView tvNormalPrice = rootView.findViewById(id);
            if (tvNormalPrice == null) {
                break missingId;
            }

            id = R.id.tv_origin_price;
            TextView tvOriginPrice = rootView.findViewById(id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvPromotionPrice;
            TextView tvPromotionPrice = rootView.findViewById(id);
            if (tvPromotionPrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvPromotionPriceTy;
            TextView tvPromotionPriceTy = rootView.findViewById(id);
            if (tvPromotionPriceTy == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvPromotionUnit;
            TextView tvPromotionUnit = rootView.findViewById(id);
            if (tvPromotionUnit == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_sale;
            TextView tvSale = rootView.findViewById(id);
            if (tvSale == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_sale_count;
            TextView tvSaleCount = rootView.findViewById(id);
            if (tvSaleCount == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvTagContent;
            TextView tvTagContent = rootView.findViewById(id);
            if (tvTagContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvTagContent1;
            TextView tvTagContent1 = rootView.findViewById(id);
            if (tvTagContent1 == null) {
                break missingId;
            }

            id = R.id.tvTagPaiming;
            TextView tvTagPaiming = rootView.findViewById(id);
            if (tvTagPaiming == null) {
                break missingId;
            }

            id = R.id.tvTagPaiming1;
            TextView tvTagPaiming1 = rootView.findViewById(id);
            if (tvTagPaiming1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvZhiyinLabel;
            TextView tvZhiyinLabel = rootView.findViewById(id);
            if (tvZhiyinLabel == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.v_rlv;
            // Typed as View, so only the presence of v_rlv is checked, not its class.
            View vRlv = rootView.findViewById(id);
            if (vRlv == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.vShopSecure;
            // As with vRlv, any view class is accepted for vShopSecure.
            View vShopSecure = rootView.findViewById(id);
            if (vShopSecure == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.viewSecure;
            SecureShopView viewSecure = rootView.findViewById(id);
            if (viewSecure == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast comes after the lookups, so a
            // root that is not a FrameLayout passes all of them and then throws ClassCastException
            // here rather than the NullPointerException below.
            return new FragmentServiceTabStandardBinding((FrameLayout) rootView, btnNumber, btnPicture,
                    btnPicture1, btnVideo, btnVideo1, festivalLogoBottom, festivalPrice, ivBangdanIcon,
                    ivBangdanIcon1, ivTagLogo, ivTagLogo1, ivZhiyinHeadBg, llHeadContainer, llRankPrice,
                    rlNormalPrice, rlPrice, rlTag, rlTag1, rlVideoPicture, rlzhiyingContainer,
                    serviceBanner, serviceTitle, tvEndtime, tvFestivalTitle, tvNormalPrice, tvOriginPrice,
                    tvPrice, tvPromotionPrice, tvPromotionPriceTy, tvPromotionUnit, tvSale, tvSaleCount,
                    tvTagContent, tvTagContent1, tvTagPaiming, tvTagPaiming1, tvZhiyinLabel, vRlv, vShopSecure,
                    viewSecure);
        }
        // Only reached through a break. getResourceName returns the full name in
        // package:type/entry form. If the id cannot be resolved in these resources, it throws
        // Resources.NotFoundException instead, and no NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended. For example, if the
        // tv_sale lookup failed, the message is "Missing required view with ID: " followed by
        // tv_sale's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
