/*
 * Binds the empty-state view for user evaluations: a LinearLayout root holding an image and a text
 * view. bind exposes the root both through getRoot and as emptyLayout. It looks up the two
 * children by ids from this module's R class. A missing child produces an exception naming its
 * resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutUserEvaluateEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView userEvaluateEmptyImage;

  @NonNull
  public final TextView userEvaluateEmptyText;

  private LayoutUserEvaluateEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView userEvaluateEmptyImage,
      @NonNull TextView userEvaluateEmptyText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.userEvaluateEmptyImage = userEvaluateEmptyImage;
    this.userEvaluateEmptyText = userEvaluateEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserEvaluateEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserEvaluateEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching is done by addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_user_evaluate_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserEvaluateEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyLayout is the root itself. The cast runs before any lookup, so a root of the wrong
      // type fails with ClassCastException before any missing-id check.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      // If the image is missing, the text is never looked up, and id is left holding the image's
      // id.
      id = R.id.user_evaluate_empty_image;
      ImageView userEvaluateEmptyImage = rootView.findViewById(id);
      if (userEvaluateEmptyImage == null) {
        break missingId;
      }

      id = R.id.user_evaluate_empty_text;
      TextView userEvaluateEmptyText = rootView.findViewById(id);
      if (userEvaluateEmptyText == null) {
        break missingId;
      }

      // The root is passed both as rootView and as emptyLayout, so both fields point at the same
      // view.
      return new LayoutUserEvaluateEmptyViewBinding((LinearLayout) rootView, emptyLayout,
          userEvaluateEmptyImage, userEvaluateEmptyText);
    }
    // Reached only through a break. At that point id is the image id or the text id, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
