/*
 * Binds the item_choose_tag layout, whose root is a QMUIRoundLinearLayout, to two TextView fields.
 * inflate builds the view and delegates to bind. bind finds both text views by id and either
 * returns the binding or throws, naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemChooseTagBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvDeleteTag;

  @NonNull
  public final TextView tvTagName;

  private ItemChooseTagBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvDeleteTag, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvDeleteTag = tvDeleteTag;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. Passing true for attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, when tvDeleteTag is present but tvTagName is not, id ends up holding the
    // parttime tvTagName id and the exception names that resource.
    missingId: {
      id = R.id.tvDeleteTag;
      TextView tvDeleteTag = rootView.findViewById(id);
      if (tvDeleteTag == null) {
        break missingId;
      }

      // tvTagName is looked up through the com.telnoren.parttime R class.
      id = com.telnoren.parttime.R.id.tvTagName;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root must be a QMUIRoundLinearLayout, matching the return type of getRoot, or this
      // cast fails.
      return new ItemChooseTagBinding((QMUIRoundLinearLayout) rootView, tvDeleteTag, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
