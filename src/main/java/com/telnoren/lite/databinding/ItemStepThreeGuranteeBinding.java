/*
 * Holds typed references to the item_step_three_gurantee layout, whose root is a CardView with two
 * image views, a LinearLayout and a text view. Both inflate methods end in bind, which looks up
 * the four children in order. It throws a NullPointerException naming the first absent one, so the
 * holder exists only if all four are found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemStepThreeGuranteeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout llDefaultLabel;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ItemStepThreeGuranteeBinding(@NonNull CardView rootView, @NonNull ImageView ivChoice,
      @NonNull ImageView ivLabel, @NonNull LinearLayout llDefaultLabel, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.ivLabel = ivLabel;
    this.llDefaultLabel = llDefaultLabel;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepThreeGuranteeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepThreeGuranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.item_step_three_gurantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepThreeGuranteeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if iv_choice and iv_label are found but
    // ll_default_label is not, id holds R.id.ll_default_label when the block is left.
    missingId: {
      id = R.id.iv_choice;
      ImageView ivChoice = rootView.findViewById(R.id.iv_choice);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ll_default_label;
      LinearLayout llDefaultLabel = rootView.findViewById(R.id.ll_default_label);
      if (llDefaultLabel == null) {
        break missingId;
      }

      // Resolved through com.telnoren.parttime.R rather than the local R class. The layout's view must
      // carry that same numeric id to be found.
      id = com.telnoren.parttime.R.id.tv_info;
      TextView tvInfo = rootView.findViewById(com.telnoren.parttime.R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four lookups pass, so a root of another class
      // throws ClassCastException here.
      return new ItemStepThreeGuranteeBinding((CardView) rootView, ivChoice, ivLabel,
          llDefaultLabel, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
