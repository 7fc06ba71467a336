/*
 * Binds the RelativeLayout-rooted layout_provider_tab_bar layout. Its twenty-five children form
 * five parallel sets named Case, Eval, Index, Recode and Service. Each set has a bar
 * RelativeLayout, a bar line View, a TextView, a second TextView whose name ends in Num, and an ll
 * RelativeLayout. bind resolves all twenty-five in a fixed order and stops at the first absent
 * one; only when all are found does it pass them to the private constructor, so every field of a
 * returned binding is non-null.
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

public final class LayoutProviderTabBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barCase;

  @NonNull
  public final RelativeLayout barEval;

  @NonNull
  public final RelativeLayout barIndex;

  @NonNull
  public final View barLineCase;

  @NonNull
  public final View barLineEval;

  @NonNull
  public final View barLineIndex;

  @NonNull
  public final View barLineRecode;

  @NonNull
  public final View barLineService;

  @NonNull
  public final RelativeLayout barRecode;

  @NonNull
  public final RelativeLayout barService;

  @NonNull
  public final TextView barTvCase;

  @NonNull
  public final TextView barTvCaseNum;

  @NonNull
  public final TextView barTvEval;

  @NonNull
  public final TextView barTvEvalNum;

  @NonNull
  public final TextView barTvIndex;

  @NonNull
  public final TextView barTvIndexNum;

  @NonNull
  public final TextView barTvRecode;

  @NonNull
  public final TextView barTvRecodeNum;

  @NonNull
  public final TextView barTvService;

  @NonNull
  public final TextView barTvServiceNum;

  @NonNull
  public final RelativeLayout llCase;

  @NonNull
  public final RelativeLayout llEval;

  @NonNull
  public final RelativeLayout llIndex;

  @NonNull
  public final RelativeLayout llRecode;

  @NonNull
  public final RelativeLayout llService;

  /**
   * Twenty-five child arguments, most sharing the RelativeLayout, View or TextView types, are
   * matched by position only. Swapping two of the same type compiles and silently binds the wrong
   * views to the fields.
   */
  private LayoutProviderTabBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barCase, @NonNull RelativeLayout barEval,
      @NonNull RelativeLayout barIndex, @NonNull View barLineCase, @NonNull View barLineEval,
      @NonNull View barLineIndex, @NonNull View barLineRecode, @NonNull View barLineService,
      @NonNull RelativeLayout barRecode, @NonNull RelativeLayout barService,
      @NonNull TextView barTvCase, @NonNull TextView barTvCaseNum, @NonNull TextView barTvEval,
      @NonNull TextView barTvEvalNum, @NonNull TextView barTvIndex, @NonNull TextView barTvIndexNum,
      @NonNull TextView barTvRecode, @NonNull TextView barTvRecodeNum,
      @NonNull TextView barTvService, @NonNull TextView barTvServiceNum,
      @NonNull RelativeLayout llCase, @NonNull RelativeLayout llEval,
      @NonNull RelativeLayout llIndex, @NonNull RelativeLayout llRecode,
      @NonNull RelativeLayout llService) {
    this.rootView = rootView;
    this.barCase = barCase;
    this.barEval = barEval;
    this.barIndex = barIndex;
    this.barLineCase = barLineCase;
    this.barLineEval = barLineEval;
    this.barLineIndex = barLineIndex;
    this.barLineRecode = barLineRecode;
    this.barLineService = barLineService;
    this.barRecode = barRecode;
    this.barService = barService;
    this.barTvCase = barTvCase;
    this.barTvCaseNum = barTvCaseNum;
    this.barTvEval = barTvEval;
    this.barTvEvalNum = barTvEvalNum;
    this.barTvIndex = barTvIndex;
    this.barTvIndexNum = barTvIndexNum;
    this.barTvRecode = barTvRecode;
    this.barTvRecodeNum = barTvRecodeNum;
    this.barTvService = barTvService;
    this.barTvServiceNum = barTvServiceNum;
    this.llCase = llCase;
    this.llEval = llEval;
    this.llIndex = llIndex;
    this.llRecode = llRecode;
    this.llService = llService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProviderTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper LayoutParams. It also
    // keeps the returned view the layout root, which bind requires, because inflating with attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_provider_tab_bar, parent, false);
    // parent must be non-null here; addView is called on it unconditionally once attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderTabBarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.barCase;
      // barCase is one of four bar containers whose ID comes from this package's R, alongside
      // barEval, barRecode and barService.
      RelativeLayout barCase = rootView.findViewById(id);
      if (barCase == null) {
        break missingId;
      }

      id = R.id.barEval;
      RelativeLayout barEval = rootView.findViewById(id);
      if (barEval == null) {
        break missingId;
      }

      // IDs are mixed: some come from this package's R and others from com.telnoren.parttime.R. Each
      // view in the layout must carry exactly the id named at its lookup.
      id = com.telnoren.parttime.R.id.barIndex;
      RelativeLayout barIndex = rootView.findViewById(id);
      if (barIndex == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barLineCase;
      // The five line views are typed only as View, so any view class carrying these IDs passes
      // the lookup.
      View barLineCase = rootView.findViewById(id);
      if (barLineCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barLineEval;
      View barLineEval = rootView.findViewById(id);
      if (barLineEval == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barLineIndex;
      View barLineIndex = rootView.findViewById(id);
      if (barLineIndex == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barLineRecode;
      View barLineRecode = rootView.findViewById(id);
      if (barLineRecode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barLineService;
      View barLineService = rootView.findViewById(id);
      if (barLineService == null) {
        break missingId;
      }

      // barRecode and barService switch back to this package's R. Looking either up through the
      // other R class would search for an ID the layout may not assign, and bind would report the
      // view as missing.
      id = R.id.barRecode;
      RelativeLayout barRecode = rootView.findViewById(id);
      if (barRecode == null) {
        break missingId;
      }

      id = R.id.barService;
      RelativeLayout barService = rootView.findViewById(id);
      if (barService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barTvCase;
      // Each TextView lookup narrows to TextView at assignment. A view of another class with this
      // ID throws ClassCastException instead of the missing-view exception.
      TextView barTvCase = rootView.findViewById(id);
      if (barTvCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barTvCaseNum;
      TextView barTvCaseNum = rootView.findViewById(id);
      if (barTvCaseNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barTvEval;
      TextView barTvEval = rootView.findViewById(id);
      if (barTvEval == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barTvEvalNum;
      TextView barTvEvalNum = rootView.findViewById(id);
      if (barTvEvalNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barTvIndex;
      TextView barTvIndex = rootView.findViewById(id);
      if (barTvIndex == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barTvIndexNum;
      TextView barTvIndexNum = rootView.findViewById(id);
      if (barTvIndexNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barTvRecode;
      TextView barTvRecode = rootView.findViewById(id);
      if (barTvRecode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barTvRecodeNum;
      TextView barTvRecodeNum = rootView.findViewById(id);
      if (barTvRecodeNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barTvService;
      TextView barTvService = rootView.findViewById(id);
      if (barTvService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.barTvServiceNum;
      TextView barTvServiceNum = rootView.findViewById(id);
      if (barTvServiceNum == null) {
        break missingId;
      }

      // llCase is the only ll container whose ID comes from the parttime R; llEval through
      // llService below use this package's R.
      id = com.telnoren.parttime.R.id.llCase;
      RelativeLayout llCase = rootView.findViewById(id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.llEval;
      RelativeLayout llEval = rootView.findViewById(id);
      if (llEval == null) {
        break missingId;
      }

      id = R.id.llIndex;
      RelativeLayout llIndex = rootView.findViewById(id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.llRecode;
      RelativeLayout llRecode = rootView.findViewById(id);
      if (llRecode == null) {
        break missingId;
      }

      id = R.id.llService;
      RelativeLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast fails even after every
      // child lookup has passed.
      return new LayoutProviderTabBarBinding((RelativeLayout) rootView, barCase, barEval, barIndex,
          barLineCase, barLineEval, barLineIndex, barLineRecode, barLineService, barRecode,
          barService, barTvCase, barTvCaseNum, barTvEval, barTvEvalNum, barTvIndex, barTvIndexNum,
          barTvRecode, barTvRecodeNum, barTvService, barTvServiceNum, llCase, llEval, llIndex,
          llRecode, llService);
    }
    // With barLineEval missing, the first four lookups pass and id holds the parttime barLineEval
    // ID when the block exits, so the exception names that resource. Views later in the order are
    // not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
