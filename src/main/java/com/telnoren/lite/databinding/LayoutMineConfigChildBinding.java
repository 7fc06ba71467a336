/*
 * Binds layout_mine_config_child, a LinearLayout root with an ImageView, a QMUIRoundLinearLayout,
 * a TextView and an AutoScaleTextView, and exposes those four children as fields. inflate builds
 * the tree and calls bind. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first id it can't find. When all four are present it casts the
 * root and builds the binding.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.AutoScaleTextView;

/**
 * Binds layout_mine_config_child. Its ids come from three R classes: this module's,
 * com.telnoren.parttime.R and io.dcloud.base.R.
 */
public final class LayoutMineConfigChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final QMUIRoundLinearLayout llCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AutoScaleTextView tvName;

  private LayoutMineConfigChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
      @NonNull QMUIRoundLinearLayout llCount, @NonNull TextView tvDesc,
      @NonNull AutoScaleTextView tvName) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.llCount = llCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineConfigChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineConfigChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only supplies layout params. Attaching
    // happens on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_config_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineConfigChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is iv_name, ll_count, tv_desc, tv_name, and id is reassigned before each one.
      // After a break it names the lookup that failed; a missing tv_desc, for example, yields its
      // com.telnoren.parttime.R id and that resource name in the message.
      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ll_count;
      QMUIRoundLinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      // findViewById is generic, so the result is cast to AutoScaleTextView on assignment. A view
      // of another type under this id throws ClassCastException rather than breaking out.
      AutoScaleTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutMineConfigChildBinding((LinearLayout) rootView, ivName, llCount, tvDesc,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
