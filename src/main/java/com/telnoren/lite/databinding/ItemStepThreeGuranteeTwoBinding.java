/*
 * Binds a RelativeLayout item with an ImageView and a TextView, both required. inflate creates the
 * view tree from the layout resource, adds it to the parent only when asked, and hands it to bind.
 * bind checks the two ids in order, image first, and stops at the first one not found. So the
 * message names just one missing view even if both are absent.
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

import com.telnoren.lite.R;

public final class ItemStepThreeGuranteeTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLabelGray;

  @NonNull
  public final TextView tvInfo;

  private ItemStepThreeGuranteeTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLabelGray, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivLabelGray = ivLabelGray;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepThreeGuranteeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepThreeGuranteeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_three_gurantee_two, parent, false);
    // addView is done here rather than by the inflater, so a null parent with attachToParent true
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepThreeGuranteeTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_label_gray;
      ImageView ivLabelGray = rootView.findViewById(id);
      if (ivLabelGray == null) {
        break missingId;
      }

      // This id comes from a different package's R class than the image id. The lookup still
      // searches only under rootView, so the view must be inside this tree.
      id = com.telnoren.parttime.R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Both lookups returned non-null views at this point. The root must itself be a
      // RelativeLayout for the cast.
      return new ItemStepThreeGuranteeTwoBinding((RelativeLayout) rootView, ivLabelGray, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
