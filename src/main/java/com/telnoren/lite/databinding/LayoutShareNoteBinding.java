/*
 * Gives typed access to the views of the layout_share_note layout. Both inflate overloads inflate
 * it and hand its root to bind, which looks up nine child views by id and passes them, with the
 * root cast to QMUIRoundRelativeLayout, to the private constructor. A missing child ends bind with
 * a NullPointerException naming that id, so any binding that is returned holds every view.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * The constructor is private, so instances come only from bind, called directly or through
 * inflate, and each field is final and set once.
 */
public final class LayoutShareNoteBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundRelativeLayout rootView;

    @NonNull
    public final QMUIRadiusImageView2 ivAvatar;

    @NonNull
    public final ImageView ivNoteCover;

    @NonNull
    public final ImageView ivNoteQr;

    @NonNull
    public final ImageView ivZbj;

    @NonNull
    public final LinearLayout layoutNoteMain;

    @NonNull
    public final RelativeLayout layoutShopScore;

    @NonNull
    public final ScrollView noteScrollView;

    @NonNull
    public final TextView tvAvatarName;

    @NonNull
    public final TextView tvNoteContent;

    /**
     * Only stores references and checks nothing, so the non-null promise on each field rests on
     * bind having found every view first.
     */
    private LayoutShareNoteBinding(@NonNull QMUIRoundRelativeLayout rootView,
                                   @NonNull QMUIRadiusImageView2 ivAvatar, @NonNull ImageView ivNoteCover, @NonNull ImageView ivNoteQr,
                                   @NonNull ImageView ivZbj, @NonNull LinearLayout layoutNoteMain,
                                   @NonNull RelativeLayout layoutShopScore, @NonNull ScrollView noteScrollView,
                                   @NonNull TextView tvAvatarName, @NonNull TextView tvNoteContent) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivNoteCover = ivNoteCover;
        this.ivNoteQr = ivNoteQr;
        this.ivZbj = ivZbj;
        this.layoutNoteMain = layoutNoteMain;
        this.layoutShopScore = layoutShopScore;
        this.noteScrollView = noteScrollView;
        this.tvAvatarName = tvAvatarName;
        this.tvNoteContent = tvNoteContent;
    }

    @Override
    @NonNull
    public QMUIRoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a
        // container; a later addView without params falls back to that container's defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareNoteBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false lets the inflater build layout params of the
        // parent's type without attaching; the addView below then attaches, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_share_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown while the root
        // is already in parent.
        return bind(root);
    }

    @NonNull
    public static LayoutShareNoteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id before the lookup, and a break skips the return. For example, if
        // ivAvatar and ivNoteCover are found but ivNoteQr is not, the remaining six lookups never
        // run and the message names ivNoteQr.
        missingId: {
            id = com.telnoren.parttime.R.id.ivAvatar;
            // The generic findViewById result is cast to the local's type at this assignment, so a
            // view of another class under this id throws ClassCastException rather than breaking
            // out.
            QMUIRadiusImageView2 ivAvatar = rootView.findViewById(com.telnoren.parttime.R.id.ivAvatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivNoteCover;
            ImageView ivNoteCover = rootView.findViewById(com.telnoren.parttime.R.id.ivNoteCover);
            if (ivNoteCover == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivNoteQr;
            ImageView ivNoteQr = rootView.findViewById(com.telnoren.parttime.R.id.ivNoteQr);
            if (ivNoteQr == null) {
                break missingId;
            }

            // ivZbj and layoutShopScore come from this module's R, the others from
            // com.telnoren.parttime.R; every one must still be found under this same root.
            id = R.id.ivZbj;
            ImageView ivZbj = rootView.findViewById(R.id.ivZbj);
            if (ivZbj == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layoutNoteMain;
            LinearLayout layoutNoteMain = rootView.findViewById(com.telnoren.parttime.R.id.layoutNoteMain);
            if (layoutNoteMain == null) {
                break missingId;
            }

            id = R.id.layoutShopScore;
            RelativeLayout layoutShopScore = rootView.findViewById(R.id.layoutShopScore);
            if (layoutShopScore == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.noteScrollView;
            ScrollView noteScrollView = rootView.findViewById(com.telnoren.parttime.R.id.noteScrollView);
            if (noteScrollView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvAvatarName;
            TextView tvAvatarName = rootView.findViewById(com.telnoren.parttime.R.id.tvAvatarName);
            if (tvAvatarName == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvNoteContent;
            TextView tvNoteContent = rootView.findViewById(com.telnoren.parttime.R.id.tvNoteContent);
            if (tvNoteContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root itself is not a
            // QMUIRoundRelativeLayout, even after all nine children were found.
            return new LayoutShareNoteBinding((QMUIRoundRelativeLayout) rootView, ivAvatar, ivNoteCover,
                    ivNoteQr, ivZbj, layoutNoteMain, layoutShopScore, noteScrollView, tvAvatarName,
                    tvNoteContent);
        }
        // getResourceName gives the id as package:type/entry text for the message and throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
