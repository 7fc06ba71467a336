/*
 * Binds the item_wait_do_report layout, whose LinearLayout root holds a QMUIRoundButton and a
 * TextView. inflate creates the tree and forwards it to bind. bind looks up mBtnDo first and
 * mTvDes second, and either returns the holder or throws a NullPointerException naming the first
 * id it could not find.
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
import com.telnoren.lite.R;

public final class ItemWaitDoReportBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnDo;

  @NonNull
  public final TextView mTvDes;

  private ItemWaitDoReportBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnDo, @NonNull TextView mTvDes) {
    this.rootView = rootView;
    this.mBtnDo = mBtnDo;
    this.mTvDes = mTvDes;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitDoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitDoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Passing parent still lets layout params
    // be generated from it, and the explicit addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.item_wait_do_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitDoReportBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor, and id still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.mBtnDo;
      QMUIRoundButton mBtnDo = (QMUIRoundButton) rootView.findViewById(id);
      if (mBtnDo == null) {
        break missingId;
      }

      // mTvDes is resolved with an id from com.telnoren.parttime.R, so the layout must use that id, not
      // a local one.
      id = com.telnoren.parttime.R.id.mTvDes;
      TextView mTvDes = (TextView) rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root class fails
      // here with ClassCastException.
      return new ItemWaitDoReportBinding((LinearLayout) rootView, mBtnDo, mTvDes);
    }
    // Resolving the name, for example the mTvDes entry from the parttime package, makes the
    // exception say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
