/*
 * Wraps the demand_des_label_item layout, a RelativeLayout root with one TextView label. Both
 * inflate methods create the view and forward it to bind, which can also be called on a view built
 * elsewhere. bind returns a binding whose label reference is set, or throws a NullPointerException
 * naming the missing id.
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

import com.telnoren.lite.R;

/**
 * Holds tvLabel of R.layout.demand_des_label_item. Its id comes from com.telnoren.parttime.R, and bind
 * never returns it null.
 */
public final class DemandDesLabelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private DemandDesLabelItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemandDesLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandDesLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root itself; the parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.demand_des_label_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandDesLabelItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The lookup covers the root's whole subtree; a view of another class under tv_label throws
      // ClassCastException on assignment.
      TextView tvLabel = rootView.findViewById(com.telnoren.parttime.R.id.tv_label);
      if (tvLabel == null) {
        id = com.telnoren.parttime.R.id.tv_label;
        break missingId;
      }
      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise.
      return new DemandDesLabelItemBinding((RelativeLayout) rootView, tvLabel);
    }
    // Resolves the id to a name such as "package:id/tv_label" so the message tells which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
