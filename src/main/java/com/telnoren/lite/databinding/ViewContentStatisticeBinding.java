/*
 * Binds view_content_statistice, a LinearLayout root with six required children: two CheckBoxes,
 * two EditTexts, an ImageView and a QMUIRoundButton. inflate loads the layout and passes its root
 * to bind. bind finds the children in the order they are declared, stops at the first absent one
 * and throws naming its id. Otherwise it builds the binding with all six views and the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewContentStatisticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAndroid;

  @NonNull
  public final CheckBox cbIos;

  @NonNull
  public final EditText etEDate;

  @NonNull
  public final EditText etSDate;

  @NonNull
  public final ImageView ivClose;

  /**
   * QMUIRoundButton comes from the QMUI widget library. A view with the qrbStart id of any other
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton qrbStart;

  private ViewContentStatisticeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAndroid, @NonNull CheckBox cbIos, @NonNull EditText etEDate,
      @NonNull EditText etSDate, @NonNull ImageView ivClose, @NonNull QMUIRoundButton qrbStart) {
    this.rootView = rootView;
    this.cbAndroid = cbAndroid;
    this.cbIos = cbIos;
    this.etEDate = etEDate;
    this.etSDate = etSDate;
    this.ivClose = ivClose;
    this.qrbStart = qrbStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentStatisticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentStatisticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. If
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_content_statistice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentStatisticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id names the missing view. For example,
    // with only etSDate absent, both CheckBoxes and etEDate are found and the message names
    // etSDate.
    missingId: {
      id = R.id.cbAndroid;
      CheckBox cbAndroid = rootView.findViewById(id);
      if (cbAndroid == null) {
        break missingId;
      }

      id = R.id.cbIos;
      CheckBox cbIos = rootView.findViewById(id);
      if (cbIos == null) {
        break missingId;
      }

      id = R.id.etEDate;
      EditText etEDate = rootView.findViewById(id);
      if (etEDate == null) {
        break missingId;
      }

      id = R.id.etSDate;
      EditText etSDate = rootView.findViewById(id);
      if (etSDate == null) {
        break missingId;
      }

      // ivClose alone uses the com.telnoren.parttime.R id; the rest use this module's R.
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Back on this module's R for the last lookup, after the one com.telnoren.parttime.R id
      // above.
      id = R.id.qrbStart;
      QMUIRoundButton qrbStart = rootView.findViewById(id);
      if (qrbStart == null) {
        break missingId;
      }

      // Reached only when all six views are found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ViewContentStatisticeBinding((LinearLayout) rootView, cbAndroid, cbIos, etEDate,
          etSDate, ivClose, qrbStart);
    }
    // getResourceName throws Resources.NotFoundException instead if the failing id is unknown to
    // the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
