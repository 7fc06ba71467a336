/*
 * Binds the layout_index_fragment_empty_view_v2 layout: a StickyNestScrollChildLayout root holding
 * a TextView under the empty_btn id and a TextView under empty_text. Inflation goes through bind,
 * which finds both children, throws if either is absent, and stores them in final fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.winnie.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.telnoren.lite.R;

public final class LayoutIndexFragmentEmptyViewV2Binding implements ViewBinding {
  @NonNull
  private final StickyNestScrollChildLayout rootView;

  @NonNull
  public final TextView emptyBtn;

  @NonNull
  public final TextView emptyText;

  private LayoutIndexFragmentEmptyViewV2Binding(@NonNull StickyNestScrollChildLayout rootView,
      @NonNull TextView emptyBtn, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public StickyNestScrollChildLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_index_fragment_empty_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_btn;
      // The found view is cast to TextView on assignment. If the layout put some other type under
      // empty_btn, this throws ClassCastException instead of breaking out.
      TextView emptyBtn = rootView.findViewById(id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The root cast is the last step, so a missing child is reported before a wrong root type.
      return new LayoutIndexFragmentEmptyViewV2Binding((StickyNestScrollChildLayout) rootView,
          emptyBtn, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
