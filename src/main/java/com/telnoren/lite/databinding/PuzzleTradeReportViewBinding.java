/*
 * Wraps the inflated puzzle_trade_report_view layout and exposes its LinearLayout root a second
 * time as autoRollLayout, plus the UpRollView found inside it. Inflation always goes through bind,
 * which throws a NullPointerException naming the ID when the UpRollView is absent, so a returned
 * instance has both fields set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

public final class PuzzleTradeReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoRollLayout;

  @NonNull
  public final UpRollView tradeUpRollView;

  private PuzzleTradeReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoRollLayout, @NonNull UpRollView tradeUpRollView) {
    this.rootView = rootView;
    this.autoRollLayout = autoRollLayout;
    this.tradeUpRollView = tradeUpRollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleTradeReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleTradeReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params but leaves attaching to
    // the addView call below.
    View root = inflater.inflate(R.layout.puzzle_trade_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleTradeReportViewBinding bind(@NonNull View rootView) {
    // autoRollLayout is the root itself, so it and getRoot() refer to the same view; a root that
    // is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout autoRollLayout = (LinearLayout) rootView;

    // The ID comes from com.telnoren.parttime.R, not this module's R. findViewById searches the root
    // and all its descendants.
    int id = com.telnoren.parttime.R.id.tradeUpRollView;
    UpRollView tradeUpRollView = rootView.findViewById(id);
    if (tradeUpRollView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PuzzleTradeReportViewBinding((LinearLayout) rootView, autoRollLayout,
        tradeUpRollView);
  }
}
