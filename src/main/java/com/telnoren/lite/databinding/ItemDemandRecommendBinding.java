/*
 * Binds the item_demand_recommend layout to its RelativeLayout root and four children: a CheckBox,
 * an ImageView, a line view and a title TextView. inflate builds the view tree and passes it to
 * bind, and bind can also be given a root inflated elsewhere. All four ids come from this module's
 * R and are checked in declaration order. The holder is built only when all four are found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox demandRecommendCheck;

  @NonNull
  public final ImageView demandRecommendImage;

  /**
   * Declared as plain View, so the layout may use any view type here without a cast in bind
   * failing.
   */
  @NonNull
  public final View demandRecommendLine;

  @NonNull
  public final TextView demandRecommendTitle;

  private ItemDemandRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox demandRecommendCheck, @NonNull ImageView demandRecommendImage,
      @NonNull View demandRecommendLine, @NonNull TextView demandRecommendTitle) {
    this.rootView = rootView;
    this.demandRecommendCheck = demandRecommendCheck;
    this.demandRecommendImage = demandRecommendImage;
    this.demandRecommendLine = demandRecommendLine;
    this.demandRecommendTitle = demandRecommendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params, then attaches by hand when asked.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_demand_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandRecommendBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // For example, a missing demand_recommend_image breaks out with id still set to
    // R.id.demand_recommend_image, and that name ends up in the exception message.
    missingId: {
      id = R.id.demand_recommend_check;
      CheckBox demandRecommendCheck = (CheckBox) rootView.findViewById(id);
      if (demandRecommendCheck == null) {
        break missingId;
      }

      id = R.id.demand_recommend_image;
      ImageView demandRecommendImage = (ImageView) rootView.findViewById(id);
      if (demandRecommendImage == null) {
        break missingId;
      }

      id = R.id.demand_recommend_line;
      View demandRecommendLine = rootView.findViewById(id);
      if (demandRecommendLine == null) {
        break missingId;
      }

      id = R.id.demand_recommend_title;
      TextView demandRecommendTitle = (TextView) rootView.findViewById(id);
      if (demandRecommendTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four views are found. A root that is not a
      // RelativeLayout but has all four ids fails here with ClassCastException.
      return new ItemDemandRecommendBinding((RelativeLayout) rootView, demandRecommendCheck,
          demandRecommendImage, demandRecommendLine, demandRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
