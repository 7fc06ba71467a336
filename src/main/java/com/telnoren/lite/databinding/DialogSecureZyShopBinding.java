/*
 * Binds the views of the dialog_secure_zy_shop layout to typed public fields, so callers reach
 * each child without their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated tree straight to
 * bind. bind looks up the eleven required child ids in a fixed order. The first one it cannot find
 * makes it throw with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor. The layout root must be a LinearLayout, because bind casts it before
 * building the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogSecureZyShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRoundButton btCancel;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPac;

    @NonNull
    public final RelativeLayout layoutMore;

    @NonNull
    public final LinearLayout llBtnBac;

    @NonNull
    public final LinearLayout llSupport;

    @NonNull
    public final TextView mTvSupportTitle;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final RecyclerView rlvBase;

    @NonNull
    public final TextView tvContent;

    /**
     * Private, so instances come only from bind after every lookup has returned non-null. That is
     * what lets each field be marked non-null.
     */
    private DialogSecureZyShopBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btCancel,
            @NonNull ImageView ivClose, @NonNull ImageView ivPac, @NonNull RelativeLayout layoutMore,
            @NonNull LinearLayout llBtnBac, @NonNull LinearLayout llSupport, @NonNull TextView mTvSupportTitle,
            @NonNull NestedScrollView nsv, @NonNull RecyclerView rlv, @NonNull RecyclerView rlvBase,
            @NonNull TextView tvContent) {
      this.rootView = rootView;
      this.btCancel = btCancel;
      this.ivClose = ivClose;
      this.ivPac = ivPac;
      this.layoutMore = layoutMore;
      this.llBtnBac = llBtnBac;
      this.llSupport = llSupport;
      this.mTvSupportTitle = mTvSupportTitle;
      this.nsv = nsv;
      this.rlv = rlv;
      this.rlvBase = rlvBase;
      this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogSecureZyShopBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent and false, the root gets no layout params from a parent and stays
      // detached. The caller must add it somewhere, such as setting it as dialog content.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecureZyShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false here even when attaching makes inflate return the layout root itself rather
      // than the parent. The root is then added by hand below. A non-null parent is still used to
      // create the root's layout params.
      View root = inflater.inflate(R.layout.dialog_secure_zy_shop, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogSecureZyShopBinding bind(@NonNull View rootView) {
      // Holds the id of the lookup in progress, so after a break the error names the exact view
      // that was missing rather than the last one tried.
      int id;
      // The labelled block is an early exit. A failed lookup breaks to the throw below and skips
      // the constructor, and the success path returns from inside the block.
      missingId: {
        id = com.telnoren.parttime.R.id.bt_cancel;
        // findViewById searches rootView and its descendants and returns null when no view carries
        // the id. A view with that id but another type fails with ClassCastException at this
        // assignment instead.
        QMUIRoundButton btCancel = rootView.findViewById(com.telnoren.parttime.R.id.bt_cancel);
        if (btCancel == null) {
          break missingId;
        }

        id = com.telnoren.parttime.R.id.ivClose;
        ImageView ivClose = rootView.findViewById(com.telnoren.parttime.R.id.ivClose);
        if (ivClose == null) {
          break missingId;
        }

        id = com.telnoren.parttime.R.id.ivPac;
        ImageView ivPac = rootView.findViewById(com.telnoren.parttime.R.id.ivPac);
        if (ivPac == null) {
          break missingId;
        }

        // layoutMore and llBtnBac use the com.telnoren.lite R class, while the other ids use
        // com.telnoren.parttime.R. Each must equal the id declared in the inflated layout.
        id = R.id.layoutMore;
        RelativeLayout layoutMore = rootView.findViewById(R.id.layoutMore);
        if (layoutMore == null) {
          break missingId;
        }

        id = R.id.llBtnBac;
        LinearLayout llBtnBac = rootView.findViewById(R.id.llBtnBac);
        if (llBtnBac == null) {
          break missingId;
        }

        id = com.telnoren.parttime.R.id.llSupport;
        LinearLayout llSupport = rootView.findViewById(com.telnoren.parttime.R.id.llSupport);
        if (llSupport == null) {
          break missingId;
        }

        id = com.telnoren.parttime.R.id.mTvSupportTitle;
        TextView mTvSupportTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvSupportTitle);
        if (mTvSupportTitle == null) {
          break missingId;
        }

        id = com.telnoren.parttime.R.id.nsv;
        NestedScrollView nsv = rootView.findViewById(com.telnoren.parttime.R.id.nsv);
        if (nsv == null) {
          break missingId;
        }

        id = com.telnoren.parttime.R.id.rlv;
        RecyclerView rlv = rootView.findViewById(com.telnoren.parttime.R.id.rlv);
        if (rlv == null) {
          break missingId;
        }

        id = com.telnoren.parttime.R.id.rlvBase;
        RecyclerView rlvBase = rootView.findViewById(com.telnoren.parttime.R.id.rlvBase);
        if (rlvBase == null) {
          break missingId;
        }

        id = com.telnoren.parttime.R.id.tvContent;
        TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tvContent);
        if (tvContent == null) {
          break missingId;
        }

        // The cast needs the layout root to be a LinearLayout. Any other root type throws
        // ClassCastException here.
        return new DialogSecureZyShopBinding((LinearLayout) rootView, btCancel, ivClose, ivPac,
            layoutMore, llBtnBac, llSupport, mTvSupportTitle, nsv, rlv, rlvBase, tvContent);
      }
      // getResourceName turns the int id back into its full package:type/entry name. For example,
      // a missing llSupport is reported by name rather than as a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
