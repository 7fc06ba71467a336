/*
 * Binds the views of the activity_public_step_view_0_item layout, whose root is a ShadowView, into
 * typed fields. The inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the root to bind. bind finds each child by ID and passes them to the private constructor. If a
 * required child is missing, bind throws instead of returning a partial binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class ActivityPublicStepView0ItemBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ImageView stepView0ItemBg;

  @NonNull
  public final RelativeLayout stepView0ItemPanel;

  @NonNull
  public final TextView stepView0ItemTips1;

  @NonNull
  public final TextView stepView0ItemTips2;

  @NonNull
  public final TextView stepView0ItemTitle;

  @NonNull
  public final QMUIFloatLayout stepView0Tag;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ShadowView temp;

  private ActivityPublicStepView0ItemBinding(@NonNull ShadowView rootView,
      @NonNull ImageView stepView0ItemBg, @NonNull RelativeLayout stepView0ItemPanel,
      @NonNull TextView stepView0ItemTips1, @NonNull TextView stepView0ItemTips2,
      @NonNull TextView stepView0ItemTitle, @NonNull QMUIFloatLayout stepView0Tag,
      @NonNull ShadowView temp) {
    this.rootView = rootView;
    this.stepView0ItemBg = stepView0ItemBg;
    this.stepView0ItemPanel = stepView0ItemPanel;
    this.stepView0ItemTips1 = stepView0ItemTips1;
    this.stepView0ItemTips2 = stepView0ItemTips2;
    this.stepView0ItemTitle = stepView0ItemTitle;
    this.stepView0Tag = stepView0Tag;
    this.temp = temp;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView0ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to generate LayoutParams
    // from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView0ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the new root here, rather than the parent, because
    // attachToParent is false. The root is then added manually, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_public_step_view_0_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepView0ItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.step_view_0_item_bg;
      ImageView stepView0ItemBg = rootView.findViewById(id);
      if (stepView0ItemBg == null) {
        break missingId;
      }

      id = R.id.step_view_0_item_panel;
      RelativeLayout stepView0ItemPanel = rootView.findViewById(id);
      if (stepView0ItemPanel == null) {
        break missingId;
      }

      id = R.id.step_view_0_item_tips1;
      TextView stepView0ItemTips1 = rootView.findViewById(id);
      if (stepView0ItemTips1 == null) {
        break missingId;
      }

      id = R.id.step_view_0_item_tips2;
      TextView stepView0ItemTips2 = rootView.findViewById(id);
      if (stepView0ItemTips2 == null) {
        break missingId;
      }

      id = R.id.step_view_0_item_title;
      TextView stepView0ItemTitle = rootView.findViewById(id);
      if (stepView0ItemTitle == null) {
        break missingId;
      }

      id = R.id.step_view_0_tag;
      QMUIFloatLayout stepView0Tag = rootView.findViewById(id);
      if (stepView0Tag == null) {
        break missingId;
      }

      // The root must be a ShadowView, or this cast throws ClassCastException.
      ShadowView temp = (ShadowView) rootView;

      return new ActivityPublicStepView0ItemBinding((ShadowView) rootView, stepView0ItemBg,
          stepView0ItemPanel, stepView0ItemTips1, stepView0ItemTips2, stepView0ItemTitle,
          stepView0Tag, temp);
    }
    // Turns the numeric ID into its full resource name (package:type/entry), so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
