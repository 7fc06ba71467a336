/*
 * Binds the right_categroy_listitem layout, a LinearLayout that holds a RecyclerView, a title
 * TextView and the FrameLayout around that title. Both inflate overloads delegate to bind. bind
 * resolves all three ids from this module's R, in order, and throws on the first one missing, so
 * any binding it returns has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RightCategroyListitemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RecyclerView, or a subclass of it, in the layout. This binding only stores the
   * reference and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView ryCategoeyLevel3;

  @NonNull
  public final TextView secondCategoryTitle;

  /**
   * Must be a FrameLayout; a view of another class under this id fails with ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final FrameLayout secondCategoryTitleLayout;

  /**
   * Private, so bind is the only path to an instance, and it passes only non-null views.
   */
  private RightCategroyListitemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryCategoeyLevel3, @NonNull TextView secondCategoryTitle,
      @NonNull FrameLayout secondCategoryTitleLayout) {
    this.rootView = rootView;
    this.ryCategoeyLevel3 = ryCategoeyLevel3;
    this.secondCategoryTitle = secondCategoryTitle;
    this.secondCategoryTitleLayout = secondCategoryTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightCategroyListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container until someone adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightCategroyListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the layout's own top view.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.right_categroy_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightCategroyListitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, which the
    // code after the block turns into a name.
    missingId: {
      id = R.id.ry_categoey_level3;
      RecyclerView ryCategoeyLevel3 = rootView.findViewById(R.id.ry_categoey_level3);
      if (ryCategoeyLevel3 == null) {
        break missingId;
      }

      id = R.id.second_category_title;
      TextView secondCategoryTitle = rootView.findViewById(R.id.second_category_title);
      if (secondCategoryTitle == null) {
        break missingId;
      }

      id = R.id.second_category_title_layout;
      FrameLayout secondCategoryTitleLayout = rootView.findViewById(R.id.second_category_title_layout);
      if (secondCategoryTitleLayout == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; the cast fails if the layout's root is not a
      // LinearLayout.
      return new RightCategroyListitemBinding((LinearLayout) rootView, ryCategoeyLevel3,
          secondCategoryTitle, secondCategoryTitleLayout);
    }
    // Turns the id into its package:type/name form for the message, for example one ending in
    // id/second_category_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
