/*
 * Wraps the item_category_four_text layout, whose root view is itself the only bound TextView.
 * inflate creates the view and passes it to bind, which does no id lookup and simply reuses the
 * root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemCategoryFourTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private ItemCategoryFourTextBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryFourTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_category_four_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFourTextBinding bind(@NonNull View rootView) {
    // This check is explicit because there is no findViewById result whose null could be checked
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // tvItem and rootView are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView tvItem = (TextView) rootView;

    return new ItemCategoryFourTextBinding((TextView) rootView, tvItem);
  }
}
