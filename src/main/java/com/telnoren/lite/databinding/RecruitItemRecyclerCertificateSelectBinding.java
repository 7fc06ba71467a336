/*
 * Binds the recruit_item_recycler_certificate_select layout: a RelativeLayout root that is also
 * exposed as container, and one text view, name. Both inflate overloads reach bind, which casts
 * the root and performs the single lookup of name, throwing with that id's resource name if it is
 * absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitItemRecyclerCertificateSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  private RecruitItemRecyclerCertificateSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemRecyclerCertificateSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemRecyclerCertificateSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is the item itself; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.recruit_item_recycler_certificate_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemRecyclerCertificateSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // before any id lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new RecruitItemRecyclerCertificateSelectBinding((RelativeLayout) rootView, container,
          name);
    }
    // Only a missing name reaches this point, so the message always names R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
