/*
 * Holds typed references to the views of the view_simple_tab_layout layout: four pairs of a
 * TextView and an ImageView (case, detail, evaluate and service), plus a RelativeLayout, all under
 * a LinearLayout root. inflate produces the layout and passes its root to bind. bind looks up the
 * nine children in a fixed order. It either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewSimpleTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in TextView and ImageView pairs per name; each is a separate child found by
   * id, and none is the root.
   */
  @NonNull
  public final TextView caseTabButton;

  @NonNull
  public final ImageView caseTabLine;

  @NonNull
  public final TextView detailTabButton;

  @NonNull
  public final ImageView detailTabLine;

  @NonNull
  public final TextView evaluateTabButton;

  @NonNull
  public final ImageView evaluateTabLine;

  @NonNull
  public final RelativeLayout layoutCase;

  @NonNull
  public final TextView serviceTabButton;

  @NonNull
  public final ImageView serviceTabLine;

  private ViewSimpleTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caseTabButton, @NonNull ImageView caseTabLine,
      @NonNull TextView detailTabButton, @NonNull ImageView detailTabLine,
      @NonNull TextView evaluateTabButton, @NonNull ImageView evaluateTabLine,
      @NonNull RelativeLayout layoutCase, @NonNull TextView serviceTabButton,
      @NonNull ImageView serviceTabLine) {
    // Called only from bind, after all nine lookups have succeeded.
    this.rootView = rootView;
    this.caseTabButton = caseTabButton;
    this.caseTabLine = caseTabLine;
    this.detailTabButton = detailTabButton;
    this.detailTabLine = detailTabLine;
    this.evaluateTabButton = evaluateTabButton;
    this.evaluateTabLine = evaluateTabLine;
    this.layoutCase = layoutCase;
    this.serviceTabButton = serviceTabButton;
    this.serviceTabLine = serviceTabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees this layout's root; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_simple_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of here with id set to the view just tried. For example, if
    // evaluate_tab_line is absent, the lookups for layout_case and the service pair are never made
    // and the message names evaluate_tab_line.
    missingId: {
      id = R.id.case_tab_button;
      TextView caseTabButton = rootView.findViewById(R.id.case_tab_button);
      if (caseTabButton == null) {
        break missingId;
      }

      id = R.id.case_tab_line;
      ImageView caseTabLine = rootView.findViewById(R.id.case_tab_line);
      if (caseTabLine == null) {
        break missingId;
      }

      id = R.id.detail_tab_button;
      TextView detailTabButton = rootView.findViewById(R.id.detail_tab_button);
      if (detailTabButton == null) {
        break missingId;
      }

      id = R.id.detail_tab_line;
      ImageView detailTabLine = rootView.findViewById(R.id.detail_tab_line);
      if (detailTabLine == null) {
        break missingId;
      }

      id = R.id.evaluate_tab_button;
      TextView evaluateTabButton = rootView.findViewById(R.id.evaluate_tab_button);
      if (evaluateTabButton == null) {
        break missingId;
      }

      id = R.id.evaluate_tab_line;
      ImageView evaluateTabLine = rootView.findViewById(R.id.evaluate_tab_line);
      if (evaluateTabLine == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not the R imported here. The recorded id and the
      // lookup must use the same constant so the error names the right view.
      id = com.telnoren.parttime.R.id.layout_case;
      RelativeLayout layoutCase = rootView.findViewById(com.telnoren.parttime.R.id.layout_case);
      if (layoutCase == null) {
        break missingId;
      }

      id = R.id.service_tab_button;
      TextView serviceTabButton = rootView.findViewById(R.id.service_tab_button);
      if (serviceTabButton == null) {
        break missingId;
      }

      id = R.id.service_tab_line;
      ImageView serviceTabLine = rootView.findViewById(R.id.service_tab_line);
      if (serviceTabLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewSimpleTabLayoutBinding((LinearLayout) rootView, caseTabButton, caseTabLine,
          detailTabButton, detailTabLine, evaluateTabButton, evaluateTabLine, layoutCase,
          serviceTabButton, serviceTabLine);
    }
    // Reachable only through a break; turns the recorded id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
