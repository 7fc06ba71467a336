/*
 * Gives typed access to seven views of the dialog_partjob_category layout: an ImageView, a
 * RelativeLayout, a QMUI round button, a QMUI round linear layout, two RecyclerViews and a
 * TextView. inflate builds the layout and forwards its root to bind. bind looks each view up in a
 * fixed order and builds the binding only after all of them are found. The root must be a
 * NestedScrollView, or the cast in bind fails, and the binding keeps nothing beyond these final
 * references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogPartjobCategoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final QMUIRoundButton qrbOK;

  @NonNull
  public final QMUIRoundLinearLayout qrlReset;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind once all seven lookups succeed, so every field is non-null.
   */
  private DialogPartjobCategoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutMore,
      @NonNull QMUIRoundButton qrbOK, @NonNull QMUIRoundLinearLayout qrlReset,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutMore = layoutMore;
    this.qrbOK = qrbOK;
    this.qrlReset = qrlReset;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartjobCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartjobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root even when a parent is given; the
    // parent, if any, only supplies layout parameters. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_partjob_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartjobCategoryBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and leaves id at the view that failed. If several views are absent,
    // the one looked up earliest in this order is the one reported.
    missingId: {
      // ivClose and tvContent use ids from com.telnoren.parttime.R, while the other five use
      // com.telnoren.lite.R, so the inflated tree must carry views with ids from both classes.
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.qrbOK;
      QMUIRoundButton qrbOK = rootView.findViewById(id);
      if (qrbOK == null) {
        break missingId;
      }

      id = R.id.qrlReset;
      QMUIRoundLinearLayout qrlReset = rootView.findViewById(id);
      if (qrlReset == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvRight;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogPartjobCategoryBinding((NestedScrollView) rootView, ivClose, layoutMore,
          qrbOK, qrlReset, rvLeft, rvRight, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
