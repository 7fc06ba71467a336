/*
 * Binds dialog_appointment_time, whose RelativeLayout root holds a MaxHeightRecyclerView, four
 * LinearLayout containers, two AngleTextViews and three TextViews. bind resolves ten children by
 * id in field order, takes the root itself as rlContainer, and constructs the binding only after
 * every lookup succeeds. The first lookup that returns null jumps to the error path, which reports
 * that id by resource name in a NullPointerException. inflate is the usual entry point: it builds
 * the tree from the layout and runs bind on it, so a mismatch between layout and ids surfaces
 * there.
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
import com.alvatia.utils.MaxHeightRecyclerView;
import com.alvatia.widget.AngleTextView;

public final class DialogAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView appointTimeRecycler;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMaind;

  @NonNull
  public final LinearLayout llRecyclerviewContainer;

  /**
   * Alias of the root view set by bind, so rlContainer and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AngleTextView tvChoiceDate;

  @NonNull
  public final TextView tvChoiceResult;

  @NonNull
  public final AngleTextView tvChoiceTime;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOkUpdate;

  private DialogAppointmentTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRecyclerView appointTimeRecycler, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llMaind,
      @NonNull LinearLayout llRecyclerviewContainer, @NonNull RelativeLayout rlContainer,
      @NonNull AngleTextView tvChoiceDate, @NonNull TextView tvChoiceResult,
      @NonNull AngleTextView tvChoiceTime, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvOkUpdate) {
    this.rootView = rootView;
    this.appointTimeRecycler = appointTimeRecycler;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llMaind = llMaind;
    this.llRecyclerviewContainer = llRecyclerviewContainer;
    this.rlContainer = rlContainer;
    this.tvChoiceDate = tvChoiceDate;
    this.tvChoiceResult = tvChoiceResult;
    this.tvChoiceTime = tvChoiceTime;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOkUpdate = tvOkUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent contributes only layout parameters; the optional
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null result breaks out of this block past the return, so the code after it runs only on
    // failure, with id naming the failed lookup.
    missingId: {
      id = com.telnoren.parttime.R.id.appoint_time_recycler;
      MaxHeightRecyclerView appointTimeRecycler = rootView.findViewById(id);
      if (appointTimeRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_maind;
      LinearLayout llMaind = rootView.findViewById(id);
      if (llMaind == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_recyclerview_container;
      LinearLayout llRecyclerviewContainer = rootView.findViewById(id);
      if (llRecyclerviewContainer == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it adds no failure point. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining four lookups
      // run.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.tv_choice_date;
      AngleTextView tvChoiceDate = rootView.findViewById(id);
      if (tvChoiceDate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_choice_result;
      TextView tvChoiceResult = rootView.findViewById(id);
      if (tvChoiceResult == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_choice_time;
      AngleTextView tvChoiceTime = rootView.findViewById(id);
      if (tvChoiceTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ok_update;
      TextView tvOkUpdate = rootView.findViewById(id);
      if (tvOkUpdate == null) {
        break missingId;
      }

      // The first argument and rlContainer are the same root view, cast twice.
      return new DialogAppointmentTimeBinding((RelativeLayout) rootView, appointTimeRecycler, llClose,
          llContainer, llMaind, llRecyclerviewContainer, rlContainer, tvChoiceDate, tvChoiceResult,
          tvChoiceTime, tvDialogTitle, tvOkUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
