/*
 * Binds the item_choose_time_unit layout, a ConstraintLayout root with an ImageView, a plain View
 * and a TextView, to final fields. Both inflate overloads end in bind. bind checks the three
 * children in order and either returns a complete binding or throws with the name of the first id
 * it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemChooseTimeUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGou;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  private ItemChooseTimeUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGou,
      @NonNull View line, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivGou = ivGou;
    this.line = line;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTimeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_choose_time_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTimeUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each lookup, so the error path after the block reports the right
    // view.
    missingId: {
      id = R.id.iv_gou;
      ImageView ivGou = rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      // line is typed as plain View and comes from the com.telnoren.base R class. Any view class with
      // that id is accepted.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // tv_desc is resolved through the com.telnoren.parttime R class.
      id = com.telnoren.parttime.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even if all three children were
      // found.
      return new ItemChooseTimeUnitBinding((ConstraintLayout) rootView, ivGou, line, tvDesc);
    }
    // Thrown as a NullPointerException. For example, a layout lacking iv_gou stops at the first
    // check, and line and tv_desc are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
