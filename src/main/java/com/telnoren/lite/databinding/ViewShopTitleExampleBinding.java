/*
 * Holds typed references to the views of the view_shop_title_example layout: a LinearLayout root
 * with a FrameLayout, an inner LinearLayout and a title TextView. inflate creates the layout and
 * hands its root to bind. bind looks up the three children by id in order and throws, naming the
 * id, on the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewShopTitleExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and holds a child found by bind, never the
   * root.
   */
  @NonNull
  public final FrameLayout flLookUpAllExample;

  @NonNull
  public final LinearLayout gridviewShopExample;

  @NonNull
  public final TextView textviewShopExampleTitle;

  private ViewShopTitleExampleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLookUpAllExample, @NonNull LinearLayout gridviewShopExample,
      @NonNull TextView textviewShopExampleTitle) {
    this.rootView = rootView;
    this.flLookUpAllExample = flLookUpAllExample;
    this.gridviewShopExample = gridviewShopExample;
    this.textviewShopExampleTitle = textviewShopExampleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopTitleExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopTitleExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters and nothing is attached during inflation, so bind
    // always receives this layout's own root; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_shop_title_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopTitleExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported when several views are absent: if both the frame
    // layout and the title are missing, the message names fl_look_up_all_example.
    missingId: {
      id = R.id.fl_look_up_all_example;
      FrameLayout flLookUpAllExample = rootView.findViewById(R.id.fl_look_up_all_example);
      if (flLookUpAllExample == null) {
        break missingId;
      }

      id = R.id.gridview_shop_example;
      LinearLayout gridviewShopExample = rootView.findViewById(R.id.gridview_shop_example);
      if (gridviewShopExample == null) {
        break missingId;
      }

      id = R.id.textview_shop_example_title;
      TextView textviewShopExampleTitle = rootView.findViewById(R.id.textview_shop_example_title);
      if (textviewShopExampleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ViewShopTitleExampleBinding((LinearLayout) rootView, flLookUpAllExample,
          gridviewShopExample, textviewShopExampleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
