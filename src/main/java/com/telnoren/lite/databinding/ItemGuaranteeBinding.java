/*
 * Binds the item_guarantee layout, a LinearLayout root that doubles as clType, holding one text
 * view. inflate creates the tree and passes its root to bind. bind looks up only rb_content,
 * because clType is taken from the root itself.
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

public final class ItemGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned from the cast root rather than found by id.
   */
  @NonNull
  public final LinearLayout clType;

  @NonNull
  public final TextView rbContent;

  private ItemGuaranteeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clType,
      @NonNull TextView rbContent) {
    this.rootView = rootView;
    this.clType = clType;
    this.rbContent = rbContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the LinearLayout root. addView below attaches it only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuaranteeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // clType needs no lookup, so rb_content is the only id that can be reported as missing.
      LinearLayout clType = (LinearLayout) rootView;

      id = R.id.rb_content;
      TextView rbContent = rootView.findViewById(id);
      if (rbContent == null) {
        break missingId;
      }

      // The root appears twice in the constructor call: as the private root and as clType.
      return new ItemGuaranteeBinding((LinearLayout) rootView, clType, rbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
