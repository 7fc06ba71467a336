/*
 * Builds and holds the views of the dialog_xm_pub layout: an edit field, a rounded container, a
 * linear layout, two images and two text views. inflate creates the layout from its resource and
 * passes the root view to bind. bind searches that root for each child by ID in a fixed order and
 * stores them in final fields. A binding is returned only when all seven views are found.
 * Otherwise the resource name of the first missing ID is put into a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class DialogXmPubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText demandDescribeEdit;

  @NonNull
  public final QMUIRoundRelativeLayout demandLayout;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle1;

  private DialogXmPubBinding(@NonNull LinearLayout rootView,
      @NonNull EditText demandDescribeEdit, @NonNull QMUIRoundRelativeLayout demandLayout,
      @NonNull LinearLayout flowLayout, @NonNull ImageView imgClose, @NonNull ImageView ivBg,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.demandDescribeEdit = demandDescribeEdit;
    this.demandLayout = demandLayout;
    this.flowLayout = flowLayout;
    this.imgClose = imgClose;
    this.ivBg = ivBg;
    this.tvSubmit = tvSubmit;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXmPubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXmPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view. Attaching is done
    // afterwards only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_xm_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXmPubBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single exit to the error path. For example, if
    // img_close is absent, the first three lookups succeed, id holds img_close's ID, and the
    // message names img_close.
    missingId: {
      id = R.id.demand_describe_edit;
      EditText demandDescribeEdit = rootView.findViewById(id);
      if (demandDescribeEdit == null) {
        break missingId;
      }

      id = R.id.demand_layout;
      QMUIRoundRelativeLayout demandLayout = rootView.findViewById(id);
      if (demandLayout == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // Each findViewById result is cast to the declared field type, so a view with the right ID
      // but the wrong class throws ClassCastException instead of reaching the missing-ID path.
      LinearLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.base.R while the others come from R and com.telnoren.parttime.R. All
      // of them must resolve to IDs present in dialog_xm_pub.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogXmPubBinding((LinearLayout) rootView, demandDescribeEdit, demandLayout,
          flowLayout, imgClose, ivBg, tvSubmit, tvTitle1);
    }
    // getResourceName turns the failing numeric ID into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
