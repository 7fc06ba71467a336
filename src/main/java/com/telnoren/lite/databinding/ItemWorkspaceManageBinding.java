/*
 * Binds the item_workspace_manage layout, whose LinearLayout root holds an ImageView, a
 * QMUIRoundLinearLayout and two TextViews. inflate builds the tree from the layout and hands it to
 * bind, which can also wrap an existing tree. bind looks up ivName, llCount, tvCount and tvName in
 * that order. It takes ids from this module's R, com.telnoren.parttime.R and io.dcloud.base.R, and
 * throws a NullPointerException naming the first missing id.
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

public final class ItemWorkspaceManageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final QMUIRoundLinearLayout llCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemWorkspaceManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
      @NonNull QMUIRoundLinearLayout llCount, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself for bind. addView is then called
    // only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_workspace_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceManageBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block leaves id set to the lookup that returned null, and the code falls
    // through to the exception.
    missingId: {
      id = R.id.iv_name;
      ImageView ivName = (ImageView) rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ll_count;
      // The cast needs the ll_count view to be a QMUIRoundLinearLayout. A plain LinearLayout with
      // that id would throw ClassCastException here instead of the missing-view error.
      QMUIRoundLinearLayout llCount = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // tv_name resolves through io.dcloud.base.R, and tv_count through com.telnoren.parttime.R. Only
      // the numeric id has to match the layout.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemWorkspaceManageBinding((LinearLayout) rootView, ivName, llCount, tvCount,
          tvName);
    }
    // For a tree lacking tv_count, id is still the parttime tv_count id, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
