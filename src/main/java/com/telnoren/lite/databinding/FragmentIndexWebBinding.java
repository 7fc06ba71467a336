/*
 * Binds the fragment_index_web layout, whose root is itself a HeadSplitRelativeLayout, so that
 * root is exposed both through getRoot and as hrlHead, along with one required LinearLayout found
 * by id; the inflate overloads and bind follow the same inflate, look up and fail-on-missing path
 * as the other bindings.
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
import com.alvatia.widget.HeadSplitRelativeLayout;

public final class FragmentIndexWebBinding implements ViewBinding {
  @NonNull
  private final HeadSplitRelativeLayout rootView;

  @NonNull
  public final HeadSplitRelativeLayout hrlHead;

  @NonNull
  public final LinearLayout llContainer;

  private FragmentIndexWebBinding(@NonNull HeadSplitRelativeLayout rootView,
      @NonNull HeadSplitRelativeLayout hrlHead, @NonNull LinearLayout llContainer) {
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
  public static FragmentIndexWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_web, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of looked up, so a root of another type throws ClassCastException
      // before the one id lookup runs.
      HeadSplitRelativeLayout hrlHead = (HeadSplitRelativeLayout) rootView;

      // The only lookup, taken from com.telnoren.parttime.R; the layout must carry a LinearLayout
      // with that id.
      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and hrlHead hold the same object.
      return new FragmentIndexWebBinding((HeadSplitRelativeLayout) rootView, hrlHead, llContainer);
    }
    // Reached only when ll_container is missing; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
