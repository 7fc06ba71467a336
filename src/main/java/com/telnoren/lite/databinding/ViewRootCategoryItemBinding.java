/*
 * Binds the view_root_category_item layout: a RelativeLayout root with a QMUIRoundButton and a
 * TextView. Either inflate overload builds the tree, and bind resolves both children by id before
 * calling the private constructor. If either is missing, bind throws a NullPointerException naming
 * the absent resource, and a root that is not a RelativeLayout fails at the final cast.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewRootCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton qrbTag;

  @NonNull
  public final TextView tvName;

  private ViewRootCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton qrbTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.qrbTag = qrbTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRootCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRootCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_root_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRootCategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // qrbTag is checked first. If both children are missing, only its id appears in the
      // exception.
      id = R.id.qrb_tag;
      QMUIRoundButton qrbTag = rootView.findViewById(id);
      if (qrbTag == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both children were found and type-checked by their assignments, so only the RelativeLayout
      // cast of the root can still fail.
      return new ViewRootCategoryItemBinding((RelativeLayout) rootView, qrbTag, tvName);
    }
    // The message joins the fixed text with the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
