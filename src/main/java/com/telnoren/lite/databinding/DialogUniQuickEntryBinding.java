/*
 * Binds the quick-entry dialog layout, which has a RelativeLayout root, and exposes fifteen public
 * final view fields: a LinearLayout, four ZbjMenuLayouts, five RelativeLayouts, an AngleTextView
 * and four TextViews. One of the RelativeLayouts, rlContainer, is the root itself. inflate
 * inflates dialog_uni_quick_entry and hands the root to bind. bind resolves the children in a
 * fixed order and stops at the first one it cannot find, then reports that view's resource name in
 * a NullPointerException. The constructor only stores references, and each instance is tied to the
 * one view tree that was passed to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;
import com.alvatia.widget.ZbjMenuLayout;

public final class DialogUniQuickEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llQuickContainer;

  @NonNull
  public final ZbjMenuLayout menuCustomercService;

  @NonNull
  public final ZbjMenuLayout menuCustomercWork;

  @NonNull
  public final ZbjMenuLayout menuHome;

  @NonNull
  public final ZbjMenuLayout menuMine;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCustomercService;

  @NonNull
  public final RelativeLayout rlCustomercWork;

  @NonNull
  public final RelativeLayout rlMenuHome;

  @NonNull
  public final RelativeLayout rlMenuMine;

  @NonNull
  public final AngleTextView tvCancel;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView viewHome;

  private DialogUniQuickEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llQuickContainer, @NonNull ZbjMenuLayout menuCustomercService,
      @NonNull ZbjMenuLayout menuCustomercWork, @NonNull ZbjMenuLayout menuHome,
      @NonNull ZbjMenuLayout menuMine, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlCustomercService, @NonNull RelativeLayout rlCustomercWork,
      @NonNull RelativeLayout rlMenuHome, @NonNull RelativeLayout rlMenuMine,
      @NonNull AngleTextView tvCancel, @NonNull TextView view2, @NonNull TextView view3,
      @NonNull TextView view5, @NonNull TextView viewHome) {
    this.rootView = rootView;
    this.llQuickContainer = llQuickContainer;
    this.menuCustomercService = menuCustomercService;
    this.menuCustomercWork = menuCustomercWork;
    this.menuHome = menuHome;
    this.menuMine = menuMine;
    this.rlContainer = rlContainer;
    this.rlCustomercService = rlCustomercService;
    this.rlCustomercWork = rlCustomercWork;
    this.rlMenuHome = rlMenuHome;
    this.rlMenuMine = rlMenuMine;
    this.tvCancel = tvCancel;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.viewHome = viewHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params generated from
    // parent, and the call returns the root itself, which is the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_uni_quick_entry, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniQuickEntryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the constant of the lookup that just ran, so a break leaves it naming the
    // missing view.
    missingId: {
      // The order of the lookups decides which id is reported when several views are missing. For
      // example, if both menu_home and view_2 are absent, menu_home is reported and the lookups
      // after it never run.
      id = R.id.ll_quick_container;
      LinearLayout llQuickContainer = rootView.findViewById(id);
      if (llQuickContainer == null) {
        break missingId;
      }

      id = R.id.menu_customerc_service;
      // findViewById's generic result is cast to the declared type on assignment. If a view of
      // another class sits at this id, a ClassCastException is thrown rather than the missing-view
      // path.
      ZbjMenuLayout menuCustomercService = rootView.findViewById(id);
      if (menuCustomercService == null) {
        break missingId;
      }

      id = R.id.menu_customerc_work;
      ZbjMenuLayout menuCustomercWork = rootView.findViewById(id);
      if (menuCustomercWork == null) {
        break missingId;
      }

      id = R.id.menu_home;
      ZbjMenuLayout menuHome = rootView.findViewById(id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.menu_mine;
      ZbjMenuLayout menuMine = rootView.findViewById(id);
      if (menuMine == null) {
        break missingId;
      }

      // No lookup happens here, because rlContainer is simply the root cast to RelativeLayout. It
      // cannot be missing, and id keeps the value it had. A root of another type throws
      // ClassCastException at this point, before the remaining lookups run.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // Ids are drawn from several R classes: the app's, com.telnoren.parttime and com.taobao.weex. A
      // lookup only finds the view if the constant used matches the id the layout assigns.
      id = com.telnoren.parttime.R.id.rl_customerc_service;
      RelativeLayout rlCustomercService = rootView.findViewById(id);
      if (rlCustomercService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_customerc_work;
      RelativeLayout rlCustomercWork = rootView.findViewById(id);
      if (rlCustomercWork == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_menu_home;
      RelativeLayout rlMenuHome = rootView.findViewById(id);
      if (rlMenuHome == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_menu_mine;
      RelativeLayout rlMenuMine = rootView.findViewById(id);
      if (rlMenuMine == null) {
        break missingId;
      }

      // The view found at this id must be an AngleTextView, or the implicit cast on assignment
      // throws ClassCastException.
      id = com.taobao.weex.R.id.tv_cancel;
      AngleTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_2;
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      TextView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_5;
      TextView view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_home;
      TextView viewHome = rootView.findViewById(id);
      if (viewHome == null) {
        break missingId;
      }

      // The root is cast again here. Both casts refer to the same object, which is stored as
      // rootView and also as rlContainer.
      return new DialogUniQuickEntryBinding((RelativeLayout) rootView, llQuickContainer,
          menuCustomercService, menuCustomercWork, menuHome, menuMine, rlContainer,
          rlCustomercService, rlCustomercWork, rlMenuHome, rlMenuMine, tvCancel, view2, view3,
          view5, viewHome);
    }
    // getResourceName throws Resources.NotFoundException if id has no entry in these resources.
    // That exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
