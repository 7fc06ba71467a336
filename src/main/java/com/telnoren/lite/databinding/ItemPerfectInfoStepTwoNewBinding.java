/*
 * Binds the item_perfect_info_step_two_new layout: two round clickable containers, their
 * TextViews, a name TextView and a line View under a RelativeLayout root. inflate creates the tree
 * and delegates to bind. bind resolves the six children in a fixed order, requires each to be
 * present, and returns one binding whose final fields keep those references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemPerfectInfoStepTwoNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundRelativeLayout btnClick;

  @NonNull
  public final QMUIRoundRelativeLayout btnClickGet;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvClickGet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ItemPerfectInfoStepTwoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout btnClick,
      @NonNull QMUIRoundRelativeLayout btnClickGet, @NonNull TextView tvClick,
      @NonNull TextView tvClickGet, @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.btnClickGet = btnClickGet;
    this.tvClick = tvClick;
    this.tvClickGet = tvClickGet;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectInfoStepTwoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectInfoStepTwoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent's layout params; the
    // one-argument inflate passes a null parent, so the root's own XML layout params are then not
    // applied.
    View root = inflater.inflate(R.layout.item_perfect_info_step_two_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectInfoStepTwoNewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block; only a complete set of views reaches
    // the return inside it.
    missingId: {
      id = R.id.btnClick;
      QMUIRoundRelativeLayout btnClick = rootView.findViewById(id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.btnClickGet;
      QMUIRoundRelativeLayout btnClickGet = rootView.findViewById(id);
      if (btnClickGet == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvClickGet;
      TextView tvClickGet = rootView.findViewById(id);
      if (tvClickGet == null) {
        break missingId;
      }

      // tvName and vLine take their ids from com.telnoren.parttime.R. Those constants must stay defined
      // there for this class to compile.
      id = com.telnoren.parttime.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemPerfectInfoStepTwoNewBinding((RelativeLayout) rootView, btnClick, btnClickGet,
          tvClick, tvClickGet, tvName, vLine);
    }
    // Example: if btnClickGet is absent, id still holds R.id.btnClickGet, so the message ends with
    // that resource's full name and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
