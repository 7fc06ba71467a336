/*
 * Binds the demand_v7_header_view layout, whose root must be a RelativeLayout. inflate inflates
 * the layout and hands its root to bind. bind looks up six children by id, throws naming the first
 * one missing, and otherwise builds the binding. rlHeaderContainer is not looked up but is the
 * root view itself, so it and getRoot return the same object.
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

public final class DemandV7HeaderViewBinding implements ViewBinding {
  /**
   * The same view as rlHeaderContainer, stored under its root type so getRoot can return it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llHeaderRightContainer;

  @NonNull
  public final RelativeLayout rlDemandV7Edit;

  @NonNull
  public final RelativeLayout rlHeaderContainer;

  @NonNull
  public final TextView tvLabeName;

  @NonNull
  public final TextView tvLabelDes;

  @NonNull
  public final TextView tvMoreLabel;

  @NonNull
  public final View viewSpaceLine;

  /**
   * bind passes the root view twice, once as rootView and once as rlHeaderContainer.
   */
  private DemandV7HeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llHeaderRightContainer, @NonNull RelativeLayout rlDemandV7Edit,
      @NonNull RelativeLayout rlHeaderContainer, @NonNull TextView tvLabeName,
      @NonNull TextView tvLabelDes, @NonNull TextView tvMoreLabel, @NonNull View viewSpaceLine) {
    this.rootView = rootView;
    this.llHeaderRightContainer = llHeaderRightContainer;
    this.rlDemandV7Edit = rlDemandV7Edit;
    this.rlHeaderContainer = rlHeaderContainer;
    this.tvLabeName = tvLabeName;
    this.tvLabelDes = tvLabelDes;
    this.tvMoreLabel = tvMoreLabel;
    this.viewSpaceLine = viewSpaceLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemandV7HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandV7HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than the
    // parent. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.demand_v7_header_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandV7HeaderViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every child id here comes from com.telnoren.parttime.R. The first one the layout lacks ends the
    // block and is named in the thrown exception.
    missingId: {
      id = com.telnoren.parttime.R.id.llHeaderRightContainer;
      RelativeLayout llHeaderRightContainer = rootView.findViewById(id);
      if (llHeaderRightContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlDemandV7Edit;
      RelativeLayout rlDemandV7Edit = rootView.findViewById(id);
      if (rlDemandV7Edit == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is cast directly, so this step
      // cannot break out. A root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout rlHeaderContainer = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.tvLabeName;
      TextView tvLabeName = rootView.findViewById(id);
      if (tvLabeName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvLabelDes;
      TextView tvLabelDes = rootView.findViewById(id);
      if (tvLabelDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMoreLabel;
      TextView tvMoreLabel = rootView.findViewById(id);
      if (tvMoreLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.viewSpaceLine;
      View viewSpaceLine = rootView.findViewById(id);
      if (viewSpaceLine == null) {
        break missingId;
      }

      return new DemandV7HeaderViewBinding((RelativeLayout) rootView, llHeaderRightContainer,
          rlDemandV7Edit, rlHeaderContainer, tvLabeName, tvLabelDes, tvMoreLabel, viewSpaceLine);
    }
    // id still holds the lookup that failed, for example tvLabelDes if the first three lookups
    // succeeded. getResourceName turns that id into the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
