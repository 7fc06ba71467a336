/*
 * Binds the item_insert_emplotee_layout layout, whose LinearLayout root holds two card containers
 * and four TextViews. inflate builds the tree and passes it to bind. bind checks the six child
 * views in order and throws with the first missing ID's name. One field, llEmployeePub, is not
 * looked up at all: it is the root itself, so the binding holds the root under two names.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemInsertEmploteeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardTips;

  @NonNull
  public final LinearLayout llCardTitle;

  /**
   * Always the same object as rootView, since bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout llEmployeePub;

  @NonNull
  public final TextView tvRollview;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleContent1;

  @NonNull
  public final TextView tvTitleContent2;

  private ItemInsertEmploteeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardTips, @NonNull LinearLayout llCardTitle,
      @NonNull LinearLayout llEmployeePub, @NonNull TextView tvRollview,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleContent1,
      @NonNull TextView tvTitleContent2) {
    this.rootView = rootView;
    this.llCardTips = llCardTips;
    this.llCardTitle = llCardTitle;
    this.llEmployeePub = llEmployeePub;
    this.tvRollview = tvRollview;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleContent1 = tvTitleContent1;
    this.tvTitleContent2 = tvTitleContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsertEmploteeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsertEmploteeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation via addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_insert_emplotee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsertEmploteeLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_card_tips;
      LinearLayout llCardTips = rootView.findViewById(id);
      if (llCardTips == null) {
        break missingId;
      }

      id = R.id.ll_card_title;
      LinearLayout llCardTitle = rootView.findViewById(id);
      if (llCardTitle == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, so this step cannot fail on a
      // missing ID. The cast runs before the remaining lookups, so a root that is not a
      // LinearLayout throws ClassCastException even if tv_rollview is also missing.
      LinearLayout llEmployeePub = (LinearLayout) rootView;

      // Lookups after the root cast still exit the block on the first null, so id then holds that
      // view's ID for the message below.
      id = R.id.tv_rollview;
      TextView tvRollview = rootView.findViewById(id);
      if (tvRollview == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_content1;
      TextView tvTitleContent1 = rootView.findViewById(id);
      if (tvTitleContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title_content2;
      TextView tvTitleContent2 = rootView.findViewById(id);
      if (tvTitleContent2 == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as llEmployeePub, so
      // getRoot() and llEmployeePub refer to one view and changing either changes both.
      return new ItemInsertEmploteeLayoutBinding((LinearLayout) rootView, llCardTips, llCardTitle,
          llEmployeePub, tvRollview, tvTitleContent, tvTitleContent1, tvTitleContent2);
    }
    // By this point id holds one of the four TextView IDs or the two card IDs; the root never
    // causes this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
