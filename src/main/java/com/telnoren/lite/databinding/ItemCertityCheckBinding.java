/*
 * Wraps the item_certity_check layout: a LinearLayout root with a title text, a RecyclerView for
 * the check contents and a divider view. inflate builds the tree and delegates to bind. bind looks
 * up the three children by this module's ids in order and throws on the first one missing. The
 * RecyclerView is only exposed here; this code sets no adapter or layout manager on it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemCertityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvCheckContent;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final View vCheckLine;

  private ItemCertityCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvCheckContent, @NonNull TextView tvCheckTitle,
      @NonNull View vCheckLine) {
    this.rootView = rootView;
    this.rlvCheckContent = rlvCheckContent;
    this.tvCheckTitle = tvCheckTitle;
    this.vCheckLine = vCheckLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, which throws
    // NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_certity_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertityCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rlvCheckContent;
      RecyclerView rlvCheckContent = rootView.findViewById(id);
      if (rlvCheckContent == null) {
        break missingId;
      }

      id = R.id.tvCheckTitle;
      TextView tvCheckTitle = rootView.findViewById(id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      // vCheckLine is kept as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.vCheckLine;
      View vCheckLine = rootView.findViewById(id);
      if (vCheckLine == null) {
        break missingId;
      }

      return new ItemCertityCheckBinding((LinearLayout) rootView, rlvCheckContent, tvCheckTitle,
          vCheckLine);
    }
    // For instance, if the RecyclerView and title exist but vCheckLine does not, id still holds
    // R.id.vCheckLine and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
