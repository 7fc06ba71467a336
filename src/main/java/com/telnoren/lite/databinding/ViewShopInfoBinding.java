/*
 * Wraps the view_shop_info layout in a typed holder of its child views. Either inflate overload
 * creates the layout from this module's R and passes its root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. When every lookup succeeds, bind passes all the views to the private constructor,
 * so a built instance has every field set to a found view. All fields are final, so an instance
 * never changes after construction.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.RecommendServiceView;
import com.alvatia.widget.LabelLayout.LabelLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ViewShopInfoBinding implements ViewBinding {
    /**
     * Kept private and read only through getRoot. bind casts the view it receives to LinearLayout,
     * so a root of any other class fails there with ClassCastException, after all child lookups
     * have already succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIFloatLayout flTag;

    @NonNull
    public final FrameLayout honorViewContainer;

    @NonNull
    public final ImageView ivAddressIcon;

    @NonNull
    public final ImageView ivBangdanIcon1;

    /**
     * Unlike the other fields, this holds a ViewAuthTagBinding rather than a view. bind finds the
     * view with id iv_guarantee and wraps it with ViewAuthTagBinding.bind, so callers get that
     * binding object and not a View.
     */
    @NonNull
    public final ViewAuthTagBinding ivGuarantee;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivShopPic;

    @NonNull
    public final ImageView ivTagLogo1;

    @NonNull
    public final RelativeLayout layoutShop;

    @NonNull
    public final LinearLayout llAdress;

    @NonNull
    public final LinearLayout llScoreTitle;

    @NonNull
    public final ImageView mIvEasyBy;

    @NonNull
    public final LabelLayout mLabelLayout;

    @NonNull
    public final QMUIRoundButton qrbBzj;

    @NonNull
    public final QMUIRoundButton qrbGr;

    @NonNull
    public final QMUIRoundButton qrbPpmd;

    @NonNull
    public final QMUIRoundButton qrbQft;

    @NonNull
    public final QMUIRoundButton qrbQftOld;

    @NonNull
    public final QMUIRoundButton qrbQy;

    @NonNull
    public final QMUIRadiusImageView2 qrivFace;

    @NonNull
    public final RecommendServiceView recommendServiceView;

    @NonNull
    public final RelativeLayout rlDescript;

    @NonNull
    public final RelativeLayout rlTag1;

    @NonNull
    public final LinearLayout serviceGuarantee;

    /**
     * spaceBottom and vLine are typed as plain View, so bind accepts any view class under these
     * ids, and callers need a cast to use subclass methods.
     */
    @NonNull
    public final View spaceBottom;

    @NonNull
    public final FrameLayout teamIntroductionViewContainer;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvNumberContent;

    @NonNull
    public final TextView tvNumberTitle;

    @NonNull
    public final TextView tvSc;

    @NonNull
    public final TextView tvScoreContent;

    @NonNull
    public final TextView tvScoreTitle;

    @NonNull
    public final TextView tvServiceContent;

    @NonNull
    public final TextView tvServiceUtil;

    /**
     * This is the only text field typed as ExpandableTextView rather than TextView, so the element
     * under tvShopDescript in the layout has to be that class or a subclass.
     */
    @NonNull
    public final ExpandableTextView tvShopDescript;

    @NonNull
    public final TextView tvShopDescriptMore;

    @NonNull
    public final TextView tvShopTitle;

    @NonNull
    public final TextView tvShopname;

    @NonNull
    public final TextView tvTagContent1;

    @NonNull
    public final View vLine;

    /**
     * Only bind calls this, after every view has passed its null check. Several parameters share a
     * type: there are six QMUIRoundButton and many TextView. Two same-typed arguments swapped in
     * the call in bind would still compile, so keep that call in step with this parameter order.
     */
    private ViewShopInfoBinding(@NonNull LinearLayout rootView, @NonNull QMUIFloatLayout flTag,
                                @NonNull FrameLayout honorViewContainer, @NonNull ImageView ivAddressIcon,
                                @NonNull ImageView ivBangdanIcon1, @NonNull ViewAuthTagBinding ivGuarantee,
                                @NonNull ImageView ivLevel, @NonNull ImageView ivShopPic,
                                @NonNull ImageView ivTagLogo1, @NonNull RelativeLayout layoutShop,
                                @NonNull LinearLayout llAdress, @NonNull LinearLayout llScoreTitle,
                                @NonNull ImageView mIvEasyBy, @NonNull LabelLayout mLabelLayout,
                                @NonNull QMUIRoundButton qrbBzj, @NonNull QMUIRoundButton qrbGr,
                                @NonNull QMUIRoundButton qrbPpmd, @NonNull QMUIRoundButton qrbQft,
                                @NonNull QMUIRoundButton qrbQftOld, @NonNull QMUIRoundButton qrbQy,
                                @NonNull QMUIRadiusImageView2 qrivFace,
                                @NonNull RecommendServiceView recommendServiceView,
                                @NonNull RelativeLayout rlDescript, @NonNull RelativeLayout rlTag1,
                                @NonNull LinearLayout serviceGuarantee, @NonNull View spaceBottom,
                                @NonNull FrameLayout teamIntroductionViewContainer, @NonNull TextView tvAddress,
                                @NonNull TextView tvNumberContent, @NonNull TextView tvNumberTitle,
                                @NonNull TextView tvSc, @NonNull TextView tvScoreContent,
                                @NonNull TextView tvScoreTitle, @NonNull TextView tvServiceContent,
                                @NonNull TextView tvServiceUtil, @NonNull ExpandableTextView tvShopDescript,
                                @NonNull TextView tvShopDescriptMore, @NonNull TextView tvShopTitle,
                                @NonNull TextView tvShopname, @NonNull TextView tvTagContent1,
                                @NonNull View vLine) {
        // Each field takes its matching parameter as given, with no checks here, because bind has
        // already rejected missing views.
        this.rootView = rootView;
        this.flTag = flTag;
        this.honorViewContainer = honorViewContainer;
        this.ivAddressIcon = ivAddressIcon;
        this.ivBangdanIcon1 = ivBangdanIcon1;
        this.ivGuarantee = ivGuarantee;
        this.ivLevel = ivLevel;
        this.ivShopPic = ivShopPic;
        this.ivTagLogo1 = ivTagLogo1;
        this.layoutShop = layoutShop;
        this.llAdress = llAdress;
        this.llScoreTitle = llScoreTitle;
        this.mIvEasyBy = mIvEasyBy;
        this.mLabelLayout = mLabelLayout;
        this.qrbBzj = qrbBzj;
        this.qrbGr = qrbGr;
        this.qrbPpmd = qrbPpmd;
        this.qrbQft = qrbQft;
        this.qrbQftOld = qrbQftOld;
        this.qrbQy = qrbQy;
        this.qrivFace = qrivFace;
        this.recommendServiceView = recommendServiceView;
        this.rlDescript = rlDescript;
        this.rlTag1 = rlTag1;
        this.serviceGuarantee = serviceGuarantee;
        this.spaceBottom = spaceBottom;
        this.teamIntroductionViewContainer = teamIntroductionViewContainer;
        this.tvAddress = tvAddress;
        this.tvNumberContent = tvNumberContent;
        this.tvNumberTitle = tvNumberTitle;
        this.tvSc = tvSc;
        this.tvScoreContent = tvScoreContent;
        this.tvScoreTitle = tvScoreTitle;
        this.tvServiceContent = tvServiceContent;
        this.tvServiceUtil = tvServiceUtil;
        this.tvShopDescript = tvShopDescript;
        this.tvShopDescriptMore = tvShopDescriptMore;
        this.tvShopTitle = tvShopTitle;
        this.tvShopname = tvShopname;
        this.tvTagContent1 = tvTagContent1;
        this.vLine = vLine;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type LinearLayout, which Java permits
     * for overrides. It returns the same object that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls inflate(inflater, null, false). Because no parent is given, the inflater builds no
     * layout params for the root, and the caller has to add the returned root to a container
     * itself.
     */
    @NonNull
    public static ViewShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because a true flag leads to
     * parent.addView.
     */
    @NonNull
    public static ViewShopInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. When
        // LayoutInflater.inflate attaches, it returns the parent instead of the layout's own root,
        // and bind needs that root. Passing parent still lets the inflater create layout params
        // for the root that suit the parent's type.
        View root = inflater.inflate(R.layout.view_shop_info, parent, false);
        if (attachToParent) {
            // Adding the view here, after inflation, attaches it just as the inflater would, while
            // root keeps pointing at the layout's top view.
            parent.addView(root);
        }
        // If bind throws because a child is missing, a root already added to parent above stays in
        // parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains the required ids, not only on one made by inflate.
     * findViewById also matches rootView itself and any descendant.
     */
    @NonNull
    public static ViewShopInfoBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // The lookup order decides which id is reported when several are missing. For example, if
        // both fl_tag and vLine are absent, the message names fl_tag, and the lookups after it
        // never run.
        missingId: {
            // Most ids here come from com.telnoren.parttime.R and a few from this module's R. The
            // layout must define each id under the R class named here, or the lookup fails.
            id = com.telnoren.parttime.R.id.fl_tag;
            // findViewById is generic, so each assignment casts the found view to the local
            // variable's type. A view that has a matching id but a different class throws
            // ClassCastException instead of reaching the break.
            QMUIFloatLayout flTag = rootView.findViewById(id);
            if (flTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.honorViewContainer;
            FrameLayout honorViewContainer = rootView.findViewById(id);
            if (honorViewContainer == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivAddressIcon;
            ImageView ivAddressIcon = rootView.findViewById(id);
            if (ivAddressIcon == null) {
                break missingId;
            }

            // This id is read from com.telnoren.lite.R, not from com.telnoren.parttime.R like its
            // neighbours.
            id = R.id.iv_bangdan_icon1;
            ImageView ivBangdanIcon1 = rootView.findViewById(id);
            if (ivBangdanIcon1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.iv_guarantee;
            // This lookup yields a plain View because the binding stores the ViewAuthTagBinding
            // built from it, not the view itself.
            View ivGuarantee = rootView.findViewById(id);
            if (ivGuarantee == null) {
                break missingId;
            }
            // Runs only after the null check, so ViewAuthTagBinding.bind never receives null.
            // Because it runs before the remaining lookups, anything it throws surfaces before a
            // later missing id could be reported.
            ViewAuthTagBinding binding_ivGuarantee = ViewAuthTagBinding.bind(ivGuarantee);

            id = com.telnoren.parttime.R.id.ivLevel;
            ImageView ivLevel = rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivShopPic;
            ImageView ivShopPic = rootView.findViewById(id);
            if (ivShopPic == null) {
                break missingId;
            }

            // ivTagLogo1 is also read from com.telnoren.lite.R. So are llAdress, spaceBottom and
            // tvServiceUtil further down. Every other id in this block comes from
            // com.telnoren.parttime.R.
            id = R.id.ivTagLogo1;
            ImageView ivTagLogo1 = rootView.findViewById(id);
            if (ivTagLogo1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layout_shop;
            RelativeLayout layoutShop = rootView.findViewById(id);
            if (layoutShop == null) {
                break missingId;
            }

            id = R.id.llAdress;
            LinearLayout llAdress = rootView.findViewById(id);
            if (llAdress == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llScoreTitle;
            LinearLayout llScoreTitle = rootView.findViewById(id);
            if (llScoreTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mIvEasyBy;
            ImageView mIvEasyBy = rootView.findViewById(id);
            if (mIvEasyBy == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mLabelLayout;
            LabelLayout mLabelLayout = rootView.findViewById(id);
            if (mLabelLayout == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.qrb_bzj;
            QMUIRoundButton qrbBzj = rootView.findViewById(id);
            if (qrbBzj == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.qrb_gr;
            QMUIRoundButton qrbGr = rootView.findViewById(id);
            if (qrbGr == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.qrb_ppmd;
            QMUIRoundButton qrbPpmd = rootView.findViewById(id);
            if (qrbPpmd == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.qrb_qft;
            QMUIRoundButton qrbQft = rootView.findViewById(id);
            if (qrbQft == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.qrb_qft_old;
            QMUIRoundButton qrbQftOld = rootView.findViewById(id);
            if (qrbQftOld == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.qrb_qy;
            QMUIRoundButton qrbQy = rootView.findViewById(id);
            if (qrbQy == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.qriv_face;
            QMUIRadiusImageView2 qrivFace = rootView.findViewById(id);
            if (qrivFace == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recommendServiceView;
            RecommendServiceView recommendServiceView = rootView.findViewById(id);
            if (recommendServiceView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlDescript;
            RelativeLayout rlDescript = rootView.findViewById(id);
            if (rlDescript == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlTag1;
            RelativeLayout rlTag1 = rootView.findViewById(id);
            if (rlTag1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.service_guarantee;
            LinearLayout serviceGuarantee = rootView.findViewById(id);
            if (serviceGuarantee == null) {
                break missingId;
            }

            id = R.id.spaceBottom;
            View spaceBottom = rootView.findViewById(id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.teamIntroductionViewContainer;
            FrameLayout teamIntroductionViewContainer = rootView.findViewById(id);
            if (teamIntroductionViewContainer == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvNumberContent;
            TextView tvNumberContent = rootView.findViewById(id);
            if (tvNumberContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvNumberTitle;
            TextView tvNumberTitle = rootView.findViewById(id);
            if (tvNumberTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvSc;
            TextView tvSc = rootView.findViewById(id);
            if (tvSc == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvScoreContent;
            TextView tvScoreContent = rootView.findViewById(id);
            if (tvScoreContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvScoreTitle;
            TextView tvScoreTitle = rootView.findViewById(id);
            if (tvScoreTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvServiceContent;
            TextView tvServiceContent = rootView.findViewById(id);
            if (tvServiceContent == null) {
                break missingId;
            }

            id = R.id.tvServiceUtil;
            TextView tvServiceUtil = rootView.findViewById(id);
            if (tvServiceUtil == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvShopDescript;
            ExpandableTextView tvShopDescript = rootView.findViewById(id);
            if (tvShopDescript == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvShopDescriptMore;
            TextView tvShopDescriptMore = rootView.findViewById(id);
            if (tvShopDescriptMore == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_shop_title;
            TextView tvShopTitle = rootView.findViewById(id);
            if (tvShopTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_shopname;
            TextView tvShopname = rootView.findViewById(id);
            if (tvShopname == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvTagContent1;
            TextView tvTagContent1 = rootView.findViewById(id);
            if (tvTagContent1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.vLine;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // The LinearLayout cast of rootView happens only here, once every child has been
            // found. Arguments follow the constructor's parameter order.
            return new ViewShopInfoBinding((LinearLayout) rootView, flTag, honorViewContainer,
                    ivAddressIcon, ivBangdanIcon1, binding_ivGuarantee, ivLevel, ivShopPic, ivTagLogo1,
                    layoutShop, llAdress, llScoreTitle, mIvEasyBy, mLabelLayout, qrbBzj, qrbGr,
                    qrbPpmd, qrbQft, qrbQftOld, qrbQy, qrivFace, recommendServiceView, rlDescript,
                    rlTag1, serviceGuarantee, spaceBottom, teamIntroductionViewContainer, tvAddress,
                    tvNumberContent, tvNumberTitle, tvSc, tvScoreContent, tvScoreTitle,
                    tvServiceContent, tvServiceUtil, tvShopDescript, tvShopDescriptMore, tvShopTitle,
                    tvShopname, tvTagContent1, vLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view case is reported as a NullPointerException, so callers that handle it
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
