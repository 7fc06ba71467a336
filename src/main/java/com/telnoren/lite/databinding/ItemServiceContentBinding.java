/*
 * Binds the item_service_content layout, a RelativeLayout root with three required child views, to
 * typed fields; inflate always ends in bind, which looks up the children by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemServiceContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ctvName;

  @NonNull
  public final CheckedTextView ctvRadio;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNameRight;

  /**
   * bind passes the same object as rootView and rlTitle, so either field reaches the root.
   */
  private ItemServiceContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView ctvName,
      @NonNull CheckedTextView ctvRadio, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvNameRight) {
    this.rootView = rootView;
    this.ctvName = ctvName;
    this.ctvRadio = ctvRadio;
    this.rlTitle = rlTitle;
    this.tvNameRight = tvNameRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_content, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctvName;
      TextView ctvName = rootView.findViewById(R.id.ctvName);
      if (ctvName == null) {
        break missingId;
      }

      id = R.id.ctvRadio;
      CheckedTextView ctvRadio = rootView.findViewById(R.id.ctvRadio);
      if (ctvRadio == null) {
        break missingId;
      }

      // rlTitle is the root itself rather than a child lookup, so no id is recorded and no null
      // check is needed; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tvNameRight;
      TextView tvNameRight = rootView.findViewById(R.id.tvNameRight);
      if (tvNameRight == null) {
        break missingId;
      }

      return new ItemServiceContentBinding((RelativeLayout) rootView, ctvName, ctvRadio, rlTitle,
          tvNameRight);
    }
    // Reached only through a break, with id naming the lookup that failed; e.g. a missing
    // tvNameRight yields that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
