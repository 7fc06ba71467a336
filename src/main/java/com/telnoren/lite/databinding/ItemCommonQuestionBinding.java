/*
 * Exposes the five children of the item_common_question layout as typed fields: an arrow image, a
 * question container, two text views and a divider view. inflate builds the tree from that layout
 * and passes its root to bind. bind looks up each id in order and either builds the binding or
 * throws an exception that names the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the same spelling as its layout id, ivArrrow.
   */
  @NonNull
  public final ImageView ivArrrow;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Typed as plain View, so any view class under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemCommonQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrrow,
      @NonNull RelativeLayout rlQuestion, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivArrrow = ivArrrow;
    this.rlQuestion = rlQuestion;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left detached and gets no parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after an unattached inflate makes bind receive the layout root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonQuestionBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    missingId: {
      // ivArrrow's id is read from another module's R class.
      id = com.telnoren.parttime.R.id.ivArrrow;
      ImageView ivArrrow = rootView.findViewById(id);
      if (ivArrrow == null) {
        break missingId;
      }

      id = R.id.rlQuestion;
      RelativeLayout rlQuestion = rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // v_line is read from yet another module's R class, so this layout's divider is found by
      // that class's integer.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemCommonQuestionBinding((LinearLayout) rootView, ivArrrow, rlQuestion, tvAnswer,
          tvQuestion, vLine);
    }
    // id still holds the failed lookup. For example, a missing tvAnswer breaks at the third check,
    // and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
