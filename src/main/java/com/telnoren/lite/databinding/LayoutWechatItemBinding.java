/*
 * Holds typed references to the four child views of the layout_wechat_item layout, whose root is a
 * LinearLayout. inflate passes the inflated root to bind. bind checks qrbSend, tvIdentity, tvName
 * and tvPhone in that order and throws a NullPointerException naming the first one not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * The constructor is private, and every field is final and non-null once bind returns.
 */
public final class LayoutWechatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton qrbSend;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private LayoutWechatItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton qrbSend, @NonNull TextView tvIdentity, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.qrbSend = qrbSend;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWechatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWechatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens below, and it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_wechat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWechatItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // qrbSend, tvIdentity and tvPhone take their ids from this app's R class.
      id = R.id.qrb_send;
      QMUIRoundButton qrbSend = rootView.findViewById(id);
      if (qrbSend == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      // Only tvName comes from com.telnoren.parttime.R, and the view in the layout must carry that same
      // int.
      id = com.telnoren.parttime.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the passed root is another view
      // type.
      return new LayoutWechatItemBinding((LinearLayout) rootView, qrbSend, tvIdentity, tvName,
          tvPhone);
    }
    // Only the first missing id is reported. If these resources do not know the id,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
