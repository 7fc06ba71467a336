/*
 * Wraps the task item layout. It inflates the layout or accepts an already inflated root, then
 * looks up seven child views by id and keeps them in final fields, with the round relative layout
 * root returned by getRoot. Both inflate overloads end in bind, so every instance has passed the
 * same lookups. bind fails fast with a NullPointerException naming the first id it cannot find,
 * and the field values never change after construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class LayoutTaskItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView taskDesc;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskPublishTime;

  @NonNull
  public final QMUIRoundButton taskStatus;

  @NonNull
  public final QMUIRoundButton taskType;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private LayoutTaskItemBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull LinearLayout priceContainer, @NonNull TextView servicePrice,
      @NonNull TextView taskDesc, @NonNull TextView taskName, @NonNull TextView taskPublishTime,
      @NonNull QMUIRoundButton taskStatus, @NonNull QMUIRoundButton taskType) {
    this.rootView = rootView;
    this.priceContainer = priceContainer;
    this.servicePrice = servicePrice;
    this.taskDesc = taskDesc;
    this.taskName = taskName;
    this.taskPublishTime = taskPublishTime;
    this.taskStatus = taskStatus;
    this.taskType = taskType;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the inflated layout root itself rather than the
    // parent; the parent, when given, still supplies layout parameters. Attaching is done by hand
    // afterwards, so attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // block, skipping the return, so id then holds the first missing view's id. For example, if
    // task_name is absent, the three earlier lookups succeed and the message names task_name.
    missingId: {
      id = R.id.price_container;
      LinearLayout priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = rootView.findViewById(id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.task_desc;
      TextView taskDesc = rootView.findViewById(id);
      if (taskDesc == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_publish_time;
      TextView taskPublishTime = rootView.findViewById(id);
      if (taskPublishTime == null) {
        break missingId;
      }

      id = R.id.task_status;
      QMUIRoundButton taskStatus = rootView.findViewById(id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.task_type;
      QMUIRoundButton taskType = rootView.findViewById(id);
      if (taskType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a QMUIRoundRelativeLayout.
      return new LayoutTaskItemBinding((QMUIRoundRelativeLayout) rootView, priceContainer,
          servicePrice, taskDesc, taskName, taskPublishTime, taskStatus, taskType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
