/*
 * Gives typed access to the views of the layout_share_service layout. Both inflate overloads
 * inflate it and pass the root to bind, which looks up eighteen child views in a fixed order. Only
 * when all are found does it hand them, with the root cast to QMUIRoundRelativeLayout, to the
 * private constructor. The first missing id stops the search and becomes a NullPointerException
 * message, so a returned binding never holds a null field. Beyond these final references the class
 * keeps no state.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.NewFlowLayout;

/**
 * Instances come only from bind because the constructor is private; every field is final and
 * assigned once, so a binding always points at the views of the root it was built from.
 */
public final class LayoutShareServiceBinding implements ViewBinding {
    /**
     * Private and read through getRoot; it is the same view object handed to bind, after the cast.
     */
    @NonNull
    private final QMUIRoundRelativeLayout rootView;

    /**
     * Each public field's type must match the class of the view with that id, since bind casts the
     * lookup result to it; for example the layout must hold a NewFlowLayout under flServiceTag.
     */
    @NonNull
    public final NewFlowLayout flServiceTag;

    @NonNull
    public final QMUIRadiusImageView ivPic;

    @NonNull
    public final ImageView ivServiceQr;

    @NonNull
    public final QMUIRadiusImageView ivServiceShopFace;

    @NonNull
    public final LinearLayout layoutScore;

    @NonNull
    public final LinearLayout layoutServiceMain;

    /**
     * Typed QMUIRoundRelativeLayout like the root, but looked up by its own id, so the layout must
     * use that class for the view with this id.
     */
    @NonNull
    public final QMUIRoundRelativeLayout layoutServiceScore;

    @NonNull
    public final LinearLayout layoutServiceScoreStar;

    @NonNull
    public final RelativeLayout layoutShopScore;

    @NonNull
    public final ScrollView serviceScrollView;

    @NonNull
    public final TextView tvPriceY;

    @NonNull
    public final TextView tvSeriviceName;

    @NonNull
    public final TextView tvServiceComment;

    @NonNull
    public final TextView tvServiceCount;

    @NonNull
    public final TextView tvServicePrice;

    @NonNull
    public final TextView tvServiceScore;

    @NonNull
    public final TextView tvServiceShopName;

    @NonNull
    public final TextView tvUnit;

    /**
     * Only copies the nineteen references; with no checks of its own it depends on bind having
     * found each view.
     */
    private LayoutShareServiceBinding(@NonNull QMUIRoundRelativeLayout rootView,
                                      @NonNull NewFlowLayout flServiceTag, @NonNull QMUIRadiusImageView ivPic,
                                      @NonNull ImageView ivServiceQr, @NonNull QMUIRadiusImageView ivServiceShopFace,
                                      @NonNull LinearLayout layoutScore, @NonNull LinearLayout layoutServiceMain,
                                      @NonNull QMUIRoundRelativeLayout layoutServiceScore,
                                      @NonNull LinearLayout layoutServiceScoreStar,
                                      @NonNull RelativeLayout layoutShopScore, @NonNull ScrollView serviceScrollView,
                                      @NonNull TextView tvPriceY, @NonNull TextView tvSeriviceName,
                                      @NonNull TextView tvServiceComment, @NonNull TextView tvServiceCount,
                                      @NonNull TextView tvServicePrice, @NonNull TextView tvServiceScore,
                                      @NonNull TextView tvServiceShopName, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.flServiceTag = flServiceTag;
        this.ivPic = ivPic;
        this.ivServiceQr = ivServiceQr;
        this.ivServiceShopFace = ivServiceShopFace;
        this.layoutScore = layoutScore;
        this.layoutServiceMain = layoutServiceMain;
        this.layoutServiceScore = layoutServiceScore;
        this.layoutServiceScoreStar = layoutServiceScoreStar;
        this.layoutShopScore = layoutShopScore;
        this.serviceScrollView = serviceScrollView;
        this.tvPriceY = tvPriceY;
        this.tvSeriviceName = tvSeriviceName;
        this.tvServiceComment = tvServiceComment;
        this.tvServiceCount = tvServiceCount;
        this.tvServicePrice = tvServicePrice;
        this.tvServiceScore = tvServiceScore;
        this.tvServiceShopName = tvServiceShopName;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public QMUIRoundRelativeLayout getRoot() {
        // Returns the root that bind searched; every child field was found within its hierarchy.
        return rootView;
    }

    @NonNull
    public static LayoutShareServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached and gets no layout params from a container, so
        // a caller adding it later decides its params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only uses parent to build matching layout params;
        // the addView below does the attaching and throws if attachToParent is true but parent is
        // null.
        View root = inflater.inflate(R.layout.layout_share_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind follows addView, so a missing view throws after the root is already a child of
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutShareServiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every step sets id before its lookup, and a break jumps past the return to the error
        // code, which reads id. Of the eighteen lookups, a missing tvPriceY means the ten before
        // it succeeded, id holds this module's R.id.tvPriceY, and the seven after it are never
        // tried.
        missingId: {
            id = com.telnoren.parttime.R.id.flServiceTag;
            // findViewById searches rootView and its descendants; its generic result is cast to
            // NewFlowLayout at this assignment, so a view of another class with this id throws
            // ClassCastException instead of breaking out.
            NewFlowLayout flServiceTag = rootView.findViewById(com.telnoren.parttime.R.id.flServiceTag);
            if (flServiceTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivPic;
            QMUIRadiusImageView ivPic = rootView.findViewById(com.telnoren.parttime.R.id.ivPic);
            if (ivPic == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivServiceQr;
            ImageView ivServiceQr = rootView.findViewById(com.telnoren.parttime.R.id.ivServiceQr);
            if (ivServiceQr == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivServiceShopFace;
            QMUIRadiusImageView ivServiceShopFace = rootView.findViewById(com.telnoren.parttime.R.id.ivServiceShopFace);
            if (ivServiceShopFace == null) {
                break missingId;
            }

            // layoutScore, layoutShopScore and tvPriceY use this module's R; the rest come from
            // com.telnoren.parttime.R. All must be found under the same root.
            id = R.id.layoutScore;
            LinearLayout layoutScore = rootView.findViewById(R.id.layoutScore);
            if (layoutScore == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layoutServiceMain;
            LinearLayout layoutServiceMain = rootView.findViewById(com.telnoren.parttime.R.id.layoutServiceMain);
            if (layoutServiceMain == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layoutServiceScore;
            QMUIRoundRelativeLayout layoutServiceScore = rootView.findViewById(com.telnoren.parttime.R.id.layoutServiceScore);
            if (layoutServiceScore == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layoutServiceScoreStar;
            LinearLayout layoutServiceScoreStar = rootView.findViewById(com.telnoren.parttime.R.id.layoutServiceScoreStar);
            if (layoutServiceScoreStar == null) {
                break missingId;
            }

            id = R.id.layoutShopScore;
            RelativeLayout layoutShopScore = rootView.findViewById(R.id.layoutShopScore);
            if (layoutShopScore == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.serviceScrollView;
            ScrollView serviceScrollView = rootView.findViewById(com.telnoren.parttime.R.id.serviceScrollView);
            if (serviceScrollView == null) {
                break missingId;
            }

            id = R.id.tvPriceY;
            TextView tvPriceY = rootView.findViewById(R.id.tvPriceY);
            if (tvPriceY == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvSeriviceName;
            TextView tvSeriviceName = rootView.findViewById(com.telnoren.parttime.R.id.tvSeriviceName);
            if (tvSeriviceName == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvServiceComment;
            TextView tvServiceComment = rootView.findViewById(com.telnoren.parttime.R.id.tvServiceComment);
            if (tvServiceComment == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvServiceCount;
            TextView tvServiceCount = rootView.findViewById(com.telnoren.parttime.R.id.tvServiceCount);
            if (tvServiceCount == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvServicePrice;
            TextView tvServicePrice = rootView.findViewById(com.telnoren.parttime.R.id.tvServicePrice);
            if (tvServicePrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvServiceScore;
            TextView tvServiceScore = rootView.findViewById(com.telnoren.parttime.R.id.tvServiceScore);
            if (tvServiceScore == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvServiceShopName;
            TextView tvServiceShopName = rootView.findViewById(com.telnoren.parttime.R.id.tvServiceShopName);
            if (tvServiceShopName == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvUnit;
            TextView tvUnit = rootView.findViewById(com.telnoren.parttime.R.id.tvUnit);
            if (tvUnit == null) {
                break missingId;
            }

            // The root cast is checked last, so a root that is not a QMUIRoundRelativeLayout
            // throws ClassCastException only after all eighteen children were found.
            return new LayoutShareServiceBinding((QMUIRoundRelativeLayout) rootView, flServiceTag, ivPic,
                    ivServiceQr, ivServiceShopFace, layoutScore, layoutServiceMain, layoutServiceScore,
                    layoutServiceScoreStar, layoutShopScore, serviceScrollView, tvPriceY, tvSeriviceName,
                    tvServiceComment, tvServiceCount, tvServicePrice, tvServiceScore, tvServiceShopName,
                    tvUnit);
        }
        // getResourceName renders id as package:type/entry for the message and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so
        // callers that handle a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
