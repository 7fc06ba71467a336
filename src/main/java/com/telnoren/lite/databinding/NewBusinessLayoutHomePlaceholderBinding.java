/*
 * Binds the new_business_layout_home_placeholder layout: a LinearLayout root with an image, a
 * content text and a round next button. bind resolves all three by ids from
 * com.telnoren.parttime.R and stores them in final fields. NewBusinessLayoutDemandListBinding also
 * calls bind on its included placeholder view, so the same checks apply there.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class NewBusinessLayoutHomePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  private NewBusinessLayoutHomePlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnNext, @NonNull ImageView ivImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBusinessLayoutHomePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBusinessLayoutHomePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.new_business_layout_home_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBusinessLayoutHomePlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is btn_next, iv_img, tv_content; e.g. with the button present but iv_img absent, the
    // block exits with id at iv_img and the message names it.
    missingId: {
      id = com.telnoren.parttime.R.id.btn_next;
      QMUIRoundButton btnNext = rootView.findViewById(com.telnoren.parttime.R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(com.telnoren.parttime.R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout, whether it came from inflate or
      // from an including layout's binding.
      return new NewBusinessLayoutHomePlaceholderBinding((LinearLayout) rootView, btnNext, ivImg,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
