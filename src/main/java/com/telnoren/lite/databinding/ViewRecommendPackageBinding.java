/*
 * Binds the view_recommend_package layout: a QMUIRoundRelativeLayout root holding a
 * QMUIRoundButton, a RecyclerView and a TextView title. Callers inflate through either overload or
 * pass an existing root to bind. bind checks each required child in a fixed order and builds the
 * binding only when all are present. The rlRoot field is the root itself, so rlRoot and getRoot()
 * return the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ViewRecommendPackageBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnShop;

  @NonNull
  public final QMUIRoundRelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewRecommendPackageBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundButton btnShop, @NonNull QMUIRoundRelativeLayout rlRoot,
      @NonNull RecyclerView rlvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShop = btnShop;
    this.rlRoot = rlRoot;
    this.rlvContent = rlvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. The optional addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.view_recommend_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendPackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it holds the first missing view's id. For
      // example, if btnShop is found and rlvContent is absent, the message names rlvContent and
      // tvTitle is never searched.
      id = com.telnoren.parttime.R.id.btnShop;
      QMUIRoundButton btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      // rlRoot is cast from the root rather than looked up. A root of another class throws
      // ClassCastException here, after btnShop has already been found.
      QMUIRoundRelativeLayout rlRoot = (QMUIRoundRelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.rlvContent;
      RecyclerView rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRecommendPackageBinding((QMUIRoundRelativeLayout) rootView, btnShop, rlRoot,
          rlvContent, tvTitle);
    }
    // getResourceName returns the id in package:type/entry form, and that string is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
