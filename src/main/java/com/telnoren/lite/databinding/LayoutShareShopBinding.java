/*
 * Gives typed access to the views of the layout_share_shop layout. Both inflate overloads inflate
 * it and pass the root to bind, which looks up sixteen child views by id in field order. Once all
 * are present, it passes them with the root cast to QMUIRoundRelativeLayout to the private
 * constructor. The first missing id ends the search with a NullPointerException naming it, so a
 * returned binding has no null field. The class holds nothing but these final references.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * Only bind creates instances, since the constructor is private, and each field is assigned once
 * there.
 */
public final class LayoutShareShopBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundRelativeLayout rootView;

    /**
     * ivPic1, ivPic2 and ivPic3 are looked up separately, so the layout must contain all three ids
     * for bind to succeed.
     */
    @NonNull
    public final QMUIRadiusImageView ivPic1;

    @NonNull
    public final QMUIRadiusImageView ivPic2;

    @NonNull
    public final QMUIRadiusImageView ivPic3;

    @NonNull
    public final ImageView ivShopQr;

    @NonNull
    public final LinearLayout layoutScoreStar;

    @NonNull
    public final LinearLayout layoutShopMain;

    @NonNull
    public final RelativeLayout layoutShopScore;

    @NonNull
    public final QMUIRadiusImageView qrivFace;

    @NonNull
    public final ScrollView shopScrollView;

    @NonNull
    public final TextView tvAddress;

    /**
     * Typed QMUIRoundButton, as is tvServiceNum, so the views under these ids must be of that
     * class or bind throws ClassCastException at their lookups.
     */
    @NonNull
    public final QMUIRoundButton tvCaseNum;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final QMUIRoundButton tvServiceNum;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSkill;

    /**
     * Stores the seventeen references without checks; the non-null promise on each field comes
     * from bind.
     */
    private LayoutShareShopBinding(@NonNull QMUIRoundRelativeLayout rootView,
                                   @NonNull QMUIRadiusImageView ivPic1, @NonNull QMUIRadiusImageView ivPic2,
                                   @NonNull QMUIRadiusImageView ivPic3, @NonNull ImageView ivShopQr,
                                   @NonNull LinearLayout layoutScoreStar, @NonNull LinearLayout layoutShopMain,
                                   @NonNull RelativeLayout layoutShopScore, @NonNull QMUIRadiusImageView qrivFace,
                                   @NonNull ScrollView shopScrollView, @NonNull TextView tvAddress,
                                   @NonNull QMUIRoundButton tvCaseNum, @NonNull TextView tvComment,
                                   @NonNull TextView tvScore, @NonNull QMUIRoundButton tvServiceNum,
                                   @NonNull TextView tvShopName, @NonNull TextView tvSkill) {
        this.rootView = rootView;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
        this.ivShopQr = ivShopQr;
        this.layoutScoreStar = layoutScoreStar;
        this.layoutShopMain = layoutShopMain;
        this.layoutShopScore = layoutShopScore;
        this.qrivFace = qrivFace;
        this.shopScrollView = shopScrollView;
        this.tvAddress = tvAddress;
        this.tvCaseNum = tvCaseNum;
        this.tvComment = tvComment;
        this.tvScore = tvScore;
        this.tvServiceNum = tvServiceNum;
        this.tvShopName = tvShopName;
        this.tvSkill = tvSkill;
    }

    @Override
    @NonNull
    public QMUIRoundRelativeLayout getRoot() {
        // Returns the root that bind searched; each child field lies within its hierarchy.
        return rootView;
    }

    @NonNull
    public static LayoutShareShopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is not attached and gets no container layout params, leaving a
        // later addView to decide them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareShopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent serves only to build fitting layout params; the addView
        // below attaches, and throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.layout_share_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind comes after addView, a missing view throws while the root already sits in
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutShareShopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, and a break skips the return, so the code after the
        // block reports the failed step's id. Say ivPic1 and ivPic2 are found but ivPic3 is not:
        // id holds ivPic3, the thirteen later lookups never run, and the message names ivPic3.
        missingId: {
            id = com.telnoren.parttime.R.id.ivPic1;
            // The generic findViewById result is cast to QMUIRadiusImageView at this assignment,
            // so a view of another class under the id throws ClassCastException rather than
            // leading to the break.
            QMUIRadiusImageView ivPic1 = rootView.findViewById(com.telnoren.parttime.R.id.ivPic1);
            if (ivPic1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivPic2;
            QMUIRadiusImageView ivPic2 = rootView.findViewById(com.telnoren.parttime.R.id.ivPic2);
            if (ivPic2 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivPic3;
            QMUIRadiusImageView ivPic3 = rootView.findViewById(com.telnoren.parttime.R.id.ivPic3);
            if (ivPic3 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivShopQr;
            ImageView ivShopQr = rootView.findViewById(com.telnoren.parttime.R.id.ivShopQr);
            if (ivShopQr == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layoutScoreStar;
            LinearLayout layoutScoreStar = rootView.findViewById(com.telnoren.parttime.R.id.layoutScoreStar);
            if (layoutScoreStar == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layoutShopMain;
            LinearLayout layoutShopMain = rootView.findViewById(com.telnoren.parttime.R.id.layoutShopMain);
            if (layoutShopMain == null) {
                break missingId;
            }

            // layoutShopScore comes from this module's R while the other ids use
            // com.telnoren.parttime.R; all must be found under this root.
            id = R.id.layoutShopScore;
            RelativeLayout layoutShopScore = rootView.findViewById(R.id.layoutShopScore);
            if (layoutShopScore == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.qrivFace;
            QMUIRadiusImageView qrivFace = rootView.findViewById(com.telnoren.parttime.R.id.qrivFace);
            if (qrivFace == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.shopScrollView;
            ScrollView shopScrollView = rootView.findViewById(com.telnoren.parttime.R.id.shopScrollView);
            if (shopScrollView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(com.telnoren.parttime.R.id.tvAddress);
            if (tvAddress == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvCaseNum;
            QMUIRoundButton tvCaseNum = rootView.findViewById(com.telnoren.parttime.R.id.tvCaseNum);
            if (tvCaseNum == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvComment;
            TextView tvComment = rootView.findViewById(com.telnoren.parttime.R.id.tvComment);
            if (tvComment == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvScore;
            TextView tvScore = rootView.findViewById(com.telnoren.parttime.R.id.tvScore);
            if (tvScore == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvServiceNum;
            QMUIRoundButton tvServiceNum = rootView.findViewById(com.telnoren.parttime.R.id.tvServiceNum);
            if (tvServiceNum == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvShopName;
            TextView tvShopName = rootView.findViewById(com.telnoren.parttime.R.id.tvShopName);
            if (tvShopName == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvSkill;
            TextView tvSkill = rootView.findViewById(com.telnoren.parttime.R.id.tvSkill);
            if (tvSkill == null) {
                break missingId;
            }

            // The root cast runs last, so a root that is not a QMUIRoundRelativeLayout throws
            // ClassCastException only after all sixteen children were found.
            return new LayoutShareShopBinding((QMUIRoundRelativeLayout) rootView, ivPic1, ivPic2, ivPic3,
                    ivShopQr, layoutScoreStar, layoutShopMain, layoutShopScore, qrivFace, shopScrollView,
                    tvAddress, tvCaseNum, tvComment, tvScore, tvServiceNum, tvShopName, tvSkill);
        }
        // getResourceName formats id as package:type/entry for the message and throws
        // Resources.NotFoundException if these resources lack the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers handling a missing view must catch NullPointerException, the type thrown here
        // though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
