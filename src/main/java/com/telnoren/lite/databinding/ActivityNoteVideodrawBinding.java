/*
 * Gives typed access to the back image, the empty-state image, a round button, an inner container
 * and a status text of layout activity_note_videodraw, whose root is a RelativeLayout. Both
 * inflate overloads inflate that layout and hand the root to bind. bind needs all five children,
 * throws for the first one absent, and otherwise builds the instance through the private
 * constructor.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityNoteVideodrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final QMUIRoundButton qrbOther;

  /**
   * A child container found by ID inside the tree, unlike rootView, which is the top-level view
   * itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, once all five views have been found.
   */
  private ActivityNoteVideodrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull QMUIRoundButton qrbOther, @NonNull LinearLayout root,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.qrbOther = qrbOther;
    this.root = root;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteVideodrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteVideodrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_videodraw, parent, false);
    // The inflater receives parent only for layout params; addView does the attaching, so
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteVideodrawBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The five IDs come from three different R classes; each lookup matches only the integer
      // value, so the layout must use those exact IDs.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_other;
      QMUIRoundButton qrbOther = rootView.findViewById(com.telnoren.parttime.R.id.qrb_other);
      if (qrbOther == null) {
        break missingId;
      }

      // This ID is taken from a library's R class; if the layout has no view with that value,
      // binding stops here.
      id = com.kwad.sdk.R.id.root;
      LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.telnoren.parttime.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned views; a root that is not a RelativeLayout
      // makes the cast throw ClassCastException.
      return new ActivityNoteVideodrawBinding((RelativeLayout) rootView, ivBack, ivEmpty, qrbOther,
          root, tvStatus);
    }
    // For example, if the status text is absent, id holds tv_status and the message ends in
    // id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
