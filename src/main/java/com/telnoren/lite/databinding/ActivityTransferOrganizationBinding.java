/*
 * Binds the activity_transfer_organization layout. Its RelativeLayout root holds a top bar, two
 * buttons, a ClearEditText, an ImageView, two LinearLayouts and a RecyclerView. Callers get the
 * tree from either inflate overload, or pass an existing one to bind. bind resolves all eight
 * children by id before constructing anything, so a returned instance never holds a null field.
 * The fields are final and refer into the single tree that was bound.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class ActivityTransferOrganizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTransfer;

  /**
   * The element with id et_search must be a ClearEditText or a subclass. Otherwise the cast that
   * findViewById's assignment implies fails in bind.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rlvMember;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private ActivityTransferOrganizationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnTransfer, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rlvMember, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTransfer = btnTransfer;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rlvMember = rlvMember;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null. The view is attached with addView
    // here, not by the inflater.
    View root = inflater.inflate(R.layout.activity_transfer_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If several ids are absent, only the first is reported,
    // with btnCancel checked before btnTransfer and so on down to topbar.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      Button btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlvMember;
      RecyclerView rlvMember = rootView.findViewById(id);
      if (rlvMember == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root element is
      // another type, even with all eight children present.
      return new ActivityTransferOrganizationBinding((RelativeLayout) rootView, btnCancel,
          btnTransfer, etSearch, ivSearch, llSearch, llTitle, rlvMember, topbar);
    }
    // id still holds the failed lookup's value because nothing reassigns it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
