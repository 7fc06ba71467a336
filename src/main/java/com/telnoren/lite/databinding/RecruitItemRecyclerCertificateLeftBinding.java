/*
 * Binds the recruit_item_recycler_certificate_left layout: a LinearLayout root, also exposed as
 * container, plus a line view and a name label found by id. bind looks up line and then name,
 * builds the holder only when both are present, and otherwise throws naming the first absent id.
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

public final class RecruitItemRecyclerCertificateLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private RecruitItemRecyclerCertificateLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemRecyclerCertificateLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemRecyclerCertificateLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent adds the root below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recruit_item_recycler_certificate_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemRecyclerCertificateLeftBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast directly rather than looked up, so only line or name can be reported as
      // missing; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // line comes from com.telnoren.base.R. It is checked before name, so when both are missing the
      // message names line.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new RecruitItemRecyclerCertificateLeftBinding((LinearLayout) rootView, container, line,
          name);
    }
    // id holds com.telnoren.base.R.id.line or R.id.name here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
