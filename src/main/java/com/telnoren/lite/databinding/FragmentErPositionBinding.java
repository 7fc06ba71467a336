/*
 * Binds the fragment_er_position layout into typed fields: a LinearLayout root and twelve required
 * children. These are seven RadioButtons, a RadioGroup, a RecyclerView, a RecruitEmptyView and two
 * LinearLayouts. inflate builds the tree and passes its root to bind. bind looks up each id in
 * field order and throws NullPointerException naming the first that finds no view; otherwise it
 * hands everything to the private constructor. Ids are drawn from both com.telnoren.parttime.R and
 * com.telnoren.lite.R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_recruit.view.RecruitEmptyView;

public final class FragmentErPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecruitEmptyView emptyView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbAuditFailure;

  @NonNull
  public final RadioButton rbAuditing;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbInfraction;

  @NonNull
  public final RadioButton rbOpening;

  @NonNull
  public final RadioButton rbToOpen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgScan;

  /**
   * Declared as a LinearLayout. bind casts whatever view carries rl_rv to that type, so this
   * layout's rl_rv must be one.
   */
  @NonNull
  public final LinearLayout rlRv;

  /**
   * Private; only bind creates instances, after all twelve lookups succeeded.
   */
  private FragmentErPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecruitEmptyView emptyView,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbAuditFailure,
      @NonNull RadioButton rbAuditing, @NonNull RadioButton rbClose,
      @NonNull RadioButton rbInfraction, @NonNull RadioButton rbOpening,
      @NonNull RadioButton rbToOpen, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgScan, @NonNull LinearLayout rlRv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.rbAll = rbAll;
    this.rbAuditFailure = rbAuditFailure;
    this.rbAuditing = rbAuditing;
    this.rbClose = rbClose;
    this.rbInfraction = rbInfraction;
    this.rbOpening = rbOpening;
    this.rbToOpen = rbToOpen;
    this.recyclerView = recyclerView;
    this.rgScan = rgScan;
    this.rlRv = rlRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentErPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand below, so bind gets the layout root
    // rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.fragment_er_position, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked in field order. If both empty_layout and rb_all are missing, only empty_layout is
      // reported.
      id = com.telnoren.parttime.R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(com.telnoren.parttime.R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.empty_view;
      // A view of another class under empty_view throws ClassCastException on this assignment
      // instead of taking the missing-view path.
      RecruitEmptyView emptyView = rootView.findViewById(com.telnoren.parttime.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(R.id.rb_all);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_audit_failure;
      RadioButton rbAuditFailure = rootView.findViewById(R.id.rb_audit_failure);
      if (rbAuditFailure == null) {
        break missingId;
      }

      id = R.id.rb_auditing;
      RadioButton rbAuditing = rootView.findViewById(R.id.rb_auditing);
      if (rbAuditing == null) {
        break missingId;
      }

      // rb_close comes from com.telnoren.parttime.R, while the other radio buttons use com.telnoren.lite.R.
      // The lookup matches the integer value only.
      id = com.telnoren.parttime.R.id.rb_close;
      RadioButton rbClose = rootView.findViewById(com.telnoren.parttime.R.id.rb_close);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_infraction;
      RadioButton rbInfraction = rootView.findViewById(R.id.rb_infraction);
      if (rbInfraction == null) {
        break missingId;
      }

      id = R.id.rb_opening;
      RadioButton rbOpening = rootView.findViewById(R.id.rb_opening);
      if (rbOpening == null) {
        break missingId;
      }

      id = R.id.rb_to_open;
      RadioButton rbToOpen = rootView.findViewById(R.id.rb_to_open);
      if (rbToOpen == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      // recyclerView's id comes from com.telnoren.parttime.R, like the two empty ids, not from
      // com.telnoren.lite.R.
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_scan;
      // findViewById searches the whole tree under rootView. The radio button lookups above
      // succeed wherever those buttons sit, whether or not they are inside rg_scan.
      RadioGroup rgScan = rootView.findViewById(R.id.rg_scan);
      if (rgScan == null) {
        break missingId;
      }

      id = R.id.rl_rv;
      LinearLayout rlRv = rootView.findViewById(R.id.rl_rv);
      if (rlRv == null) {
        break missingId;
      }

      // Reached only after all twelve checks passed. The root cast still throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new FragmentErPositionBinding((LinearLayout) rootView, emptyLayout, emptyView, rbAll,
          rbAuditFailure, rbAuditing, rbClose, rbInfraction, rbOpening, rbToOpen, recyclerView,
          rgScan, rlRv);
    }
    // Resolves the id recorded before the failed lookup into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
