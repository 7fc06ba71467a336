/*
 * Binds the dialog_parttjob layout, whose RelativeLayout root is exposed both by getRoot and by
 * rlContainer, along with a LinearLayout and a plain View found by id. Only two lookups can fail,
 * and both of their ids come from com.telnoren.parttime.R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogParttjobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View vTop;

  /**
   * bind passes the same object for rootView and rlContainer.
   */
  private DialogParttjobBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlContainer, @NonNull View vTop) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParttjobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParttjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root that bind casts; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_parttjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParttjobBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // If ll_container or v_top is absent, the break leaves id at that lookup's value, and the code
    // below reports it.
    missingId: {
      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The root layout itself serves as rlContainer.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // rootView was already cast once for rlContainer, so a root that is not a RelativeLayout
      // throws ClassCastException before this point; both arguments are the same object.
      return new DialogParttjobBinding((RelativeLayout) rootView, llContainer, rlContainer, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
