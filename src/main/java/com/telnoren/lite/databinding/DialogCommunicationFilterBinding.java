/*
 * Binds the dialog_communication_filter layout, whose RelativeLayout root holds two CheckBoxes,
 * three TextViews and several LinearLayouts, to final fields. The inflate methods create the tree
 * and hand the root to bind, which can also wrap a root inflated elsewhere. bind looks up the
 * views one by one, stops at the first one missing and reports it by resource name. rlContainer is
 * not looked up but taken from the root itself. After construction the binding only returns the
 * stored references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogCommunicationFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbReceiver;

  @NonNull
  public final CheckBox cbReceiverTwo;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRemindContainerTwo;

  /**
   * Same object as the private rootView returned by getRoot, since bind passes the one root for
   * both.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRemindOne;

  @NonNull
  public final TextView tvRemindTwo;

  /**
   * Declared as LinearLayout, so the view under view_line_space must be a LinearLayout or bind
   * throws ClassCastException; the same holds for viewLineSpaceTwo.
   */
  @NonNull
  public final LinearLayout viewLineSpace;

  @NonNull
  public final LinearLayout viewLineSpaceTwo;

  private DialogCommunicationFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbReceiver, @NonNull CheckBox cbReceiverTwo,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llRemindContainerTwo, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvRemindOne,
      @NonNull TextView tvRemindTwo, @NonNull LinearLayout viewLineSpace,
      @NonNull LinearLayout viewLineSpaceTwo) {
    this.rootView = rootView;
    this.cbReceiver = cbReceiver;
    this.cbReceiverTwo = cbReceiverTwo;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llRemindContainerTwo = llRemindContainerTwo;
    this.rlContainer = rlContainer;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRemindOne = tvRemindOne;
    this.tvRemindTwo = tvRemindTwo;
    this.viewLineSpace = viewLineSpace;
    this.viewLineSpaceTwo = viewLineSpaceTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunicationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunicationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only contributes layout params; addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_communication_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunicationFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Every ID in this class comes from com.telnoren.parttime.R rather than the layout's own R.
      id = com.telnoren.parttime.R.id.cb_receiver;
      CheckBox cbReceiver = rootView.findViewById(id);
      if (cbReceiver == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.cb_receiver_two;
      CheckBox cbReceiverTwo = rootView.findViewById(id);
      if (cbReceiverTwo == null) {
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

      id = com.telnoren.parttime.R.id.ll_remind_container_two;
      LinearLayout llRemindContainerTwo = rootView.findViewById(id);
      if (llRemindContainerTwo == null) {
        break missingId;
      }

      // The root view itself is the rl_container layout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_remind_one;
      TextView tvRemindOne = rootView.findViewById(id);
      if (tvRemindOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_remind_two;
      TextView tvRemindTwo = rootView.findViewById(id);
      if (tvRemindTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_line_space;
      LinearLayout viewLineSpace = rootView.findViewById(id);
      if (viewLineSpace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_line_space_two;
      LinearLayout viewLineSpaceTwo = rootView.findViewById(id);
      if (viewLineSpaceTwo == null) {
        break missingId;
      }

      // All ten looked-up views were found; the root is cast again here for the rootView field.
      return new DialogCommunicationFilterBinding((RelativeLayout) rootView, cbReceiver,
          cbReceiverTwo, llClose, llContainer, llRemindContainerTwo, rlContainer, tvDialogTitle,
          tvRemindOne, tvRemindTwo, viewLineSpace, viewLineSpaceTwo);
    }
    // id is never set for rl_container, so it always holds one of the ten looked-up IDs, the one
    // whose search came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
