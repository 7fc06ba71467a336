/*
 * Keeps direct references to the views of the dialog_quick_entry layout so callers reach them
 * without their own id lookups. An instance comes from one of the inflate methods, which build the
 * layout and pass its root to bind, or from calling bind on a root the caller already has. bind
 * looks up each required view in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names its id. Otherwise it hands every reference to the private
 * constructor, so a finished binding never holds a null field and its fields never change.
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

public final class DialogQuickEntryBinding implements ViewBinding {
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
  public final ZbjMenuLayout menuShare;

  /**
   * Not found by id: bind sets it to the root view itself, so it and getRoot() are the same
   * RelativeLayout.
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
  public final RelativeLayout rlMenuShare;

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
  public final TextView viewShare;

  /**
   * Private so that bind is the only way in, and bind has already null-checked every argument; the
   * references are stored as given.
   */
  private DialogQuickEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llQuickContainer, @NonNull ZbjMenuLayout menuCustomercService,
      @NonNull ZbjMenuLayout menuHome, @NonNull ZbjMenuLayout menuMessage,
      @NonNull ZbjMenuLayout menuMine, @NonNull ZbjMenuLayout menuShare,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlCustomercService,
      @NonNull RelativeLayout rlMenuHome, @NonNull RelativeLayout rlMenuMessage,
      @NonNull RelativeLayout rlMenuMine, @NonNull RelativeLayout rlMenuShare,
      @NonNull AngleTextView tvCancel, @NonNull TextView view2, @NonNull TextView view5,
      @NonNull TextView viewHome, @NonNull TextView viewMessage, @NonNull TextView viewShare) {
    this.rootView = rootView;
    this.llQuickContainer = llQuickContainer;
    this.menuCustomercService = menuCustomercService;
    this.menuHome = menuHome;
    this.menuMessage = menuMessage;
    this.menuMine = menuMine;
    this.menuShare = menuShare;
    this.rlContainer = rlContainer;
    this.rlCustomercService = rlCustomercService;
    this.rlMenuHome = rlMenuHome;
    this.rlMenuMessage = rlMenuMessage;
    this.rlMenuMine = rlMenuMine;
    this.rlMenuShare = rlMenuShare;
    this.tvCancel = tvCancel;
    this.view2 = view2;
    this.view5 = view5;
    this.viewHome = viewHome;
    this.viewMessage = viewMessage;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build params from
   * and the root stays unattached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static DialogQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root;
    // any attaching is done by the addView below, and bind then runs on that same root.
    View root = inflater.inflate(R.layout.dialog_quick_entry, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below decides which id is reported when several are missing. A root
   * that is not a RelativeLayout fails with a ClassCastException at the cast further down, but
   * only after the first six lookups have passed; if one of those is missing, the
   * NullPointerException comes first.
   */
  @NonNull
  public static DialogQuickEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed check breaks out to the error code after it, while the success
    // path returns from inside, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      id = R.id.ll_quick_container;
      // findViewById checks the root itself as well as its descendants, and returns null when no
      // view carries this id.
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

      // This id and the rl_ ids below are read from a second generated R class; findViewById
      // compares only the int value, so the inflated layout must carry that same value.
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

      id = R.id.menu_share;
      ZbjMenuLayout menuShare = rootView.findViewById(id);
      if (menuShare == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, so it needs no null check.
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

      id = com.telnoren.parttime.R.id.rl_menu_share;
      RelativeLayout rlMenuShare = rootView.findViewById(id);
      if (rlMenuShare == null) {
        break missingId;
      }

      // The generic result of findViewById is cast to AngleTextView here, so a view with this id
      // but another type throws ClassCastException, not the missing-view error.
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

      id = R.id.view_share;
      TextView viewShare = rootView.findViewById(id);
      if (viewShare == null) {
        break missingId;
      }

      // Every local has passed its null check by now; the root is passed twice, once as rootView
      // and once as rlContainer.
      return new DialogQuickEntryBinding((RelativeLayout) rootView, llQuickContainer,
          menuCustomercService, menuHome, menuMessage, menuMine, menuShare, rlContainer,
          rlCustomercService, rlMenuHome, rlMenuMessage, rlMenuMine, rlMenuShare, tvCancel, view2,
          view5, viewHome, viewMessage, viewShare);
    }
    // id still holds the value tried last, which is the one that failed. For example, if menu_home
    // was absent, getResourceName returns a package:type/name string ending in id/menu_home. An id
    // these resources do not know makes getResourceName itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
