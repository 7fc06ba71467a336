/*
 * Builds and holds the views of the dialog_wechat_qr layout: two images, a rounded container, a
 * save button and a name label. inflate creates the tree from that layout and passes its root to
 * bind. bind fetches each child by ID in a fixed order and builds the binding only when all five
 * are present. Otherwise it throws an exception that names the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogWechatQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final QMUIRoundLinearLayout layoutMain;

  @NonNull
  public final QMUIRoundButton qrbSave;

  @NonNull
  public final TextView tvName;

  private DialogWechatQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQr, @NonNull QMUIRoundLinearLayout layoutMain,
      @NonNull QMUIRoundButton qrbSave, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.layoutMain = layoutMain;
    this.qrbSave = qrbSave;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the root view
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand rather than through the inflater's attach flag, so the returned
    // view is always the layout root. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_wechat_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatQrBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, so when several views are absent only the first one checked
    // is reported.
    missingId: {
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // IDs here come from both R and com.telnoren.parttime.R. Each must match an ID used in
      // dialog_wechat_qr, or the lookup returns null and bind() throws.
      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      QMUIRoundLinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.qrbSave;
      QMUIRoundButton qrbSave = rootView.findViewById(id);
      if (qrbSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws before any binding is returned.
      return new DialogWechatQrBinding((RelativeLayout) rootView, ivClose, ivQr, layoutMain,
          qrbSave, tvName);
    }
    // This is reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
