/*
 * Connects the item_flags_guarantee layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up the button and the image by id, casts the
 * root, and stores everything in final fields. The root QMUIRoundLinearLayout is returned by
 * getRoot() and is also stored as llTitle. If a required child is absent, bind throws a
 * NullPointerException naming that view's resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemFlagsGuaranteeBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton ctvTittle;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child with
   * this id.
   */
  @NonNull
  public final QMUIRoundLinearLayout llTitle;

  private ItemFlagsGuaranteeBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton ctvTittle, @NonNull ImageView ivTitle,
      @NonNull QMUIRoundLinearLayout llTitle) {
    this.rootView = rootView;
    this.ctvTittle = ctvTittle;
    this.ivTitle = ivTitle;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlagsGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlagsGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. It would otherwise return the parent, and
    // bind would search and cast the wrong view. parent is passed only so the root's layout params
    // are built for that container.
    View root = inflater.inflate(R.layout.item_flags_guarantee, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlagsGuaranteeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ctvTittle;
      QMUIRoundButton ctvTittle = rootView.findViewById(id);
      if (ctvTittle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root is cast directly. A layout whose root is another type makes bind throw
      // ClassCastException instead of the missing-view exception.
      QMUIRoundLinearLayout llTitle = (QMUIRoundLinearLayout) rootView;

      return new ItemFlagsGuaranteeBinding((QMUIRoundLinearLayout) rootView, ctvTittle, ivTitle,
          llTitle);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
