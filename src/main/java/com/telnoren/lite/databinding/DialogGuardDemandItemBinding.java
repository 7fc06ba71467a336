/*
 * Binds the dialog_guard_demand_item layout, a LinearLayout with three child views, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * tv_content, tv_lable and tv_title in order and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class DialogGuardDemandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as an ImageView, so the view under tv_lable must be an ImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvLable;

  @NonNull
  public final TextView tvTitle;

  private DialogGuardDemandItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull ImageView tvLable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLable = tvLable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuardDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off gives the root the parent's layout params without adding
    // it; addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guard_demand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardDemandItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The three ids come from three resource classes: parttime for tv_content, this module for
      // tv_lable and base for tv_title.
      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      ImageView tvLable = rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogGuardDemandItemBinding((LinearLayout) rootView, tvContent, tvLable, tvTitle);
    }
    // id holds the first lookup that returned null, because each failed check breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
