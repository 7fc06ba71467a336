/*
 * Gives typed access to the eight child views of the activity_set_info layout, beneath a
 * LinearLayout root. inflate creates the view tree from the layout and hands its root to bind.
 * bind resolves each child by id in declaration order and stops at the first one that is absent.
 * It then throws with that id's resource name instead of returning a partly filled holder.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivitySetInfoBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind; getRoot returns it unchanged, and it must be a
   * LinearLayout for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flIdentity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout mLLView;

  @NonNull
  public final TextView tvIdentityTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitleMid;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Private so the only way to get an instance is through bind, which guarantees every argument is
   * non-null.
   */
  private ActivitySetInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flIdentity,
      @NonNull ImageView ivBack, @NonNull LinearLayout mLLView, @NonNull TextView tvIdentityTitle,
      @NonNull TextView tvOk, @NonNull TextView tvSkip, @NonNull TextView tvTitleMid,
      @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.flIdentity = flIdentity;
    this.ivBack = ivBack;
    this.mLLView = mLLView;
    this.tvIdentityTitle = tvIdentityTitle;
    this.tvOk = tvOk;
    this.tvSkip = tvSkip;
    this.tvTitleMid = tvTitleMid;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params; the return value is the inflated
    // root, so bind always searches the new tree and not the parent.
    View root = inflater.inflate(R.layout.activity_set_info, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups mix ids from this module's R with ids from other modules' R classes; findViewById
    // matches only the int, so each view in the layout must carry that exact id.
    missingId: {
      id = R.id.fl_identity;
      LinearLayout flIdentity = rootView.findViewById(id);
      if (flIdentity == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mLLView;
      LinearLayout mLLView = rootView.findViewById(id);
      if (mLLView == null) {
        break missingId;
      }

      id = R.id.tv_identity_title;
      TextView tvIdentityTitle = rootView.findViewById(id);
      if (tvIdentityTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title_mid;
      TextView tvTitleMid = rootView.findViewById(id);
      if (tvTitleMid == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // All eight lookups passed; the cast fails with ClassCastException if the root given to bind
      // is a different view type.
      return new ActivitySetInfoBinding((LinearLayout) rootView, flIdentity, ivBack, mLLView,
          tvIdentityTitle, tvOk, tvSkip, tvTitleMid, tvTitleTop);
    }
    // Only the first missing id is named: with both tv_ok and tv_skip absent, the loop breaks at
    // tv_ok, and the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
