/*
 * Builds a holder for the fragment_drama_web layout. Its root view is a HeadSplitRelativeLayout
 * that also serves as the hrlHead field. inflate reads the layout, can add it to a parent, and
 * passes the root to bind. bind needs only one child, ll_container, and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.HeadSplitRelativeLayout;

public final class FragmentDramaWebBinding implements ViewBinding {
  @NonNull
  private final HeadSplitRelativeLayout rootView;

  @NonNull
  public final HeadSplitRelativeLayout hrlHead;

  @NonNull
  public final RelativeLayout llContainer;

  private FragmentDramaWebBinding(@NonNull HeadSplitRelativeLayout rootView,
      @NonNull HeadSplitRelativeLayout hrlHead, @NonNull RelativeLayout llContainer) {
    this.rootView = rootView;
    this.hrlHead = hrlHead;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public HeadSplitRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_drama_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaWebBinding bind(@NonNull View rootView) {
    // The root view itself is the hrl_head view.
    HeadSplitRelativeLayout hrlHead = (HeadSplitRelativeLayout) rootView;

    // There is only one required lookup, so the error is thrown inline instead of through a
    // labeled block.
    int id = com.telnoren.parttime.R.id.ll_container;
    RelativeLayout llContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_container);
    if (llContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and hrlHead are the same object, so getRoot() and hrlHead always return the same
    // view.
    return new FragmentDramaWebBinding((HeadSplitRelativeLayout) rootView, hrlHead, llContainer);
  }
}
