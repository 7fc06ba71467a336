/*
 * Binds the layout_item_history layout, a RelativeLayout holding a plain image view, a rounded
 * image view and three text views, to typed fields. inflate creates the tree and bind resolves the
 * five children in a fixed order. Ids come from more than one R class, but each is only an int
 * that findViewById compares against the views in the tree. A missing view stops binding with a
 * NullPointerException naming the id.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class LayoutItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private LayoutItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivContent,
      @NonNull QMUIRadiusImageView qrivFace, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.qrivFace = qrivFace;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.layout_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when more than one view is missing, the error names the
      // first one in this sequence, here iv_content.
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // This and the following ids come from other modules' R classes (com.telnoren.parttime,
      // io.dcloud.base, com.telnoren.base). Each must keep its field name for this class to compile.
      id = com.telnoren.parttime.R.id.qriv_face;
      // The type is QMUIRadiusImageView, unlike the QMUIRadiusImageView2 used in other bindings,
      // so the layout's tag for this id must be this exact class or a subclass.
      QMUIRadiusImageView qrivFace = rootView.findViewById(id);
      if (qrivFace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only after every lookup succeeds, so a wrong root
      // type with a missing child reports the missing child first.
      return new LayoutItemHistoryBinding((RelativeLayout) rootView, ivContent, qrivFace,
          tvContent, tvName, tvTime);
    }
    // getResources on the root view resolves the name, so it works for ids declared in any package
    // merged into the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
