/*
 * Gives typed access to the views of the activity_recruit_ee layout. inflate builds the view tree
 * and passes its root to bind, which finds a FrameLayout, four RadioButtons and a RadioGroup under
 * that root and hands them to the private constructor. bind can also be called on a root that
 * already exists. The result either holds all six views or is never created, because bind throws
 * on the first lookup that fails.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityRecruitEeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton rbCommunicate;

  @NonNull
  public final RadioButton rbManage;

  @NonNull
  public final RadioButton rbPosition;

  @NonNull
  public final RadioButton rbResume;

  @NonNull
  public final RadioGroup rg;

  private ActivityRecruitEeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull RadioButton rbCommunicate, @NonNull RadioButton rbManage,
      @NonNull RadioButton rbPosition, @NonNull RadioButton rbResume, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.container = container;
    this.rbCommunicate = rbCommunicate;
    this.rbManage = rbManage;
    this.rbPosition = rbPosition;
    this.rbResume = rbResume;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityRecruitEeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself for bind. A
    // given parent still supplies layout params, and the root joins it only through the addView
    // below. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_recruit_ee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitEeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rb_communicate;
      RadioButton rbCommunicate = rootView.findViewById(id);
      if (rbCommunicate == null) {
        break missingId;
      }

      id = R.id.rb_manage;
      RadioButton rbManage = rootView.findViewById(id);
      if (rbManage == null) {
        break missingId;
      }

      id = R.id.rb_position;
      RadioButton rbPosition = rootView.findViewById(id);
      if (rbPosition == null) {
        break missingId;
      }

      id = R.id.rb_resume;
      RadioButton rbResume = rootView.findViewById(id);
      if (rbResume == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // The cast is reached only after all six lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityRecruitEeBinding((LinearLayout) rootView, container, rbCommunicate,
          rbManage, rbPosition, rbResume, rg);
    }
    // If only rb_resume is absent, id still holds R.id.rb_resume and the message ends with its
    // full name, of the form package:id/rb_resume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
