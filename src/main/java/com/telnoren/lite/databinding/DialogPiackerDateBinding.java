/*
 * Binds dialog_piacker_date: a RelativeLayout with a nested title panel and three WheelViews for
 * day, month and year. bind resolves the title panel first and wraps it in its own binding. It
 * then finds the three wheels in day, month, year order and throws for the first one not found.
 * Both inflate overloads end in bind, so the same checks apply whether the layout was inflated
 * here or elsewhere.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_parttime.piacker.widget.WheelView;

public final class DialogPiackerDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, built from the view found under base_dialog_head.
   */
  @NonNull
  public final DialogBaseTitlePanelBinding baseDialogHead;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewMonth;

  @NonNull
  public final WheelView wheelViewYear;

  private DialogPiackerDateBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogBaseTitlePanelBinding baseDialogHead, @NonNull WheelView wheelViewDay,
      @NonNull WheelView wheelViewMonth, @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.baseDialogHead = baseDialogHead;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewMonth = wheelViewMonth;
    this.wheelViewYear = wheelViewYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPiackerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPiackerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_piacker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPiackerDateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.base_dialog_head;
      View baseDialogHead = rootView.findViewById(R.id.base_dialog_head);
      if (baseDialogHead == null) {
        break missingId;
      }
      // Created before the three wheels are checked; if a wheel is then missing, this nested
      // binding is dropped and only the exception escapes.
      DialogBaseTitlePanelBinding binding_baseDialogHead = DialogBaseTitlePanelBinding.bind(baseDialogHead);

      // Lookup order is day, month, year. With both month and year absent, id stops at
      // R.id.wheel_view_month and only the month is named.
      id = R.id.wheel_view_day;
      WheelView wheelViewDay = rootView.findViewById(R.id.wheel_view_day);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheel_view_month;
      WheelView wheelViewMonth = rootView.findViewById(R.id.wheel_view_month);
      if (wheelViewMonth == null) {
        break missingId;
      }

      id = R.id.wheel_view_year;
      WheelView wheelViewYear = rootView.findViewById(R.id.wheel_view_year);
      if (wheelViewYear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, and getRoot() returns this same
      // object with that type.
      return new DialogPiackerDateBinding((RelativeLayout) rootView, binding_baseDialogHead,
          wheelViewDay, wheelViewMonth, wheelViewYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
