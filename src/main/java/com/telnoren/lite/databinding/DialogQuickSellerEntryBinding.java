/*
 * Keeps direct references to the views of the dialog_quick_seller_entry layout: the same structure
 * as the quick entry binding, with a shop item in place of the share item. Callers get an instance
 * through inflate, which inflates the layout and calls bind, or by calling bind on an existing
 * root. bind resolves each required view in order, and the first miss ends the search with a
 * NullPointerException carrying that view's resource name. When all are found, the private
 * constructor stores them in final fields, so no field of a returned binding is null.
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

public final class DialogQuickSellerEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llQuickContainer;

  @NonNull
  public final ZbjMenuLayout menuCustomercService;

  @NonNull
  public final ZbjMenuLayout menuHome;

  @NonNull
  public final ZbjMenuLayout menuMessage;

  @NonNull
  public final ZbjMenuLayout menuMine;

  @NonNull
  public final ZbjMenuLayout menuShop;

  /**
   * Set by bind from the root itself rather than by id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCustomercService;

  @NonNull
  public final RelativeLayout rlMenuHome;

  @NonNull
  public final RelativeLayout rlMenuMessage;

  @NonNull
  public final RelativeLayout rlMenuMine;

  @NonNull
  public final RelativeLayout rlMenuShop;

  @NonNull
  public final AngleTextView tvCancel;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView viewHome;

  @NonNull
  public final TextView viewMessage;

  @NonNull
  public final TextView viewShop;

  /**
   * Reachable only through bind, which passes arguments that have all passed a null check.
   */
  private DialogQuickSellerEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llQuickContainer, @NonNull ZbjMenuLayout menuCustomercService,
      @NonNull ZbjMenuLayout menuHome, @NonNull ZbjMenuLayout menuMessage,
      @NonNull ZbjMenuLayout menuMine, @NonNull ZbjMenuLayout menuShop,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlCustomercService,
      @NonNull RelativeLayout rlMenuHome, @NonNull RelativeLayout rlMenuMessage,
      @NonNull RelativeLayout rlMenuMine, @NonNull RelativeLayout rlMenuShop,
      @NonNull AngleTextView tvCancel, @NonNull TextView view2, @NonNull TextView view5,
      @NonNull TextView viewHome, @NonNull TextView viewMessage, @NonNull TextView viewShop) {
    this.rootView = rootView;
    this.llQuickContainer = llQuickContainer;
    this.menuCustomercService = menuCustomercService;
    this.menuHome = menuHome;
    this.menuMessage = menuMessage;
    this.menuMine = menuMine;
    this.menuShop = menuShop;
    this.rlContainer = rlContainer;
    this.rlCustomercService = rlCustomercService;
    this.rlMenuHome = rlMenuHome;
    this.rlMenuMessage = rlMenuMessage;
    this.rlMenuMine = rlMenuMine;
    this.rlMenuShop = rlMenuShop;
    this.tvCancel = tvCancel;
    this.view2 = view2;
    this.view5 = view5;
    this.viewHome = viewHome;
    this.viewMessage = viewMessage;
    this.viewShop = viewShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is built without parent layout params and is not attached; the caller
   * places getRoot() itself.
   */
  @NonNull
  public static DialogQuickSellerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickSellerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here because attachToRoot is false;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_quick_seller_entry, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id in the order below that has no view is the one reported. A non-RelativeLayout
   * root throws ClassCastException at the cast after menu_shop, unless one of the six earlier
   * lookups fails first.
   */
  @NonNull
  public static DialogQuickSellerEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves the block and falls into the error code after it; only the complete path
    // returns from inside, so reaching the code after the block means some lookup failed.
    missingId: {
      id = R.id.ll_quick_container;
      // findViewById also matches the root itself, and yields null when no view in the tree has
      // the id.
      LinearLayout llQuickContainer = rootView.findViewById(id);
      if (llQuickContainer == null) {
        break missingId;
      }

      id = R.id.menu_customerc_service;
      ZbjMenuLayout menuCustomercService = rootView.findViewById(id);
      if (menuCustomercService == null) {
        break missingId;
      }

      id = R.id.menu_home;
      ZbjMenuLayout menuHome = rootView.findViewById(id);
      if (menuHome == null) {
        break missingId;
      }

      // Ids from the second generated R class are matched purely by int value, so the inflated
      // layout must use those same values.
      id = com.telnoren.parttime.R.id.menu_message;
      ZbjMenuLayout menuMessage = rootView.findViewById(id);
      if (menuMessage == null) {
        break missingId;
      }

      id = R.id.menu_mine;
      ZbjMenuLayout menuMine = rootView.findViewById(id);
      if (menuMine == null) {
        break missingId;
      }

      id = R.id.menu_shop;
      ZbjMenuLayout menuShop = rootView.findViewById(id);
      if (menuShop == null) {
        break missingId;
      }

      // Comes from casting the root, so no lookup or null check applies.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.rl_customerc_service;
      RelativeLayout rlCustomercService = rootView.findViewById(id);
      if (rlCustomercService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_menu_home;
      RelativeLayout rlMenuHome = rootView.findViewById(id);
      if (rlMenuHome == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_menu_message;
      RelativeLayout rlMenuMessage = rootView.findViewById(id);
      if (rlMenuMessage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_menu_mine;
      RelativeLayout rlMenuMine = rootView.findViewById(id);
      if (rlMenuMine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_menu_shop;
      RelativeLayout rlMenuShop = rootView.findViewById(id);
      if (rlMenuShop == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.tv_cancel;
      // The lookup result is cast to AngleTextView; a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      AngleTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_2;
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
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

      id = R.id.view_message;
      TextView viewMessage = rootView.findViewById(id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.view_shop;
      TextView viewShop = rootView.findViewById(id);
      if (viewShop == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as rlContainer.
      return new DialogQuickSellerEntryBinding((RelativeLayout) rootView, llQuickContainer,
          menuCustomercService, menuHome, menuMessage, menuMine, menuShop, rlContainer,
          rlCustomercService, rlMenuHome, rlMenuMessage, rlMenuMine, rlMenuShop, tvCancel, view2,
          view5, viewHome, viewMessage, viewShop);
    }
    // id is the last value assigned, the failing one. For example, a missing menu_shop gives a
    // name ending in id/menu_shop, and an id the resources cannot resolve makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
