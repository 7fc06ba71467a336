/*
 * inflate loads view_consult_im and hands the root to bind. bind then looks up tvContact and
 * either wraps it with the root or throws a NullPointerException naming the missing id.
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

/**
 * Binds view_consult_im: a LinearLayout root with one TextView, whose id comes from
 * com.telnoren.parttime.R.
 */
public final class ViewConsultImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContact;

  private ViewConsultImBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsultImBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the root's layout attributes. The root is also
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConsultImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind requires.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_consult_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConsultImBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, on a break, the code after the block can report exactly
    // this id.
    missingId: {
      id = com.telnoren.parttime.R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewConsultImBinding((LinearLayout) rootView, tvContact);
    }
    // The message is built from the resource name of the failing id, looked up in the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
