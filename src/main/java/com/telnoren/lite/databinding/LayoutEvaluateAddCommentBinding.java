/*
 * Binds two TextViews, a tips line and a content line, inside a LinearLayout-rooted layout.
 * inflate inflates and forwards the root to bind; bind resolves both ids against the tree and
 * either returns a binding or throws naming the first absent id. The resulting fields are final
 * and refer to the views of that one inflated tree.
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

public final class LayoutEvaluateAddCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluateAddContentTipsView;

  @NonNull
  public final TextView evaluateAddContentView;

  private LayoutEvaluateAddCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluateAddContentTipsView, @NonNull TextView evaluateAddContentView) {
    this.rootView = rootView;
    this.evaluateAddContentTipsView = evaluateAddContentTipsView;
    this.evaluateAddContentView = evaluateAddContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluateAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluateAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params to the inflater; the attach happens on the next
    // lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_evaluate_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluateAddCommentBinding bind(@NonNull View rootView) {
    int id;
    // These ids come from com.telnoren.lite.R, the same class as the layout. id is reassigned before
    // each lookup, so a break leaves the missing view's id for the message.
    missingId: {
      id = R.id.evaluate_add_content_tips_view;
      TextView evaluateAddContentTipsView = rootView.findViewById(id);
      if (evaluateAddContentTipsView == null) {
        break missingId;
      }

      id = R.id.evaluate_add_content_view;
      TextView evaluateAddContentView = rootView.findViewById(id);
      if (evaluateAddContentView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutEvaluateAddCommentBinding((LinearLayout) rootView,
          evaluateAddContentTipsView, evaluateAddContentView);
    }
    // If the content view is missing but the tips view is present, id holds the
    // evaluate_add_content_view id, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
