/*
 * Binds activity_organized, whose root is a LinearLayout, to a QMUITopBar, a QMUIRoundButton,
 * three LinearLayouts, an ImageView and a TextView. bind fetches these seven children by ID in a
 * fixed order and either builds the binding or throws for the first absent one. The inflate
 * overloads only create the tree and delegate to bind.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityOrganizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout mLLOrgan;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvContent;

  private ActivityOrganizedBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnNext, @NonNull LinearLayout content, @NonNull LinearLayout error,
      @NonNull ImageView ivImg, @NonNull LinearLayout mLLOrgan, @NonNull QMUITopBar topbar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.content = content;
    this.error = error;
    this.ivImg = ivImg;
    this.mLLOrgan = mLLOrgan;
    this.topbar = topbar;
    this.tvContent = tvContent;
  }

  /**
   * The return type narrows ViewBinding.getRoot to LinearLayout, matching the cast performed in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters for the
    // root from the parent. When attachToParent is true, the root is added with addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_organized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizedBinding bind(@NonNull View rootView) {
    int id;
    // break exits this block with id still set to the failed lookup and skips the constructor. For
    // example, a layout without R.id.error passes the btn_next and content checks and then reports
    // error.
    missingId: {
      id = R.id.btn_next;
      QMUIRoundButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mLLOrgan;
      LinearLayout mLLOrgan = rootView.findViewById(id);
      if (mLLOrgan == null) {
        break missingId;
      }

      // Assigning to QMUITopBar casts the found view. A view of another class under R.id.topbar
      // throws ClassCastException instead of reaching the missing-ID path.
      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a LinearLayout root, even though its
      // parameter type is View.
      return new ActivityOrganizedBinding((LinearLayout) rootView, btnNext, content, error, ivImg,
          mLLOrgan, topbar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
