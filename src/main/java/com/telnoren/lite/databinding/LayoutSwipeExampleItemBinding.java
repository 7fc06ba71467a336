/*
 * Binds the layout_swipe_example_item layout, whose root must be a LinearLayout, to a delete
 * button, a title TextView and a nested binding for the content area. The inflate methods inflate
 * the layout and pass its root to bind. bind finds the three ids in order. It wraps the content
 * view in an ItemSearchcasesBinding and returns the instance, or throws a NullPointerException
 * naming the first id not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSwipeExampleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  /**
   * Not a view but a binding of the view found under item_content_layout; its root and child views
   * are reached through it.
   */
  @NonNull
  public final ItemSearchcasesBinding itemContentLayout;

  @NonNull
  public final TextView itemTitleLayout;

  private LayoutSwipeExampleItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull ItemSearchcasesBinding itemContentLayout, @NonNull TextView itemTitleLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.itemContentLayout = itemContentLayout;
    this.itemTitleLayout = itemTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_swipe_example_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeExampleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.item_content_layout;
      // Found as a plain View because it is handed to ItemSearchcasesBinding.bind rather than
      // stored directly.
      View itemContentLayout = rootView.findViewById(id);
      if (itemContentLayout == null) {
        break missingId;
      }
      // The nested binding is built before item_title_layout is looked up, so any exception raised
      // inside it comes before that lookup.
      ItemSearchcasesBinding binditemContentLayout = ItemSearchcasesBinding.bind(itemContentLayout);

      id = R.id.item_title_layout;
      TextView itemTitleLayout = rootView.findViewById(id);
      if (itemTitleLayout == null) {
        break missingId;
      }

      return new LayoutSwipeExampleItemBinding((LinearLayout) rootView, btnDelete,
          binditemContentLayout, itemTitleLayout);
    }
    // If, for example, item_title_layout is absent, id holds its value and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
