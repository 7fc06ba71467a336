/*
 * Wraps a layout made of a single FragmentContainerView, exposing that view both as the root and
 * as container.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitActivityResumeEditBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private RecruitActivityResumeEditBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitActivityResumeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitActivityResumeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recruit_activity_resume_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitActivityResumeEditBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup follows: casting null succeeds, so without this
    // check a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById: the root itself is the container, so the layout's top element must
    // be a FragmentContainerView, or the cast throws ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    // The root is cast a second time rather than reusing container; both arguments are the same
    // reference.
    return new RecruitActivityResumeEditBinding((FragmentContainerView) rootView, container);
  }
}
