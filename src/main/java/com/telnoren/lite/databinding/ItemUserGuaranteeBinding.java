/*
 * Turns the item_user_guarantee layout into a holder of typed view references. inflate builds the
 * view tree and passes its root to bind, which looks up the button, two images and the title by
 * id, takes the root itself as llRoot, and only then calls the private constructor. A binding
 * therefore exists only when every required view was found, so its public fields can be read
 * without null checks. The first lookup that fails ends bind with a NullPointerException naming
 * that resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemUserGuaranteeBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnToGua;

  @NonNull
  public final QMUIRadiusImageView ivBannerBg;

  @NonNull
  public final ImageView ivGua;

  @NonNull
  public final QMUIRoundRelativeLayout llRoot;

  @NonNull
  public final TextView tvGuaTitle;

  private ItemUserGuaranteeBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundButton btnToGua, @NonNull QMUIRadiusImageView ivBannerBg,
      @NonNull ImageView ivGua, @NonNull QMUIRoundRelativeLayout llRoot,
      @NonNull TextView tvGuaTitle) {
    this.rootView = rootView;
    this.btnToGua = btnToGua;
    this.ivBannerBg = ivBannerBg;
    this.ivGua = ivGua;
    this.llRoot = llRoot;
    this.tvGuaTitle = tvGuaTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so bind always receives the inflated root and not the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_user_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGuaranteeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.btnToGua;
      QMUIRoundButton btnToGua = rootView.findViewById(id);
      if (btnToGua == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_banner_bg;
      QMUIRadiusImageView ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGua;
      ImageView ivGua = rootView.findViewById(id);
      if (ivGua == null) {
        break missingId;
      }

      // llRoot and rootView are the same object. The cast throws ClassCastException when the
      // layout's top element is not a QMUIRoundRelativeLayout, and it is reached only after the
      // first three lookups succeed.
      QMUIRoundRelativeLayout llRoot = (QMUIRoundRelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.tvGuaTitle;
      TextView tvGuaTitle = rootView.findViewById(id);
      if (tvGuaTitle == null) {
        break missingId;
      }

      return new ItemUserGuaranteeBinding((QMUIRoundRelativeLayout) rootView, btnToGua, ivBannerBg,
          ivGua, llRoot, tvGuaTitle);
    }
    // id still holds the value set before the failed lookup. With ivGua absent, for example, the
    // message names ivGua's resource, not btnToGua's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
