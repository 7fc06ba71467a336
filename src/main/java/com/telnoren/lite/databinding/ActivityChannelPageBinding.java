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

/**
 * View binding for activity_channel_page.xml.
 *
 * Root is a RelativeLayout containing a LinearLayout with id "root".
 */
public final class ActivityChannelPageBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout root;

  private ActivityChannelPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the activity_channel_page.xml layout.
   *
   * @param inflater The LayoutInflater to use.
   * @return The bound view.
   */
  @NonNull
  public static ActivityChannelPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the activity_channel_page.xml layout.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent The parent ViewGroup.
   * @param attachToParent Whether to attach to parent.
   * @return The bound view.
   */
  @NonNull
  public static ActivityChannelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done separately, because inflate with attach set to true would return
    // the parent and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_channel_page, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the view to its child views.
   *
   * @param rootView The root view.
   * @return The bound view.
   */
  @NonNull
  public static ActivityChannelPageBinding bind(@NonNull View rootView) {
    LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);

    // A missing child fails here with its resource name, so no instance is ever built with a null
    // field.
    if (root == null) {
      String missingId =
          rootView.getResources().getResourceName(com.kwad.sdk.R.id.root);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ActivityChannelPageBinding((RelativeLayout) rootView,
                                          root);
  }

}
