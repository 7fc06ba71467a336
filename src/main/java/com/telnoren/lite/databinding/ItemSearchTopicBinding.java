/*
 * Maps the item_search_topic layout onto four typed view fields. inflate builds the tree and
 * defers to bind, which checks iv_bone, layoutTopic, root_lay and tv_title in that order and
 * throws naming the first one absent. Only if all four are found does it construct the binding
 * through the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemSearchTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this root to be a RelativeLayout because of the cast when
   * the binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBone;

  /**
   * A QMUIFloatLayout here, while the card variant binds the same layoutTopic id as a
   * LinearLayout, so each layout file must declare the type its own binding expects.
   */
  @NonNull
  public final QMUIFloatLayout layoutTopic;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemSearchTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBone,
      @NonNull QMUIFloatLayout layoutTopic, @NonNull QMUIRoundLinearLayout rootLay,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBone = ivBone;
    this.layoutTopic = layoutTopic;
    this.rootLay = rootLay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; parent only
    // supplies layout params, and adding to it is done below when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.layoutTopic;
      QMUIFloatLayout layoutTopic = rootView.findViewById(id);
      if (layoutTopic == null) {
        break missingId;
      }

      // The id is owned by the com.telnoren.parttime R class.
      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      // This layout's title uses tv_title from the com.telnoren.base R class.
      id = com.telnoren.base.R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchTopicBinding((RelativeLayout) rootView, ivBone, layoutTopic, rootLay,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
