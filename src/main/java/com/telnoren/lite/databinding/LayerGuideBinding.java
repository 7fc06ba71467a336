/*
 * Binds the layer_guide layout's RelativeLayout root and four of its children, found by ID, to
 * typed final fields. The inflate overloads inflate the layout without attaching it, add the root
 * to the parent only when asked, and then call bind. bind looks up the four views in order and
 * throws a NullPointerException naming the first one absent; if none is missing, it builds the
 * binding.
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

public final class LayerGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ivGuideFour;

  @NonNull
  public final LinearLayout ivGuideOne;

  @NonNull
  public final LinearLayout ivGuideThree;

  @NonNull
  public final LinearLayout ivGuideTwo;

  private LayerGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ivGuideFour, @NonNull LinearLayout ivGuideOne,
      @NonNull LinearLayout ivGuideThree, @NonNull LinearLayout ivGuideTwo) {
    this.rootView = rootView;
    this.ivGuideFour = ivGuideFour;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideThree = ivGuideThree;
    this.ivGuideTwo = ivGuideTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // All four IDs here come from com.telnoren.parttime.R, though the layout itself comes from
      // this module's R; if an ID moves to another resource class, the class named here must
      // change with it.
      id = com.telnoren.parttime.R.id.ivGuideFour;
      RelativeLayout ivGuideFour = rootView.findViewById(id);
      if (ivGuideFour == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideOne;
      // ivGuideOne, ivGuideTwo and ivGuideThree are read as LinearLayout but ivGuideFour as
      // RelativeLayout; if a child's class changes in the layout, it must change here too, or the
      // cast in the assignment throws ClassCastException.
      LinearLayout ivGuideOne = rootView.findViewById(id);
      if (ivGuideOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideThree;
      LinearLayout ivGuideThree = rootView.findViewById(id);
      if (ivGuideThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideTwo;
      LinearLayout ivGuideTwo = rootView.findViewById(id);
      if (ivGuideTwo == null) {
        break missingId;
      }

      return new LayerGuideBinding((RelativeLayout) rootView, ivGuideFour, ivGuideOne, ivGuideThree,
          ivGuideTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
