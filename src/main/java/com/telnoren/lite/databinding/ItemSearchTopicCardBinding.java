/*
 * Typed holder for the four views of the item_search_topic_card layout, matching the topic item
 * binding except that layoutTopic is a plain LinearLayout. Calling either inflate overload creates
 * the tree and passes its root to bind. bind looks up each view in order and builds the binding
 * only when none is missing; otherwise it throws with the resource name of the first absent id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemSearchTopicCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ItemSearchTopicCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBone,
      @NonNull LinearLayout layoutTopic, @NonNull QMUIRoundLinearLayout rootLay,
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
  public static ItemSearchTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root view gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTopicCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block before the return, so control reaches the throw with id
    // set to the lookup that failed, for example layoutTopic if that view is absent even when
    // later ones are absent too.
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.layoutTopic;
      LinearLayout layoutTopic = rootView.findViewById(id);
      if (layoutTopic == null) {
        break missingId;
      }

      // The root_lay id belongs to the com.telnoren.parttime R class.
      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      // The title id is tv_title from the com.telnoren.base R class.
      id = com.telnoren.base.R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchTopicCardBinding((RelativeLayout) rootView, ivBone, layoutTopic, rootLay,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
