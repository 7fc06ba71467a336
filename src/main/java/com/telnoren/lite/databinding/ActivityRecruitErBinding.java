/*
 * Wraps the activity_recruit_er layout in an object whose public final fields point at its views.
 * Both inflate overloads end in bind, which looks up one FrameLayout, four RadioButtons and one
 * RadioGroup from the root, in a fixed order. It builds the binding only if each of them is
 * present. Instances come from bind alone, since the constructor is private.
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

public final class ActivityRecruitErBinding implements ViewBinding {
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
  public final RadioButton rbTalent;

  @NonNull
  public final RadioGroup rg;

  private ActivityRecruitErBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull RadioButton rbCommunicate,
      @NonNull RadioButton rbManage, @NonNull RadioButton rbPosition,
      @NonNull RadioButton rbTalent, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.container = container;
    this.rbCommunicate = rbCommunicate;
    this.rbManage = rbManage;
    this.rbPosition = rbPosition;
    this.rbTalent = rbTalent;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the caller must place the returned root in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityRecruitErBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitErBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means bind always receives the layout root,
    // not the parent that the root was added to.
    View root = inflater.inflate(R.layout.activity_recruit_er, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitErBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so if rb_talent and rg are both
    // absent the error names rb_talent.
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

      id = R.id.rb_talent;
      RadioButton rbTalent = rootView.findViewById(id);
      if (rbTalent == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // Only reached when none of the six lookups broke out of the block; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new ActivityRecruitErBinding((LinearLayout) rootView, container, rbCommunicate,
          rbManage, rbPosition, rbTalent, rg);
    }
    // getResourceName turns the stored integer back into a package:id/entry name for the message;
    // an ID unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
