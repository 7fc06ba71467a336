/*
 * Binds the property_protect_demand_view layout, a LinearLayout root with an image, a container
 * and four text views, to public final fields. inflate creates the view tree and hands its root to
 * bind. bind checks the six children one after another and either builds the binding or throws
 * NullPointerException carrying the resource name of the first child it could not find. Fields are
 * set once and never reassigned.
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

/**
 * Binding for property_protect_demand_view with six required children. Each is looked up by an id
 * from the com.telnoren.parttime R class.
 */
public final class PropertyProtectDemandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivMidBG must be found as an ImageView; a view of another type under that id makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView ivMidBG;

  @NonNull
  public final LinearLayout llPropertyProtect;

  @NonNull
  public final TextView tvBottomDes;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNotNeed;

  @NonNull
  public final TextView tvTopDes;

  /**
   * Private so that instances come only from bind, which ensures none of these arguments is null.
   */
  private PropertyProtectDemandViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMidBG, @NonNull LinearLayout llPropertyProtect,
      @NonNull TextView tvBottomDes, @NonNull TextView tvNeed, @NonNull TextView tvNotNeed,
      @NonNull TextView tvTopDes) {
    this.rootView = rootView;
    this.ivMidBG = ivMidBG;
    this.llPropertyProtect = llPropertyProtect;
    this.tvBottomDes = tvBottomDes;
    this.tvNeed = tvNeed;
    this.tvNotNeed = tvNotNeed;
    this.tvTopDes = tvTopDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyProtectDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyProtectDemandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps its return value the layout root; the
    // manual addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.property_protect_demand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyProtectDemandViewBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if ivMidBG, llPropertyProtect and tvBottomDes exist but tvNeed does not, the fourth
    // check breaks with id set to the parttime tvNeed id, and tvNotNeed and tvTopDes are never
    // looked up.
    missingId: {
      id = com.telnoren.parttime.R.id.ivMidBG;
      ImageView ivMidBG = rootView.findViewById(id);
      if (ivMidBG == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llPropertyProtect;
      LinearLayout llPropertyProtect = rootView.findViewById(id);
      if (llPropertyProtect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvBottomDes;
      TextView tvBottomDes = rootView.findViewById(id);
      if (tvBottomDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvNeed;
      TextView tvNeed = rootView.findViewById(id);
      if (tvNeed == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvNotNeed;
      TextView tvNotNeed = rootView.findViewById(id);
      if (tvNotNeed == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTopDes;
      TextView tvTopDes = rootView.findViewById(id);
      if (tvTopDes == null) {
        break missingId;
      }

      return new PropertyProtectDemandViewBinding((LinearLayout) rootView, ivMidBG,
          llPropertyProtect, tvBottomDes, tvNeed, tvNotNeed, tvTopDes);
    }
    // getResourceName resolves the id against rootView's Resources to build a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
