/*
 * Binds dialog_pickrelaorder, a ConstraintLayout holding a guideline, a RecyclerView, cancel and
 * confirm text views and a description text. The views are looked up by ids drawn from four
 * different R classes, all within the one inflated tree. bind builds the object only after every
 * lookup returns non-null. inflate follows the same path as the sibling bindings: inflate
 * unattached, add to the parent if asked, then bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogPickrelaorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed like any other child view, although a Guideline only positions its siblings and draws
   * nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The binding only holds this reference; the list contents depend on whatever adapter the caller
   * sets.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  private DialogPickrelaorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickrelaorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickrelaorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from this module's R, while several ids below come from other R classes.
    // Those lookups succeed only if these are the ids carried by the views in this layout.
    View root = inflater.inflate(R.layout.dialog_pickrelaorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickrelaorderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The guideline is checked first. If the layout lacks it, nothing else is looked up and the
      // error names R.id.guideline.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // These ids come from com.telnoren.parttime.R, com.taobao.weex.R and com.telnoren.base.R rather than
      // this package's R. Each is searched in the same rootView subtree, and the error names
      // whatever these resources resolve for the id.
      id = com.taobao.weex.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(com.taobao.weex.R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(com.telnoren.base.R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(com.telnoren.parttime.R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to rootView itself, not to a child, so a root of any
      // other type fails here after all five lookups succeed.
      return new DialogPickrelaorderBinding((ConstraintLayout) rootView, guideline, recyclerView,
          tvCancel, tvConfirm, tvDesc);
    }
    // id holds the value last assigned before the break, even when it comes from another module's
    // R, and getResourceName resolves it through this view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
