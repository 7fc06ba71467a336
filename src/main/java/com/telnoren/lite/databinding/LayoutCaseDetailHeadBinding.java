/*
 * Binds layout_case_detail_head, a FrameLayout holding a QMUIRoundButton btnNumber, a
 * GalleryViewPager for header images and a RelativeLayout layoutPoint. bind resolves the button,
 * the pager and the point layout in that order, taking caseRoot as the root itself. A missing
 * child stops the lookups and raises a NullPointerException with that child's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.gallery.GalleryViewPager;

public final class LayoutCaseDetailHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNumber;

  @NonNull
  public final GalleryViewPager caseHeadImgPaper;

  @NonNull
  public final FrameLayout caseRoot;

  @NonNull
  public final RelativeLayout layoutPoint;

  /**
   * caseRoot and rootView arrive as the same FrameLayout, so either one reaches the top of the
   * tree.
   */
  private LayoutCaseDetailHeadBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnNumber, @NonNull GalleryViewPager caseHeadImgPaper,
      @NonNull FrameLayout caseRoot, @NonNull RelativeLayout layoutPoint) {
    this.rootView = rootView;
    this.btnNumber = btnNumber;
    this.caseHeadImgPaper = caseHeadImgPaper;
    this.caseRoot = caseRoot;
    this.layoutPoint = layoutPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_detail_head, parent, false);
    // The manual addView keeps bind working on the inflated FrameLayout. Had the inflater attached
    // it, inflate would return the parent, and the cast in bind would apply to the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three looked-up ids come from com.telnoren.parttime.R. They must match the ids on the views
      // in this layout, or bind throws.
      id = com.telnoren.parttime.R.id.btnNumber;
      QMUIRoundButton btnNumber = rootView.findViewById(id);
      if (btnNumber == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.case_head_img_paper;
      GalleryViewPager caseHeadImgPaper = rootView.findViewById(id);
      if (caseHeadImgPaper == null) {
        break missingId;
      }

      // This cast sits between lookups but does not set id, so a missing layout_point is still
      // named correctly afterwards.
      FrameLayout caseRoot = (FrameLayout) rootView;

      id = com.telnoren.parttime.R.id.layout_point;
      RelativeLayout layoutPoint = rootView.findViewById(id);
      if (layoutPoint == null) {
        break missingId;
      }

      return new LayoutCaseDetailHeadBinding((FrameLayout) rootView, btnNumber, caseHeadImgPaper,
          caseRoot, layoutPoint);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of the message built here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
