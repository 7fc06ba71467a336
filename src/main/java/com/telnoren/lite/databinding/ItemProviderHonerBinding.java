/*
 * Binds the item_provider_honer layout, a LinearLayout root holding a RoundCornerImageView and a
 * TextView. inflate loads the layout and passes its root to bind, which finds both children by id
 * and throws, naming the missing id, if either is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.RoundCornerImageView;

public final class ItemProviderHonerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivPicture;

  @NonNull
  public final TextView tvAptName;

  /**
   * Only bind calls this, and only after both lookups succeeded, so neither field is null.
   */
  private ItemProviderHonerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivPicture, @NonNull TextView tvAptName) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvAptName = tvAptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderHonerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderHonerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Adding the view happens separately below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_provider_honer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderHonerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivPicture's id is read from com.telnoren.parttime.R, while tvAptName's comes from
      // com.telnoren.lite.R. Both must match the ids in the inflated layout.
      id = com.telnoren.parttime.R.id.ivPicture;
      RoundCornerImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvAptName;
      TextView tvAptName = rootView.findViewById(id);
      if (tvAptName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemProviderHonerBinding((LinearLayout) rootView, ivPicture, tvAptName);
    }
    // id still holds whichever of the two lookups failed. If ivPicture was missing, tvAptName was
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
