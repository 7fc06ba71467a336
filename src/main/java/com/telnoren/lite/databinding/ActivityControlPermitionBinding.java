/*
 * Binds the control-permission layout to seventeen typed views under a LinearLayout root, most of
 * them CheckedTextViews that come in plain and 1-suffixed pairs. inflate builds the tree and hands
 * it to bind. bind looks up each id in declaration order, stops at the first one not found and
 * throws a NullPointerException that names its resource. The private constructor runs only when
 * all seventeen are found, so callers never see a binding with a null field. Nothing here reads or
 * changes the checked state of the views; that is left to whoever holds the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityControlPermitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckedTextView ctvAddDempartment;

  /**
   * The 1-suffixed fields are separate views with their own ids, and the binding keeps no link
   * between a field and its unsuffixed twin.
   */
  @NonNull
  public final CheckedTextView ctvAddDempartment1;

  @NonNull
  public final CheckedTextView ctvAddMember;

  @NonNull
  public final CheckedTextView ctvAddMember1;

  @NonNull
  public final CheckedTextView ctvApplyInfor;

  @NonNull
  public final CheckedTextView ctvApplyInfor1;

  @NonNull
  public final CheckedTextView ctvEditInfor;

  @NonNull
  public final CheckedTextView ctvEditInfor1;

  @NonNull
  public final CheckedTextView ctvEditMemberInfor;

  @NonNull
  public final CheckedTextView ctvEditMemberInfor1;

  /**
   * ctvPermition has no 1-suffixed partner, unlike the five pairs above it.
   */
  @NonNull
  public final CheckedTextView ctvPermition;

  @NonNull
  public final TextView mTvChooseNumber;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final RelativeLayout rlAllPermition;

  /**
   * Despite its name, this field has nothing to do with View.getTag; it is the FrameLayout whose
   * id is this module's R.id.tag.
   */
  @NonNull
  public final FrameLayout tag;

  @NonNull
  public final BoldQMUITopBar topbar;

  /**
   * Parameters arrive in the same order in which bind finds the views. Swapping two of the same
   * class here would still compile and would bind the wrong widgets.
   */
  private ActivityControlPermitionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckedTextView ctvAddDempartment, @NonNull CheckedTextView ctvAddDempartment1,
      @NonNull CheckedTextView ctvAddMember, @NonNull CheckedTextView ctvAddMember1,
      @NonNull CheckedTextView ctvApplyInfor, @NonNull CheckedTextView ctvApplyInfor1,
      @NonNull CheckedTextView ctvEditInfor, @NonNull CheckedTextView ctvEditInfor1,
      @NonNull CheckedTextView ctvEditMemberInfor, @NonNull CheckedTextView ctvEditMemberInfor1,
      @NonNull CheckedTextView ctvPermition, @NonNull TextView mTvChooseNumber,
      @NonNull TextView mTvDes, @NonNull RelativeLayout rlAllPermition, @NonNull FrameLayout tag,
      @NonNull BoldQMUITopBar topbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ctvAddDempartment = ctvAddDempartment;
    this.ctvAddDempartment1 = ctvAddDempartment1;
    this.ctvAddMember = ctvAddMember;
    this.ctvAddMember1 = ctvAddMember1;
    this.ctvApplyInfor = ctvApplyInfor;
    this.ctvApplyInfor1 = ctvApplyInfor1;
    this.ctvEditInfor = ctvEditInfor;
    this.ctvEditInfor1 = ctvEditInfor1;
    this.ctvEditMemberInfor = ctvEditMemberInfor;
    this.ctvEditMemberInfor1 = ctvEditMemberInfor1;
    this.ctvPermition = ctvPermition;
    this.mTvChooseNumber = mTvChooseNumber;
    this.mTvDes = mTvDes;
    this.rlAllPermition = rlAllPermition;
    this.tag = tag;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlPermitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so root layout attributes that need a container to become layout params
    // are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlPermitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. The addView below does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_control_permition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlPermitionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvAddDempartment;
      // If the view with this id is not a CheckedTextView, the implicit cast throws
      // ClassCastException instead of taking the missing-id path.
      CheckedTextView ctvAddDempartment = rootView.findViewById(id);
      if (ctvAddDempartment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvAddDempartment1;
      CheckedTextView ctvAddDempartment1 = rootView.findViewById(id);
      if (ctvAddDempartment1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvAddMember;
      CheckedTextView ctvAddMember = rootView.findViewById(id);
      if (ctvAddMember == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvAddMember1;
      CheckedTextView ctvAddMember1 = rootView.findViewById(id);
      if (ctvAddMember1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvApplyInfor;
      CheckedTextView ctvApplyInfor = rootView.findViewById(id);
      if (ctvApplyInfor == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvApplyInfor1;
      CheckedTextView ctvApplyInfor1 = rootView.findViewById(id);
      if (ctvApplyInfor1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvEditInfor;
      CheckedTextView ctvEditInfor = rootView.findViewById(id);
      if (ctvEditInfor == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvEditInfor1;
      CheckedTextView ctvEditInfor1 = rootView.findViewById(id);
      if (ctvEditInfor1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvEditMemberInfor;
      CheckedTextView ctvEditMemberInfor = rootView.findViewById(id);
      if (ctvEditMemberInfor == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvEditMemberInfor1;
      CheckedTextView ctvEditMemberInfor1 = rootView.findViewById(id);
      if (ctvEditMemberInfor1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvPermition;
      CheckedTextView ctvPermition = rootView.findViewById(id);
      if (ctvPermition == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvChooseNumber;
      TextView mTvChooseNumber = rootView.findViewById(id);
      if (mTvChooseNumber == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      // rlAllPermition and tag are resolved through this module's R, the rest through
      // com.telnoren.parttime.R. All of them must name views inside this layout.
      id = R.id.rlAllPermition;
      RelativeLayout rlAllPermition = rootView.findViewById(id);
      if (rlAllPermition == null) {
        break missingId;
      }

      id = R.id.tag;
      FrameLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Reaching this return means all seventeen lookups succeeded; the cast needs the root passed
      // to bind to be a LinearLayout.
      return new ActivityControlPermitionBinding((LinearLayout) rootView, btnSave,
          ctvAddDempartment, ctvAddDempartment1, ctvAddMember, ctvAddMember1, ctvApplyInfor,
          ctvApplyInfor1, ctvEditInfor, ctvEditInfor1, ctvEditMemberInfor, ctvEditMemberInfor1,
          ctvPermition, mTvChooseNumber, mTvDes, rlAllPermition, tag, topbar);
    }
    // For example, if ctvEditInfor1 is absent, the block breaks with id set to that id, the eight
    // lookups after it are skipped, and the message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
