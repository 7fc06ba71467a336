/*
 * Binds the recruit_item_recycler_certificate layout, whose QMUIRoundLinearLayout root also serves
 * as the layout field, plus one text view, name, found by id. Callers inflate the layout or pass
 * an existing root to bind, which needs only the single lookup.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitItemRecyclerCertificateBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final QMUIRoundLinearLayout layout;

  @NonNull
  public final TextView name;

  private RecruitItemRecyclerCertificateBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundLinearLayout layout, @NonNull TextView name) {
    this.rootView = rootView;
    this.layout = layout;
    this.name = name;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemRecyclerCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemRecyclerCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root is returned; the branch below attaches it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.recruit_item_recycler_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemRecyclerCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as it is, not found by id, so it cannot trigger the missing-view error;
      // a root of another type throws ClassCastException here instead.
      QMUIRoundLinearLayout layout = (QMUIRoundLinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      // A missing name breaks out with id set to R.id.name, the only id this error message can
      // report.
      if (name == null) {
        break missingId;
      }

      return new RecruitItemRecyclerCertificateBinding((QMUIRoundLinearLayout) rootView, layout,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
