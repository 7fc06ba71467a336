/*
 * Binds layout_personel_natural, which exposes one LinearLayout besides its LinearLayout root.
 * inflate creates the tree detached, attaches it to parent when asked, and then calls bind. bind
 * looks up mNaturalLayout and returns the binding, or throws NullPointerException carrying the
 * resource name of that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutPersonelNaturalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mNaturalLayout;

  private LayoutPersonelNaturalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mNaturalLayout) {
    this.rootView = rootView;
    this.mNaturalLayout = mNaturalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelNaturalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelNaturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.layout_personel_natural, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelNaturalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mNaturalLayout;
      // findViewById also checks rootView itself, so if the root carried this id, both fields
      // would refer to the same view.
      LinearLayout mNaturalLayout = rootView.findViewById(id);
      if (mNaturalLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutPersonelNaturalBinding((LinearLayout) rootView, mNaturalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
