/*
 * Binds the demanddetail_rollview_item layout, a LinearLayout root with three required children.
 * inflate inflates the layout and calls bind. bind finds btShiming, ivIcon and tvContent in that
 * order and throws a NullPointerException naming the first id it cannot find.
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

import com.telnoren.lite.R;

public final class DemanddetailRollviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btShiming;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Called only from bind, once all three lookups have returned non-null views.
   */
  private DemanddetailRollviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btShiming, @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btShiming = btShiming;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemanddetailRollviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemanddetailRollviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item's own root. The parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.demanddetail_rollview_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemanddetailRollviewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // bt_shiming comes from this package's R, while the next two ids come from
      // com.telnoren.parttime.R. The layout must use each exact id.
      id = R.id.bt_shiming;
      TextView btShiming = rootView.findViewById(id);
      if (btShiming == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DemanddetailRollviewItemBinding((LinearLayout) rootView, btShiming, ivIcon,
          tvContent);
    }
    // If, say, iv_icon is absent, id still holds that id here, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
